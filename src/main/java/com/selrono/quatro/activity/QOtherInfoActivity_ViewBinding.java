/*
 * Connects QOtherInfoActivity's fields to views found in a root view. Clicks on the follow, more,
 * back and message views go to the activity's single onClick, which tells them apart by id. Each
 * clickable view is held in its own field so that unbind can remove its listener later. unbind
 * nulls all eight view fields and the four listeners, and works only once because it clears target
 * first.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.stwkdi.R;

public class QOtherInfoActivity_ViewBinding implements Unbinder {
    public QOtherInfoActivity target;

    public View viewTvFocus;
    public View viewImgRight;
    public View viewImgBack;
    public View viewTvMessage;

    @UiThread
    public QOtherInfoActivity_ViewBinding(final QOtherInfoActivity target, View source) {
        this.target = target;

        View view;
        // tv_focus is both a field and a click source. It is found once, cast to TextView for the
        // field, and the same view then receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tv_focus' and method 'onClick'");
        target.tv_focus = Utils.castView(view, R.id.tv_focus, "field 'tv_focus'", TextView.class);
        viewTvFocus = view;
        // The debouncing listener calls doClick, which hands the tapped view to onClick for its id
        // switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // img_right follows the same pattern as tv_focus, but is cast to ImageView.
        view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClick'");
        target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
        viewImgRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These six views are fields only and get no listener.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_song_name = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tv_song_name'", TextView.class);
        target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
        target.img_sex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'img_sex'", ImageView.class);
        // Back and message are click sources only, so only the view reference is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message, "method 'onClick'");
        viewTvMessage = view;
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
        QOtherInfoActivity target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_focus = null;
        target.img_right = null;
        target.tv_title = null;
        target.tv_song_name = null;
        target.tv_sign = null;
        target.tv_name = null;
        target.img_head = null;
        target.img_sex = null;

        // Listeners are removed so these views no longer call onClick on an activity that has been
        // released.
        viewTvFocus.setOnClickListener(null);
        viewTvFocus = null;
        viewImgRight.setOnClickListener(null);
        viewImgRight = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewTvMessage.setOnClickListener(null);
        viewTvMessage = null;
    }
}
