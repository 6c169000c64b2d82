/*
 * RecyclerView adapter that shows each QConversationEntity as a text or an image bubble from a
 * single row layout holding both views; which one is visible is chosen on every bind.
 */
package com.selrono.quatro.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.stwkdi.R;

import com.bumptech.glide.Glide;
import com.selrono.quatro.entity.QConversationEntity;

import java.util.ArrayList;

/**
 * Chat bubbles: type 1 shows the content as text, type 2 loads the content (an image Uri string)
 * into an image bubble.
 */
public class Q_ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Read on every count and bind call, so the caller's list is the only store.
     */
    public ArrayList<QConversationEntity> entities;

    public Q_ConversationAdapter(Context context, ArrayList<QConversationEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from( viewGroup.getContext() ).inflate(R.layout.inflater_conversation, viewGroup, false );
        return new ConversationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates ConversationViewHolder.
        ConversationViewHolder holder = (ConversationViewHolder) viewHolder;
        QConversationEntity entity = entities.get( i );
        // Both visibilities are set in each branch because a recycled holder may still show the
        // other kind of bubble.
        if( entity.getType() == 2 ) {
            holder.content.setVisibility( View.GONE );
            holder.image.setVisibility( View.VISIBLE );
            // The content is read as a Uri string and Glide loads the image from it.
            Glide.with( context ).load( Uri.parse( entity.getContent() ) ).into( holder.image );
        }
        else {
            // Any type other than 2, including 1, is shown as text.
            holder.image.setVisibility( View.GONE );
            holder.content.setVisibility( View.VISIBLE );
            holder.content.setText( entity.getContent() );
        }
    }

    public class ConversationViewHolder extends RecyclerView.ViewHolder {
        public TextView content;
        public ImageView image;

        public ConversationViewHolder(@NonNull View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById( R.id.tv_content );
            image = (ImageView) itemView.findViewById( R.id.img_content );
        }
    }
}
