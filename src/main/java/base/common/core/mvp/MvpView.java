/*
 * Lets a presenter mark the start and end of its work and pass a text message back to its view.
 */
package base.common.core.mvp;

/**
 * View side of the presenters that implement MvpPresenter. All three members are no-ops unless
 * an implementer overrides them, so each view takes only the ones it needs.
 */
public interface MvpView {

    default void onBegin() {
    }

    default void onFinish() {
    }

    default void onMessageShow(String msg) {
    }
}
