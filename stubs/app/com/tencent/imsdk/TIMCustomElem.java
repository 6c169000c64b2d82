// Stand-in for Tencent IMSDK's TIMCustomElem (the real SDK's native library cannot load on the JVM).
package com.tencent.imsdk;

/**
 * Message element carrying application-defined bytes.
 */
public class TIMCustomElem extends TIMElem {

    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
