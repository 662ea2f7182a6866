/*
 * Polls the device id on the task's handler until it is usable, then saves it once and stops.
 */
package app.task;

import android.os.Handler;
import android.text.TextUtils;

import logging.Logger;

import device.DeviceInfo;

/**
 * DeviceIdTask
 *
 * 获取到DeviceId后保存；未获取到（为空或为"0"）时按间隔继续检查。
 */

public class DeviceIdTask extends Task {

    public DeviceIdTask(Handler handler, long delay, long interval) {
        super(handler, delay, interval);
    }

    @Override
    public void run() {
        String did = DeviceInfo.getInstance().getDeviceId();
        if (TextUtils.isEmpty(did) || "0".equals(did)) {
            // Reposts this same task after its interval, which ScheduleTaskManager sets to 15 s.
            // The success branch posts nothing, so polling ends there.
            scheduleAfter(getInterval());
            Logger.log("[DeviceIdTask] did is null, continue check.");
        } else {
            DeviceInfo.getStore().saveDeviceId(did);
            Logger.log("[DeviceIdTask] did is " + did);
        }
    }
}
