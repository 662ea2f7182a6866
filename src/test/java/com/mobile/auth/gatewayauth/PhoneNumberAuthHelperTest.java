package com.mobile.auth.gatewayauth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mobile.auth.gatewayauth.model.TokenRet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The one-key login stand-in: a token carrying the line number, or failure without one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneNumberAuthHelperTest {
    private final List<String> results = new ArrayList<>();

    private final TokenResultListener listener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(String ret) {
            TokenRet tokenRet = TokenRet.fromJson(ret);
            results.add(tokenRet.getCode() + " " + tokenRet.getToken());
        }

        @Override
        public void onTokenFailed(String ret) {
            results.add("failed " + TokenRet.fromJson(ret).getCode());
        }
    };

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withALineNumberTheTokenCarriesIt() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13800138000");
        PhoneNumberAuthHelper helper = PhoneNumberAuthHelper.getInstance(context, listener);
        helper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
        helper.getLoginToken(context, 5000);
        idle();
        assertEquals(List.of("600024 null", "600000 onekey:13800138000"), results);
    }

    @Test
    public void withoutALineNumberItFails() {
        Context context = RuntimeEnvironment.getApplication();
        PhoneNumberAuthHelper helper = PhoneNumberAuthHelper.getInstance(context, listener);
        helper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
        helper.getLoginToken(context, 5000);
        idle();
        assertEquals(List.of("failed 600007", "failed 600007"), results);
    }
}
