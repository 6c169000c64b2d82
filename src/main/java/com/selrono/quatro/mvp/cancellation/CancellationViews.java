/*
 * Success callback for cancellation; failures arrive through the inherited onMessageShow.
 */
package com.selrono.quatro.mvp.cancellation;

import base.common.core.mvp.MvpView;

public interface CancellationViews extends MvpView {

    void onCancellation();

}
