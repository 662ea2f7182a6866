package app.support;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * 应用文件管理工具类
 * <p>
 * 用于管理应用内APK文件的存储和访问
 * 处理不同Android版本下的存储路径和文件操作
 */
public class AppFiles {



    /**
     * 创建APK文件
     * <p>
     * 在应用专属目录下创建指定名称的文件
     * 如果文件已存在，会先删除再创建
     *
     * @param context 上下文对象
     * @param name 文件名
     * @return 创建的文件对象
     * @throws IOException 文件创建失败时抛出异常
     */
    public static File createFile(Context context, String name) throws IOException {
        // Any existing file with this name is deleted first, so the caller always starts from an
        // empty file.
        File dir = getApkDir(context);
        File file = new File(dir, name);
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        return file;
    }

    /**
     * 删除APK文件
     *
     * @param context 上下文对象
     * @param name 要删除的文件名
     * @return 如果文件存在且删除成功则返回true，否则返回false
     */
    public static boolean deleteFile(Context context, String name) {
        File dir = getApkDir(context);
        File file = new File(dir, name);
        return file.exists() && file.delete();
    }

    /**
     * 获取APK存储目录
     * <p>
     * 根据Android版本返回合适的存储路径
     * Android 10及以上使用应用专属存储，低版本使用外部存储
     *
     * @param context 上下文对象
     * @return APK存储目录文件对象
     */
    public static File getApkDir(Context context) {
        // Android 10及以上使用应用专属目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // getExternalFilesDir can return null when shared storage is unavailable, and callers
            // building paths from this directory inherit that case.
            return context.getExternalFilesDir("apk");
        } else {
            // 兼容低版本Android
            String path = Environment.getExternalStorageDirectory() +"/Download/"+ context.getPackageName() + "/apk/";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir;
        }
    }

    /**
     * 获取指定名称的文件对象
     *
     * @param context 上下文对象
     * @param name 文件名
     * @return 文件对象
     */
    public static File getFile(Context context, String name) {
        return new File(getApkDir(context), name);
    }

    /**
     * 获取文件的绝对路径
     *
     * @param context 上下文对象
     * @param name 文件名
     * @return 文件的绝对路径字符串
     */
    public static String getFilePath(Context context, String name) {
        return new File(getApkDir(context), name).getAbsolutePath();
    }
}
