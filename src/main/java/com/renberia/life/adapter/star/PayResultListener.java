/*
 * First-stage pay callback. When the pay dialog reports a status, it creates the order on the
 * server with the params stored at construction and hands the response to a BuyOrderCallback for
 * the chosen channel. A CANCEL status stops here without any request.
 */
package com.renberia.life.adapter.star;

import com.android.baselibrary.base.BaseActivity;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.presenter.BuyOrderPresenter;

import java.util.ArrayList;

class PayResultListener implements PayResultCallback {
    final ConstellationOrderHelper orderHelper;
    final BaseActivity activity;
    final JsonHttpParams params;

    PayResultListener(ConstellationOrderHelper constellationOrderHelper, BaseActivity baseActivity, JsonHttpParams body) {
        orderHelper = constellationOrderHelper;
        activity = baseActivity;
        params = body;
    }

    @Override
    public void onPayResult(PayStatus status, PayChannel channel, ArrayList<String> orderIdList) {
        if (status == PayStatus.CANCEL) return;
        // A fresh list for each attempt. BuyOrderCallback adds the created order entry to it
        // before payment starts.
        ArrayList payList = new ArrayList();
        // Closed by BuyOrderCallback.showBuyOrder once the order response arrives.
        activity.showLoadingDialog();
        new BuyOrderPresenter(new BuyOrderCallback(this, payList, channel)).load(params);
    }
}
