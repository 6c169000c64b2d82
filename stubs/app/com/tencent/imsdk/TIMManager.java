// Stand-in for Tencent IMSDK's TIMManager (the real SDK's native library cannot load on the JVM).
// Conversations live in memory; deliver() stands for the IM server delivering a message to this user.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();

    /** Most recently active first. */
    private final List<TIMConversation> conversations = new ArrayList<>();
    private final List<TIMMessageListener> listeners = new ArrayList<>();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return the conversations, most recently active first (a copy)
     */
    public List<TIMConversation> getConversationList() {
        // Starts empty and holds only what deliver() filed; the real SDK loads conversations from
        // local storage and the server after login.
        return new ArrayList<>(conversations);
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    /**
     * Stand-in only (no such member in the real SDK): the IM server delivers msg to this user in the
     * one-to-one conversation with peer. The message is filed under that conversation (created when new,
     * moved to the top of the list), counts as unread unless {@link TIMMessage#isSelf()}, and the message
     * listeners are told, in the order they were added, until one returns true. Call it on the main thread.
     */
    public void deliver(String peer, TIMMessage msg) {
        TIMConversation conversation = null;
        for (TIMConversation c : conversations) {
            if (c.getPeer().equals(peer)) {
                conversation = c;
                break;
            }
        }
        if (conversation == null) conversation = new TIMConversation(peer);
        else conversations.remove(conversation);
        conversations.add(0, conversation);

        msg.timestamp = System.currentTimeMillis() / 1000;
        conversation.add(msg);

        List<TIMMessage> msgs = Collections.singletonList(msg);
        for (TIMMessageListener listener : new ArrayList<>(listeners)) {
            if (listener.onNewMessages(msgs)) break;
        }
    }
}
