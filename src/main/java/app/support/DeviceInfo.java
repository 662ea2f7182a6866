/*
 * Builds a JSON string of device identifiers: a stored oaid preference, the Umeng UMID, an IMEI
 * from ImeiUtils and the device brand. getDeviceName, getDeviceInfo and getInfo are plain aliases
 * over the brand getter and the JSON builder.
 */
package app.support;

import android.content.Context;
import android.os.Build;

import com.google.gson.JsonObject;
import com.umeng.commonsdk.UMConfigure;

public class DeviceInfo {
    /**
     * 设备品牌：获取设备的品牌信息。

     */
    public static  String  getBrand(){
        return Build.BRAND  ;
    }
    /**
     * 设备型号：获取设备的型号信息。
     */
    public static  String  getModel(){
        return Build.MODEL ;
    }

    /**
     * The names the pages call for the device name and the device info JSON.
     */
    public static String getDeviceName() {
        return getBrand();
    }

    public static String getDeviceInfo(Context mContext) {
        return getDeviceInfoJson(mContext);
    }

    public static String getInfo(Context mContext) {
        return getDeviceInfoJson(mContext);
    }

    /***
     * 获取设备信息
     */
    public static  String  getDeviceInfoJson(Context mContext){
        JsonObject jsonObject  =  new JsonObject() ;
        // Each property is added only when a value is available, so the JSON holds between zero
        // and four keys; on Android 10 and later, for example, ImeiUtils returns "" and IMEI is
        // left out.
        if ( PreferenceHelper.getInstance().contains("oaid") &&   PreferenceHelper.getInstance().getString("oaid")!=null ){
            jsonObject.addProperty("oaid", PreferenceHelper.getInstance().getString("oaid"));
        }
        if ( UMConfigure.getUMIDString(mContext)!=null ){
            jsonObject.addProperty("UMID", UMConfigure.getUMIDString(mContext));
        }

        // The trim check rejects values made only of whitespace, as well as empty ones.
        if ( ImeiUtils.getImei(mContext)!=null && ImeiUtils.getImei(mContext).trim().length()>0){
            jsonObject.addProperty("IMEI", ImeiUtils.getImei(mContext));
        }

        if ( DeviceInfo.getBrand()!=null &&  DeviceInfo.getBrand().length()>0){
            // The brand is stored under the androidName key, not under a brand key.
            jsonObject.addProperty("androidName",  DeviceInfo.getBrand());
        }
        return  jsonObject.toString() ;
    }
}
