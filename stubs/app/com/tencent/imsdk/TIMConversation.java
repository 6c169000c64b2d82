// Stand-in for Tencent IMSDK's TIMConversation (the real SDK's native library cannot load on the JVM).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-to-one conversation, kept in memory by {@link TIMManager}.
 */
public class TIMConversation {

    private final String peer;
    /** Oldest first. */
    private final List<TIMMessage> messages = new ArrayList<>();
    /** Index in messages of the last message read; -1 when none. */
    private int readIndex = -1;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    /**
     * @return the newest message, or null when the conversation holds none
     */
    public TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * @return how many messages from the peer came after the last one read
     */
    public long getUnreadMessageNum() {
        long unread = 0;
        for (int i = readIndex + 1; i < messages.size(); i++) {
            if (!messages.get(i).isSelf()) unread++;
        }
        return unread;
    }

    /**
     * Marks the messages up to and including lastRead as read (all of them when lastRead is null).
     */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack callback) {
        // Read state stays in this object; the real SDK also reports it to the IM server.
        int index = lastRead == null ? messages.size() - 1 : messages.indexOf(lastRead);
        if (index < 0) {
            if (callback != null) callback.onError(6014, "message not in conversation");
            return;
        }
        if (index > readIndex) readIndex = index;
        if (callback != null) callback.onSuccess();
    }

    void add(TIMMessage msg) {
        messages.add(msg);
    }
}
