/*
 * Lifecycle contract for presenters: a start call and a stop call.
 */
package com.selrono.quatro.mvp;

public interface BasePresenter {

    void start();

    void stop();

}
