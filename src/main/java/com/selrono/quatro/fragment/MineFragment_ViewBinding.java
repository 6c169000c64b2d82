/*
 * Binds views from the fragment's layout to fields of MineFragment and sends clicks on six of them
 * to the fragment's onClick. The constructor looks up each view by id in source, and the required
 * lookups throw if a view is missing or has the wrong type. It keeps the clickable views in its
 * own fields so that unbind can detach their listeners after the fragment's fields are cleared.
 * unbind may run only once, because it nulls target first and a second call finds it null and
 * throws.
 */
package com.selrono.quatro.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.stwkdi.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  public MineFragment target;

  /**
   * These six fields hold the views that got click listeners, so unbind can remove the listeners
   * without going through the target's fields, which it has already nulled.
   */
  public View flHeadView;
  public View llNameView;
  public View llListenView;
  public View llFocusView;
  public View imgRightView;
  public View vipLlView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    View view;
    // The view is looked up once and then cast, because the same untyped View is needed both for
    // the typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.fl_head, "field 'fl_head' and method 'onClick'");
    target.fl_head = Utils.castView(view, R.id.fl_head, "field 'fl_head'", FrameLayout.class);
    flHeadView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it forwards one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share target.onClick, so that method must tell them apart by the
        // id of v.
        target.onClick(v);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_sex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'img_sex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'll_name' and method 'onClick'");
    target.ll_name = Utils.castView(view, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field tv_listener is bound to the id tv_listen; the names differ, so search by id when
    // tracing this view.
    target.tv_listener = Utils.findRequiredViewAsType(source, R.id.tv_listen, "field 'tv_listener'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_listen, "field 'll_listen' and method 'onClick'");
    target.ll_listen = Utils.castView(view, R.id.ll_listen, "field 'll_listen'", LinearLayout.class);
    llListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_focus, "field 'll_focus' and method 'onClick'");
    target.ll_focus = Utils.castView(view, R.id.ll_focus, "field 'll_focus'", LinearLayout.class);
    llFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_dynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
    // ll_dynamic is bound but gets no click listener, unlike the other ll_ containers.
    target.ll_dynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'll_dynamic'", LinearLayout.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.vipTime = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_ll, "field 'vipLl' and method 'onClick'");
    target.vipLl = Utils.castView(view, R.id.vip_ll, "field 'vipLl'", LinearLayout.class);
    vipLlView = view;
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
    MineFragment target = this.target;
    // The check comes before any clearing, so a second call throws without touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the fragment holds no view references after unbinding.
    target.img_head = null;
    target.fl_head = null;
    target.tv_name = null;
    target.img_sex = null;
    target.ll_name = null;
    target.tv_listener = null;
    target.ll_listen = null;
    target.tv_focus = null;
    target.ll_focus = null;
    target.tv_dynamic = null;
    target.ll_dynamic = null;
    target.rlv = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.rlTitle = null;
    target.tvSign = null;
    target.vipTime = null;
    target.vipLl = null;

    // Removing each listener also drops the anonymous listener's reference to target.
    flHeadView.setOnClickListener(null);
    flHeadView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llListenView.setOnClickListener(null);
    llListenView = null;
    llFocusView.setOnClickListener(null);
    llFocusView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    vipLlView.setOnClickListener(null);
    vipLlView = null;
  }
}
