/*
 * Shows WeChat and Alipay payment QR codes for an order and watches that order until it is paid,
 * fails or times out. openPay stores the order id, requests both QR payloads, arms a timeout on
 * the main handler and starts a poll task on the background handler. The poll and the timeout both
 * end in showResultState, which cancels the timeout and shows the result. bindPayView must run
 * before openPay, because the QR, price and result views stay null until it looks them up. onPause
 * removes both the pending timeout and the pending poll.
 */
package com.dravavio.sdktest.skill;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravavio.comm.Global;
import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.R;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.api.Pay;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.skillbean.PayConfirmEntity;
import com.dravavio.qiwu.module.skill.IQWSkillAPIManager;
import com.dravavio.sdktest.utils.QRCodeUtils;

import lib.json.JsonException;
import lib.json.JsonBuilder;

public abstract class BaseSkillFragment extends ButtonTextFragment {
    public static final String TAG = BaseSkillFragment.class.getSimpleName();
    /**
     * Delay between polls is 1 * 1000 = 1000 ms, so a pending order is rechecked about once a
     * second while the fragment is visible.
     */
    private final int request_loop_time = 1 * 1000;//定时轮询时间
    /**
     * Order being polled; openPay sets it and every run of requestOderStateTask reads it.
     */
    private String orderId;
    /**
     * Payment window of 15 * 60 * 1000 = 900000 ms, or 15 minutes; when it elapses, timeoutTask
     * reports state 3.
     */
    private static final int timeout = 15 * 60 * 1000;
    private View mPayIng;
    private ConstraintLayout clResult;
    private ImageView ivResultIcon;
    private TextView tvResultContent;

    private ImageView ivWechatQr;
    private ImageView ivAlipayQr;
    private TextView tvBuyPrice;

    /**
     * Polls the pay state. A mark of 0 or 1 stops polling and shows the result. A mark of 2 polls
     * again after request_loop_time, but only while the fragment is visible, and so does an error.
     * Any other mark posts nothing, so polling stops and only the timeout can still report.
     */
    Runnable requestOderStateTask = new Runnable() {
        @Override
        public void run() {
            ((IQWSkillAPIManager) ModuleManager.getAppService(ModuleManager.QWSKILL_MANAGER)).getOrderApi().getPayState(orderId, new APICallback<PayConfirmEntity>() {
                @Override
                public void onSucceed(PayConfirmEntity payConfirmEntity) {
                    int state = payConfirmEntity.getMark();
                    switch (state) {
                        case 0: //支付失败
                            // Removes any queued run of this task so that no later poll overwrites
                            // the result being shown.
                            Global.getBackgroundHandler().removeCallbacks(requestOderStateTask);
                            LogUtil.i(TAG, "支付失败");
                            // A mark of 0 maps to result state 2, the failure text.
                            showResultState(2);
                            break;
                        case 1: //支付成功
                            Global.getBackgroundHandler().removeCallbacks(requestOderStateTask);
                            showResultState(1);
                            break;
                        case 2:
                            // Nothing else reposts the task, so this visibility check is what ends
                            // the loop once the fragment is hidden.
                            if (isVisible()) {
                                Global.getBackgroundHandler().postDelayed(requestOderStateTask, request_loop_time);
                            }
                            LogUtil.i(TAG, "未支付");

                            break;
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    LogUtil.i(TAG, "getPayState onError code:" + code + "  msg:" + msg);
                    if (isVisible()) {
                        Global.getBackgroundHandler().postDelayed(requestOderStateTask, request_loop_time);
                    }
                }
            });
        }
    };


    public BaseSkillFragment() {
    }

    private void getOderState() {
        Global.getBackgroundHandler().post(requestOderStateTask);
    }

    private void showResultState(int state) {
        LogUtil.i(TAG, "showResultState:" + state);

        // Cancelling the timeout first stops a late timeoutTask from replacing a success or
        // failure with the timeout text.
        Global.getMainThreadHandler().removeCallbacks(timeoutTask);

        clResult.setVisibility(View.VISIBLE);
        // State 1 is success, 2 is failure and 3 is timeout; any other value shows the result
        // panel with its text unchanged.
        switch (state) {

            case 1:
                tvResultContent.setText("支付成功");
                setTestResult("去支付", true);
                break;
            case 2:
                tvResultContent.setText("支付失败");
                setTestResult("去支付", false);
                break;
            case 3:
                tvResultContent.setText("支付超时");
                setTestResult("去支付", false);
                break;
        }
        Global.getMainThreadHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 3 * 1000);
    }


    public void bindPayView() {
        // Appends the payment layout to mLlRootView; a second call adds another copy and rebinds
        // the fields to that copy.
        View view = View.inflate(mLlRootView.getContext(), R.layout.activity_pay, null);
        mLlRootView.addView(view);

        tvBuyPrice = (TextView) view.findViewById(R.id.tv_buy_price);
        ivWechatQr = (ImageView) view.findViewById(R.id.iv_wechat_qr);
        ivAlipayQr = (ImageView) view.findViewById(R.id.iv_alipay_qr);
        mPayIng = view.findViewById(R.id.cl_paying);
        clResult = (ConstraintLayout) view.findViewById(R.id.cl_result);
        ivResultIcon = (ImageView) view.findViewById(R.id.iv_result_icon);
        tvResultContent = (TextView) view.findViewById(R.id.tv_result_content);

    }

    @Override
    public void onPause() {
        super.onPause();
        Global.getMainThreadHandler().removeCallbacks(timeoutTask);
        Global.getBackgroundHandler().removeCallbacks(requestOderStateTask);
    }

    /**
     * 打开微信和支付宝支付UI，并轮询支付状态
     */
    protected void openPay(String orderId) {
        this.orderId = orderId;
        // Clearing an earlier timeout lets a repeated openPay restart the 15-minute window instead
        // of stacking two timers.
        Global.getMainThreadHandler().removeCallbacks(timeoutTask);

        Pay payApi = ((IQWSkillAPIManager) ModuleManager.getAppService(ModuleManager.QWSKILL_MANAGER)).getPayApi();
        payApi.wechatPay(orderId, 2, new APICallback<String>() {
            @Override
            public void onSucceed(String weChatMsg) {
                LogUtil.i(TAG, "PayManager--weChat onSucceed:" + weChatMsg);
                try {
                    JsonBuilder jsonBuilder = new JsonBuilder(weChatMsg);
                    // The WeChat reply is JSON whose "xml" child carries "codeUrl"; a parse
                    // failure is only printed, so no WeChat QR appears and no test result is set.
                    String codeUrl = jsonBuilder.getChild("xml").optString("codeUrl");
                    showWeChatPayUI(codeUrl);
                } catch (JsonException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.i(TAG, "PayManager--weChat onError code:" + code + "  msg:" + msg);
                setTestResult("去支付", false);
            }
        });

        payApi.aliPay(orderId, 2, new APICallback<String>() {
            @Override
            public void onSucceed(String aliMsg) {
                LogUtil.i(TAG, "PayManager--ali onSucceed:" + aliMsg);
                // The Alipay reply string is encoded into the QR as it is, without parsing.
                showAliPayUI(aliMsg);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.i(TAG, "PayManager--ali onError code:" + code + "  msg:" + msg);
                setTestResult("去支付", false);

            }
        });

        // The timeout is armed and the first poll is posted at once, without waiting for either QR
        // request to answer.
        Global.getMainThreadHandler().postDelayed(timeoutTask, timeout);
        getOderState();
    }

    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            showResultState(3);
        }
    };

    protected void showAliPayUI(String aliMsg) {
        // The measured size is 0 until the view has been laid out, and that size goes straight to
        // the QR generator.
        int width = ivAlipayQr.getMeasuredWidth();
        int height = ivAlipayQr.getMeasuredHeight();
        // An empty or null payload leaves the previous image in place.
        if (!TextUtils.isEmpty(aliMsg)) {
            ivAlipayQr.setImageBitmap(QRCodeUtils.createQRCodeBitmap(aliMsg, width, height));
        }
    }

    protected void showWeChatPayUI(String codeUrl) {
        int width = ivWechatQr.getMeasuredWidth();
        int height = ivWechatQr.getMeasuredHeight();
        // An empty or null codeUrl leaves the WeChat image untouched.
        if (!TextUtils.isEmpty(codeUrl)) {
            ivWechatQr.setImageBitmap(QRCodeUtils.createQRCodeBitmap(codeUrl, width, height));
        }
    }


}
