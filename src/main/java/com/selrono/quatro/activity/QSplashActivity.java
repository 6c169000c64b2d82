/*
 * Splash flow: onCreate asks ConfigDataPresenter for the config, and either callback then calls
 * signIn, which starts AutoLoginPresenter when a user id is kept. Every end of the flow goes
 * through open, which navigates by ARouter path and finishes this screen.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.app.core.SessionManager;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.selrono.quatro.mvp.autoLogin.AutoLoginPresenter;
import com.selrono.quatro.mvp.autoLogin.AutoLoginViews;
import com.selrono.quatro.mvp.config.ConfigDataPresenter;
import com.selrono.quatro.mvp.config.ConfigDataView;

import lib.core.base.util.AppDataManager;

import java.util.HashMap;

/**
 * Launcher: loads the config, then signs the kept session in again. A signed-in user goes on to
 * the guide; without a kept session, or when signing in fails, the login screen opens.
 */
public class QSplashActivity extends BaseActivity implements ConfigDataView, AutoLoginViews {

    public ConfigDataPresenter configDataPresenter;
    public AutoLoginPresenter autoLoginPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configDataPresenter = new ConfigDataPresenter(this);
        autoLoginPresenter = new AutoLoginPresenter(this);
        // The config request carries no parameters.
        configDataPresenter.getConfigData(new HashMap<String, String>());
    }

    @Override
    public void getDataSuccess(ConfigResponse configResponse) {
        // The config is stored before signing in, so it is in place before the next screen opens.
        AppDataManager.setInitData(configResponse);
        signIn();
    }

    /**
     * Signing in does not need the config, so it goes on without it.
     */
    @Override
    public void getDataFailed(String msg) {
        signIn();
    }

    public final void signIn() {
        long userId = SessionManager.getInstance().getUserId();
        // A kept id of 0 means no session, so the login screen opens without a request.
        if (userId != 0) {
            autoLoginPresenter.autoLogin(userId);
        } else {
            open("/login_register/login");
        }
    }

    @Override
    public void loginSuccess(LoginResponse loginResponse) {
        // The login answer is stored before the guide screen opens.
        AppDataManager.setLoginResponse(loginResponse);
        open("/app/guide");
    }

    @Override
    public void loginFailed(String errMsg) {
        open("/login_register/login");
    }

    /**
     * finish keeps the back key from returning to the splash.
     */
    public final void open(String path) {
        ARouter.getInstance().build(path).navigation(this);
        finish();
    }
}
