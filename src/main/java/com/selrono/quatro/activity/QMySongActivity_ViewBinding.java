/*
 * Binds QMySongActivity's title, add-song image and list fields from a root view. Clicks on the
 * add view and the back view go to the activity's onClick, which tells them apart by id. Both
 * clickable views are kept in fields so unbind can detach their listeners, and unbind also nulls
 * the bound fields and may run only once.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.stwkdi.R;

public class QMySongActivity_ViewBinding implements Unbinder {
    public QMySongActivity target;

    public View viewImgRight;
    public View viewImgBack;

    @UiThread
    public QMySongActivity_ViewBinding(final QMySongActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // img_right is both a bound field and a click source. It is looked up once, cast to
        // ImageView for the field, and the same view then receives the listener.
        view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClick'");
        target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
        viewImgRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rlv only fills a field and gets no listener.
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        // Back is a click source only, so just the view reference is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewImgBack = view;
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
        QMySongActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.img_right = null;
        target.rlv = null;

        // Listeners are removed so these views stop calling onClick on an activity that has been
        // released.
        viewImgRight.setOnClickListener(null);
        viewImgRight = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
