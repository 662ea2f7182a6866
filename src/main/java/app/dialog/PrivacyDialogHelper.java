/*
 * Shows a privacy-consent dialog once, until the user agrees, with two clickable phrases in the
 * consent text that open web pages. showPrivacyDialog saves the activity in the static
 * topActivity, and the span classes later use it to start the web activity. Agreeing calls the
 * listener, closes the dialog and stores the first-launch flag, so later calls skip the dialog.
 * The close label instead ends the whole process. The dialog is not cancelable, so the user has to
 * choose one of the two labels.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.web.AgentWebView;

import app.manager.AppManager;
import app.support.PreferenceHelper;

public class PrivacyDialogHelper {

    public static final String FIRST_LAUNCH_KEY = "first_launch";
    public static AlertDialog privacyDialog;
    /**
     * Set on every showPrivacyDialog call and read by the span click handlers, so links always
     * open from the most recent activity passed in.
     */
    public static Activity topActivity;

    public interface AgreeListener {
        void onAgree();
    }

    public static Activity getTopActivity() {
        return topActivity;
    }

    public void showPrivacyDialog(Activity activity, AgreeListener listener) {
        topActivity = activity;
        // The dialog is built only while the stored flag does not read as true. Once agreement has
        // stored true, this method does nothing.
        if (!Boolean.valueOf(PreferenceHelper.getInstance().get(FIRST_LAUNCH_KEY))) {
            View dialog = LayoutInflater.from(activity).inflate(R.layout.dialog_webview, null);
            // A local dialog is created and shown on each call; the static privacyDialog field is
            // not assigned here.
            AlertDialog privacyDialog = new AlertDialog.Builder(activity).setView(dialog).setCancelable(false).create();

            TextView tvProtocolText = dialog.findViewById(R.id.tvProtocolText);
            SpannableStringBuilder ssb = new SpannableStringBuilder("亲爱的用户，感谢您使用星河快聘网。\n"
                    + "为了更好地保护您的权益，同时遵守相关监管要求，请您仔细阅读和理解 《星河快聘网用户协议》、 《星河快聘网隐私政策》 ，当您点击“同意”即表示您已理解并同意相关条款：\n"
                    + "1. 为了基于您所在的位置向您推荐附近的岗位，我们可能会申请您的位置权限；\n"
                    + "2. 为了给您提供查看已报名岗位工作日期服务，我们可能会申请您的日历权限；\n"
                    + "3. 为了满足您报名成功与商家联系的需求，我们可能会申请您的电话/通话管理权限；\n"
                    + "4. 为了给您提供意见反馈、投诉等功能，我们可能会申请您的手机存储权限、摄像头权限、相册权限；\n"
                    + "5. 为了消息推送和账号安全，我们可能会申请系统设备权限，手机设备信息、日志信息；\n"
                    + "6. 为了基于您所在的城市向您推荐岗位，我们可能会获取您的IP地址；\n"
                    + "7. 您可前往“我的”-“设置”-“个性化推荐”，关闭定向推送功能；\n"
                    + "8. 您还可以访问、更正、删除您的个人信息，我们也提供注销、投诉等方式。\n"
                    + "我们会采取各种安全技术保护您的个人信息安全，未经您同意，我们不会从第三方获取、共享或对外提供您的信息。以下是第三方共享个人信息的说明：\n"
                    + "1. 阿里云一键登录SDK/移动SDK/联通SDK/电信SDK会收集设备信息，运营商信息会帮助您实现一键登录应用；\n"
                    + "2. 友盟SDK会收集设备信息、网络信息用于统计分析、性能监测；\n"
                    + "3. 腾讯云IMSDK会收集设备信息、录音信息用于您和商家在线沟通功能；\n"
                    + "星河快聘网将一如既往的坚守使命，给广大用户提供优质的兼职就业服务。");
            //设置部分文字点击事件
            ClickableSpan clickableSpan = new UserAgreementSpan();
            // The spans use fixed character offsets into the text above, so any edit to the
            // wording before or within them shifts which characters are clickable. Each range
            // covers ten characters, for example 50 to 60.
            ssb.setSpan(clickableSpan, 50, 60, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ClickableSpan clickableSpan2 = new PrivacySpan();
            ssb.setSpan(clickableSpan2, 62, 72, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvProtocolText.setText(ssb);
            //配置给TextView
            tvProtocolText.setMovementMethod(LinkMovementMethod.getInstance());

            TextView tvClose = dialog.findViewById(R.id.tvClose);
            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining the agreement shuts the whole app down
                    activity.finish();
                    // Runs after the activity has finished, and before the process is killed.
                    AppManager.exitApp(activity);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            });

            TextView tvProtocol = dialog.findViewById(R.id.tvProtocol);
            tvProtocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the flag is stored, so if onAgree throws, the flag
                    // stays unset and the dialog appears again next time.
                    listener.onAgree();
                    privacyDialog.dismiss();
                    PreferenceHelper.getInstance().put(FIRST_LAUNCH_KEY, true);
                }
            });


            privacyDialog.show();
            WindowManager.LayoutParams layoutParams = privacyDialog.getWindow().getAttributes();
            // Setting the width after show() keeps the dialog's own window setup from replacing
            // it. On a 1080-pixel-wide screen the width is 1080 × 0.9 = 972 pixels.
            layoutParams.width = (int)(activity.getResources().getDisplayMetrics().widthPixels * 0.9);
            privacyDialog.getWindow().setAttributes(layoutParams);

        }
    }

    /**
     * Inner class that opens the web activity with a title and a "linek" extra and needs
     * topActivity to be set first, which showPrivacyDialog does before the span is attached.
     */
    public class UserAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(PrivacyDialogHelper.getTopActivity(), AgentWebView.class);
            Bundle arg = new Bundle();
            arg.putString("title", "用户协议");
            arg.putString("linek", "https://www.agreements.example/app/agreement/service.html");
            intent.putExtras(arg);
            PrivacyDialogHelper.getTopActivity().startActivity(intent);

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The superclass sets the default link color and underline first, and the two calls
            // after it override both.
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#FE8342"));  // 设置文字颜色
            ds.setUnderlineText(false);    // 去掉下划线
        }

    }

    /**
     * Same as the agreement span, but with the privacy title and page.
     */
    public class PrivacySpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(PrivacyDialogHelper.getTopActivity(), AgentWebView.class);
            Bundle arg = new Bundle();
            arg.putString("title", "隐私政策");
            arg.putString("linek", "https://www.agreements.example/app/agreement/privacy.html");
            intent.putExtras(arg);
            PrivacyDialogHelper.getTopActivity().startActivity(intent);

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#FE8342"));  // 设置文字颜色
            ds.setUnderlineText(false);    // 去掉下划线
        }
    }
}
