/*
 * Tries to read the device IMEI and returns an empty string instead of null whenever it can't.
 * getImei returns early on Android 10 and later, or without READ_PHONE_STATE. It then tries a
 * manufacturer-specific route chosen by getImeiByManufacturer, and after that the standard
 * TelephonyManager calls. Each reflective helper catches its own exceptions and returns "".
 */
package app.support;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public class ImeiUtils {
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImei(Context context) {
        // 1. 首先检查Android版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10及以上限制获取IMEI
            return "";
        }

        // 2. 检查权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }

        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) return "";

            // 3. 尝试使用不同品牌手机获取IMEI的方法
            imei = getImeiByManufacturer(context, telephonyManager);
            // A non-empty result from the manufacturer route wins; an empty one falls through to
            // the standard API.
            if (!TextUtils.isEmpty(imei)) return imei;

            // 4. 使用标准API
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This branch runs only on API 26 to 28, because of the early return above.
                // getImei takes a slot index: slot 0 is tried first, and slot 1 only if slot 0
                // gave nothing.
                imei = telephonyManager.getImei(0); // 双卡设备尝试第一个IMEI
                if (TextUtils.isEmpty(imei)) {
                    imei = telephonyManager.getImei(1); // 尝试第二个IMEI
                }
            } else {
                // Below API 26, getDeviceId is the only standard route.
                imei = telephonyManager.getDeviceId();
            }

            // 5. 如果IMEI仍然为空，返回空字符串而不是null
            if (TextUtils.isEmpty(imei)) {
                imei = "";
            }
        } catch (Exception e) {
            // Any exception, such as a SecurityException from the telephony calls, ends the lookup
            // with "" instead of propagating.
            imei = "";
        }

        return imei;
    }

    public static String getImeiByManufacturer(Context context, TelephonyManager tm) {
        try {
            // The manufacturer is upper-cased so the substring checks match regardless of case. An
            // unmatched manufacturer gets "", which sends getImei on to the standard API.
            String manufacturer = Build.MANUFACTURER.toUpperCase();

            if (manufacturer.contains("HUAWEI")) {
                return getHuaweiImei(context);
            } else if (manufacturer.contains("XIAOMI")) {
                return getXiaomiImei(context);
            } else if (manufacturer.contains("OPPO")) {
                return getOppoImei(tm);
            } else if (manufacturer.contains("VIVO")) {
                return getVivoImei(tm);
            }
        } catch (Exception e) {
            // 忽略反射异常
        }
        return "";
    }

    public static String getHuaweiImei(Context context) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class);
            // Reads a system property through the hidden SystemProperties.get(String) method by
            // reflection; a missing or empty property gives "".
            String imei = (String) method.invoke(null, "ro.ril.oem.imei");
            return TextUtils.isEmpty(imei) ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getXiaomiImei(Context context) {
        try {
            // A static reflective call with the context and slot 0; if the class or method is
            // absent, the catch returns "".
            String imei = (String) Class.forName("android.telephony.MiuiTelephony")
                    .getMethod("getDeviceId", Context.class, int.class)
                    .invoke(null, context, 0);
            return TextUtils.isEmpty(imei) ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getOppoImei(TelephonyManager tm) {
        try {
            // Calls TelephonyManager.getImei(int) reflectively with slot 0; where that method
            // doesn't exist, the lookup throws and "" is returned.
            String imei = (String) tm.getClass().getMethod("getImei", int.class).invoke(tm, 0);
            return TextUtils.isEmpty(imei) ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVivoImei(TelephonyManager tm) {
        try {
            // The same reflective slot-0 call as getOppoImei.
            String imei = (String) tm.getClass().getMethod("getImei", int.class).invoke(tm, 0);
            return TextUtils.isEmpty(imei) ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The same permission test that getImei performs inline; getImei does not call this method.
     */
    public static boolean hasPhoneStatePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
