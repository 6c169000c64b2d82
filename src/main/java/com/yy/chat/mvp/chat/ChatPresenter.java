/*
 * start hooks the view into TIMManager's message stream; each batch is handed over one message at
 * a time, in list order.
 */
package com.yy.chat.mvp.chat;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;

public class ChatPresenter {

    private final ChatView view;

    public ChatPresenter(ChatView view) {
        this.view = view;
    }

    /**
     * Starts listening for new IM messages; each one is handed to the view.
     */
    public void start() {
        // Every call adds another listener, so calling start twice would deliver each message to
        // the view twice.
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                for (TIMMessage msg : msgs) {
                    view.updateMessage(msg);
                }
                // Let later listeners see the messages too
                return false;
            }
        });
    }
}
