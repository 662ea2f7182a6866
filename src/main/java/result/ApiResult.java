package result;

/**
 * The outcome of one request: the data of the reply (null on failure) and its status.
 */
public class ApiResult<T> {
    private final T data;
    private final ApiError status;

    public ApiResult(T data, ApiError status) {
        this.data = data;
        this.status = status;
    }

    public T getData() {
        return data;
    }

    /**
     * getResult, getResponseStatus and getState are aliases of getData and getStatus and return
     * the same values.
     */
    public T getResult() {
        return getData();
    }

    public ApiError getStatus() {
        return status;
    }

    public ApiError getResponseStatus() {
        return getStatus();
    }

    public ApiError getState() {
        return getStatus();
    }

    /**
     * Receives the result of a request.
     */
    public interface ResultCallback<T> {
        void onResult(ApiResult<T> result);
    }
}
