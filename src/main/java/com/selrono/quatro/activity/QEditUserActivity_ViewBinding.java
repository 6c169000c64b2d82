/*
 * Binds five views of QEditUserActivity's layout to its fields and routes clicks on img_back and
 * tv_save to its OnClick method. The constructor finds each required view in source and keeps the
 * two clickable views so unbind can later clear their listeners. unbind nulls the activity fields
 * and these references, and throws if called a second time.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.stwkdi.R;

/**
 * Keeps the activity from construction until unbind.
 */
public class QEditUserActivity_ViewBinding implements Unbinder {
    public QEditUserActivity target;

    public View viewImgBack;
    public View viewTvSave;

    /**
     * Any id missing from source makes its lookup throw, so the layout must contain all seven ids.
     */
    @UiThread
    public QEditUserActivity_ViewBinding(final QEditUserActivity target, View source) {
        this.target = target;

        View view;
        target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // edt_name is bound as a TextView, matching the field type declared in the activity.
        target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", TextView.class);
        target.edt_sign = Utils.findRequiredViewAsType(source, R.id.edt_sign, "field 'edt_sign'", EditText.class);
        // img_back and tv_save are kept only here, as the activity declares no field for them.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'OnClick'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'OnClick'");
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QEditUserActivity target = this.target;
        // The null target marks a binding that was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_head = null;
        target.tv_sex = null;
        target.tv_title = null;
        target.edt_name = null;
        target.edt_sign = null;

        // Removing the listeners first stops a delayed click from calling OnClick on a finished
        // activity.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
    }
}
