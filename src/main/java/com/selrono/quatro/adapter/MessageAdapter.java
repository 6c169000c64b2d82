/*
 * Binds Tencent IM conversations to rows: the last message of each holds a custom element whose
 * bytes are JSON for MyMessage, and the row is built from it. A payload bind with refreshSelf
 * refreshes only the unread badge.
 */
package com.selrono.quatro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.stwkdi.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;

import app.util.JsonUtil;

import java.util.List;

/**
 * One row per IM conversation: the partner's avatar and name, the last message and the unread count.
 */
public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {

    /**
     * Used as the Glide context for the avatars.
     */
    public BaseActivity activity;

    public MessageAdapter(int layoutResId, List<TIMConversation> data, BaseActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TIMConversation item) {
        TIMMessage lastMsg = item.getLastMsg();
        // Assumes element 0 of the last message is a custom element; other element types fail this
        // cast.
        TIMCustomElem elem = (TIMCustomElem) lastMsg.getElement(0);
        // The bytes become a String in the platform's default charset before JSON parsing.
        MyMessage message = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);
        // The partner is the receiver of the user's own messages and the sender of the others
        UserVo partner = lastMsg.isSelf() ? message.getToUser() : message.getChatUser();

        holder.setText(R.id.tv_name, partner.getNick());
        holder.setText(R.id.tv_content, message.getContent());
        // The avatar is loaded through Glide and cropped to a circle.
        Glide.with(activity).load(partner.getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.img_head));
        showUnread(holder, item);
    }

    /**
     * Other payloads leave the row unchanged.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, TIMConversation item, @NonNull List<?> payloads) {
        // "refreshSelf": the conversation was read, only its unread count changed
        if (payloads.contains("refreshSelf")) showUnread(holder, item);
    }

    private void showUnread(BaseViewHolder holder, TIMConversation item) {
        // A count of 0 hides the badge; any other count is shown as its number, for example 3
        // shows "3".
        long unread = item.getUnreadMessageNum();
        TextView unreadTv = holder.getView(R.id.tv_unread);
        unreadTv.setText(String.valueOf(unread));
        unreadTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }
}
