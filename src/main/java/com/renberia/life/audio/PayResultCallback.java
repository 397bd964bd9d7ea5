/*
 * Reports a payment's finish, cancel or failure status, which of four channels paid, and the
 * affected product id list.
 */
package com.renberia.life.audio;

import java.util.ArrayList;

/**
 * 支付结果
 */
public interface PayResultCallback {
    enum PayStatus {
        FINISH,
        CANCEL,
        FAILURE
    }

    enum PayChannel {
        WALLET,
        BEANS,
        ALIPAY,
        WECHAT_PAY
    }

    void onPayResult(PayStatus result, PayChannel payChannel, ArrayList<String> productIds);
}
