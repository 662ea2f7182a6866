/*
 * Stand-in for TUIKit's GroupProfilePresenter (com.tencent.qcloud.tuikit.tuichat.presenter),
 * served by no registry: group profile changes. The in-process IM (com.tencent.imsdk.v2 stand-in)
 * has C2C conversations only, so a group change fails as for a group that does not exist.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class GroupProfilePresenter {
    private static final int ERR_GROUP_NOT_FOUND = 10010;

    /**
     * Always fails here; TUIKit's changes the group notice.
     */
    public void modifyGroupNotification(final String groupID, String notice, final TUICallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERR_GROUP_NOT_FOUND, "no group " + groupID);
            }
        });
    }
}
