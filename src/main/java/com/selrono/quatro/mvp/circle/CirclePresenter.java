/*
 * Loads the circle list and reports to a CircleView. On success the result's data is parsed into a
 * list of CircleListRespone for getListSuccess, and on failure the error message goes to
 * getListFailed. The request's begin and end become onBegin and onFinish on the view. It
 * implements the local BasePresenter, while its view extends MvpView.
 */
package com.selrono.quatro.mvp.circle;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.selrono.quatro.entity.CircleListRespone;
import com.selrono.quatro.mvp.BasePresenter;
import com.selrono.quatro.network.NetWorkRequest;

import app.util.JsonUtil;

import java.util.List;

public class CirclePresenter implements BasePresenter {

    public CircleView circleView;

    public CirclePresenter(CircleView circleView) {
        this.circleView = circleView;
    }

    public void getList() {

        // The first argument is the constant 20 on every call; getList takes no parameter to
        // change it.
        NetWorkRequest.getCircleList(20, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult netWordResult, String errMsg) {
                circleView.getListFailed(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {

                // parseList turns the data into a list of CircleListRespone, which is passed on
                // without any further check.
                List<CircleListRespone> circleListRespones = JsonUtil.parseList(netWordResult.getData(), CircleListRespone.class);
                circleView.getListSuccess(circleListRespones);
            }

            @Override
            public void onBegin() {
                circleView.onBegin();
            }

            @Override
            public void onEnd() {
                circleView.onFinish();
            }
        }));
    }


    /**
     * start and stop only toggle the view's progress state and send no request.
     */
    @Override
    public void start() {
        circleView.onBegin();
    }

    @Override
    public void stop() {
        circleView.onFinish();
    }
}
