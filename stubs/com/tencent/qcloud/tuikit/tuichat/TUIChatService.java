/*
 * Stand-in for TUIKit's TUIChatService (com.tencent.qcloud.tuikit.tuichat), served by no
 * registry: the chat module's access to the application context.
 */
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;

public class TUIChatService {
    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }
}
