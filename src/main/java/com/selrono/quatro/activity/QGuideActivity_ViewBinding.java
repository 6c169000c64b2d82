/*
 * Connects the ll_start view of QGuideActivity's layout to its onClick method and removes that
 * listener on unbind. The activity has no bound fields, so the listener is the only link made.
 */
package com.selrono.quatro.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.stwkdi.R;

public class QGuideActivity_ViewBinding implements Unbinder {
    public QGuideActivity target;

    /**
     * Holds ll_start so unbind can detach its listener.
     */
    public View viewLlStart;

    @UiThread
    public QGuideActivity_ViewBinding(final QGuideActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if ll_start is not in source, so the guide layout must contain it.
        view = Utils.findRequiredView(source, R.id.ll_start, "method 'onClick'");
        viewLlStart = view;
        // Debounced, so a quick double tap does not open the main screen twice.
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
        QGuideActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit the null view reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewLlStart.setOnClickListener(null);
        viewLlStart = null;
    }
}
