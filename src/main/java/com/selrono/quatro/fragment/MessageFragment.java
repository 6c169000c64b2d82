package com.selrono.quatro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.stwkdi.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.selrono.quatro.adapter.MessageAdapter;
import com.selrono.quatro.mvp.freeze.FreezePresenter;
import com.selrono.quatro.mvp.freeze.FreezeView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.chat.mvp.chat.ChatPresenter;
import com.yy.chat.mvp.chat.ChatView;

import com.alibaba.android.arouter.launcher.ARouter;
import lib.chat.module.mvp.user.UserDetailPresenter;
import lib.chat.module.mvp.user.UserDetailView;
import lib.core.base.constant.ContentType;
import lib.core.base.constant.MessageType;
import lib.core.base.util.AppDataManager;
import app.util.JsonUtil;
import base.common.core.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment implements UserDetailView, ChatView, FreezeView
{

    public Unbinder unbinder;

    @BindView(R.id.msgRcv)
    public RecyclerView msgRcv;

    public BaseActivity activity;

    public boolean needUserUpdate;//是否需要刷新用户信息

    public List<TIMConversation> conversations = new ArrayList<>();
    public boolean hasUnread = false;

    public MessageAdapter adapter;

    public UserDetailPresenter userDetailPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = (BaseActivity) getActivity();
        freezePresenter=new FreezePresenter(this);
        userDetailPresenter = new UserDetailPresenter(this);
        chatPresenter = new ChatPresenter(this);
        chatPresenter.start();

        refresh();
        return view;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void updateMessage(TIMMessage message)
    {
        loadConversations();
    }

    public final void refresh()
    {
        loadConversations();
    }

    public final void setupAdapter()
    {
        if (adapter == null)
        {
            View emptyView = LayoutInflater.from(activity).inflate(R.layout.rcv_msg_empty, null, false);
            adapter = new MessageAdapter(R.layout.rcv_msg_item, conversations, activity);
            msgRcv.setLayoutManager(new LinearLayoutManager(getContext()));
            msgRcv.setAdapter(adapter);
            adapter.setEmptyView(emptyView);
            adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener()
            {

                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
                {
                    TIMCustomElem elem = (TIMCustomElem) conversations.get(position).getLastMsg().getElement(0);
                    MyMessage message = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);
                    long toUserId = conversations.get(position).getLastMsg().isSelf() ? message.getToUser().getUserId() : message.getChatUser().getUserId();

                    conversations.get(position).setReadMessage(conversations.get(position).getLastMsg(), new TIMCallBack()
                    {

                        @Override
                        public void onError(int i, String s)
                        {
                            userDetailPresenter.getUserDetail(AppDataManager.getLoginData().getUserVo().getUserId(), toUserId);
                            MessageFragment.this.adapter.notifyItemChanged(position, "refreshSelf");

                            int unreadMessageNum = 0;
                            for (TIMConversation conversation : MessageFragment.this.conversations)
                            {
                                unreadMessageNum += conversation.getUnreadMessageNum();
                            }
                            hasUnread = (unreadMessageNum > 0);
                            sendShowMessageRed();

                        }

                        @Override
                        public void onSuccess()
                        {
                            userDetailPresenter.getUserDetail(AppDataManager.getLoginData().getUserVo().getUserId(), toUserId);
                            MessageFragment.this.adapter.notifyItemChanged(position, "refreshSelf");

                            int unreadMessageNum = 0;
                            for (TIMConversation conversation : MessageFragment.this.conversations)
                            {
                                unreadMessageNum += conversation.getUnreadMessageNum();
                            }
                            hasUnread = (unreadMessageNum > 0);
                            sendShowMessageRed();


                        }
                    });

                }
            });
        }
        else adapter.notifyDataSetChanged();
    }

    public final void loadConversations()
    {
        List<TIMConversation> conversationList = TIMManager.getInstance().getConversationList();
        conversations.clear();
        conversations.addAll(conversationList);
        setupAdapter();

        int unreadMessageNum = 0;
        //移除空会话和更新用户信息的指令消息
        for (int i = conversations.size() - 1; i >= 0; i--)
        {
            if(conversations.get(i).getLastMsg()==null||conversations.get(i).getLastMsg().getElementCount()==0)
            {
                conversations.remove(i);
                continue;
            }
            TIMCustomElem elem = (TIMCustomElem) conversations.get(i).getLastMsg().getElement(0);
            MyMessage message = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);
            if (message.getMessageType() == MessageType.COMMAND.getType() && message.getContentType() == ContentType.NEED_UPDATE_USER_INFO.getType())
            {
                conversations.remove(i);
                needUserUpdate=true;
            }
            else unreadMessageNum+=conversations.get(i).getUnreadMessageNum();
        }

        if(needUserUpdate){
            needUserUpdate=false;
            freezePresenter.getUser(AppDataManager.getLoginData().getUserVo().getUserId(),AppDataManager.getLoginData().getUserVo().getUserId());
        }

        hasUnread = unreadMessageNum > 0;

        sendShowMessageRed();
    }


    public ChatPresenter chatPresenter;

    @Override
    public void getUserDetailSuccess(UserDetailResponse userDetailResponse)
    {
        ARouter.getInstance().build("/chat/chat").withLong("toUserId", userDetailResponse.getUserVo().getUserId()).withString("toUserName", userDetailResponse.getUserVo().getNick()).withString("toUserImId", userDetailResponse.getUserVo().getImId()).navigation();
    }

    @Override
    public void getUserDetailFailed(String message)
    {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendChatSuccess(NetWordResult result)
    {

    }

    @Override
    public void sendChatFailed(String message)
    {

    }

    @Override
    public void reportSucce()
    {

    }

    @Override
    public void onBegin()
    {

    }

    @Override
    public void onFinish()
    {

    }

    @Override
    public void onMessageShow(String msg) {

    }

    public final void sendShowMessageRed()
    {
        Intent redIntent = new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED");
        redIntent.putExtra("isShow", hasUnread);
        activity.sendBroadcast(redIntent);
    }

    public FreezePresenter freezePresenter;

    @Override
    public void getUserFreezeSucc(UserDetailResponse data) {
        Logger.log("freezeSucc:"+JsonUtil.toJson(data));
        if (data.isFreeze()&&!AppDataManager.getLoginData().isFreeze()) {
            FreezeDlg freezeDlg = new FreezeDlg(getContext(),AppDataManager.getInitData().getConfigVo().getFreezeHint());
            freezeDlg.show();
        }
    }

    @Override
    public void getUserFreezeFailed(String msg) {

    }

    @Override
    public void showVipDlg() {

    }
}
