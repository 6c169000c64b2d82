/*
 * Declares the two lifecycle calls every presenter must implement, with no default bodies.
 */
package base.common.core.mvp;

/**
 * Presenter side of MvpView: start and stop bracket the presenter's work.
 */
public interface MvpPresenter {

    void start();

    void stop();
}
