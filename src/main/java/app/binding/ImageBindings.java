/*
 * Data-binding adapters that fill image and text views from layout attributes. URL values go
 * through Glide, which loads the image asynchronously into the view. Integer or string codes pick
 * a fixed drawable or label instead. Each adapter is static and keeps no state, and each returns
 * early or does nothing when the view is null.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.data.bean.ItemMessage;
import com.jaltatec.deam.view.widget.CircleImageView;

public class ImageBindings {

    @BindingAdapter(value = "indexImageView", requireAll = false)
    public static void loadIndexImage(ImageView view, String url) {
        if (view == null) return;
        // Glide.with ties the request to the view's context, so the load stops when that screen
        // goes away. into(view) replaces any earlier request on the same view, so a recycled row
        // does not show an old image, and dontAnimate makes the result appear at once with no
        // fade.
        Glide.with(view.getContext())
                .load(url)
                .dontAnimate()
                .into(view);
    }


    @BindingAdapter(value = "imageViewtatus", requireAll = true)
    public static void setStatusImage(ImageView view, int status) {
        if (view == null) return;

        // Status 1, 2 and 3 each map to their own drawable. Any other value sets nothing, so a
        // reused view keeps whatever image it already had.
        if (status == 1) {
            view.setImageResource(R.mipmap.mxd_ybm);
        } else if (status == 2) {
            view.setImageResource(R.mipmap.mxd_ylq);
        } else if (status == 3) {
            view.setImageResource(R.mipmap.mxd_ywc);
        }

    }


    @BindingAdapter(value = "urlImageView", requireAll = false)
    public static void loadMessageImage(ImageView view, ItemMessage message) {
        if (view == null) return;
        if (message.type == 0) {
            // override(300, 300) decodes the image at 300 by 300 pixels instead of the view's
            // measured size, and the placeholder shows until the load finishes.
            Glide.with(view.getContext())
                    .load(message.itemimge)
                    .override(300, 300)
                    .placeholder(R.mipmap.mxd_message_head)
                    .dontAnimate()
                    .into(view);
        } else {
            Glide.with(view.getContext())
                    .load(message.itemimge)
                    .override(300, 300)
                    .placeholder(R.mipmap.mxd_message_head)
                    .dontAnimate()
                    .into(view);
        }
    }

    @BindingAdapter(value = "urlCircleImageView", requireAll = false)
    public static void loadCircleImage(CircleImageView circleImageView, String url) {
        if (circleImageView == null) return;
        Glide.with(circleImageView.getContext())
                .load(url)
                .override(300, 300)
                .placeholder(R.mipmap.mxd_message_head)
                .dontAnimate()
                .into(circleImageView);
    }

    @BindingAdapter(value = "userCircleImageView", requireAll = false)
    public static void loadUserCircleImage(CircleImageView circleImageView, String url) {
        if (circleImageView == null) return;
        // This adapter sets no placeholder, so the view stays blank while loading; the user
        // drawable appears only when the load fails, for example for a null or unreachable URL.
        Glide.with(circleImageView.getContext())
                .load(url)
                .override(300, 300)
                .error(R.drawable.mxd_ms_user)
                .dontAnimate()
                .into(circleImageView);
    }


    @BindingAdapter(value = "sexSelectImageView", requireAll = false)
    public static void setSexSelectImage(ImageView view, int type) {
        if (view != null) {
            // 0 and 1 select the two checkbox drawables; any other value changes nothing.
            if (type == 0) {
                view.setImageResource(R.mipmap.mxd_ic_checkbox_0);
            } else if (type == 1) {
                view.setImageResource(R.mipmap.mxd_ic_checkbox_1);
            }
        }
    }


    @BindingAdapter(value = "principalauthTypeText", requireAll = false)
    public static void setAuthTypeText(TextView view, String authType) {

        if (view != null) {
            // Calling equals on the literal means a null authType raises no exception; it falls to
            // the else branch and shows the enterprise-verification label.
            if ("0".equals(authType)) {
                view.setText("个人认证");
            } else {
                view.setText("企业认证");
            }
        }

    }

    @BindingAdapter(value = "principalauthType", requireAll = false)
    public static void setAuthTypeImage(ImageView view, String authType) {
        if (view != null) {
            // Same rule as the text adapter above: only "0" gives the first icon, and every other
            // value, null included, gives the second, so the text and the icon agree for one
            // authType.
            if ("0".equals(authType)) {
                view.setImageResource(R.mipmap.mxd_gr_icons);
            } else {
                view.setImageResource(R.mipmap.mxd_gs_icons);
            }
        }
    }

    @BindingAdapter(value = "principaltype", requireAll = false)
    public static void setPrincipalTypeImage(ImageView view, ItemJobBean.ListDTO dataVo) {

        if (view != null) {
            // dataVo is dereferenced without a check, so the bound list item must not be null.
            if ("0".equals(dataVo.authType)) {
                view.setImageResource(R.mipmap.mxd_gr_icons);
            } else {
                view.setImageResource(R.mipmap.mxd_gs_icons);
            }
        }
    }

}
