/*
 * Shows a short chat-module toast, horizontally centred near the top of the screen, from any
 * thread: the toast is built and shown inside a Runnable posted to a Handler on the main Looper.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

/**
 * Toasts of the chat module; callers may be on any thread, the toast is shown on the main one.
 */
public class ToastShowUtils {

    /**
     * Shows a failure message near the top of the screen.
     */
    public static void showFailOnTop(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(TUIChatService.getAppContext(), message, Toast.LENGTH_SHORT);
                // The 80 dp drop from the top goes through DimenUtils.dp2px, so the gap scales
                // with screen density rather than being a fixed pixel count.
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, DimenUtils.dp2px(TUIChatService.getAppContext(), 80));
                toast.show();
            }
        });
    }
}
