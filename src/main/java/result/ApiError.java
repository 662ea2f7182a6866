package result;

/**
 * The status of a reply: its code (HTTP or business code), whether it succeeded, and the message
 * to show.
 */
public class ApiError {
    /**
     * A string, so HTTP status codes and business codes share one field.
     */
    private final String code;
    private final boolean success;
    private final String message;

    public ApiError(String code, boolean success, String message) {
        this.code = code;
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
