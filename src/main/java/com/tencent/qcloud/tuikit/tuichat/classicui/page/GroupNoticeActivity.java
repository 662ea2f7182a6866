/*
 * Displays a group's notice in an EditText and lets the right title-bar button switch between
 * reading and editing it. The GroupProfileBean comes from the "groupInfo" intent extra and is the
 * baseline that changes are compared against. The isEditModel flag decides what each right-button
 * click does: the first click enables input and opens the keyboard, and the next click locks the
 * field, hides the keyboard and submits the text through GroupProfilePresenter. Keyboard
 * visibility is estimated from the decor view's visible frame, corrected by the navigation bar
 * height.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.timcommon.bean.GroupProfileBean;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupProfilePresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ToastShowUtils;

public class GroupNoticeActivity extends BaseLightActivity {
    private EditText editText;
    private TitleBarLayout titleBarLayout;
    /**
     * False means the next right-button click enters edit mode; true means the next click locks
     * the field and submits the text.
     */
    private boolean isEditModel = false;//是否打开编辑模式
    private final GroupProfilePresenter presenter = new GroupProfilePresenter();
    private GroupProfileBean profileBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_notice);
        editText = findViewById(R.id.group_notice_text);
        titleBarLayout = findViewById(R.id.group_notice_title_bar);
        // The starter must put a GroupProfileBean under "groupInfo", because the lines below
        // dereference profileBean without a null check.
        profileBean = (GroupProfileBean) getIntent().getSerializableExtra("groupInfo");
        if (!TextUtils.isEmpty(profileBean.getNotification())) {
            editText.setText(profileBean.getNotification());
        }
        titleBarLayout.getLeftGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBarLayout.setTitle(getString(R.string.group_notice), ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        // Only members who can manage the group get the edit label; for everyone else the right
        // side shows no text.
        if (profileBean.canManage()) {
            titleBarLayout.setTitle(getString(R.string.group_edit), ITitleBarLayout.Position.RIGHT);
        }
        titleBarLayout.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEditModel) {//进入编辑模式
                    titleBarLayout.setTitle(getString(com.tencent.qcloud.tuicore.R.string.sure), ITitleBarLayout.Position.RIGHT);
                    // Turns the field back into a text input, because leaving edit mode sets
                    // TYPE_NULL and removes focusability.
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    editText.setClickable(true);
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    showSoftInput();
                    // Runs after showSoftInput has focused the field, so the caret lands after the
                    // existing notice instead of at its start.
                    editText.setSelection(editText.getText().toString().length());
                    isEditModel = true;
                } else {//退出编辑模式
                    titleBarLayout.setTitle(getString(R.string.group_edit), ITitleBarLayout.Position.RIGHT);
                    // TYPE_NULL together with the non-focusable flags makes the field read-only
                    // again until the next edit click.
                    editText.setInputType(InputType.TYPE_NULL);
                    editText.setClickable(false);
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    hideSoftInput();
                    // Submits whatever text is in the field at the moment edit mode is left;
                    // setGroupNotice skips the request if it is unchanged.
                    setGroupNotice(editText.getText().toString());
                    isEditModel = false;
                }

            }
        });
    }

    /**
     * Subtracts the usable display height (getMetrics) from the full physical height
     * (getRealMetrics); for example, 2400 real and 2280 usable gives 120, and equal heights give
     * 0.
     */
    private int getNavigateBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        int usableHeight;
        int realHeight;
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        usableHeight = metrics.heightPixels;
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * Something covers the bottom of the window when the visible frame ends above the decor bottom
     * by more than the navigation bar; for example, decor 2400, rect.bottom 1500 and nav bar 120
     * gives 780 > 0, so the keyboard counts as shown.
     */
    private boolean isSoftInputShown() {
        final View decorView = getWindow().getDecorView();
        final int screenHeight = decorView.getHeight();
        final Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        return screenHeight - rect.bottom - getNavigateBarHeight() > 0;
    }

    private void setGroupNotice(String notice) {
        // An unchanged notice sends no request; TextUtils.equals treats null and "" as different,
        // so an empty field still sends a request when the stored notice is null.
        if (TextUtils.equals(notice, profileBean.getNotification())) return;
        // A failure restores the original notice and shows the error. profileBean is not updated,
        // so later saves still compare against the original notice.
        presenter.modifyGroupNotification(profileBean.getGroupID(), notice, new TUICallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                editText.setText(profileBean.getNotification());
                ToastShowUtils.showFailOnTop(errorMessage);
            }
        });
    }

    private void showSoftInput() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so it is only called when the keyboard looks
        // hidden; otherwise it would close a keyboard that is already open.
        if (!isSoftInputShown()) {
            imm.toggleSoftInput(0, 0);
        }
    }

    @Override
    public void hideSoftInput() {
        InputMethodManager imm =  (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
    }

}
