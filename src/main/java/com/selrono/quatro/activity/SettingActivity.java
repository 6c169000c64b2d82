/*
 * Settings screen that routes to the user agreement and privacy pages, feedback, a complaint
 * dialog whose text can be copied, logout, and account cancellation. Logout and a completed
 * cancellation run the same four steps: open the login route, replace the stored login response
 * with an empty one, clear the session, and finish every tracked activity except LoginActivity.
 * Cancellation is started from a confirmation dialog through CancellationPresenter, which is built
 * with this activity as its CancellationViews. The onCancellation callback then repeats the logout
 * steps and adds a success toast.
 */
package com.selrono.quatro.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.stwkdi.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.app.core.SessionManager;
import lib.core.base.util.AppDataManager;
import com.base.app.util.ExitManager;
import com.base.app.util.ToastUtils;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.module_login_register.activity.LoginActivity;
import com.selrono.quatro.dialog.CancellationDlg;
import com.selrono.quatro.dialog.ComplaintDlg;
import com.selrono.quatro.mvp.cancellation.CancellationPresenter;
import com.selrono.quatro.mvp.cancellation.CancellationViews;

public class SettingActivity extends com.miriria.base_self_innovate.base_.BaseActivity implements CancellationViews {

    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.userAgreementRl)
    public RelativeLayout userAgreementRl;
    @BindView(R.id.privacyPolicyRl)
    public RelativeLayout privacyPolicyRl;
    @BindView(R.id.logoutTv)
    public TextView logoutTv;
    @BindView(R.id.logoffTv)
    public TextView logoffTv;
    @BindView(R.id.feedbackRL)
    public RelativeLayout feedbackRL;
    @BindView(R.id.complaint)
    public RelativeLayout complaint;
    @Override
    @SuppressLint({"NewApi"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is set up before the layout is inflated and bound.
        initStatusBar();
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // The presenter gets this activity as its view and is used only from the cancellation
        // dialog's callback.
        this.presenter = new CancellationPresenter(this);

    }

    public CancellationPresenter presenter;
    @Override
    public void onMessageShow(String message) {

    }

    @OnClick({R.id.backTv, R.id.userAgreementRl, R.id.privacyPolicyRl, R.id.logoutTv, R.id.logoffTv, R.id.feedbackRL, R.id.complaint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.userAgreementRl:
                openUserAgreement();
                break;
            case R.id.privacyPolicyRl:
                openPrivacyPolicy();
                break;
            case R.id.logoutTv:
            {
                // Navigation to login is issued before the state is reset. LoginActivity is
                // excluded from finishAllExcept so the login screen is kept while the rest of the
                // tracked stack closes.
                ARouter.getInstance().build("/login_register/login").navigation();
                AppDataManager.setLoginResponse(new LoginResponse());
                SessionManager.getInstance().clear();
                ExitManager.getInstance().finishAllExcept(new Class[]{LoginActivity.class});
            }
                break;
            case R.id.logoffTv: {
                // The lambda is given to the dialog, and the cancellation request is sent only
                // when the dialog invokes it.
                new CancellationDlg(this, () -> {
                    presenter.cancellation();
                }).show();
                break;
            }
            case R.id.feedbackRL: {
                // Feedback is opened with an explicit Intent rather than through the router.
                startActivity(new Intent(getBaseContext(), FeedbackActivity.class));
                break;
            }
            case R.id.complaint: {
                // The title and content come from the loaded init data's config. If the init data
                // or its config is null, this throws.
                new ComplaintDlg(this, AppDataManager.getInitData().getConfigVo().getComplaintTitle(),
                        AppDataManager.getInitData().getConfigVo().getComplaintContent(), new ComplaintDlg.OnCopyListener() {
                    @Override
                    public void onCopy(String copy) {

                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // "wechat" is only the clip's label; the copied text is whatever the
                        // dialog passes to onCopy.
                        ClipData clipData = ClipData.newPlainText("wechat", copy);
                        cm.setPrimaryClip(clipData);

                        ToastUtils.show(getBaseContext(), "复制成功");
                    }
                }).show();
                break;
            }

        }
    }

    /**
     * This uses the same article route as openPrivacyPolicy; the type extra, 0 here and 1 there,
     * is the only difference.
     */
    public final void openUserAgreement() {
        ARouter.getInstance().build("/login_register/article")
                .withInt("type", 0)
                .navigation();
    }

    public final void openPrivacyPolicy() {
        ARouter.getInstance().build("/login_register/article")
                .withInt("type", 1)
                .navigation();
    }

    @Override
    public void onCancellation() {
        ARouter.getInstance().build("/login_register/login").navigation();
        AppDataManager.setLoginResponse(new LoginResponse());
        SessionManager.getInstance().clear();
        ExitManager.getInstance().finishAllExcept(new Class[]{LoginActivity.class});
        showToast("注销成功");
    }
}
