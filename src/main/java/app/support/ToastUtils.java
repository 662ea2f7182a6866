/*
 * Shows toast messages near the top of the screen through ToastHelper, with each variant choosing
 * its own layout. Every displaying method runs the same order: cancel, set top gravity with a 50dp
 * offset, set the layout, then show the title. The one-line alias methods all end in
 * showNoIconFail and its no-icon fail layout.
 */
package app.support;

import android.view.Gravity;
import android.widget.Toast;

import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;

public class ToastUtils {
    /**
     * The plain message toast; the other names the pages call all show it.
     */
    public static void show(String title) {
        showNoIconFail(title);
    }

    public static void showError(String title) {
        show(title);
    }

    public static void showToast(String title) {
        show(title);
    }

    public static void showWarning(String title) {
        show(title);
    }

    public static void showMessage(String title) {
        show(title);
    }

    public static void showInfo(String title) {
        show(title);
    }

    public static void showShort(String title) {
        show(title);
    }

    public static void showFail(String title) {
        ToastHelper.cancel();
        // dp2px converts the 50dp offset into pixels for the current screen density, so the gap
        // looks the same on different screens.
        ToastHelper.setGravity(Gravity.TOP, 0, DensityUtils.dp2px(BaseApplication.getContext(), 50));
        ToastHelper.setView(R.layout.toast_fail);
        ToastHelper.show(title);
    }

    public static void showLoading(String title) {
        ToastHelper.cancel();
        int layoutId = R.layout.toast_loading; // 加载布局
        ToastHelper.setGravity(Gravity.TOP, 0, DensityUtils.dp2px(BaseApplication.getContext(), 50));
        ToastHelper.setView(layoutId);
        ToastHelper.show(title);
    }

    public static void showNoIconFail(String title) {
        ToastHelper.cancel();
        ToastHelper.setGravity(Gravity.TOP, 0, DensityUtils.dp2px(BaseApplication.getContext(), 50));
        ToastHelper.setView(R.layout.toast_no_icon_fail);
        ToastHelper.show(title);
    }

    public static void showNoIconSuccess(String title) {
        ToastHelper.cancel();
        // Only showNoIconSuccess and showSuccess set LENGTH_SHORT on ToastHelper's toast; the
        // fail, no-icon fail and loading variants do not set a duration.
        ToastHelper.getToast().setDuration(Toast.LENGTH_SHORT);
        ToastHelper.setGravity(Gravity.TOP, 0, DensityUtils.dp2px(BaseApplication.getContext(), 50));
        ToastHelper.setView(R.layout.toast_no_icon_success);
        ToastHelper.show(title);
    }

    public static void showSuccess(String title) {
        ToastHelper.cancel();
        ToastHelper.getToast().setDuration(Toast.LENGTH_SHORT);
        ToastHelper.setGravity(Gravity.TOP, 0, DensityUtils.dp2px(BaseApplication.getContext(), 50));

        // 成功提示
        ToastHelper.setView(R.layout.toast_success);
        ToastHelper.show(title);
    }
}
