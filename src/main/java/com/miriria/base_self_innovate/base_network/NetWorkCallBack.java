/*
 * Turns one request's lifecycle into BaseCallBack calls: begin once before the request, then
 * finish once with its result.
 */
package com.miriria.base_self_innovate.base_network;

/**
 * Hands a request's progress to a BaseCallBack: onBegin, then onSuccess (code 0) or onFail, then
 * onEnd. NetWorkRequest calls it on the main thread.
 */
public class NetWorkCallBack {

    public interface BaseCallBack {
        void onFail(NetWordResult netWordResult, String errMsg);

        void onSuccess(NetWordResult netWordResult);

        void onBegin();

        void onEnd();
    }

    public final BaseCallBack baseCallBack;

    public NetWorkCallBack(BaseCallBack baseCallBack) {
        this.baseCallBack = baseCallBack;
    }

    public void begin() {
        baseCallBack.onBegin();
    }

    /**
     * onEnd follows either outcome, so work needed after both belongs there; a code of 1 or -1
     * alike goes to onFail with the reply's msg.
     */
    public void finish(NetWordResult result) {
        if (result.code == 0) {
            baseCallBack.onSuccess(result);
        } else {
            baseCallBack.onFail(result, result.msg);
        }
        baseCallBack.onEnd();
    }
}
