/*
 * Dropdown menu popup with report and complaint entries, configured through a Builder. The Builder
 * starts with a default animation style and outside touches enabled, and build() passes it and its
 * listener to the constructor. The constructor copies those settings and then builds the window in
 * initView, whose click handlers call the listener and close the popup. show() anchors the popup
 * below a given view.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaltatec.deam.R;

public class MenuPopup {
    public Context context;
    public PopupWindow popupWindow;
    public MenuListener listener;
    public int animStyle;
    public boolean outsideTouchable;

    public interface MenuListener {
        void onReport();
        void onComplaint();
    }

    /**
     * Fluent setters return the same Builder so calls can be chained before build().
     */
    public static class Builder {
        public Context context;
        public MenuListener listener;
        public int animStyle = R.style.XUI_Popup_Anim;
        public boolean outsideTouchable = true;
        public View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public Builder setListener(MenuListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public MenuPopup build() {
            return new MenuPopup(this, listener);
        }
    }

    /**
     * The fields must be set before initView runs, because initView reads context, animStyle and
     * outsideTouchable.
     */
    public MenuPopup(Builder builder, MenuListener listener) {
        this.listener = listener;
        this.context = builder.context;
        this.animStyle = builder.animStyle;
        this.outsideTouchable = builder.outsideTouchable;
        initView(builder.contentView);
    }

    /**
     * Each call inflates a new layout and replaces popupWindow; the earlier window is not
     * dismissed here.
     */
    public final void initView(View contentView) {
        View view = LayoutInflater.from(context).inflate(R.layout.xui_popup_layout, null);
        view.findViewById(R.id.tvJbao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed only after the listener has been notified; with no
                // listener, a tap leaves the popup open.
                if (listener != null) {
                    listener.onReport();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            }
        });
        view.findViewById(R.id.toushu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onComplaint();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            }
        });

        // The window wraps its content and is focusable.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(animStyle);
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(View anchor) {
        // A second call while the popup is visible is ignored, so it is never shown twice on one
        // anchor.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor);
        }
    }
}
