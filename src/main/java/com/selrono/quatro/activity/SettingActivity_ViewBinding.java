/*
 * ButterKnife binding for SettingActivity. The constructor finds seven required views, stores each
 * into the activity's field, and gives each a debouncing listener that forwards to the single
 * onViewClicked switch. Every clickable view is also kept here, so unbind can null the seven
 * fields and detach the seven listeners. Binding fails at the first missing id or mismatched view
 * type, with a message naming the field and method. unbind can succeed once; target is cleared
 * first, so any later call throws.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.stwkdi.R;

public class SettingActivity_ViewBinding implements Unbinder {
    public SettingActivity target;
 /**
  * There is one reference per clickable view, kept only so unbind can remove its listener.
  */
 public View viewBackTv;
 public View viewUserAgreementRl;
 public View viewPrivacyPolicyRl;
 public View viewLogoutTv;
 public View viewLogoffTv;
 public View viewFeedbackRL;
 public View viewComplaint;

  @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;
    View view;

  // The description string supplies the error text if backTv is absent from the layout.
  view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
  // backTv must be a TextView, or castView throws.
  target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
  viewBackTv = view;
  // The debouncing listener ignores a tap while an earlier debounced tap is still pending, so the
  // cancellation and complaint dialogs are not opened twice by a double tap.
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onViewClicked(v);
   }
  });
  // The two RelativeLayout rows both open article pages, so their ids must stay distinct for the
  // switch in onViewClicked.
  view = Utils.findRequiredView(source, R.id.userAgreementRl, "field 'userAgreementRl' and method 'onViewClicked'");
  target.userAgreementRl = Utils.castView(view, R.id.userAgreementRl, "field 'userAgreementRl'", RelativeLayout.class);
  viewUserAgreementRl = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onViewClicked(v);
   }
  });
  view = Utils.findRequiredView(source, R.id.privacyPolicyRl, "field 'privacyPolicyRl' and method 'onViewClicked'");
  target.privacyPolicyRl = Utils.castView(view, R.id.privacyPolicyRl, "field 'privacyPolicyRl'", RelativeLayout.class);
  viewPrivacyPolicyRl = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onViewClicked(v);
   }
  });
  // logoutTv and logoffTv follow the same find, cast and store pattern, but lead to different
  // branches.
  view = Utils.findRequiredView(source, R.id.logoutTv, "field 'logoutTv' and method 'onViewClicked'");
  target.logoutTv = Utils.castView(view, R.id.logoutTv, "field 'logoutTv'", TextView.class);
  viewLogoutTv = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onViewClicked(v);
   }
  });
  view = Utils.findRequiredView(source, R.id.logoffTv, "field 'logoffTv' and method 'onViewClicked'");
  target.logoffTv = Utils.castView(view, R.id.logoffTv, "field 'logoffTv'", TextView.class);
  viewLogoffTv = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onViewClicked(v);
   }
  });
  // feedbackRL and complaint are the last two bindings. Adding a view means a field, a listener
  // and matching cleanup in unbind.
  view = Utils.findRequiredView(source, R.id.feedbackRL, "field 'feedbackRL' and method 'onViewClicked'");
  target.feedbackRL = Utils.castView(view, R.id.feedbackRL, "field 'feedbackRL'", RelativeLayout.class);
  viewFeedbackRL = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onViewClicked(v);
   }
  });
  view = Utils.findRequiredView(source, R.id.complaint, "field 'complaint' and method 'onViewClicked'");
  target.complaint = Utils.castView(view, R.id.complaint, "field 'complaint'", RelativeLayout.class);
  viewComplaint = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onViewClicked(v);
   }
  });
    }

  @Override
  @CallSuper
  public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeated unbind stop at the check above.
        this.target = null;

  // The activity's seven fields are cleared so they no longer hold views after unbinding.
  target.backTv = null;
  target.userAgreementRl = null;
  target.privacyPolicyRl = null;
  target.logoutTv = null;
  target.logoffTv = null;
  target.feedbackRL = null;
  target.complaint = null;

  // Each listener is removed before its reference is dropped, so the views no longer call into the
  // activity.
  viewBackTv.setOnClickListener(null);
  viewBackTv = null;
  viewUserAgreementRl.setOnClickListener(null);
  viewUserAgreementRl = null;
  viewPrivacyPolicyRl.setOnClickListener(null);
  viewPrivacyPolicyRl = null;
  viewLogoutTv.setOnClickListener(null);
  viewLogoutTv = null;
  viewLogoffTv.setOnClickListener(null);
  viewLogoffTv = null;
  viewFeedbackRL.setOnClickListener(null);
  viewFeedbackRL = null;
  viewComplaint.setOnClickListener(null);
  viewComplaint = null;
    }
}
