package com.selrono.quatro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.stwkdi.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public View otherView;

  public View musicBoxView;

  public View listenView;

  public View listenTextView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.img_head_other = Utils.findRequiredViewAsType(source, R.id.img_head_other, "field 'img_head_other'", ImageView.class);
    target.tv_song_name_other = Utils.findRequiredViewAsType(source, R.id.tv_song_name_other, "field 'tv_song_name_other'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_other, "field 'll_other' and method 'onClick'");
    target.ll_other = Utils.castView(view, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_song_name = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tv_song_name'", TextView.class);
    target.ll_mine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'll_mine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_listen, "field 'll_listen' and method 'onClick'");
    target.ll_listen = Utils.castView(view, R.id.ll_listen, "field 'll_listen'", LinearLayout.class);
    listenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_music_box, "field 'img_music_box' and method 'onClick'");
    target.img_music_box = Utils.castView(view, R.id.img_music_box, "field 'img_music_box'", ImageView.class);
    musicBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_listen, "field 'tv_listen' and method 'onClick'");
    target.tv_listen = Utils.castView(view, R.id.tv_listen, "field 'tv_listen'", TextView.class);
    listenTextView = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head_other = null;
    target.tv_song_name_other = null;
    target.ll_other = null;
    target.img_head = null;
    target.tv_song_name = null;
    target.ll_mine = null;
    target.ll_listen = null;
    target.img_music_box = null;
    target.tv_listen = null;

    otherView.setOnClickListener(null);
    otherView = null;
    listenView.setOnClickListener(null);
    listenView = null;
    musicBoxView.setOnClickListener(null);
    musicBoxView = null;
    listenTextView.setOnClickListener(null);
    listenTextView = null;
  }
}
