/*
 * Renders a mixed feed of title rows, job rows and image rows in a RecyclerView, picking the
 * layout from each BaseFindBean's type field. onCreateViewHolder inflates one of three layouts per
 * type, and onBindViewHolder fills it. Title rows get a text, image rows load bg3 images with
 * Glide, and job rows build tag chips through bindJobTags. Job rows at or past lastListLength also
 * show a paired job from nextList at offset position minus lastListLength, so setNextList must run
 * before those rows bind. Image rows also read a second list, set through setDataList, at the same
 * position, and every click goes to the one OnFindItemClickListener.
 */
package com.jaltatec.deam.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexboxLayout;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.BaseFindBean;

import java.util.List;

import app.binding.ImageBindings;
import app.binding.TextViewBindingAdapters;

import listener.OnFindItemClickListener;

import app.support.DensityUtils;

import config.ApplyConfig;

public class FindAdapter extends BaseAdapter<BaseFindBean> {

    /**
     * View-type codes are compared against BaseFindBean.type. Any value other than TYPE_JOB or
     * TYPE_TITLE falls through to the image layout in both onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_JOB = 2;
    public static final int TYPE_TITLE = 3;

    public OnFindItemClickListener clickListener;
    /**
     * Second list read by image rows at the same index as the adapter item, both for the second
     * image and for its click.
     */
    public List<BaseFindBean> dataList;

    /**
     * Jobs paired onto job rows from lastListLength onward; row p reads nextList.get(p -
     * lastListLength).
     */
    public List<BaseFindBean> nextList;

    /**
     * Adapter position where pairing begins; with 10 here, row 12 pairs with nextList index 2 and
     * rows 0 to 9 never pair.
     */
    public int lastListLength;


    /**
     * Returns the bean's own type, or TYPE_NORMAL when the item list is null or empty, which sends
     * the row to the image layout.
     */
    @Override
    public int getItemViewType(int position) {
        int type = TYPE_NORMAL;
        if (getItems() != null) {
            if (getItems().size() > 0) {
                BaseFindBean findOtherBean = getItems().get(position);
                type = findOtherBean.type;
            }
        }
        return type;
    }


    /**
     * Fills a flexbox with chips built from findOtherBean's welfareTypeName. Binding variable 10,
     * both click listeners and the llItems padding always come from the row's own item at
     * position. onBindViewHolder calls it once for the row and, for paired rows, again with the
     * nextList bean and a second flexbox, so those parts are simply set twice.
     */
    public final void bindJobTags(RecyclerView.ViewHolder holder, FlexboxLayout flexbox, final int position, BaseFindBean findOtherBean) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(10, getItems().get(position).recommendedJob);
        // Recycled holders keep the chips of their earlier bind; clearing first stops chips from
        // piling up across binds.
        flexbox.removeAllViews();

        BaseFindBean.RecommendedJobDTO info = findOtherBean.recommendedJob;
        // Reports the adapter item at position, never findOtherBean, even on the paired pass.
        viewHolder.binding.getRoot().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (clickListener != null) {
                            clickListener.onItemClick(v, getItems().get(position));
                        }
                    }
                });
        String welfareTypeNames = info.welfareTypeName;
        // A null or empty tag string leaves the flexbox empty after the clear above.
        if (welfareTypeNames != null && welfareTypeNames.length() > 0) {

            // Splits on commas, so "a,b" gives two chips and "a,,b" gives three, the middle one
            // with empty text; trailing empty parts are dropped by split.
            String[] keyArrays = welfareTypeNames.split(",");
            if (keyArrays != null && keyArrays.length > 0) {
                for (int i = 0; i < keyArrays.length; i++) {

                    // This TextView and layoutParams serve only the plain-chip branch; the
                    // highlighted branch builds its own views.
                    TextView textView = new TextView(BaseApplication.getContext());
                    textView.setText(keyArrays[i]);
                    textView.setMaxLines(1);
                    textView.setGravity(Gravity.CENTER);
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    // A tag whose text exactly equals one of the listed strings gets a highlighted
                    // chip: a horizontal LinearLayout holding an icon and a text on a colored
                    // rounded background. Any other tag gets a plain grey rounded TextView.
                    if ("无需经验".equals(keyArrays[i]) || "一对一带教".equals(keyArrays[i]) || "手机挣钱".equals(keyArrays[i]) || "在家开店".equals(keyArrays[i]) || "时间灵活".equals(keyArrays[i]) || "日结兼职".equals(keyArrays[i]) || "手机可做".equals(keyArrays[i]) || "手机开店".equals(keyArrays[i]) || "视频剪辑".equals(keyArrays[i]) || "PPT教学".equals(keyArrays[i]) ||
                            "声音主播".equals(keyArrays[i]) || "新手宅家".equals(keyArrays[i]) || "日结".equals(keyArrays[i]) || "手机小任务".equals(keyArrays[i])) {

                        LinearLayout layout = new LinearLayout(BaseApplication.getContext());
                        layout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layout.setGravity(Gravity.CENTER);
                        //设置上下左右的 margin 值，用像素值
                        linearLayoutParams.setMargins(0, DensityUtils.dp2px(BaseApplication.getContext(), 2), DensityUtils.dp2px(BaseApplication.getContext(), 8), DensityUtils.dp2px(BaseApplication.getContext(), 2));

                        //设置上下左右的 padding 值，用像素值
                        layout.setPadding(DensityUtils.dp2px(BaseApplication.getContext(), 8), DensityUtils.dp2px(BaseApplication.getContext(), 5), DensityUtils.dp2px(BaseApplication.getContext(), 8), DensityUtils.dp2px(BaseApplication.getContext(), 4));
                        layout.setLayoutParams(linearLayoutParams);
                        GradientDrawable drawable = new GradientDrawable();
                        //设置对象类型
                        drawable.setShape(GradientDrawable.RECTANGLE);
                        //设置四个角的半径
                        drawable.setCornerRadius(10.f);

                        drawable.setColor(Color.parseColor("#66F8FF"));
                        layout.setBackground(drawable);

                        ImageView view = new ImageView(BaseApplication.getContext());
                        // Height is fixed at 11dp and adjustViewBounds lets the width follow the
                        // image's aspect ratio.
                        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dip2px(BaseApplication.getContext(), 11.0F)));
                        view.setAdjustViewBounds(true);
                        view.setImageResource(R.mipmap.mxd_sd_icon);
                        layout.addView(view);

                        TextView textView1 = new TextView(BaseApplication.getContext());
                        LinearLayout.LayoutParams linearLayoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        linearLayoutParams1.setMargins(DensityUtils.dp2px(BaseApplication.getContext(), 2), 0, 0, 0);
                        textView1.setLayoutParams(linearLayoutParams1);
                        textView1.setText(keyArrays[i]);
                        textView1.setTextColor(Color.parseColor("#2C3138"));
                        // The size is given in dip units here, so Android converts it; the plain
                        // chip below converts by itself instead.
                        textView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                        layout.addView(textView1);
                        flexbox.addView(layout);

                    } else {
                        //设置上下左右的 margin 值，用像素值
                        layoutParams.setMargins(0, DensityUtils.dp2px(BaseApplication.getContext(), 2), DensityUtils.dp2px(BaseApplication.getContext(), 8), DensityUtils.dp2px(BaseApplication.getContext(), 3));

                        //设置上下左右的 padding 值，用像素值
                        textView.setPadding(DensityUtils.dp2px(BaseApplication.getContext(), 8), DensityUtils.dp2px(BaseApplication.getContext(), 5), DensityUtils.dp2px(BaseApplication.getContext(), 8), DensityUtils.dp2px(BaseApplication.getContext(), 4));
                        GradientDrawable drawable = new GradientDrawable();
                        //设置对象类型
                        drawable.setShape(GradientDrawable.RECTANGLE);
                        //设置四个角的半径
                        drawable.setCornerRadius(10.f);

                        drawable.setColor(Color.parseColor("#E0E0E0"));
                        textView.setTextColor(Color.parseColor("#6D6D6D"));
                        // The 11dp value is already converted to pixels by dp2px, so the unit must
                        // stay COMPLEX_UNIT_PX; the default SP unit would scale the pixel value a
                        // second time.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                DensityUtils.dp2px(BaseApplication.getContext(), 11));
                        textView.setBackground(drawable);
                        textView.setLayoutParams(layoutParams);
                        flexbox.addView(textView);
                    }
                }
            }
        }
        // Variable 22 takes the shared apply-button label, so every job row shows the same text.
        viewHolder.binding.setVariable(22, ApplyConfig.applyButtonText);
        // llItems gets its own listener reporting the row's item at position, separate from the
        // root's listener set above.
        LinearLayout linearLayout = viewHolder.binding.getRoot().findViewById(R.id.llItems);
        linearLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        clickListener.onItemClick(v, getItems().get(position));
                    }
                });
        // The row's own job (not the paired one whose tags may be shown) sets its padding.
        String activityIcon = getItems().get(position).recommendedJob.lightIcon;

        // Top padding is 28dp when the row's lightIcon is non-blank after trimming, otherwise
        // 15dp; left padding is 15dp in both cases.
        if (activityIcon != null && activityIcon.trim().length() > 0) {
            linearLayout.setPadding(DensityUtils.dp2px(BaseApplication.getContext(), 15), DensityUtils.dp2px(BaseApplication.getContext(), 28), 0, 0);
        } else {
            linearLayout.setPadding(DensityUtils.dp2px(BaseApplication.getContext(), 15), DensityUtils.dp2px(BaseApplication.getContext(), 15), 0, 0);
        }


    }

    /**
     * Stores the paired-job list and the position where pairing starts. onBindViewHolder reads
     * nextList for every job row at or past size, so this must be called before such rows bind.
     */
    public void setNextList(List<BaseFindBean> nextList, final int size) {
        this.nextList = nextList;
        this.lastListLength = size;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        if (getItems() != null) {

            ViewHolder viewHolder = (ViewHolder) holder;
            // Item type decides both the branch below and, through onCreateViewHolder, which
            // layout the holder already has.
            final int type = getItemViewType(position);
            final BaseFindBean item = getItems().get(position);

            if (type == TYPE_JOB) {


                FlexboxLayout flexbox = viewHolder.binding.getRoot().findViewById(R.id.flexbox);
                bindJobTags(holder, flexbox, position, item);

                // Example: lastListLength 4 with two entries in nextList. Rows 4 and 5 show
                // nextList indexes 0 and 1, row 6 hides ll_next, and rows 0 to 3 always hide it.
                if (position >= lastListLength) {
                    int index = position - lastListLength;

                    LinearLayout llNext = viewHolder.binding.getRoot().findViewById(R.id.ll_next);

                    // True while index is below nextList.size(), so reads stay in range.
                    if (index <= (nextList.size() - 1)) {

                        llNext.setVisibility(View.VISIBLE);

                        // The second flexbox shows the tags of the nextList entry, as do the
                        // title, salary, icon and merchant name below.
                        bindJobTags(holder, viewHolder.binding.getRoot().findViewById(R.id.flexbox1), position, nextList.get(index));

                        TextView tvTitle = viewHolder.binding.getRoot().findViewById(R.id.tvTitle1);
                        TextView tvPrice = viewHolder.binding.getRoot().findViewById(R.id.tvprice1);

                        ImageView imageView = viewHolder.binding.getRoot().findViewById(R.id.iv_merchantName);
                        TextView tvmerchantName = viewHolder.binding.getRoot().findViewById(R.id.tv_merchantName);

                        // Final so the click listener below can capture the paired job.
                        final BaseFindBean.RecommendedJobDTO info = nextList.get(index).recommendedJob;


                        tvTitle.setText(info.jobName);
                        // Salary text is set through the same binding helper the layouts use, so
                        // paired and main jobs format alike.
                        TextViewBindingAdapters.bindRecommendedSalary(tvPrice, info);
                        ImageBindings.setAuthTypeImage(imageView, info.authType);

                        tvmerchantName.setText(info.merchantName);


                        viewHolder.binding.getRoot().findViewById(R.id.llItems1).setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // A new bean with type TYPE_JOB is built so the
                                        // listener gets the paired job in the same shape as a
                                        // normal job row.
                                        BaseFindBean findOtherBean = new BaseFindBean();
                                        findOtherBean.type = TYPE_JOB;
                                        findOtherBean.recommendedJob = info;

                                        clickListener.onItemClick(v, findOtherBean);
                                    }
                                });
                    } else {
                        // INVISIBLE rather than GONE keeps the slot's space, so paired and
                        // unpaired job rows keep the same height.
                        llNext.setVisibility(View.INVISIBLE);

                    }


                } else {
                    // Rows before lastListLength hide the pairing slot, which also clears one left
                    // visible by a recycled holder.
                    viewHolder.binding.getRoot().findViewById(R.id.ll_next).setVisibility(View.INVISIBLE);
                }
            } else if (type == TYPE_TITLE) {

                TextView textView = ((ViewHolder) holder).itemView.findViewById(R.id.tv_item_tip);
                // Title rows show only the item's name.
                textView.setText(getItems().get(position).name);
            } else {
                ((ViewHolder) holder).binding.setVariable(10, item);

                // Image rows hold two images: the adapter item's and the dataList entry at the
                // same position.
                ImageView ivImageView = ((ViewHolder) holder).itemView.findViewById(R.id.ivImageView);
                final ImageView ivImageViewNext = ((ViewHolder) holder).itemView.findViewById(R.id.ivImageViewNext);

                // Both images are loaded only when bg3 is non-blank, both at their original size.
                if (item.bg3 != null && item.bg3.trim().length() != 0) {
                    ivImageView.setVisibility(View.VISIBLE);
                    Glide.with(ivImageView.getContext()).load(item.bg3).override(
                                    Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .into(ivImageView);

                    ivImageView.setVisibility(View.VISIBLE);
                    // The second image comes from dataList, not the adapter item, so dataList
                    // needs more than position entries whenever such a row binds.
                    Glide.with(ivImageView.getContext()).load(dataList.get(position).bg3).override(
                                    Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .into(ivImageViewNext);

                    ivImageView.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    if (clickListener != null) {
                                        clickListener.onItemClick(v, item);
                                    }
                                }
                            });

                    ivImageViewNext.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (clickListener != null) {
                                        // The second image's view is tagged "true" before
                                        // dispatch, so the listener receives a tagged view for it;
                                        // the first image's listener sets no tag.
                                        v.setTag("true");
                                        // Reports the dataList entry, the same source the image
                                        // above was loaded from.
                                        clickListener.onItemClick(v, dataList.get(position));
                                    }
                                }
                            });
                } else {
                    // With null or blank bg3 the first image is GONE, while the Glide call still
                    // runs with that value; the second image and its listener are not touched in
                    // this branch.
                    ivImageView.setVisibility(View.GONE);
                    Glide.with(ivImageView.getContext()).load(item.bg3).override(
                                    Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .into(ivImageView);

                }
            }

        }
    }

    public void setClickListener(OnFindItemClickListener
                                         clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Sets the list that image rows read for their second image and its click.
     */
    public void setDataList(List<BaseFindBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * TYPE_TITLE and TYPE_JOB get their own layouts; any other type gets item_find_nt_image,
     * matching the else branch in onBindViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_TITLE) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_find_title, parent, false);
            return new ViewHolder(binding);
        } else if (viewType == TYPE_JOB) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_find_job_bg, parent, false);
            return new ViewHolder(binding);
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_find_nt_image, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Keeps the binding so binds can set variables and find views from its root.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
