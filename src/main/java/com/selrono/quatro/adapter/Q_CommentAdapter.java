/*
 * RecyclerView adapter over a list of CommentDao rows, each shown as its content and its formatted
 * time; it reads the list it was given, so changes to that list show after a notify call.
 */
package com.selrono.quatro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.stwkdi.R;

import com.selrono.quatro.data.CommentDao;

import app.util.DateUtil;

import java.util.List;

/**
 * Lists the stored comments of a post with their time.
 */
public class Q_CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Held by reference; the count and each row come from it at bind time.
     */
    public List<CommentDao> comments;
    public Callback callback;

    /**
     * Handed in by the screen; it has no members.
     */
    public interface Callback {
    }

    public Q_CommentAdapter(Context context, List<CommentDao> comments, Callback callback) {
        this.context = context;
        this.comments = comments;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // One row layout for every position; the RecyclerView attaches it later, hence false.
        View v = LayoutInflater.from( viewGroup.getContext() ).inflate(R.layout.inflater_comment, viewGroup, false );
        return new CommentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only makes CommentViewHolder.
        CommentViewHolder holder = (CommentViewHolder) viewHolder;
        holder.content.setText( comments.get( i ).getContent() );
        // time is passed as stored to DateUtil.formatTime.
        holder.time.setText( DateUtil.formatTime( comments.get( i ).getTime() ) );
    }

    /**
     * Looks up both text views once, so binds only set text.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView content;
        public TextView time;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById( R.id.tv_content );
            time = (TextView) itemView.findViewById( R.id.tv_time );
        }
    }
}
