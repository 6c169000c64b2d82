/*
 * Lists songs by name and description, and each row has a separate "more" icon. Position i maps
 * straight to songs.get(i). The two tap targets report that index through different
 * SongActionListener callbacks.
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

import com.selrono.quatro.entity.QSongEntity;

import java.util.ArrayList;

public class Q_SongListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<QSongEntity> songs;
    public SongActionListener listener;

    /**
     * onItemClick handles the row as a whole, while onMoreClick handles the more icon alone.
     */
    public interface SongActionListener {
        public void onItemClick(int i);
        public void onMoreClick(int i);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflation uses the parent's context, so the adapter keeps no Context of its own.
        View v = LayoutInflater.from( viewGroup.getContext() ).inflate(R.layout.inflater_song, viewGroup, false );
        return new SongViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        SongViewHolder holder = (SongViewHolder) viewHolder;
        holder.name.setText( songs.get( i ).getName() );
        holder.content.setText( songs.get( i ).getContent() );

        // The icon's own click listener consumes its taps. Tapping the icon therefore fires only
        // onMoreClick, not the row handler below.
        holder.moreButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onMoreClick( i );
            }
        } );

        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick( i );
            }
        } );
    }

    /**
     * Stores only the list and the listener. The list is held by reference, so the caller must
     * notify the adapter after changing it.
     */
    public Q_SongListAdapter(Context context, ArrayList<QSongEntity> songs, SongActionListener listener) {
        this.songs = songs;
        this.listener = listener;
    }

    public class SongViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView content;
        public ImageView moreButton;

        public SongViewHolder(@NonNull View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById( R.id.tv_name );
            content = (TextView) itemView.findViewById( R.id.tv_content );
            moreButton = (ImageView) itemView.findViewById( R.id.img_more );
        }
    }
}
