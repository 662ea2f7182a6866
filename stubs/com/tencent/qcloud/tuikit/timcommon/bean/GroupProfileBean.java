/*
 * Stand-in for TUIKit's TIMCommon (com.tencent.qcloud.tuikit.timcommon.bean), served by no
 * registry: the profile of a group as the group pages read it.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public class GroupProfileBean implements Serializable {
    private String groupID;
    private String notification;
    private boolean canManage;

    public String getGroupID() {
        return groupID;
    }

    public String getNotification() {
        return notification;
    }

    public boolean canManage() {
        return canManage;
    }
}
