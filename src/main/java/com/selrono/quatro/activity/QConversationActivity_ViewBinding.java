/*
 * Connects QConversationActivity to its layout. It looks up four required views and assigns them
 * to the activity's fields, then attaches debounced click listeners to four clickable views. Each
 * of those listeners forwards to the activity's single onClick, which switches on the view id.
 * unbind reverses the work: it nulls the fields, removes the listeners and drops the view
 * references. A second call throws.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.stwkdi.R;

public class QConversationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Its nullness is how a repeated unbind is
   * detected.
   */
  public QConversationActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  public View imgRightView;

  public View imgBackView;

  public View tvSendView;

  public View imgSendView;

  @UiThread
  public QConversationActivity_ViewBinding(final QConversationActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    // img_right is both a bound field and a click target. It is therefore fetched once as a plain
    // View, cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClick'");
    target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
    imgRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then hands the view to onClick, which
    // tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // img_back, tv_send and img_send have click handlers but no fields, so only their listeners
    // and references are stored.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_send, "method 'onClick'");
    imgSendView = view;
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
    QConversationActivity target = this.target;
    // The target is cleared before the fields, so calling unbind twice throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.img_right = null;
    target.edt_content = null;
    target.tv_title = null;

    imgRightView.setOnClickListener(null);
    imgRightView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    imgSendView.setOnClickListener(null);
    imgSendView = null;
  }
}
