/*
 * Builds readable, Chinese-labelled strings about the device: a build summary, a vendor OS brand
 * check, a device identifier, the active network and the data partition's storage. Each method
 * reads platform APIs directly. Every method except getDeviceSummary turns a failure into a fixed
 * fallback string, or into false, instead of throwing.
 */
package app.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

/**
 * 系统信息获取工具类
 * <p>
 * 用于获取设备的各种系统信息，包括设备型号、硬件信息、系统版本、网络状态、存储信息等
 * 并可检测设备是否运行鸿蒙系统(Harmony OS)
 */
public class SystemInfo {

    /**
     * 获取设备基本信息汇总
     *
     * @return 包含品牌、型号、硬件信息、Android版本和SDK版本的格式化字符串
     */
    public static String getDeviceSummary() {
        // The five fields are separated by newlines, and there is no trailing newline after the
        // SDK level.
        StringBuilder sb = new StringBuilder();
        sb.append("品牌: ").append(Build.BRAND).append("\n");
        sb.append("型号: ").append(Build.MODEL).append("\n");
        sb.append("硬件: ").append(Build.HARDWARE).append("\n");
        sb.append("Android版本: ").append(Build.VERSION.RELEASE).append("\n");
        sb.append("SDK版本: ").append(Build.VERSION.SDK_INT);
        return sb.toString();
    }

    /**
     * 检查设备是否运行鸿蒙系统(Harmony OS)
     *
     * @return 如果设备运行鸿蒙系统返回true，否则返回false
     */
    public static boolean isHarmonyOs() {
        try {
            // Looks up a vendor build class by reflection; on devices without that class,
            // Class.forName throws and the catch returns false.
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            // The comparison ignores case. A null brand would throw inside the try and also give
            // false.
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 获取设备唯一标识符
     * <p>
     * 根据不同Android版本使用不同的方式获取设备ID
     *
     * @param context 上下文对象
     * @return 设备唯一标识字符串
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29 the hardware serial is returned. If the call throws, for example for
                // lack of permission, the fallback text is returned instead.
                return Build.getSerial();
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Below API 29 the telephony device ID is used. A null manager or a denied permission
            // throws, which also leads to the fallback text.
            return tm.getDeviceId();
        } catch (Exception e) {
            return "ID获取失败";
        }
    }

    /**
     * 获取网络连接信息
     *
     * @param context 上下文对象
     * @return 包含网络类型和连接状态的字符串
     */
    @SuppressLint("MissingPermission")
    public static String getNetworkInfo(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active, and that case falls
            // through to the no-connection text.
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("网络类型: ").append(info.getTypeName()).append("\n");
                sb.append("是否连接: ").append(info.isConnected());
                return sb.toString();
            }
        } catch (Exception e) {
            return "网络状态获取失败";
        }
        return "无网络连接";
    }

    /**
     * 获取设备存储空间信息
     *
     * @param context 上下文对象
     * @return 包含总存储空间和可用存储空间的字符串
     */
    public static String getStorageInfo(Context context) {
        try {
            // 数据分区存储空间信息
            StatFs internal = new StatFs(Environment.getDataDirectory().getPath());
            // Sizes are computed in bytes as block size times block count using longs; for
            // example, 4096-byte blocks times 1,000,000 blocks gives 4,096,000,000 bytes, which
            // formatFileSize then renders in a readable unit.
            long blockSize = internal.getBlockSizeLong();
            long totalBlocks = internal.getBlockCountLong();
            long availableBlocks = internal.getAvailableBlocksLong();
            StringBuilder sb = new StringBuilder();
            sb.append("总存储: ").append(Formatter.formatFileSize(context, blockSize * totalBlocks)).append("\n");
            sb.append("可用存储: ").append(Formatter.formatFileSize(context, blockSize * availableBlocks));
            return sb.toString();
        } catch (Exception e) {
            // Any StatFs or formatting failure returns this fixed text instead of a partial
            // result.
            return "存储信息获取失败";
        }
    }
}
