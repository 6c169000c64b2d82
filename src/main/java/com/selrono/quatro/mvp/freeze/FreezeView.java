/*
 * FreezePresenter calls the success method with the parsed details or the failure method with the
 * error text.
 */
package com.selrono.quatro.mvp.freeze;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import base.common.core.mvp.MvpView;

/**
 * Receives the outcome of FreezePresenter.getUser.
 */
public interface FreezeView extends MvpView {

    void getUserFreezeSucc(UserDetailResponse data);

    void getUserFreezeFailed(String msg);
}
