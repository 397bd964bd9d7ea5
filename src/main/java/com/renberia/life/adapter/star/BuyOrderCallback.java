/*
 * Receives the server's created-order response for the chosen pay channel and starts the matching
 * payment through WalletPayManager. The first element of the returned JSON array is appended to
 * the payList shared with PayResultListener. The per-channel callback built here sends the final
 * status back to ConstellationOrderHelper through payResultListener.
 */
package com.renberia.life.adapter.star;

import android.content.Context;
import android.text.TextUtils;

import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.view.BuyOrderView;

import lib.json.JsonArray;
import lib.json.JsonException;

import java.util.ArrayList;

class BuyOrderCallback implements BuyOrderView {
    final PayResultListener payResultListener;
    final ArrayList payList;
    final PayResultCallback.PayChannel channel;

    BuyOrderCallback(PayResultListener payResultListener, ArrayList payList, PayResultCallback.PayChannel channel) {
        this.payResultListener = payResultListener;
        this.payList = payList;
        this.channel = channel;
    }

    @Override
    public Context getContext() {
        return payResultListener.activity;
    }

    @Override
    public void showBuyOrder(String result) {
        // The loading dialog opened by PayResultListener is closed first, so it closes on every
        // path, including an empty or unparsable response.
        payResultListener.activity.hideLoadingDialog();
        // An empty response ends the flow here and no payment is started.
        if (TextUtils.isEmpty(result)) return;
        try {
            JsonArray dataArray = new JsonArray(result);
            payList.add(dataArray.get(0));
            // WALLET and BEANS share one wallet call that also receives the channel. Any other
            // channel value starts no payment.
            switch (channel) {
                case WALLET:
                case BEANS:
                    WalletPayManager.getInstance().startWalletOrBeansPay(payList, new WalletPayCallback(this), channel);
                    break;
                case ALIPAY:
                    WalletPayManager.getInstance().startAlipayPay(payList, new AlipayPayCallback(this));
                    break;
                case WECHAT_PAY:
                    WalletPayManager.getInstance().startWechatPay(payList, new WechatPayCallback(this));
                    break;
            }
        } catch (JsonException e) {
            e.printStackTrace();
        }
    }
}
