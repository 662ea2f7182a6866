package app.support;

import android.content.Context;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = tm.getSimState();
        // An unknown state, such as while the card is still being read, counts as no card.
        return simState != TelephonyManager.SIM_STATE_ABSENT
                && simState != TelephonyManager.SIM_STATE_UNKNOWN;
    }
}
