/*
 * Binding adapters for RecyclerViews, text and visibility. The list adapters cast the
 * RecyclerView's current adapter to BaseAdapter, switch off item animations and call
 * notifyDataSetChanged; most of them also hand over the new items through setItems. A list must
 * therefore already have its adapter, for instance through the baseAdapter attribute, before items
 * arrive, because when getAdapter() returns null the data is dropped. The remaining adapters turn
 * a list, string, flag or status code into text, colour, visibility or height.
 */
package app.binding;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.ui.adapter.BaseAdapter;
import com.jaltatec.deam.view.widget.ProgressView;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * 文件描述：自定义控件穿件属性
 */
public class ViewBindings {



    @BindingAdapter(value = "combinationdata", requireAll = true)
    public static void combineData(RecyclerView recyclerView, ItemJobBean.ListDTO dataList) {
        // Nothing happens until an adapter is attached, and the cast below throws
        // ClassCastException if that adapter does not extend BaseAdapter.
        if (recyclerView.getAdapter() != null) {
            recyclerView.setHasFixedSize(true);
            BaseAdapter adapter = (BaseAdapter) recyclerView.getAdapter();
            if (dataList != null) {
                List<Object> dataListNew = new ArrayList<>();
                adapter.setItems(dataListNew);
                adapter.notifyDataSetChanged();
            }
            // Change animations are turned off first, and then the animator is removed entirely,
            // so the full refresh redraws rows with no cross-fade or item movement.
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            recyclerView.setItemAnimator(null);
            recyclerView.setHasFixedSize(true);
            adapter.notifyDataSetChanged();

        }


    }
    @BindingAdapter(value = "submitDataList", requireAll = false)
    public static void submitDataList(RecyclerView recyclerView, List<?> dataList) {

        if (recyclerView.getAdapter() != null) {
            BaseAdapter adapter = (BaseAdapter) recyclerView.getAdapter();
            adapter.setItems(dataList);

            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            recyclerView.setItemAnimator(null);
            // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size,
            // so it can skip relaying out itself on each update.
            recyclerView.setHasFixedSize(true);

            adapter.notifyDataSetChanged();
        }


    }
    @BindingAdapter(value = "submitScrollDataList", requireAll = false)
    public static void submitScrollDataList(RecyclerView recyclerView, List<?> dataList) {

        Log.e("recyclerView",recyclerView.getAdapter()+"============>");
        if (recyclerView.getAdapter() != null) {
            BaseAdapter adapter = (BaseAdapter) recyclerView.getAdapter();
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            recyclerView.setItemAnimator(null);
            recyclerView.setHasFixedSize(true);
            // Overscroll glow is turned off for this list, which the other list adapters do not
            // do.
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            adapter.setItems(dataList);
            if (dataList != null) {
                // The layout manager must be a LinearLayoutManager or a subclass, or this cast
                // fails. Only a list laid out from the end is scrolled, toward the end of the new
                // items, by passing the item count to smoothScrollToPosition.
                boolean stackFromEnd = ((LinearLayoutManager) recyclerView.getLayoutManager()).getStackFromEnd();
                if (stackFromEnd) {
                    recyclerView.smoothScrollToPosition(adapter.getItemCount());
                }
            }

            adapter.notifyDataSetChanged();
        }


    }

    @BindingAdapter(value = "progressdata", requireAll = false)
    public static void setProgressData(ProgressView progressView, List<ProgressView.ProgressItem> dataList) {

        // progressView must not be null; the list is forwarded unchanged, null included.
        progressView.setData(dataList);

    }


    @BindingAdapter(value = "progressstatus", requireAll = true)
    public static void setProgressStatus(TextView textView,int status) {

        // Status 1, 2 and 3 set both the label and its colour. Any other code leaves the previous
        // text and colour in place, which matters when the view is recycled.
        if (status == 1) {
            textView.setText("已报名");
            textView.setTextColor(Color.parseColor("#FF5449"));

        } else if (status == 2) {
            textView.setText("已录取");
            textView.setTextColor(Color.parseColor("#6294FF"));
            textView.setTextColor(Color.parseColor("#6294FF"));

        } else if (status == 3) {
            textView.setText("已完成");
            textView.setTextColor(Color.parseColor("#2EE06B"));
            textView.setTextColor(Color.parseColor("#2EE06B"));

        }

    }

    /**
     * @param view      textview
     * @param htmlStr   html 内容
     * @methodsName setHtmlText
     * @description textview 展示 html 文本
     */
    @BindingAdapter(value = "htmlfortext", requireAll = false)
    public static void setHtmlText(TextView view, String htmlStr) {
        if (view != null) {
            // A null string becomes an empty one before parsing, so a missing value clears the
            // text.
            view.setText(Html.fromHtml(htmlStr == null ? "" : htmlStr));
        }

    }


    @BindingAdapter(value = "arraybVisible", requireAll = false)
    public static void setVisibleIfNotEmpty(View view, ArrayList<?> dataList) {
        // The view shows only for a list with at least one element. Null and empty lists both set
        // GONE, which also frees the view's layout space.
        if (dataList != null && !dataList.isEmpty()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = "arrayvisible", requireAll = false)
    public static void setVisibleIfAtMostTwo(View view, ArrayList<?> dataList) {
        // The view hides only when the list has more than two entries: size 3 gives GONE, while
        // size 2, size 0 or a null list gives VISIBLE.
        if (dataList != null && dataList.size() > 2) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter(value = "imageResourcet", requireAll = false)
    public static void setImageResourceId(ImageView view, int drawableRes) {
        // Ids of 0 or less are skipped, so the current image stays.
        if (drawableRes > 0) {
            view.setImageResource(drawableRes);
        }
    }

    @BindingAdapter(value = "imageotherUrl", requireAll = false)
    public static void loadImageUrl(ImageView view, String url) {
        // Null, empty and whitespace-only URLs such as "  " start no request and leave the view's
        // existing image in place.
        if (url != null && !url.trim().equals("")) {
            Glide.with(view.getContext()).load(url).into(view);
        }
    }


    /**
     * @param view 自定义 item_recycleview 扩展
     * @methodsName bindItemDecoration
     * @description recycleview 扩展穿件属性 加载自定义 ItemDecoration
     */

    @BindingAdapter(value = "addItemDecoration", requireAll = false)
    public static void bindItemDecoration(RecyclerView view, RecyclerView.ItemDecoration itemDecoration) {
        // Each call adds another decoration without removing earlier ones, so binding the same
        // view again stacks them.
        if (view != null && itemDecoration != null) {
            view.addItemDecoration(itemDecoration);
        }
    }

    /**
     * The height is 300 px for any non-empty list and 0 otherwise, with width matching the parent.
     */
    @BindingAdapter(value = "maxheight", requireAll = false)
    public static void setMaxHeight(RecyclerView view, ArrayList<?> dataList) {
        // For example, a list of 5 items gives 300 and an empty or null list gives 0, which
        // collapses the view. The 300 is not converted from dp, so its physical size varies with
        // screen density.
        int height = 0;
        if (dataList != null && dataList.size() != 0) {
            height = 300;
        } else {
            height = 0;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Layout params can be null before the view is attached, so new RecyclerView.LayoutParams
        // are created. Otherwise the existing params are edited and set again, so the view
        // requests a new layout.
        if (params == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter(value = "baseAdapter", requireAll = false)
    public static void setBaseAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Animations are disabled before the adapter is attached, so the first data refresh and
        // every later one run without item animations.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter(value = "zpbprogress", requireAll = false)
    public static void setProgress(ZzHorizontalProgressBar view, int value) {
        view.setProgress(value);
    }


    @BindingAdapter(value = "textlines", requireAll = false)
    public static void setTextLines(TextView view, boolean isShowMore) {
        // true collapses the text to one line ending in an ellipsis; false lifts the line limit
        // and removes the ellipsis, so the full text shows.
        if (isShowMore) {
            view.setMaxLines(1);
            view.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            view.setMaxLines(Integer.MAX_VALUE);
            view.setEllipsize(null);
        }
    }


    @BindingAdapter(value = "visible", requireAll = false)
    public static void setVisible(View view, boolean isShow) {
        // false uses GONE rather than INVISIBLE, so the hidden view takes no space.
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = "setUserAgreement")
    public static void setUserAgreement(TextView view, SpannableStringBuilder spannableString) {
        // LinkMovementMethod makes ClickableSpans in the text respond to taps; without it the
        // spans still render but ignore clicks.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(Color.parseColor("#00000000"));     //点击后的高亮颜色设为透明

        view.setText(spannableString);

    }

    @BindingAdapter(value = "svisible", requireAll = false)
    public static void setVisibleIfNotBlank(View view, String mText) {
        // Checking the trimmed length means a string of only spaces counts as empty: "  " hides
        // the view, while " a " shows it.
        if (mText != null && mText.trim().length() > 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = "snvisible", requireAll = false)
    public static void setHiddenIfNotBlank(View view, String mText) {
        // This is the inverse of svisible: a non-blank string hides the view, and null or blank
        // shows it. The two attributes can toggle a pair of views from one value.
        if (mText != null && mText.trim().length() > 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter(value = "introduce", requireAll = false)
    public static void setIntroduce(TextView view, User userInfo) {
        String msg = "";
        if (userInfo != null) {
            // For example, gender 1, age 25 and a blank profession give "女 | 25岁", and any gender
            // other than 0 gets the second label. A null user sets empty text and leaves
            // visibility unchanged.
            msg = userInfo.gender == 0 ? "男" : "女";
            msg += " | " + userInfo.age + "岁";

            if (userInfo.profession != null && userInfo.profession.trim().length() > 0) {
                msg += " | " + userInfo.profession;
            }
            // Visibility depends on userName, even though userName does not appear in the text.
            if (userInfo.userName != null && userInfo.userName.trim().length() > 0) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
        view.setText(msg);
    }

    @BindingAdapter(value = "addcheck", requireAll = false)
    public static void bindChecked(SwitchButton view, boolean isCheck) {
        view.setChecked(isCheck);
    }

    @BindingAdapter(value = "onchange", requireAll = false)
    public static void setOnCheckedChange(SwitchButton view, SwitchButton.OnCheckedChangeListener onCheckedChangeListener) {
        view.setOnCheckedChangeListener(onCheckedChangeListener);
    }

}
