/*
 * Tracks a once-a-day task by storing the time it last ran in a private preferences file.
 * markExecuted records the current time. isDue and getRemainingTime measure the gap since then
 * against a 24-hour interval. needsReport and clearReportState are aliases for these. Before the
 * first markExecuted the stored value is 0, so isDue returns true and getRemainingTime returns
 * zeros.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

public class DeviceReporter {
    public static final String PREFS_NAME = "TimeCheckPrefs";
    public static final String KEY_LAST_EXECUTE = "last_execute";
    // 24 小时（毫秒）
    public static final long INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(1);

    public final SharedPreferences prefs;

    public DeviceReporter(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 格式化为固定 HH:mm:ss
     */
    public String getRemainingTime() {
        long lastExecute = prefs.getLong(KEY_LAST_EXECUTE, 0);

        // 未执行过
        if (lastExecute == 0) {
            return "00:00:00";
        }

        long now = System.currentTimeMillis();
        // remaining is INTERVAL_MILLIS minus the time elapsed since the stored run, so it can be
        // negative once a day has passed.
        long remaining = INTERVAL_MILLIS - (now - lastExecute);

        if (remaining <= 0) {
            return "00:00:00";
        }

        // Hours are not reduced mod 24 but minutes and seconds are; for example, 3,723,000 ms
        // remaining gives 01:02:03.
        long hours = TimeUnit.MILLISECONDS.toHours(remaining);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(remaining) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(remaining) % 60;

        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    public boolean isDue() {
        long lastExecute = prefs.getLong(KEY_LAST_EXECUTE, 0);
        long now = System.currentTimeMillis();
        return (now - lastExecute) >= INTERVAL_MILLIS;
    }

    /**
     * The names HomeActivity calls: a report is due once a day, and marking it starts the next day.
     */
    public boolean needsReport() {
        return isDue();
    }

    public void clearReportState() {
        markExecuted();
    }

    public void markExecuted() {
        prefs.edit()
                .putLong(KEY_LAST_EXECUTE, System.currentTimeMillis())
                .apply();
    }
}
