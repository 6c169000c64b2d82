/*
 * Receives the parsed circle list or the error message from CirclePresenter.
 */
package com.selrono.quatro.mvp.circle;

import com.selrono.quatro.entity.CircleListRespone;

import base.common.core.mvp.MvpView;

import java.util.List;

public interface CircleView extends MvpView {

    void getListSuccess(List<CircleListRespone> circleListRespones);

    void getListFailed(String errMsg);
}
