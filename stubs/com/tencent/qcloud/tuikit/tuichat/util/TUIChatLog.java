/*
 * Stand-in for TUIKit's TUIChatLog (com.tencent.qcloud.tuikit.tuichat.util), served by no
 * registry: the chat module's log, written to logcat.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
