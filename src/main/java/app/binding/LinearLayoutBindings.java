/*
 * Binding adapters that set a LinearLayout background, either from a drawable resource id or from
 * an image URL fetched with Glide.
 */
package app.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class LinearLayoutBindings {

    @BindingAdapter(value = "linearResourcet", requireAll = false)
    public static void setBackgroundResourceId(LinearLayout view, int drawableRes) {
        // Resource ids of 0 or below are ignored, so an unset integer binding leaves the current
        // background untouched.
        if (view != null && drawableRes > 0) {
            view.setBackgroundResource(drawableRes);
        }
    }

    @BindingAdapter(value = "linearLayoutBackground", requireAll = false)
    public static void loadBackground(LinearLayout view, String url) {
        if (view != null) {
            // A LinearLayout is not an ImageView target, so the image is requested as a Bitmap
            // into a CustomTarget and wrapped in a BitmapDrawable once it arrives.
            Glide.with(view.getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    view.setBackground(new BitmapDrawable(view.getContext().getResources(), resource));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

}
