/*
 * Connects the views of the dynamic screen's layout to fields of a QDynamicActivity and routes the
 * clicks of seven views to its single onClick method. The constructor looks up each view in
 * source, stores those the activity keeps as fields, and keeps its own reference to every
 * clickable view so unbind can detach its listener later. unbind clears both sets of references
 * and may run only once per instance.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.stwkdi.R;

import com.selrono.quatro.view.Q_LoadMoreRecycleView;

/**
 * Holds the activity until unbind, so the activity and its views stay reachable from this object
 * while it is bound.
 */
public class QDynamicActivity_ViewBinding implements Unbinder {
    public QDynamicActivity target;

    /**
     * Clickable views kept only here, so unbind can remove their listeners even when the activity
     * has no field for them.
     */
    public View viewFlComment;
    public View viewImgSend;
    public View viewImgBack;
    public View viewImgRight;
    public View viewLlFocus;
    public View viewLlMessage;
    public View viewLlReply;

    /**
     * Each description string names the field or method the id serves and is used in the error
     * that ButterKnife's Utils throws when the id is absent from source or the view has the wrong
     * type.
     */
    @UiThread
    public QDynamicActivity_ViewBinding(final QDynamicActivity target, View source) {
        this.target = target;

        View view;
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", Q_LoadMoreRecycleView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // img_right is both a field and a click source, so it is found once as a plain View, cast
        // for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClick'");
        target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
        viewImgRight = view;
        // DebouncingOnClickListener is ButterKnife's debounced listener, so a burst of rapid
        // clicks does not all reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.img_focus = Utils.findRequiredViewAsType(source, R.id.img_focus, "field 'img_focus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_comment, "field 'fl_comment' and method 'onClick'");
        target.fl_comment = Utils.castView(view, R.id.fl_comment, "field 'fl_comment'", FrameLayout.class);
        viewFlComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
        // The views from here on are bound only for clicks, so no activity field receives them.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
        viewLlMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_focus, "method 'onClick'");
        viewLlFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_reply, "method 'onClick'");
        viewLlReply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_send, "method 'onClick'");
        viewImgSend = view;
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
        QDynamicActivity target = this.target;
        // A second call fails at once instead of running on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the activity fields, so this binding no longer holds the activity once
        // unbind returns.
        this.target = null;

        target.rlv = null;
        target.tv_title = null;
        target.img_right = null;
        target.img_focus = null;
        target.fl_comment = null;
        target.edt_content = null;

        // Listeners are detached before the references are dropped, so a view that lives on cannot
        // call back into a released activity.
        viewImgRight.setOnClickListener(null);
        viewImgRight = null;
        viewFlComment.setOnClickListener(null);
        viewFlComment = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewLlMessage.setOnClickListener(null);
        viewLlMessage = null;
        viewLlFocus.setOnClickListener(null);
        viewLlFocus = null;
        viewLlReply.setOnClickListener(null);
        viewLlReply = null;
        viewImgSend.setOnClickListener(null);
        viewImgSend = null;
    }
}
