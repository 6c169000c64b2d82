// Stand-in for Tencent IMSDK's TIMMessage (the real SDK's native library cannot load on the JVM).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    private final List<TIMElem> elements = new ArrayList<>();
    private boolean self;
    /** Seconds since the epoch; set again when the server delivers the message. */
    long timestamp = System.currentTimeMillis() / 1000;

    /**
     * @return 0 on success
     */
    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }

    /**
     * Whether the signed-in user sent this message (stand-in: the real SDK compares the sender with the
     * logged-in user).
     */
    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    /**
     * @return the message time in seconds
     */
    public long timestamp() {
        return timestamp;
    }
}
