package app.support;

/**
 * The time texts the binding adapters show, as DateUtils formats them.
 */
public class TimeUtils {
    /**
     * A millisecond time relative to now, such as "昨天 09:30".
     */
    public static String formatDuration(long time) {
        return DateUtils.formatRelative(time);
    }

    /**
     * A millisecond time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatDateTime(long time) {
        return DateUtils.formatDefault(time);
    }

    /**
     * A time in seconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatDate(long seconds) {
        // Takes seconds, not milliseconds, unlike the two methods above.
        return DateUtils.formatSeconds(seconds);
    }
}
