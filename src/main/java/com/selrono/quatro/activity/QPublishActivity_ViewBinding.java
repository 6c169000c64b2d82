/*
 * ButterKnife binding for QPublishActivity. The constructor stores four views into the activity's
 * fields and attaches debouncing listeners to three clickable views, all forwarding to onClick.
 * Those three views are kept here so unbind can detach them. unbind works once and throws on any
 * later call.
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

public class QPublishActivity_ViewBinding implements Unbinder {
    public QPublishActivity target;
 public View viewImgPhoto;
 public View viewImgBack;
 public View viewTvCommit;

  @UiThread
    public QPublishActivity_ViewBinding(final QPublishActivity target, View source) {
        this.target = target;
    View view;

  // The editor, counter and title only fill fields. A missing id or a wrong view type fails with a
  // message naming the field.
  target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
  target.tv_indicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tv_indicator'", TextView.class);
  target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  // img_photo is both a field and a click source, so one lookup serves both.
  view = Utils.findRequiredView(source, R.id.img_photo, "field 'img_photo' and method 'onClick'");
  target.img_photo = Utils.castView(view, R.id.img_photo, "field 'img_photo'", ImageView.class);
  viewImgPhoto = view;
  // Debouncing stops rapid double taps from opening the picker or committing twice.
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onClick(v);
   }
  });
  // img_back and tv_commit are found only for their listeners; the activity has no fields for
  // them.
  view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
  viewImgBack = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onClick(v);
   }
  });
  view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
  viewTvCommit = view;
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
        QPublishActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw at the check above.
        this.target = null;

  target.edt_content = null;
  target.tv_indicator = null;
  target.tv_title = null;
  target.img_photo = null;

  // Detaching listeners keeps the views from holding the released activity.
  viewImgPhoto.setOnClickListener(null);
  viewImgPhoto = null;
  viewImgBack.setOnClickListener(null);
  viewImgBack = null;
  viewTvCommit.setOnClickListener(null);
  viewTvCommit = null;
    }
}
