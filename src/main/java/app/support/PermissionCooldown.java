/*
 * Keeps per-permission denial times in a private SharedPreferences file and enforces a 24-hour
 * wait after a denial. startCooldown records the current time, clearCooldown removes it, and
 * isCooldownOver and getCooldownMessage work out the remaining wait from the stored time.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

        public class PermissionCooldown {
    public static final String PREFS_NAME = "PermissionCooldownPrefs";
    public static final String KEY_PREFIX = "cooldown_";
    public static final long COOLDOWN_MILLIS = TimeUnit.HOURS.toMillis(24);
    public final SharedPreferences prefs;

    public PermissionCooldown(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void clearCooldown(String permission) {
        prefs.edit().remove(KEY_PREFIX + permission).apply();
    }

    public String getCooldownMessage(String permission) {
        long deniedTime = prefs.getLong(KEY_PREFIX + permission, 0);
        // A missing key reads as 0, which means no cooldown.
        if (deniedTime == 0) return null;

        long remaining = COOLDOWN_MILLIS - (System.currentTimeMillis() - deniedTime);
        if (remaining <= 0) return null;

        // Hours are truncated and then incremented, so the message never says 0: 90 minutes
        // remaining gives 1 + 1 = 2 hours, and exactly 2 hours remaining gives 3.
        long hours = TimeUnit.MILLISECONDS.toHours(remaining) + 1;
        return "请等待" + hours + "小时后再试";
    }
    public void startCooldown(String permission) {
        prefs.edit()
                .putLong(KEY_PREFIX + permission, System.currentTimeMillis())
                .apply();
    }

    public boolean isCooldownOver(String permission) {
        long deniedTime = prefs.getLong(KEY_PREFIX + permission, 0);
        // The cooldown ends at exactly 24 hours elapsed, which matches getCooldownMessage
        // returning null when the remaining time is 0.
        return deniedTime == 0 || (System.currentTimeMillis() - deniedTime) >= COOLDOWN_MILLIS;
    }
}
