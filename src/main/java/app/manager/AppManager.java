package app.manager;

import android.app.Activity;
import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * App-wide activity actions and SDK start-up.
 */
public class AppManager {

    /**
     * Closes the given activity and every activity below it in its task, which ends the app's UI.
     */
    public static void exitApp(Activity activity) {
        activity.finishAffinity();
    }

    /**
     * Starts the analytics SDK (pre-initialised in BaseApplication) for the given channel, after
     * the user has agreed to the terms; HomeActivity calls it before it reads the OAID. The app key
     * is null: the SDK then reads it from the manifest.
     */
    public static void init(Context context, String channel) {
        // The last argument, the push secret, is left null; the channel should match the one given
        // to preInit.
        UMConfigure.init(context, null, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
