/*
 * ChatPresenter calls only updateMessage, once for each new IM message; the others report sending,
 * reporting and the VIP prompt.
 */
package com.yy.chat.mvp.chat;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.tencent.imsdk.TIMMessage;

import base.common.core.mvp.MvpView;

public interface ChatView extends MvpView {

    /** A new IM message arrived. */
    void updateMessage(TIMMessage message);

    void sendChatSuccess(NetWordResult result);

    void sendChatFailed(String message);

    void reportSucce();

    void showVipDlg();
}
