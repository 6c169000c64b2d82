/*
 * Fetches configuration data using a parameter map from the caller and reports to a
 * ConfigDataView. The raw result is logged as JSON on both paths. On success the data is parsed
 * into a ConfigResponse for getDataSuccess, and on failure the error message goes to
 * getDataFailed. The request's begin and end become onBegin and onFinish, and start and stop make
 * those same view calls directly.
 */
package com.selrono.quatro.mvp.config;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.selrono.quatro.network.NetWorkRequest;

import base.common.core.mvp.MvpPresenter;
import app.util.JsonUtil;
import base.common.core.util.Logger;

import java.util.Map;

public class ConfigDataPresenter implements MvpPresenter {
    public ConfigDataView configDataView;

    public ConfigDataPresenter(ConfigDataView configDataView) {
        this.configDataView = configDataView;
    }

    public void getConfigData(Map<String, String> params) {
        // params goes to loadConfigData unchanged; the caller builds the whole query.
        NetWorkRequest.loadConfigData(params, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult netWordResult, String errMsg) {
                Logger.log("config  fail:" + JsonUtil.toJson(netWordResult));
                configDataView.getDataFailed(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                Logger.log("config:" + JsonUtil.toJson(netWordResult));
                // Only getData is parsed, so the fields of ConfigResponse must match the data's
                // JSON keys.
                ConfigResponse configResponse = JsonUtil.fromJson(netWordResult.getData(), ConfigResponse.class);
                configDataView.getDataSuccess(configResponse);
            }

            @Override
            public void onBegin() {
                configDataView.onBegin();
            }

            @Override
            public void onEnd() {
                configDataView.onFinish();
            }
        }));
    }

    /**
     * start only signals the view; getConfigData must be called for the fetch.
     */
    public void start() {
        configDataView.onBegin();
    }

    public void stop() {
        configDataView.onFinish();
    }
}
