/*
 * Runs the same user-detail request that FreezePresenter uses, through
 * NetWorkRequest.getUserDetail, but reports to UserDetailView. The callback hooks forward to the
 * view: begin and end to onBegin and onFinish, failure with its message, and success with the data
 * parsed into UserDetailResponse.
 */
package lib.chat.module.mvp.user;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.selrono.quatro.network.NetWorkRequest;

import app.util.JsonUtil;

/**
 * The callbacks read userDetailView when they fire, so replacing the field redirects replies that
 * are still in flight.
 */
public class UserDetailPresenter {

    public UserDetailView userDetailView;

    public UserDetailPresenter(UserDetailView userDetailView) {
        this.userDetailView = userDetailView;
    }

    /**
     * Asks, as userId, for the details of toUserId.
     */
    public void getUserDetail(long userId, long toUserId) {
        NetWorkRequest.getUserDetail(userId, toUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult netWordResult, String errMsg) {
                userDetailView.getUserDetailFailed(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                UserDetailResponse response = JsonUtil.fromJson(netWordResult.getData(), UserDetailResponse.class);
                userDetailView.getUserDetailSuccess(response);
            }

            @Override
            public void onBegin() {
                userDetailView.onBegin();
            }

            @Override
            public void onEnd() {
                userDetailView.onFinish();
            }
        }));
    }
}
