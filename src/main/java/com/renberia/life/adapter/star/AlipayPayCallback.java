/*
 * Relays the outcome of a payment started for the ALIPAY channel to
 * ConstellationOrderHelper.handlePayResult, reaching the helper and the activity through the
 * BuyOrderCallback it was built with.
 */
package com.renberia.life.adapter.star;

import com.renberia.life.audio.PayResultCallback;

import java.util.ArrayList;

class AlipayPayCallback implements PayResultCallback {
    final BuyOrderCallback buyOrderCallback;

    AlipayPayCallback(BuyOrderCallback buyOrderCallback) {
        this.buyOrderCallback = buyOrderCallback;
    }

    @Override
    public void onPayResult(PayStatus status, PayChannel channel, ArrayList<String> list) {
        // The status and order id list are passed on unchanged; the channel argument is dropped
        // because the helper does not branch on it.
        buyOrderCallback.payResultListener.orderHelper.handlePayResult(status, buyOrderCallback.payResultListener.activity, list);
    }
}
