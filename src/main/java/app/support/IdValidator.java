package app.support;

/**
 * Checks on ids and numbers the server sends as text.
 */
public class IdValidator {
    public static boolean isNumeric(String str) {
        // Same rule as DateUtils.isNumeric, so changing that rule changes this one.
        return DateUtils.isNumeric(str);
    }
}
