package device;

import com.jaltatec.deam.BaseApplication;

import app.support.PreferenceHelper;
import app.support.SystemInfo;

/**
 * The device id the polling task reads, and the store it saves the id to.
 */
public class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    /**
     * Same object as getInstance; reading and saving go through one instance.
     */
    public static DeviceInfo getStore() {
        return INSTANCE;
    }

    public String getDeviceId() {
        return SystemInfo.getDeviceId(BaseApplication.getContext());
    }

    /**
     * Stored under "deviceId"; getDeviceId reads SystemInfo, not this saved value.
     */
    public void saveDeviceId(String deviceId) {
        PreferenceHelper.getInstance().putString("deviceId", deviceId);
    }
}
