/*
 * Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore.interfaces), served by no registry:
 * the result callback of TUIKit calls.
 */
package com.tencent.qcloud.tuicore.interfaces;

public interface TUICallback {
    void onSuccess();

    void onError(int errorCode, String errorMessage);
}
