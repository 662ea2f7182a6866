/*
 * Static entry points that pass ad ids, contexts and configs into the SDK classes q0_2 and pgla.
 * start, stop and getSdkVersion each call pgla.a with their own int code, and only getSdkVersion
 * uses the result, casting it to String. getEngine, init and unregister are synchronized on the
 * AdSdk class, so those three never run at the same time.
 */
package app.ads;

import android.content.Context;

import com.volcengine.mobsecBiz.matrix.pgla;

import ms.bz.bd.c.Pgl.p0_2;
import ms.bz.bd.c.Pgl.pblz;
import ms.bz.bd.c.Pgl.q0_2;

public final class AdSdk {

    public static void start() {
        // 先访问 SDK 的静态字段，确保相关类已初始化
        int appUpdateSettings = q0_2.d;
        int compressInfo = pblz.b;
        pgla.a(67108868, 0, 0L, null, null);
    }
    

    public static void stop() {
        // 先访问 SDK 的静态字段，确保相关类已初始化
        int appUpdateSettings = q0_2.d;
        int compressInfo = pblz.b;
        pgla.a(67108869, 0, 0L, null, null);
    }
    

    public static String getSdkVersion() {
        // 先访问 SDK 的静态字段，确保相关类已初始化
        int appUpdateSettings = q0_2.d;
        int compressInfo = pblz.b;
        return (String) pgla.a(67108867, 0, 0L, null, null);
    }

    public static synchronized ConfigDelegate getEngine(String adId) {
        p0_2 engine = q0_2.e(adId);
        // Returns null when q0_2.e yields no engine for adId, so callers must check before use.
        return engine != null ? new ConfigDelegate(engine) : null;
    }

    public static synchronized boolean init(Context context, AdConfig config) {
        return q0_2.d(context, config.b());
    }

    public static synchronized void unregister(String adId) {
        q0_2.c(adId);
    }
}
