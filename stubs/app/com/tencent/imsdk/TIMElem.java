// Stand-in for Tencent IMSDK's TIMElem (the real SDK's native library cannot load on the JVM).
package com.tencent.imsdk;

/**
 * One element of a message.
 */
public class TIMElem {
}
