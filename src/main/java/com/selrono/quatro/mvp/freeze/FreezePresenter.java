/*
 * getUser sends one user-detail request through NetWorkRequest and forwards each callback hook to
 * the FreezeView: onBegin and onEnd to the view's onBegin and onFinish, failure with its message,
 * and success with the data parsed into UserDetailResponse. Deciding whether the account is frozen
 * is left to the view reading that response.
 */
package com.selrono.quatro.mvp.freeze;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.selrono.quatro.network.NetWorkRequest;

import app.util.JsonUtil;
import base.common.core.util.Logger;

/**
 * Fetches a user's details to learn whether the account is frozen.
 */
public class FreezePresenter {

    public FreezeView freezeView;

    public FreezePresenter(FreezeView freezeView) {
        this.freezeView = freezeView;
    }

    public void getUser(long userId, long toUserId) {
        NetWorkRequest.getUserDetail(userId, toUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult netWordResult, String errMsg) {
                // The full failed result is logged as JSON; the view gets only the message.
                Logger.log("freeze  fail:" + JsonUtil.toJson(netWordResult));
                freezeView.getUserFreezeFailed(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // Parsed on the main thread, where NetWorkRequest delivers results, before the
                // view sees it.
                UserDetailResponse response = JsonUtil.fromJson(netWordResult.getData(), UserDetailResponse.class);
                freezeView.getUserFreezeSucc(response);
            }

            @Override
            public void onBegin() {
                freezeView.onBegin();
            }

            @Override
            public void onEnd() {
                freezeView.onFinish();
            }
        }));
    }
}
