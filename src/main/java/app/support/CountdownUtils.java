/*
 * Enforces a one-minute wait between requests by storing the time of the last request in a private
 * preferences file and comparing it with the current clock. markRequested writes the timestamp,
 * and isInCooldown and getRemainingSeconds read it. The other methods are alias names that forward
 * to these. Until markRequested has run once, the stored time defaults to 0, so no cooldown
 * applies.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

public class CountdownUtils {
    public static final String PREFS_NAME = "VerificationPrefs";
    public static final String KEY_LAST_REQUEST = "last_request_time";
    // 60秒 = 1分钟
    public static final long COOLDOWN_MILLIS = 60 * 1000;

    /**
     * 获取剩余倒计时的秒数
     * @return 剩余秒数，如果 <= 0 表示允许请求
     */
    public static long getRemainingSeconds(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long lastTime = prefs.getLong(KEY_LAST_REQUEST, 0);
        
        long currentTime = System.currentTimeMillis();
        // If the clock is set back before the stored time, elapsed is negative and the result
        // exceeds 60 seconds.
        long elapsed = currentTime - lastTime;

        // Integer division truncates: with 59,500 ms elapsed, the 500 ms left gives 0 while
        // isInCooldown still returns true.
        if (elapsed < COOLDOWN_MILLIS) {
            // 还在冷却中，返回剩余的秒数
            return (COOLDOWN_MILLIS - elapsed) / 1000;
        } else {
            // 冷却结束
            return 0;
        }
    }

    /**
     * 检查是否处于冷却中
     * @return true 表示正在倒计时(禁止请求), false 表示可以请求
     */
    public static boolean isInCooldown(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long lastTime = prefs.getLong(KEY_LAST_REQUEST, 0);
        return System.currentTimeMillis() - lastTime < COOLDOWN_MILLIS;
    }

    /**
     * The names the pages call for isInCooldown and markRequested.
     */
    public static boolean isCounting(Context context) {
        return isInCooldown(context);
    }

    public static boolean isCountingDown(Context context) {
        return isInCooldown(context);
    }

    public static void saveStartTime(Context context) {
        markRequested(context);
    }

    public static void saveSendTime(Context context) {
        markRequested(context);
    }

    public static void markStart(Context context) {
        markRequested(context);
    }

    /**
     * 记录当前时间（发送成功后调用此方法）
     */
    public static void markRequested(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putLong(KEY_LAST_REQUEST, System.currentTimeMillis()).apply();
    }
}
