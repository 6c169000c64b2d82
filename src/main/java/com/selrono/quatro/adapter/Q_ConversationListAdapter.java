/*
 * Feeds a RecyclerView of chat conversations that starts with one fixed system-message row. The
 * adapter reports one more row than the conversations list holds. Position 0 gets constant text
 * and a bell icon, and each later position p shows conversations.get(p - 1). Row taps reach the
 * ConversationClickListener as a list index, not an adapter position. The public fields context,
 * conversations and listener are read while counting and binding, so they must be set before the
 * adapter is attached.
 */
package com.selrono.quatro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.stwkdi.R;

import com.selrono.quatro.entity.QConversationListEntity;

import app.util.DateUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class Q_ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<QConversationListEntity> conversations;
    public ConversationClickListener listener;
    /**
     * Receives the zero-based index into conversations of the tapped row.
     */
    public interface ConversationClickListener {
        public void onItemClick(int i);
    }

    @Override
    public int getItemCount() {
        // One extra row for the fixed system-message entry
        return conversations.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from( viewGroup.getContext() ).inflate(R.layout.infalter_conversation_list, viewGroup, false );
        return new ConversationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ConversationViewHolder holder = (ConversationViewHolder) viewHolder;

        // Position 0 is the system-message entry; conversations start at position 1
        if( i == 0 ) {
            holder.name.setText( "系统消息" );
            holder.content.setText( "暂无系统消息" );
            Glide.with(context).load(R.mipmap.icon_bell).into(holder.avatar);
            // Holders are recycled, so the time must be cleared here. Otherwise a holder that last
            // showed a conversation would keep its timestamp in the system row.
            holder.time.setText( "" );
            // The empty handler replaces any conversation listener left on a recycled holder, so
            // tapping the system row does nothing.
            holder.itemView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            } );
        }
        else {
            // Every lookup is shifted by one to skip the system row. With three conversations the
            // count is 4, and position 3 reads conversations.get(2).
            holder.name.setText( conversations.get( i - 1 ).getToUserName() );
            holder.content.setText( conversations.get( i - 1 ).getLastMessage() );
            Glide.with(context).load(conversations.get( i - 1 ).getFaceStr()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatar);
            holder.time.setText( DateUtil.formatTime( conversations.get( i - 1 ).getTime() ) );
            holder.itemView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports i - 1, so a tap at position 3 reaches the listener as index 2.
                    listener.onItemClick( i - 1 );
                }
            } );
        }
    }

    public class ConversationViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView name;
        public TextView content;
        public TextView time;

        public ConversationViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById( R.id.img_head );
            name = (TextView) itemView.findViewById( R.id.tv_name );
            content = (TextView) itemView.findViewById( R.id.tv_content );
            time = (TextView) itemView.findViewById( R.id.tv_time );
        }
    }
}
