/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: the result
 * callback of calls that return no value. Called on the main looper.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
