/*
 * getUserList passes its paging arguments unchanged to NetWorkRequest.getUserList and forwards the
 * callback hooks to GetUsetListView: begin and end to onBegin and onFinish, failure with its
 * message, and success with the reply's data parsed as a JSON array of UserVo.
 */
package com.selrono.quatro.mvp.getUserList;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.selrono.quatro.network.NetWorkRequest;

import app.util.JsonUtil;

import java.util.List;

public class GetUserListPresenter {

    public GetUsetListView getUsetListView;

    public GetUserListPresenter(GetUsetListView getUsetListView) {
        this.getUsetListView = getUsetListView;
    }

    /**
     * Asks for users other than userId: pageSize per page, sex 0 for any, pageIndex from 1.
     */
    public void getUserList(long userId, int pageSize, int sex, int pageIndex) {
        // No paging state is kept here; the caller supplies pageIndex on each call and matches
        // replies to pages itself, since two requests can finish in either order.
        NetWorkRequest.getUserList(userId, pageSize, sex, pageIndex, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult netWordResult, String errMsg) {
                getUsetListView.GetUserListFailed(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                List<UserVo> userVos = JsonUtil.parseList(netWordResult.getData(), UserVo.class);
                getUsetListView.GetUserListSuccess(userVos);
            }

            @Override
            public void onBegin() {
                getUsetListView.onBegin();
            }

            @Override
            public void onEnd() {
                getUsetListView.onFinish();
            }
        }));
    }
}
