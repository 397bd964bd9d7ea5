/*
 * Runs one payment: pay stores the callback, payment type and activity, then asks
 * DepositsPresenter to create an order for the amount and type. The presenter answers through the
 * DepositsView method showDeposits, which keeps the order id and passes the returned "signal"
 * string to the Alipay or WeChat flow chosen by payType. Alipay runs blocking on a pool thread and
 * reports its status to the callback on the main thread. WeChat only launches the payment through
 * WeChatShare and leaves the outcome to finishPay, failPay or cancelPay. Because the singleton
 * holds one pending payment at a time, a new pay call replaces the previous callback, type and
 * activity.
 */
package com.renberia.life.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.android.baselibrary.base.BaseActivity;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.audio.ActionResultCallback;
import com.renberia.life.component.ThreadPoolHolder;
import com.renberia.life.entity.DepositsEntity;
import com.renberia.life.entity.PayResultEntity;
import com.renberia.life.presenter.DepositsPresenter;
import com.renberia.life.ui.view.DepositsView;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.WeChatShare;

import java.util.Map;

import lib.json.JsonBuilder;
import lib.json.JsonException;

public class PaymentManager implements DepositsView {
    private static PaymentManager instance;
    /**
     * Chooses the branch in showDeposits and is passed to every callback; values other than
     * "ALI_PAY" and "WECHAT_PAY" create an order but start no payment.
     */
    String payType = "";
    private ActionResultCallback payCallback;
    /**
     * Set from the "id" field of the order response in showDeposits, and passed to every callback.
     */
    private String orderId;
    private BaseActivity activity;

    public static synchronized PaymentManager getInstance() {
        if (instance == null) {
            instance = new PaymentManager();
        }

        return instance;
    }


    /**
     * Maps the result as follows: only resultStatus "9000" gives FINISH, and every other status
     * gives CANCEL, never FAILURE. The callback comes in as a parameter, and the activity
     * parameter shadows the field.
     */
    private void startAliPay(String orderInfo, Activity activity, ActionResultCallback callback) {
        ThreadPoolHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                //该方法是同步的，如果在主线程需要异步操作
                Map<String, String> map;
                //创建支付后的Task
                PayTask payTask = new PayTask(activity);
                //传递支付后的信息，根据这些信息完成支付
                //第二个参数表示是否需要弹支付宝窗
                map = payTask.payV2(orderInfo, true);

                // Only getResultStatus is read from the wrapped result map.
                final PayResultEntity retEntity = new PayResultEntity(map);

                DisplayUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        //9000代表支付成功
                        if (TextUtils.equals(retEntity.getResultStatus(), "9000")) {
                            if (callback != null) {
                                callback.onActionResult(ActionResultCallback.ActionStatus.FINISH, payType, getOrderId());
                            }
                        } else {
                            //支付取消或失败
                            if (callback != null) {
                                callback.onActionResult(ActionResultCallback.ActionStatus.CANCEL, payType, getOrderId());
                            }
                        }
                    }
                });
            }
        });


    }

    /**
     * Expects the signal to be JSON with an "xml" object holding six strings, passed to
     * WeChatShare.pay in the order appid, partnerid, prepayid, noncestr, timestamp, sign. If
     * parsing fails or a field is missing, the JsonException is printed and no callback is called.
     */
    private void startWechatPay(String orderInfo) {
        try {
            JsonBuilder jsonBuilderP = new JsonBuilder(orderInfo);
            JsonBuilder jsonBuilder = jsonBuilderP.getObject("xml");

            LogUtil.i(jsonBuilder.getString("appid"));
            LogUtil.i(jsonBuilder.getString("partnerid"));
            LogUtil.i(jsonBuilder.getString("prepayid"));
            LogUtil.i(jsonBuilder.getString("noncestr"));
            LogUtil.i(jsonBuilder.getString("timestamp"));
            LogUtil.i(jsonBuilder.getString("sign"));

            WeChatShare.pay(jsonBuilder.getString("appid"),
                    jsonBuilder.getString("partnerid"),
                    jsonBuilder.getString("prepayid"),
                    jsonBuilder.getString("noncestr"),
                    jsonBuilder.getString("timestamp"),
                    jsonBuilder.getString("sign"));

        } catch (JsonException e) {
            e.printStackTrace();
        }
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Only starts order creation; the payment itself starts later in showDeposits, once the
     * presenter returns the order.
     */
    public void pay(BaseActivity activity, String money, String type, ActionResultCallback callback) {
        this.payCallback = callback;
        this.payType = type;
        this.activity = activity;
        new DepositsPresenter(this).load(ApiRequestBuilder.buildAmountPaymentParams(money, type));
    }

    /**
     * Reports CANCEL once and then clears the callback, so later cancel, fail or finish calls
     * report nothing.
     */
    public void cancelPay() {
        if (payCallback != null) {
            payCallback.onActionResult(ActionResultCallback.ActionStatus.CANCEL, payType, orderId);
            payCallback = null;
        }
    }

    /**
     * Unlike cancelPay and finishPay, this keeps the callback, so a later finish or cancel call
     * can still report for the same order.
     */
    public void failPay() {
        if (payCallback != null) {
            payCallback.onActionResult(ActionResultCallback.ActionStatus.FAILURE, payType, orderId);
        }
    }

    /**
     * Reports FINISH once and clears the callback, like cancelPay.
     */
    public void finishPay() {
        if (payCallback != null) {
            payCallback.onActionResult(ActionResultCallback.ActionStatus.FINISH, payType, orderId);
            payCallback = null;
        }
    }


    @Override
    public void showDeposits(String response) {
        if (TextUtils.isEmpty(response)) {
            return;
        }

        try {
            JsonBuilder jsonBuilder = new JsonBuilder(response);
            orderId = jsonBuilder.optString("id");
            String signal = jsonBuilder.optString("signal");

            switch (payType) {
                case "ALI_PAY":
                    startAliPay(signal, activity, payCallback);
                    break;
                case "WECHAT_PAY":
                    startWechatPay(signal);
                    break;
                default:
                    break;
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void showDepositsOrderId(DepositsEntity entity) {

    }

    @Override
    public Context getContext() {
        return null;
    }

}
