/*
 * ButterKnife binding for DynamicFragment. The constructor assigns rlv and routes debounced
 * img_publish clicks to target.onClick, and unbind undoes both.
 */
package com.selrono.quatro.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.stwkdi.R;

import com.selrono.quatro.view.Q_LoadMoreRecycleView;

public class DynamicFragment_ViewBinding implements Unbinder {
  public DynamicFragment target;

  public View publishView;

  @UiThread
  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", Q_LoadMoreRecycleView.class);
    view = Utils.findRequiredView(source, R.id.img_publish, "method 'onClick'");
    publishView = view;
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
    DynamicFragment target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;

    // Removing the listener drops its reference to the fragment, so the view no longer keeps it
    // reachable.
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
