/*
 * Shows the user's posts as rows of text plus a picture with rounded corners. Each position i maps
 * directly to dynamics.get(i), and a tap on a row goes to the DynamicClickListener with that same
 * index.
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

import com.selrono.quatro.data.DynamicDao;

import app.util.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;

public class Q_MineDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<DynamicDao> dynamics;
    public DynamicClickListener listener;

    public interface DynamicClickListener {
        public void onItemClick(int i);
    }

    /**
     * The list is held by reference, so later changes to it appear only after the caller notifies
     * the adapter.
     */
    public Q_MineDynamicAdapter(Context context, ArrayList<DynamicDao> dynamics, DynamicClickListener listener) {
        this.context = context;
        this.dynamics = dynamics;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dynamics.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from( viewGroup.getContext() ).inflate(R.layout.inflater_mine_dynamic, viewGroup, false );
        return new DynamicViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        DynamicViewHolder holder = (DynamicViewHolder) viewHolder;
        holder.content.setText( dynamics.get( i ).getContentStr() );
        // Glide runs the transformations in order. CenterCrop first fills the view's box, then
        // RoundedCorners rounds the corners of that cropped bitmap. In the reverse order the crop
        // would cut away part of the rounding. The radius is 10 dp converted to pixels, so it
        // looks the same at every screen density.
        Glide.with(context).load(dynamics.get( i ).getImgPath()).transform(new CenterCrop(), new RoundedCorners( DensityUtil.dp2px(context, 10.0F ) ))
                .into(holder.image);
        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bound position, which equals the index in dynamics.
                listener.onItemClick( i );
            }
        } );
    }

    /**
     * Looks up both views once per holder, so binding only sets their content.
     */
    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        public TextView content;
        public ImageView image;

        public DynamicViewHolder(@NonNull View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById( R.id.tv_content );
            image = (ImageView) itemView.findViewById( R.id.img_content );
        }
    }
}
