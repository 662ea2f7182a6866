/*
 * Top-anchored notice popup that fills the width and shows a given title and content. The
 * constructor only stores the activity and the two strings. Each show() inflates a fresh layout
 * and creates a new window that replaces popupWindow, so dismiss() closes only the most recently
 * shown one.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaltatec.deam.R;

public class NoticePopup {
    public PopupWindow popupWindow;
    public Activity activity;
    public String title;
    public String content;

    public NoticePopup(Activity context, String noticetitle, String noticeContent) {
        activity = context;
        title = noticetitle;
        content = noticeContent;
    }

    /**
     * Before the first show() the window is null and this does nothing.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void show() {
        View mpopupLayout = LayoutInflater.from(activity).inflate(R.layout.popuwindow_positioning, null);

        TextView tvTitle = mpopupLayout.findViewById(R.id.tv_notice_title);
        tvTitle.setText(this.title);
        TextView tvContent = mpopupLayout.findViewById(R.id.tv_notice_content);
        tvContent.setText(this.content);

        // Full width, with height following the text; focusable so it takes input while shown.
        popupWindow = new PopupWindow(mpopupLayout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // The activity's layout must contain a view with id clLayout, because the popup is
        // anchored to it.
        popupWindow.showAtLocation((View) activity.findViewById(R.id.clLayout), Gravity.TOP, 0, 0);
    }
}
