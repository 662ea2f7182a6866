/*
 * Small device checks. isNetworkAvailable ignores its Context and forwards to the ApiClient
 * singleton, while hasSimCard reads the SIM state from TelephonyManager.
 */
package app.support;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.api.ApiClient;

public class NetworkUtils {
    /**
     * The same check ApiClient makes before every call.
     */
    public static boolean isNetworkAvailable(Context context) {
        return ApiClient.getInstance().isNetworkAvailable();
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = tm.getSimState();
        // Any state other than absent or unknown, including locked states, counts as a SIM being
        // present.
        return simState != TelephonyManager.SIM_STATE_ABSENT
                && simState != TelephonyManager.SIM_STATE_UNKNOWN;
    }
}
