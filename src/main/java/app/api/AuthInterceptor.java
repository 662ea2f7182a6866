package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sits between the header interceptor and logging; the Authorization header is already set by
 * then, so the request goes on unchanged.
 */
public class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request goes on untouched; the response, or an IOException from later in the chain,
        // comes straight back.
        return chain.proceed(chain.request());
    }
}
