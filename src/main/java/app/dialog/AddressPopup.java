/*
 * Shows a full-screen popup built from an inflated layout, in which a close label and two protocol
 * labels forward their taps to a caller-supplied callback. The window is created once in the
 * constructor, so show() and dismiss() act on that same instance. No tap handler here dismisses
 * the popup, so the callback has to call dismiss() itself.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaltatec.deam.R;

public class AddressPopup {

    public PopupWindow popupWindow;
    public Activity activity;

    /**
     * Callback for taps on the popup; onProtocol is fired by either of the two protocol labels.
     */
    public interface ProtocolCallback {
        void onClose();
        void onProtocol();
    }

    public AddressPopup(Activity context, ProtocolCallback callback) {
        activity = context;
        View mpopupLayout = LayoutInflater.from(context).inflate(R.layout.popuwindow_new_address, null);

        TextView tvClose = mpopupLayout.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback the labels stay clickable but do nothing.
                if (callback != null) {
                    callback.onClose();
                }
            }
        });

        TextView tvProtocol = mpopupLayout.findViewById(R.id.tvProtocol);
        tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onProtocol();
                }
            }
        });

        TextView tvProtocolb = mpopupLayout.findViewById(R.id.tvProtocolb);
        tvProtocolb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onProtocol();
                }
            }
        });

        // Sized to fill the parent and focusable, so it takes key and touch input while it is
        // shown.
        popupWindow = new PopupWindow(mpopupLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background drawable, even a transparent one, is needed for outside touches to dismiss
        // the window on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void show() {
        if (popupWindow != null) {
            // Anchored to the activity's root content view at the top with zero offsets, so the
            // activity must already have its content set.
            popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.TOP, 0, 0);
        }
    }
}
