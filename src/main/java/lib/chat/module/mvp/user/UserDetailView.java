/*
 * UserDetailPresenter calls the success method with the parsed details or the failure method with
 * the error text.
 */
package lib.chat.module.mvp.user;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import base.common.core.mvp.MvpView;

/**
 * Receives the outcome of UserDetailPresenter.getUserDetail.
 */
public interface UserDetailView extends MvpView {

    void getUserDetailSuccess(UserDetailResponse userDetailResponse);

    void getUserDetailFailed(String message);
}
