// Stand-in for Tencent IMSDK's TIMCallBack (the real SDK's native library cannot load on the JVM).
package com.tencent.imsdk;

public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
