/*
 * Keeps one lazily created shared instance holding the Context from the first getInstance call,
 * using double-checked locking on the class with a volatile field so other threads see a fully
 * built object.
 */
package login;

import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

public class LoginEnvChecker {

    public static volatile LoginEnvChecker instance;
    public PhoneNumberAuthHelper authHelper;
    public TokenResultListener tokenListener;
    public Context context;

    public LoginEnvChecker() {
    }

    /**
     * Only the first caller's context is stored; later calls return the same instance and ignore
     * their argument, so passing an Activity here would keep it alive for the process.
     */
    public static LoginEnvChecker getInstance(Context context) {
        if (instance == null) {
            synchronized (LoginEnvChecker.class) {
                if (instance == null) {
                    instance = new LoginEnvChecker(context);
                }
            }
        }
        return instance;
    }

    public LoginEnvChecker(Context context) {
        this.context = context;
    }
}
