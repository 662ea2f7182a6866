/*
 * Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore), shipped by Tencent as source and
 * served by no registry: the application context the TUIKit stand-ins work with. TUICore gets it
 * at start-up; here it is the process's current Application, looked up on each call.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class TUIConfig {
    public static Context getAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context", e);
        }
    }
}
