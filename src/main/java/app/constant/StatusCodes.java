/*
 * Integer status constants: -1 for unset, 1 for OK and 2 for pending.
 */
package app.constant;

public class StatusCodes {
    public static final int STATUS_UNSET = -1;
    public static final int STATUS_OK = 1;
    public static final int STATUS_PENDING = 2;
}
