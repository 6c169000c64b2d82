/*
 * Lists users with an avatar, a name and an optional follow toggle. Each row reads one
 * QFocusEntity, and a tap on the row goes to onItemClick. A tap on the toggle flips the entity's
 * status in place, tells the listener through onFollow or onUnfollow, and redraws the list. When
 * hideFocusButton is set at construction, the toggle is hidden and never wired, so rows only
 * report taps.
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

import com.selrono.quatro.entity.QFocusEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class Q_FocusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<QFocusEntity> focusList;
    public FocusActionListener listener;
    public boolean hideFocusButton;

    /**
     * Leaves hideFocusButton false, so the follow toggle is shown.
     */
    public Q_FocusAdapter(Context context, ArrayList<QFocusEntity> focusList, FocusActionListener listener) {
        this.context = context;
        this.focusList = focusList;
        this.listener = listener;
    }

    public Q_FocusAdapter(Context context, ArrayList<QFocusEntity> focusList, FocusActionListener listener, boolean hideFocusButton) {
        this.context = context;
        this.focusList = focusList;
        this.listener = listener;
        this.hideFocusButton = hideFocusButton;
    }

    @Override
    public int getItemCount() {
        return focusList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from( viewGroup.getContext() ).inflate(R.layout.inflater_focus, viewGroup, false );
        return new FocusViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        FocusViewHolder holder = (FocusViewHolder) viewHolder;
        // CircleCrop turns the avatar into a circle before it is shown.
        Glide.with(context).load(focusList.get( i ).getUserFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatar);
        holder.name.setText( focusList.get( i ).getUserName() );
        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick( i );
            }
        } );

        // The early return skips the status label and the toggle listener. The flag is fixed for
        // each adapter, so hidden buttons stay hidden on every rebind.
        if( hideFocusButton ) {
            holder.focusButton.setVisibility( View.GONE );
            return;
        }

        // Status 1 means the user is already followed
        holder.focusButton.setText( focusList.get( i ).getStatus() == 1 ? "取关" : "关注" );
        // Any status other than 1 counts as not followed, so it gets the follow label and the
        // btn_enable background.
        holder.focusButton.setBackgroundResource( focusList.get( i ).getStatus() == 1 ? R.drawable.bg_unfocus : R.drawable.btn_enable );
        holder.focusButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is read again at tap time, so the branch follows the entity's current
                // state. For example, with status 0 a tap writes 1 and calls onFollow(i). After
                // the redraw the row shows the followed label on bg_unfocus.
                if( focusList.get( i ).getStatus() == 1 ) {
                    focusList.get( i ).setStatus( (byte) 0 );
                    listener.onUnfollow( i );
                }
                else {
                    focusList.get( i ).setStatus( (byte) 1 );
                    listener.onFollow( i );
                }

                // Rebinding every row refreshes this row's label and background from the status
                // just written.
                notifyDataSetChanged();
            }
        } );
    }

    public class FocusViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView name;
        public TextView focusButton;

        public FocusViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById( R.id.img_head );
            name = (TextView) itemView.findViewById( R.id.tv_name );
            focusButton = (TextView) itemView.findViewById( R.id.tv_focus );
        }
    }

    /**
     * All three callbacks receive the row position, which equals the index in focusList.
     */
    public interface FocusActionListener {
        void onItemClick(int i);
        void onFollow(int i);
        void onUnfollow(int i);
    }
}
