/*
 * Binds the list and title views of QFocusActivity's layout and routes clicks on img_back to its
 * onClick method. unbind reverses this once, clearing the fields and the listener.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.stwkdi.R;

public class QFocusActivity_ViewBinding implements Unbinder {
    public QFocusActivity target;

    /**
     * Kept because the activity has no field for img_back, yet unbind must reach it.
     */
    public View viewImgBack;

    @UiThread
    public QFocusActivity_ViewBinding(final QFocusActivity target, View source) {
        this.target = target;

        View view;
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Utils.findRequiredView throws if img_back is missing from source.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QFocusActivity target = this.target;
        // Calling unbind a second time throws, since target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv = null;
        target.tv_title = null;

        // The listener is removed before the reference is dropped.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
