/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: the payload
 * of a custom message (the app's cards carry UTF-8 JSON).
 */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMCustomElem implements Serializable {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
