/*
 * Receives the parsed ConfigResponse or an error message from ConfigDataPresenter.
 */
package com.selrono.quatro.mvp.config;

import com.miriria.base_self_innovate.model.ConfigResponse;

import base.common.core.mvp.MvpView;

public interface ConfigDataView extends MvpView {
    void getDataSuccess(ConfigResponse configResponse);

    void getDataFailed(String msg);
}
