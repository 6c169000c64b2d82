/*
 * Outcomes of the automatic login, with progress calls inherited from MvpView.
 */
package com.selrono.quatro.mvp.autoLogin;

import com.miriria.base_self_innovate.model.LoginResponse;

import base.common.core.mvp.MvpView;

public interface AutoLoginViews extends MvpView {

    void loginSuccess(LoginResponse loginResponse);//登录成功

    void loginFailed(String errMsg);//登录失败
}
