/*
 * ButterKnife binding for QOtherListenActivity. The constructor finds each required view in
 * source, stores five into the activity's fields, and gives four clickable views debouncing
 * listeners that all forward to the same onClick switch. The clickable views are also kept here so
 * unbind can detach their listeners. unbind nulls everything and can succeed once; a later call
 * throws because target is cleared first.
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

public class QOtherListenActivity_ViewBinding implements Unbinder {
    public QOtherListenActivity target;
 /**
  * These four references exist so unbind can remove the click listeners; the activity never reads
  * them.
  */
 public View viewImgFocus;
 public View viewImgStatus;
 public View viewImgBack;
 public View viewImgFabulous;

  @UiThread
    public QOtherListenActivity_ViewBinding(final QOtherListenActivity target, View source) {
        this.target = target;
    View view;

  // The description string names the field and method in the error raised when this id is missing
  // from the inflated layout.
  view = Utils.findRequiredView(source, R.id.img_focus, "field 'img_focus' and method 'onClick'");
  // castView fails with the same kind of message if the view is not an ImageView.
  target.img_focus = Utils.castView(view, R.id.img_focus, "field 'img_focus'", ImageView.class);
  viewImgFocus = view;
  // The debouncing listener ignores a click that arrives while an earlier debounced click is still
  // pending, which stops a double tap from toggling the follow state twice.
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onClick(v);
   }
  });
  // These three views only fill fields and have no click handling.
  target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
  target.tv_song_name = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tv_song_name'", TextView.class);
  view = Utils.findRequiredView(source, R.id.img_status, "field 'img_status' and method 'onClick'");
  target.img_status = Utils.castView(view, R.id.img_status, "field 'img_status'", ImageView.class);
  viewImgStatus = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onClick(v);
   }
  });
  // img_back and img_fabulous are looked up only to attach listeners; no activity field receives
  // them.
  view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
  viewImgBack = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onClick(v);
   }
  });
  view = Utils.findRequiredView(source, R.id.img_fabulous, "method 'onClick'");
  viewImgFabulous = view;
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
        QOtherListenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest means a second unbind fails at the check above rather
        // than touching nulled views.
        this.target = null;

  target.img_focus = null;
  target.tv_title = null;
  target.img_head = null;
  target.tv_song_name = null;
  target.img_status = null;

  // Listeners are removed so the views no longer reference the released activity.
  viewImgFocus.setOnClickListener(null);
  viewImgFocus = null;
  viewImgStatus.setOnClickListener(null);
  viewImgStatus = null;
  viewImgBack.setOnClickListener(null);
  viewImgBack = null;
  viewImgFabulous.setOnClickListener(null);
  viewImgFabulous = null;
    }
}
