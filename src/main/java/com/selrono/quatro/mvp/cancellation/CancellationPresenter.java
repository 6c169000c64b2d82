/*
 * Sends the cancellation request and reports to a CancellationViews. A failure's message goes to
 * the general onMessageShow, and a success calls onCancellation with no data. Unlike the other
 * presenters here, its onBegin and onEnd and its start and stop are empty, so the view gets no
 * progress calls from it.
 */
package com.selrono.quatro.mvp.cancellation;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.selrono.quatro.network.NetWorkRequest;

import base.common.core.mvp.MvpPresenter;

public class CancellationPresenter implements MvpPresenter {

    public CancellationViews cancellationViews;

    public CancellationPresenter(CancellationViews cancellationViews) {
        this.cancellationViews = cancellationViews;
    }

    public void cancellation(){
        // The request takes no arguments from the caller, only the callback.
        NetWorkRequest.cancellation(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult netWordResult, String errMsg) {
                // There is no separate failure callback; the error text goes to onMessageShow.
                cancellationViews.onMessageShow(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                cancellationViews.onCancellation();
            }

            // Left empty, so any loading indicator must be handled by the caller.
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }

    public void start() {

    }

    public void stop() {

    }
}
