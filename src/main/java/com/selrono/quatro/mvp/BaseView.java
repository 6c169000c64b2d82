/*
 * Callbacks for a view: show a message, and begin and finish work.
 */
package com.selrono.quatro.mvp;

public interface BaseView {

    void onMessageShow(String msg);

    void onBegin();

    void onFinish();

}
