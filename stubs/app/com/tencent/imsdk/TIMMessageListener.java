// Stand-in for Tencent IMSDK's TIMMessageListener (the real SDK's native library cannot load on the JVM).
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {

    /**
     * Called with newly arrived messages. Returning true ends the chain: later listeners are not told.
     */
    boolean onNewMessages(List<TIMMessage> msgs);
}
