package ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.support.AdSpaces;

/**
 * Holds the app's use of the ad SDK: starts it with the app id from the ad-space settings and
 * hands out its ad manager.
 */
public class AdManager {
    private static AdManager instance;
    private final Context context;

    private AdManager(Context context) {
        // Only the application context is kept, so the singleton never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context is kept; later calls get the same instance whatever context they
     * pass.
     */
    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    /**
     * Initialises and starts the SDK; the callback hears whether it started.
     */
    public void init(TTAdSdk.Callback callback) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(AdSpaces.getAppIdAdSpace())
                .build());
        // Start follows init so the SDK has its config first; each call configures again with the
        // app id AdSpaces gives now.
        TTAdSdk.start(callback);
    }

    /**
     * Other names for init and getTTAdManager; they all reach the same SDK.
     */
    public void initSdk(TTAdSdk.Callback callback) {
        init(callback);
    }

    public TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    public TTAdManager getAdManager() {
        return getTTAdManager();
    }

    public TTAdManager getTtAdManager() {
        return getTTAdManager();
    }
}
