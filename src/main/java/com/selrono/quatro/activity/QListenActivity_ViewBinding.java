/*
 * Binds QListenActivity's rlv and tv_title fields from a root view and sends back-button clicks to
 * the activity's onClick. The back view is kept in a field so that unbind can remove its listener;
 * unbind then clears everything and works only once.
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

public class QListenActivity_ViewBinding implements Unbinder {
    public QListenActivity target;

    public View viewImgBack;

    @UiThread
    public QListenActivity_ViewBinding(final QListenActivity target, View source) {
        this.target = target;

        View view;
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewImgBack = view;
        // The debouncing listener calls doClick, which passes the tapped view on so that onClick
        // can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QListenActivity target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv = null;
        target.tv_title = null;

        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
