/*
 * Runs the automatic-login request for a user id and reports to an AutoLoginViews. A failure is
 * logged and passed on as an error message. A success is logged, and its data is parsed into a
 * LoginResponse for loginSuccess. The request's begin and end become onBegin and onFinish on the
 * view, and start and stop make those same two calls directly without sending any request.
 */
package com.selrono.quatro.mvp.autoLogin;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.selrono.quatro.network.NetWorkRequest;

import base.common.core.mvp.MvpPresenter;
import app.util.JsonUtil;
import base.common.core.util.Logger;

/**
 * 自动登录接口
 */
public class AutoLoginPresenter implements MvpPresenter {
    public AutoLoginViews autoLoginViews;

    public AutoLoginPresenter(AutoLoginViews autoLoginViews) {
        this.autoLoginViews = autoLoginViews;

    }


    /**
     * 自动登录 网络请求
     */
    public void autoLogin(long trueId) {
        // trueId is passed to the request unchanged, and the four callbacks below are wrapped in a
        // NetWorkCallBack.
        NetWorkRequest.autoLogin(trueId,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult netWordResult, String errMsg) {

                // The whole result is logged as JSON before the view is told, so the failure
                // details stay in the log.
                Logger.log("autoLogin   fail:" + JsonUtil.toJson(netWordResult));
                autoLoginViews.loginFailed(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {

                Logger.log("autoLogin:" + JsonUtil.toJson(netWordResult));
                // Only the result's data part is parsed; the rest of the result is logged and then
                // dropped.
                LoginResponse loginResponse = JsonUtil.fromJson(netWordResult.getData(), LoginResponse.class);
                autoLoginViews.loginSuccess(loginResponse);
            }

            @Override
            public void onBegin() {
                autoLoginViews.onBegin();
            }

            @Override
            public void onEnd() {
                autoLoginViews.onFinish();
            }
        }));
    }

    /**
     * start only signals the view and sends no request; autoLogin must be called for the login
     * itself.
     */
    public void start() {
        autoLoginViews.onBegin();
    }

    public void stop() {
        autoLoginViews.onFinish();
    }
}
