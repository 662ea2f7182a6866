/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: the result
 * callback of calls that return a value. Called on the main looper.
 */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
