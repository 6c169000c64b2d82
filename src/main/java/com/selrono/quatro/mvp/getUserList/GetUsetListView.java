/*
 * GetUserListPresenter calls the success method with the parsed list or the failure method with
 * the error text.
 */
package com.selrono.quatro.mvp.getUserList;

import com.miriria.base_self_innovate.model.vo.UserVo;

import base.common.core.mvp.MvpView;

import java.util.List;

/**
 * Receives the outcome of GetUserListPresenter.getUserList.
 */
public interface GetUsetListView extends MvpView {

    void GetUserListSuccess(List<UserVo> userVos);

    void GetUserListFailed(String message);
}
