/*
 * Formats millisecond timestamps as text using Locale.CHINA patterns. format, and every wrapper
 * that calls it, fixes the zone to Asia/Shanghai. formatRelative and formatTimestampString build
 * their own formatter without a zone, so they use the device default. formatRelative picks a
 * pattern by comparing calendar fields of the timestamp with now. formatTimestampString checks its
 * input with isNumeric before parsing.
 */
package app.support;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    // 中国时区
    public static final TimeZone SHANGHAI_ZONE = TimeZone.getTimeZone("Asia/Shanghai");
    // 默认的日期时间格式
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 将时间戳转换为指定格式的时间字符串
     * @param time 时间戳（单位：毫秒）
     * @param pattern 日期格式，如 "yyyy-MM-dd HH:mm:ss"
     */
    public static String format(long time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        sdf.setTimeZone(SHANGHAI_ZONE);
        return sdf.format(new Date(time));
    }

    public static String formatRelative(long timestamp) {
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(timestamp);

        SimpleDateFormat format;

        // 不同年份
        if (now.get(Calendar.YEAR) != target.get(Calendar.YEAR)) {
            format = new SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.CHINA);
        }
        // 同一天
        else if (now.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR)) {
            // The year is already known to match here, so equal DAY_OF_YEAR means the same date.
            format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        }
        // 昨天
        else if (now.get(Calendar.DAY_OF_YEAR) - target.get(Calendar.DAY_OF_YEAR) == 1) {
            // This only matches within one year: a timestamp on 31 Dec viewed on 1 Jan fails the
            // year test first and gets the full-date pattern.
            format = new SimpleDateFormat("'昨天' HH:mm", Locale.CHINA);
        }
        // 本周
        else if (now.get(Calendar.WEEK_OF_YEAR) == target.get(Calendar.WEEK_OF_YEAR)) {
            // A future timestamp in the same week also reaches this branch, because the day
            // difference is negative rather than 1.
            format = new SimpleDateFormat("E HH:mm", Locale.CHINA);
        }
        // 其他
        else {
            format = new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA);
        }
        return format.format(new Date(timestamp));
    }

    /**
     * 使用默认格式 yyyy-MM-dd HH:mm:ss 格式化时间戳（毫秒）
     */
    public static String formatDefault(long time) {
        return format(time, DEFAULT_PATTERN);
    }

    /**
     * 使用默认格式格式化时间戳（秒）
     */
    public static String formatSeconds(long seconds) {
        // Converts seconds to milliseconds, so 1,700,000,000 becomes 1,700,000,000,000.
        return format(seconds * 1000, DEFAULT_PATTERN);
    }

    /**
     * 自定义格式化输出
     */
    public static String formatWithPattern(long time, String pattern) {
        return format(time, pattern);
    }

    /**
     * 获取当前系统时间（yyyy-MM-dd HH:mm:ss）
     */
    public static String now() {
        return format(System.currentTimeMillis(), DEFAULT_PATTERN);
    }

    /**
     * 判断字符串是否是数字（包含整数和小数）
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        return str.matches("-?\\d+(\\.\\d+)?"); // 允许负数和小数
    }

    /**
     * 将时间戳字符串格式化为字符串
     *
     * @param timestamps 毫秒级时间戳
     * @return 格式化后的时间字符串
     */
    public static String formatTimestampString(String timestamps) {
        if (!DateUtils.isNumeric(timestamps)) {
            return "";
        }

        // isNumeric also accepts decimals and digit runs beyond the long range, and for those
        // Long.parseLong throws NumberFormatException.
        long time = Long.parseLong(timestamps);
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);

        return sdf.format(new Date(time));
    }
}
