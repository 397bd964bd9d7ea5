/*
 * Runs one checkout at a time. It shows a bottom panel with wallet, beans, Alipay and WeChat Pay
 * entries and enables each one from the allowed-channel list, the lock flag and the balances in
 * DataStore. It then starts the channel the user picks. showPayPanel stores the caller's order
 * ids, callback and required amount and asks WalletPresenter for amounts, and showWalletAmounts
 * builds the panel from them. Wallet and beans go through a prepay request, a password dialog and
 * showPrepayDetails. showToast and showVerifyCode send payload strings to the Alipay and WeChat
 * paths. Every flow shares the singleton's fields, so a new flow overwrites the previous one's
 * callback, order ids and activity.
 */
package com.renberia.life.manager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alipay.sdk.app.PayTask;
import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.dialog.ResultDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.KeyboardUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.binding.ImageGridBaseBinding;
import com.renberia.life.binding.PasswordDialogBinding;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.component.ThreadPoolHolder;
import com.renberia.life.entity.AmountEntity;
import com.renberia.life.entity.PayResultEntity;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.entity.WalletPrepayEntity;
import com.renberia.life.entity.bill.BillEntity;
import com.renberia.life.presenter.PayloadPresenter;
import com.renberia.life.presenter.PayloadPresenter2;
import com.renberia.life.presenter.WalletPrepayPresenter;
import com.renberia.life.presenter.WalletPresenter;
import com.renberia.life.presenter.WalletPresenter2;
import com.renberia.life.ui.activity.wallet.ForgetPasswordActivity;
import com.renberia.life.ui.activity.wallet.PayPasswordActivity;
import com.renberia.life.ui.activity.wallet.RechargeActivity;
import com.renberia.life.ui.view.PayPsdInputView;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.util.WeChatShare;
import com.renberia.life.view.ToastView;
import com.renberia.life.view.VerifyCodeView;
import com.renberia.life.view.WalletAmountView;
import com.renberia.life.view.WalletBillView;
import com.renberia.life.view.WalletPrepayView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletPayManager implements ToastView , VerifyCodeView, WalletPrepayView, WalletBillView, WalletAmountView {

    private static final String TAG = "z";

    /**
     * Created lazily by getInstance. Every caller shares this one object, so its fields describe
     * whichever flow last set them.
     */
    private static WalletPayManager instance;
    /**
     * Channels the panel may enable. A channel missing from the list is greyed out and can show a
     * hint from payTypeHints.
     */
    private ArrayList<PayResultCallback.PayChannel> allowedPayTypes;
    /**
     * Host used to inflate views, show dialogs and launch screens. reset sets it to null, so a new
     * flow must set it again before any dialog or keyboard method runs.
     */
    private BaseActivity activity;
    /**
     * Rebuilt on each showPasswordInput call. Its dismiss listener reports a cancel unless reset
     * removed the listener first.
     */
    private PopDialog passwordDialog;
    private PasswordDialogBinding passwordBinding;
    /**
     * Non-null only after buildPayDialog has run; while it is null, refreshPayDialog does nothing.
     */
    private ImageGridBaseBinding payDialogBinding;
    /**
     * Value 1 selects wallet wording and icons. Any other value, including the initial 0 and the 2
     * set by the beans button, falls through to the beans branch.
     */
    private int selectedCoinType = 0; //选择的结算方式
    /**
     * Holds the aggregate or the available balance from the stored wallet data, depending on
     * useAggregateAmount, and is compared against requiredAmount.
     */
    private String walletAmount = "";
    private String beansAmount = "";
    /**
     * Derived in buildPayDialog and refreshPayDialog from requiredAmount and the stored exchange
     * rate, then compared against beansAmount to enable the beans button.
     */
    private String convertedAmount = ""; //换算后需支付的豆子数量
    private String requiredAmount = "";
    /**
     * When non-empty, each start method sends this id instead of the joined order ids. Each notify
     * method sets it to null, and showPayDialogWithTypes clears it.
     */
    private String presetOrderId = ""; //预置的订单id
    /**
     * Created on first use and reused. Its click listener is replaced on every showSetPasswordTip
     * call.
     */
    private ResultDialog passwordTipDialog;

    /**
     * Null on the preset-order path; the pay buttons then depend on presetOrderId instead.
     */
    private ArrayList<String> orderIds;
    private PayResultCallback payCallback;
    /**
     * Channel that the notify methods and the prepay FINISH branches report. Only the start
     * methods set it, and neither reset nor the notify methods clear it.
     */
    private PayResultCallback.PayChannel payType;
    private boolean useAggregateAmount;
    /**
     * Keyed by a channel's string form (the "" + channel concatenation). It is read only for
     * channels that are not allowed.
     */
    private Map<String, String> payTypeHints;

    /**
     * 获取单例实现
     *
     * @return WalletPayManager
     */
    public synchronized static WalletPayManager getInstance() {
        // The method is synchronized, so two threads calling it at the same time still get one
        // instance.
        if (null == instance) {
            instance = new WalletPayManager();
        }
        return instance;
    }

    /**
     * 检查微信是否安装
     *
     * @param context 环境上下文
     * @return true 已安装
     */
    public static boolean isWeChatInstalled(Context context) {
        // Goes through every installed package and looks for an exact match on the package name.
        // If the list is null or has no match, the result is false.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 设置安全密码提示
     */
    private void showSetPasswordTip() {
        if (null == passwordTipDialog) {
            passwordTipDialog = new ResultDialog(activity);
        }

        // Picks the currency name for the message: value 1 gives the coin name, and any other
        // value gives the beans name.
        String name = 1 == selectedCoinType ? "晓悟币" : "晓悟豆";

        passwordTipDialog.setmOnViewClickListener(new ResultDialog.OnViewClickListener() {
            @Override
            public void onBackClick() {
                passwordTipDialog.dismiss();
            }

            @Override
            public void onContactServiceClick() {

            }

            @Override
            public void onSettingPasswordClick() {
                // Opens the password-setting screen with a type extra of 1. The tip closes while
                // the intent is being filled, so it is gone when the new screen appears.
                activity.launchActivity(PayPasswordActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", 1);
                        passwordTipDialog.dismiss();
                    }
                });
            }
        });
        passwordTipDialog.setTitle("提示");
        passwordTipDialog.setContent("您还未设置支付密码\n     请先设置密码\n再使用" + name + "进行支付");
        passwordTipDialog.setTaxiState();
        passwordTipDialog.show();
    }

    /**
     * surplusPay is shown with a ¥ prefix. id is the prepay id that is sent with the entered
     * password. Every call inflates a new view and binding and replaces the fields that point to
     * them.
     */
    private void showPasswordInput(String surplusPay, final String id) {
        View passwordDialogView = View.inflate(activity, R.layout.password_dialog, null);
        passwordBinding = (PasswordDialogBinding) android.databinding.DataBindingUtil.bind(passwordDialogView);
        if (1 == selectedCoinType) {
            passwordBinding.titleText.setText(DisplayUtils.getString2(R.string.txt_password_input_hd));
            passwordBinding.iconView.setImageResource(R.mipmap.d_icon_wallet_hdb);
        } else {
            passwordBinding.titleText.setText(DisplayUtils.getString2(R.string.txt_password_input_hb));
            passwordBinding.iconView.setImageResource(R.mipmap.d_beans);
        }
        // Focus is requested before the dialog is shown, so the delayed showSoftInput below has a
        // focused target.
        passwordBinding.passwordInput.setFocusable(true);
        passwordBinding.passwordInput.requestFocus();

        passwordBinding.amountText.setText("¥" + surplusPay);

        passwordDialog = PopDialog.create(activity);
        passwordDialog.setContent(passwordDialogView)
                .setHideAllButton()
                .setBackgroundTransparency()
                .show();

        //解决挡住软键盘,延时200ms显示键盘
        passwordBinding.passwordInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(passwordBinding.passwordInput, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);

        // Fires once the input view reports a complete password. This object is the presenter's
        // view, and showPrepayDetails is the method that takes a prepay result together with a
        // wrong-password count.
        passwordBinding.passwordInput.setComparePassword(new PayPsdInputView.CompareListener() {
            @Override
            public void inputFinished(String password) {
                new WalletPresenter2(WalletPayManager.this).loadPrepayDetails(ApiRequestBuilder.buildTradePassParams(id, password));
            }

            @Override
            public void onDifference(String comparePassword, String password) {

            }

            @Override
            public void onEqual(String password) {

            }
        });

        // Clears focus before dismissing. The dismissal then runs the dismiss listener below, so a
        // close tap reaches the caller as a cancel.
        passwordBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordDialog != null) {
                    //收起键盘
                    passwordBinding.passwordInput.clearFocus();

                    passwordDialog.dismiss();
                }
            }
        });

        // Any dismissal of this dialog outside reset, including the one done after a successful
        // payment, calls notifyPayCancel. The notify methods clear payCallback once they report, so
        // whichever of cancel, failure or success reaches a notify method first is the only result
        // the caller receives.
        passwordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                notifyPayCancel();
                hideKeyboard();
            }
        });
    }

    /**
     * Stores the order ids, callback and activity before parsing, so they stay set even when the
     * JSON parses to null and nothing else happens. Statuses other than PAYING and FINISH are
     * ignored.
     */
    public void payWithPrepayJson(String prepayJson, BaseActivity activity, PayResultCallback payCallback, ArrayList<String> orderIds) {
        this.orderIds = orderIds;
        this.payCallback = payCallback;
        this.activity = activity;
        WalletPrepayEntity data = GsonUtils.fromJson(prepayJson, WalletPrepayEntity.class);
        if (null == data) {
            return;
        }

        switch (data.getStatus()) {
            case "PAYING":
                showPasswordInput(data.getAmount(), data.getId());
                break;

            case "FINISH":
                // The quota is stored only when a callback exists. The callback is not cleared
                // here, so a later notify call can report again.
                if (null != payCallback) {
                    DataStore.setCoinQuota(data);
                    payCallback.onPayResult(PayResultCallback.PayStatus.FINISH, payType, this.orderIds);
                }
                break;
        }
    }

    /**
     * 微信支付原生接口
     *
     * @param xml         返回数据
     * @param orderIds    订单ID集合
     * @param payCallback 支付结果回调
     */
    public void payWithWechatXml(String xml, ArrayList<String> orderIds, PayResultCallback payCallback) {
        // The six values read from xmlData are passed to WeChatShare.pay in this order. If JSONException is
        // thrown, only the stack trace is printed and payCallback gets no result from this method.
        try {
            this.orderIds = orderIds;
            this.payCallback = payCallback;
            // The payload must be a JSON object that holds an "xml" object carrying the six
            // signing fields read below.
            JSONObject xmlData = new JSONObject(xml).optJSONObject("xml");
            LogUtil.i(xmlData.optString("appid"));
            LogUtil.i(xmlData.optString("partnerid"));
            LogUtil.i(xmlData.optString("prepayid"));
            LogUtil.i(xmlData.optString("noncestr"));
            LogUtil.i(xmlData.optString("timestamp"));
            LogUtil.i(xmlData.optString("sign"));
            WeChatShare.pay(xmlData.optString("appid"), xmlData.optString("partnerid"), xmlData.optString("prepayid"),
                    xmlData.optString("noncestr"), xmlData.optString("timestamp"), xmlData.optString("sign"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the payload string to the WeChat path and reuses the order ids and callback that
     * startWechatPay stored.
     */
    @Override
    public void showVerifyCode(String payload) {
        payWithWechatJson(payload);
    }

    public void payWithWechatJson(String verifyCodeJson) {
        payWithWechatXml(verifyCodeJson, orderIds, payCallback);
    }

    /**
     * Uses the orderIds field rather than taking ids from the caller.
     */
    public void payAlipayWithCallback(String verifyCodeJson, Activity activity, PayResultCallback payCallback) {
        executeAlipay(verifyCodeJson, activity, payCallback, orderIds);
    }

    /**
     * Runs on a pool thread because PayTask.payV2 blocks while the Alipay screen is in use. The
     * fields are reassigned on that thread before the call.
     */
    public void executeAlipay(final String aliPayPayload, Activity activity, final PayResultCallback payCallback, final ArrayList<String> orderIds) {
        ThreadPoolHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                WalletPayManager.this.orderIds = orderIds;
                WalletPayManager.this.payCallback = payCallback;
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                final Map<String, String> payResult = alipay.payV2(aliPayPayload, true);
                // Wraps the raw result map so its status code can be read.
                final PayResultEntity payResultEntity = new PayResultEntity(payResult);
                // The callback runs on the main thread, so the caller can update its views
                // directly.
                DisplayUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        final String resultStatus = payResultEntity.getResultStatus();
                        // resultStatus 为“9000”代表支付成功
                        LogUtil.i(resultStatus);
                        // Every status other than the success code, whether a user cancel or an
                        // error, reaches the caller as CANCEL. Unlike the notify methods, this
                        // path does not clear payCallback.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            if (null != WalletPayManager.this.payCallback) {
                                WalletPayManager.this.payCallback.onPayResult(PayResultCallback.PayStatus.FINISH, PayResultCallback.PayChannel.ALIPAY, WalletPayManager.this.getOrderIds());
                            }
                        } else {
                            if (null != WalletPayManager.this.payCallback) {
                                WalletPayManager.this.payCallback.onPayResult(PayResultCallback.PayStatus.CANCEL, PayResultCallback.PayChannel.ALIPAY, WalletPayManager.this.getOrderIds());
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the payload string to the Alipay path, using the activity and callback stored for the
     * current flow.
     */
    @Override
    public void showToast(String verifyCodeJson) {
        payAlipayWithCallback(verifyCodeJson, activity, payCallback);
    }

    /**
     * 设置支付宝支付的回调
     *
     * @param orderIds    订单ID集合
     * @param payCallback 支付结果回调
     */
    public void startAlipayPay(ArrayList<String> orderIds, PayResultCallback payCallback) {
        // Joins the ids with commas and removes the trailing comma, so ["A1","B2"] becomes
        // "A1,B2". A null or empty list gives "".
        this.payCallback = payCallback;
        payType = PayResultCallback.PayChannel.ALIPAY;
        this.orderIds = orderIds;
        StringBuilder stringBuilder = new StringBuilder();
        if (null != orderIds) {
            for (String id : orderIds) {
                stringBuilder.append(id).append(",");
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
        }
        // A preset order id takes priority over the joined list, and the same builder is used as
        // on the WeChat path.
        if (!TextUtils.isEmpty(presetOrderId)) {
            new PayloadPresenter2(this).load(ApiRequestBuilder.buildInvoiceProductParams(presetOrderId));
        } else {
            new PayloadPresenter2(this).load(ApiRequestBuilder.buildIdForAllParams(stringBuilder.toString()));
        }
    }

    /**
     * 设置晓悟币或者晓悟豆的付款回调
     *
     * @param orderIds    订单ID集合
     * @param payCallback 支付结果回调
     * @param payType     选择的支付方式
     */
    public void startWalletOrBeansPay(ArrayList<String> orderIds, PayResultCallback payCallback, PayResultCallback.PayChannel payType) {
        // Builds the same comma-joined id string as startAlipayPay.
        this.payCallback = payCallback;
        this.payType = payType;
        this.orderIds = orderIds;
        StringBuilder stringBuilder = new StringBuilder();
        if (null != orderIds) {
            for (String id : orderIds) {
                stringBuilder.append(id).append(",");
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
        }
        if (!TextUtils.isEmpty(presetOrderId)) {
            // The currency code is 1 only for WALLET; any other channel, such as BEANS, sends 2.
            new WalletPrepayPresenter(this).load(ApiRequestBuilder.buildInvoiceCurrencyParams(presetOrderId, payType != PayResultCallback.PayChannel.WALLET ? 2 : 1));
        } else {
            new WalletPrepayPresenter(this).load(ApiRequestBuilder.buildCurrencyIdParams(stringBuilder.toString(), payType != PayResultCallback.PayChannel.WALLET ? 2 : 1));
        }
    }

    /**
     * 设置微信支付的回调
     *
     * @param orderIds    订单ID集合
     * @param payCallback 支付结果回调
     */
    public void startWechatPay(ArrayList<String> orderIds, PayResultCallback payCallback) {
        // Same joining rules as the other start methods. This one uses PayloadPresenter and a
        // different builder for the joined ids.
        this.payCallback = payCallback;
        payType = PayResultCallback.PayChannel.WECHAT_PAY;
        this.orderIds = orderIds;
        StringBuilder stringBuilder = new StringBuilder();
        if (null != orderIds) {
            for (String id : orderIds) {
                stringBuilder.append(id).append(",");
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
        }
        if (!TextUtils.isEmpty(presetOrderId)) {
            new PayloadPresenter(this).load(ApiRequestBuilder.buildInvoiceProductParams(presetOrderId));
        } else {
            new PayloadPresenter(this).load(ApiRequestBuilder.buildIdForAllOnlyParams(stringBuilder.toString()));
        }
    }

    /**
     * 重置复用的对象
     */
    public void reset() {
        if (null != passwordTipDialog) {
            passwordTipDialog.dismiss();
        }
        if (null != passwordDialog) {
            // The listener is removed before dismissing, so reset closes the password dialog
            // without reporting a cancel to the caller.
            passwordDialog.setOnDismissListener(null);
            passwordDialog.dismiss();
        }
        // presetOrderId, payType, allowedPayTypes and the amount strings survive reset. The next
        // flow's entry method overwrites them.
        orderIds = null;
        payDialogBinding = null;
        passwordBinding = null;
        activity = null;
        payCallback = null;
    }

    public ArrayList<String> getOrderIds() {
        return orderIds;
    }

    /**
     * Needs activity and passwordBinding to be non-null. It is called from the password dialog's
     * dismiss listener and after a successful prepay.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only asks to hide the keyboard when a view has focus and that view has a window token.
        // The password input is then closed through KeyboardUtils in every case.
        if (inputMethodManager.isActive() && null != activity.getCurrentFocus()) {
            if (null != activity.getCurrentFocus().getWindowToken()) {
                inputMethodManager.hideSoftInputFromWindow(
                        activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS
                );
            }
        }
        KeyboardUtils.closeKeyboard(passwordBinding.passwordInput);
    }

    /**
     * 通知支付取消
     */
    public void notifyPayCancel() {
        // Only the first notify call after a callback is set reports anything. Clearing the
        // callback stops a later dismissal, failure or success from reporting a second result.
        // payType is kept.
        if (null != payCallback) {
            payCallback.onPayResult(PayResultCallback.PayStatus.CANCEL, payType, orderIds);
            payCallback = null;
            orderIds = null;
            presetOrderId = null;
        }
    }

    /**
     * 通知支付失败
     */
    public void notifyPayFailure() {
        // Same clearing rule as notifyPayCancel, reported as FAILURE.
        if (null != payCallback) {
            payCallback.onPayResult(PayResultCallback.PayStatus.FAILURE, payType, orderIds);
            payCallback = null;
            orderIds = null;
            presetOrderId = null;
        }
    }

    /**
     * 通知支付成功
     */
    public void notifyPaySuccess() {
        // Same clearing rule as notifyPayCancel, reported as FINISH.
        if (null != payCallback) {
            payCallback.onPayResult(PayResultCallback.PayStatus.FINISH, payType, orderIds);
            payCallback = null;
            orderIds = null;
            presetOrderId = null;
        }
    }

    /**
     * @param useAggregateAmount 是否使用集合支付金额，T--使用集合支付，F--使用普通余额支付
     */
    public void showPayDialogWithTypes(final BaseActivity activity,
                                       ArrayList<String> orderIds,
                                       final PayResultCallback callback,
                                       String requiredAmount,
                                       boolean useAggregateAmount
    ) {
        // Enables all four channels and passes no hints.
        ArrayList<PayResultCallback.PayChannel> allowedPayTypes = new ArrayList<>();
        allowedPayTypes.add(PayResultCallback.PayChannel.WALLET);
        allowedPayTypes.add(PayResultCallback.PayChannel.BEANS);
        allowedPayTypes.add(PayResultCallback.PayChannel.ALIPAY);
        allowedPayTypes.add(PayResultCallback.PayChannel.WECHAT_PAY);

        // Clearing the preset id makes the start methods send the joined order ids.
        this.presetOrderId = null;
        showPayPanel(activity, orderIds, callback, requiredAmount, useAggregateAmount, allowedPayTypes, null);
    }

    public void showPayPanel(
            final BaseActivity activity,
            ArrayList<String> orderIds,
            final PayResultCallback callback,
            String requiredAmount,
            boolean useAggregateAmount,
            ArrayList<PayResultCallback.PayChannel> allowedPayTypes,
            Map<String, String> payTypeHints
    ) {
        // Stores everything the panel needs before the request starts, because the panel is built
        // later in showWalletAmounts from these fields.
        this.orderIds = orderIds;
        this.payCallback = callback;
        this.activity = activity;
        this.useAggregateAmount = useAggregateAmount;
        this.allowedPayTypes = allowedPayTypes;
        this.requiredAmount = requiredAmount;
        this.payTypeHints = payTypeHints;
        LogUtil.i(TAG, "WalletPresenter execute");

        // Nothing is shown until the amounts arrive; the panel is built in showWalletAmounts.
        new WalletPresenter(this).loadAmounts(null);
    }

    @Override
    public void showPrepayDetails(WalletEntity data, int passwordErrorCount) {
        // A non-null result means the password was accepted. The new wallet data is stored, the
        // password dialog is closed and success is reported.
        if (null != data) {
            DataStore.setAmountData(data);
            if (null != passwordDialog) {
                passwordDialog.dismiss();
                hideKeyboard();
            }
            notifyPaySuccess();
        } else {
            // A count of -1 only clears the entered digits and shows no dialog.
            if (-1 == passwordErrorCount) {
                if (null != passwordBinding)
                    passwordBinding.passwordInput.clearInput();
            } else {
                // At five or more errors the stored wallet data is marked locked. The next
                // buildPayDialog or refreshPayDialog then disables both wallet and beans.
                if (passwordErrorCount >= 5) {
                    //冻结用户账号,修改本地保存的数据
                    WalletEntity walletEntity = DataStore.getAmountData();
                    walletEntity.setLocked(true);
                    DataStore.setAmountData(walletEntity);
                }
                // The message shows the server's count as text; a count of 3 reads as "已输错：3次".
                PopDialog.create(activity)
                        .setTitle("密码错误")
                        .setTitleSub("支付密码错误，请重试")
                        .setContent(String.format("连续输错5次密码，账户将冻结至次日零点，已输错：%s次", passwordErrorCount + ""))
                        .setLeftButtonText("重试")
                        .setRightButtonText(DisplayUtils.getString2(R.string.adjust_phone_num))
                        .setRightButtonColor(R.color.colorFF717FFF)
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean confirm) {
                                // On confirm the input is cleared and the keyboard reopens.
                                // Otherwise failure is reported before the dismiss, so the cancel
                                // from the dismiss listener finds no callback and is dropped. Then
                                // the forgot-password screen opens.
                                if (confirm) {
                                    if (null != passwordBinding) {
                                        passwordBinding.passwordInput.clearInput();
                                        KeyboardUtils.openKeyboard(passwordBinding.passwordInput);
                                    }
                                } else {
                                    notifyPayFailure();
                                    passwordDialog.dismiss();
                                    activity.launchActivity(ForgetPasswordActivity.class);
                                }
                            }
                        });
            }
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showWalletBillData(List<BillEntity> datas, boolean isLastPage) {

    }

    /**
     * Forwards the amounts, which may be null, to buildPayDialog.
     */
    @Override
    public void showWalletAmounts(AmountEntity data) {
        LogUtil.i(TAG, "showWalletAmounts :" + data);

        buildPayDialog(data);
    }

    /**
     * Stores non-null wallet data and then requests amounts again. The next buildPayDialog call
     * can then find data in DataStore instead of returning early.
     */
    @Override
    public void showWalletData(WalletEntity data) {
        LogUtil.i(TAG, "showWalletData :" + data);
        if (null != data) {
            DataStore.setAmountData(data);
        }
        new WalletPresenter(this).loadAmounts(null);
    }

    @Override
    public void showWalletPrepay(WalletPrepayEntity data) {
        // Does the same as payWithPrepayJson, except that the quota here is stored even when no
        // callback is set. The callback is not cleared.
        if (null == data) {
            return;
        }

        switch (data.getStatus()) {
            case "PAYING":
                showPasswordInput(data.getAmount(), data.getId());
                break;

            case "FINISH":
                DataStore.setCoinQuota(data);
                if (null != payCallback) {
                    payCallback.onPayResult(PayResultCallback.PayStatus.FINISH, payType, orderIds);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns without calling the callback when the top activity is not a BaseActivity.
     */
    public void payFromTopActivity(ArrayList<String> orderIds, String requiredAmount, PayResultCallback callback) {
        if (!(ProjectApplication.getInstance().getTopActivity() instanceof BaseActivity)) {
            return;
        }

        BaseActivity activity = (BaseActivity) ProjectApplication.getInstance().getTopActivity();
        showPayDialogWithTypes(activity, orderIds, callback, requiredAmount, false);
    }

    public void payWithPresetOrder(String serialOrderId, String requiredAmount, PayResultCallback callback) {
        // Set before the activity check, so the preset id stays set even when the method returns
        // early.
        this.presetOrderId = serialOrderId;
        ArrayList<PayResultCallback.PayChannel> allowedPayTypes = new ArrayList<>();
        allowedPayTypes.add(PayResultCallback.PayChannel.WALLET);
        allowedPayTypes.add(PayResultCallback.PayChannel.BEANS);
        allowedPayTypes.add(PayResultCallback.PayChannel.ALIPAY);
        allowedPayTypes.add(PayResultCallback.PayChannel.WECHAT_PAY);

        if (!(ProjectApplication.getInstance().getTopActivity() instanceof BaseActivity)) {
            return;
        }

        BaseActivity activity = (BaseActivity) ProjectApplication.getInstance().getTopActivity();
        // orderIds is null here, so the pay buttons move on only because presetOrderId is set.
        showPayPanel(activity, null, callback, requiredAmount, false, allowedPayTypes, null);
    }

    /**
     * Inflates the panel and binds its inner layout each time it is called. The balances used come
     * from DataStore, not from the amounts argument.
     */
    public void buildPayDialog(AmountEntity amountActivity) {
        LogUtil.i(TAG, "showPayDialog :" + amountActivity);

        View payDialogView = View.inflate(activity, R.layout.dialog_pay, null);
        WalletEntity data = DataStore.getAmountData();
        LogUtil.i(TAG, "showPayDialog ---- entity :" + amountActivity);
        payDialogBinding = (ImageGridBaseBinding) android.databinding.DataBindingUtil.bind(payDialogView.findViewById(R.id.layout_pay));

        // With no stored wallet data, wallet data is requested and the method returns. The view
        // inflated above is dropped, and no panel is shown yet.
        if (null == data) {
            new WalletPresenter(this).load(null);
            return;
        } else {
            // The aggregate totals are used when the caller asked for them, otherwise the
            // available totals.
            if (useAggregateAmount) {
                this.walletAmount = data.getAggregateAmount();
                this.beansAmount = data.getAggregateBeans();
            } else {
                this.walletAmount = data.getAvailableAmount();
                this.beansAmount = data.getAvailableBeans();
            }

            LogUtil.i(TAG, "moneySurplus:" + walletAmount);
            convertedAmount = FormatUtils.multiplyDecimal(requiredAmount, data.getExchangeRate());

            // The wallet row has three states, checked in this order: channel not allowed, account
            // locked, or balance compared with the required amount.
            if (!allowedPayTypes.contains(PayResultCallback.PayChannel.WALLET)) {
                payDialogBinding.walletPayButton.setEnabled(false);
                payDialogBinding.walletAmountText.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                payDialogBinding.walletLabel.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                payDialogBinding.walletHintText.setVisibility(View.VISIBLE);
                payDialogBinding.walletAmountText.setText(walletAmount + "）");
                // The hint is applied only when the map is non-empty; otherwise the hint view
                // becomes visible with whatever text it already had.
                if (null != payTypeHints && payTypeHints.size() > 0) {
                    payDialogBinding.walletHintText.setText(payTypeHints.get("" + PayResultCallback.PayChannel.WALLET));
                }
            } else if (data.isLocked()) {
                payDialogBinding.walletPayButton.setEnabled(false);
                payDialogBinding.walletAmountText.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                payDialogBinding.walletLabel.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                payDialogBinding.walletHintText.setVisibility(View.VISIBLE);
                payDialogBinding.walletAmountText.setText(walletAmount + "）");
                payDialogBinding.walletHintText.setText(DisplayUtils.getString2(R.string.txt_account_lock));
            } else {
                //余额不足,屏蔽按钮
                if (FormatUtils.compareDecimal(requiredAmount, walletAmount) > 0) {
                    payDialogBinding.rechargeView.setVisibility(View.VISIBLE);
                    payDialogBinding.walletPayButton.setEnabled(false);
                    payDialogBinding.walletAmountText.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                    payDialogBinding.walletLabel.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                    payDialogBinding.walletAmountText.setText(walletAmount + "）");
                    payDialogBinding.walletHintText.setText(DisplayUtils.getString2(R.string.insufficient_account_balance));
                    payDialogBinding.walletHintText.setVisibility(View.VISIBLE);
                    // The promotion line appears only when the amounts carry a promotion with a
                    // description.
                    if (amountActivity != null && amountActivity.getPromotion() != null && amountActivity.getPromotion().getDescribe() != null) {
                        payDialogBinding.promotionText.setVisibility(View.VISIBLE);
                        payDialogBinding.promotionText.setText(amountActivity.getPromotion().getDescribe());
                    } else {
                        payDialogBinding.promotionText.setVisibility(View.GONE);
                    }
                } else {
                    payDialogBinding.rechargeView.setVisibility(View.GONE);
                    payDialogBinding.walletPayButton.setEnabled(true);
                    payDialogBinding.walletAmountText.setTextColor(DisplayUtils.getColor(R.color.colorFF000000));
                    payDialogBinding.walletLabel.setTextColor(DisplayUtils.getColor(R.color.colorFF000000));
                    payDialogBinding.walletAmountText.setText(walletAmount + "）");
                    payDialogBinding.walletHintText.setVisibility(View.GONE);

                }
            }

            // The beans row uses the same three states as the wallet row but compares
            // convertedAmount with beansAmount.
            if (!allowedPayTypes.contains(PayResultCallback.PayChannel.BEANS)) {
                payDialogBinding.beansPayButton.setEnabled(false);
                payDialogBinding.beansAmountText.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                payDialogBinding.beansLabel.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                payDialogBinding.beansHintText.setVisibility(View.VISIBLE);
                payDialogBinding.beansAmountText.setText(beansAmount + "）");
                // The beans hint is applied only when the map holds more than one entry.
                if (null != payTypeHints && payTypeHints.size() > 1) {
                    payDialogBinding.beansHintText.setText(payTypeHints.get("" + PayResultCallback.PayChannel.BEANS));
                }
            } else if (data.isLocked()) {
                payDialogBinding.beansPayButton.setEnabled(false);
                payDialogBinding.beansAmountText.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                payDialogBinding.beansLabel.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                payDialogBinding.beansHintText.setVisibility(View.VISIBLE);
                payDialogBinding.beansAmountText.setText(beansAmount + "）");
                payDialogBinding.beansHintText.setText(DisplayUtils.getString2(R.string.txt_account_lock));
            } else {
                //豆子不足,屏蔽按钮
                if (FormatUtils.compareDecimal(convertedAmount, beansAmount) > 0) {
                    payDialogBinding.beansPayButton.setEnabled(false);
                    payDialogBinding.beansAmountText.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                    payDialogBinding.beansLabel.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                    // Here the beans balance is shown through stripZeros. refreshPayDialog shows
                    // the raw string instead.
                    payDialogBinding.beansAmountText.setText(FormatUtils.stripZeros(beansAmount) + "）");
                    payDialogBinding.beansHintText.setText(DisplayUtils.getString2(R.string.insufficient_account_balance));
                    payDialogBinding.beansHintText.setVisibility(View.VISIBLE);
                } else {
                    payDialogBinding.beansPayButton.setEnabled(true);
                    payDialogBinding.beansAmountText.setTextColor(DisplayUtils.getColor(R.color.colorFF000000));
                    payDialogBinding.beansLabel.setTextColor(DisplayUtils.getColor(R.color.colorFF000000));
                    payDialogBinding.beansAmountText.setText(FormatUtils.stripZeros(beansAmount) + "）");
                    payDialogBinding.beansHintText.setText(DisplayUtils.getString2(R.string.txt_start_use_beans));
                    payDialogBinding.beansHintText.setVisibility(View.VISIBLE);
                }
            }
        }

        // Shown at the bottom and not closed by touching outside. Its button callback does nothing
        // because every action is wired through the bindings below.
        final AroundDialog dialog = AroundDialog.create(activity, R.style.Theme_AroundDialog);
        dialog.setContent(payDialogView)
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(false)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean left) {
                    }
                });

        // Opens the recharge screen and leaves the panel open. refreshPayDialog can then update
        // the rows from newer stored data.
        payDialogBinding.rechargeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到充值界面.
                activity.launchActivity(RechargeActivity.class);
            }
        });

        //wallet
        payDialogBinding.walletPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A payment password must exist before wallet or beans can be used; otherwise the
                // set-password tip opens and the panel stays open. The stored wallet data is read
                // at tap time.
                // Set before the password check so the set-password tip names the matching
                // currency, and the password dialog shows the matching title and icon.
                selectedCoinType = 1;
                // The password flag is read from DataStore at tap time, so this needs stored
                // wallet data.
                if (!DataStore.getAmountData().isPasswordExists()) {
                    showSetPasswordTip();
                } else {
                    //余额不足，无法使用余额支付
                    if (FormatUtils.compareDecimal(requiredAmount, walletAmount) > 0) {
                        return;
                    }
                    dialog.dismiss();
                    // Needs either order ids or a preset id. Without both, FAILURE is reported
                    // directly and the callback is not cleared; payCallback must be non-null here.
                    if (orderIds != null || presetOrderId != null) {
                        startWalletOrBeansPay(orderIds, payCallback, PayResultCallback.PayChannel.WALLET);
                    } else {
                        payCallback.onPayResult(PayResultCallback.PayStatus.FAILURE, PayResultCallback.PayChannel.WALLET, null);
                    }
                }
            }
        });

        payDialogBinding.beansPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCoinType = 2;
                if (!DataStore.getAmountData().isPasswordExists()) {
                    showSetPasswordTip();
                } else {
                    //豆子不足，无法使用豆子支付
                    if (FormatUtils.compareDecimal(convertedAmount, beansAmount) > 0) {
                        return;
                    }
                    dialog.dismiss();
                    if (orderIds != null || presetOrderId != null) {
                        startWalletOrBeansPay(orderIds, payCallback, PayResultCallback.PayChannel.BEANS);
                    } else {
                        payCallback.onPayResult(PayResultCallback.PayStatus.FAILURE, PayResultCallback.PayChannel.BEANS, null);
                    }
                }
            }
        });

        // Alipay has no password or balance check; the panel closes at once.
        payDialogView.findViewById(R.id.alipay_pay_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (orderIds != null || presetOrderId != null) {
                    startAlipayPay(orderIds, payCallback);
                } else {
                    payCallback.onPayResult(PayResultCallback.PayStatus.FAILURE, PayResultCallback.PayChannel.ALIPAY, null);
                }
            }
        });

        payDialogView.findViewById(R.id.wechat_pay_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The install check runs before the dismiss, so with WeChat missing the panel
                // stays open and only a toast appears.
                if (!isWeChatInstalled(ProjectApplication.getInstance())) {
                    ToastUtils.show("您暂未安装微信,无法使用微信支付哦");
                    return;
                }

                dialog.dismiss();
                if (orderIds != null || presetOrderId != null) {
                    startWechatPay(orderIds, payCallback);
                } else {
                    payCallback.onPayResult(PayResultCallback.PayStatus.FAILURE, PayResultCallback.PayChannel.WECHAT_PAY, null);
                }
            }
        });

        // Reports CANCEL with the ALIPAY channel and the current order ids, then closes the panel.
        // The callback is not cleared.
        payDialogView.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != payCallback) {
                    payCallback.onPayResult(PayResultCallback.PayStatus.CANCEL, PayResultCallback.PayChannel.ALIPAY, orderIds);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Recomputes the open panel's rows from DataStore with the same rules as buildPayDialog.
     * Stored wallet data must exist here, because it is used without a null check.
     */
    public void refreshPayDialog() {
        if (null != payDialogBinding) {
            WalletEntity data = DataStore.getAmountData();
            // Promotion text comes from the stored amount data rather than from an argument.
            AmountEntity amountActivity = DataStore.getAmountActivity();

            if (useAggregateAmount) {
                this.walletAmount = data.getAggregateAmount();
                this.beansAmount = data.getAggregateBeans();
            } else {
                this.walletAmount = data.getAvailableAmount();
                this.beansAmount = data.getAvailableBeans();
            }

            // Recomputed so the beans check below uses the current exchange rate.
            convertedAmount = FormatUtils.multiplyDecimal(requiredAmount, data.getExchangeRate());

            if (!allowedPayTypes.contains(PayResultCallback.PayChannel.WALLET)) {
                payDialogBinding.walletPayButton.setEnabled(false);
                payDialogBinding.walletAmountText.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                payDialogBinding.walletLabel.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                payDialogBinding.walletHintText.setVisibility(View.VISIBLE);
                payDialogBinding.walletAmountText.setText(walletAmount + "）");
                if (null != payTypeHints && payTypeHints.size() > 0) {
                    payDialogBinding.walletHintText.setText(payTypeHints.get("" + PayResultCallback.PayChannel.WALLET));
                }
            } else if (data.isLocked()) {
                payDialogBinding.walletPayButton.setEnabled(false);
                payDialogBinding.walletAmountText.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                payDialogBinding.walletLabel.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                payDialogBinding.walletHintText.setVisibility(View.VISIBLE);
                payDialogBinding.walletAmountText.setText(walletAmount + "）");
                payDialogBinding.walletHintText.setText(DisplayUtils.getString2(R.string.txt_account_lock));
            } else {
                //余额不足,屏蔽按钮
                if (FormatUtils.compareDecimal(requiredAmount, walletAmount) > 0) {
                    payDialogBinding.rechargeView.setVisibility(View.VISIBLE);
                    payDialogBinding.walletPayButton.setEnabled(false);
                    payDialogBinding.walletAmountText.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                    payDialogBinding.walletLabel.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                    payDialogBinding.walletAmountText.setText(walletAmount + "）");
                    payDialogBinding.walletHintText.setText(DisplayUtils.getString2(R.string.insufficient_account_balance));
                    payDialogBinding.walletHintText.setVisibility(View.VISIBLE);
                    if (amountActivity != null && amountActivity.getPromotion() != null && amountActivity.getPromotion().getDescribe() != null) {
                        payDialogBinding.promotionText.setVisibility(View.VISIBLE);
                        payDialogBinding.promotionText.setText(amountActivity.getPromotion().getDescribe());
                    } else {
                        payDialogBinding.promotionText.setVisibility(View.GONE);
                    }
                } else {
                    payDialogBinding.rechargeView.setVisibility(View.GONE);
                    payDialogBinding.walletPayButton.setEnabled(true);
                    payDialogBinding.walletAmountText.setTextColor(DisplayUtils.getColor(R.color.colorFF000000));
                    payDialogBinding.walletLabel.setTextColor(DisplayUtils.getColor(R.color.colorFF000000));
                    payDialogBinding.walletAmountText.setText(walletAmount + "）");
                    payDialogBinding.walletHintText.setVisibility(View.GONE);
                }
            }

            // As in buildPayDialog, the beans hint needs more than one map entry, and a locked
            // account disables the row whatever the balance.
            if (!allowedPayTypes.contains(PayResultCallback.PayChannel.BEANS)) {
                payDialogBinding.beansPayButton.setEnabled(false);
                payDialogBinding.beansAmountText.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                payDialogBinding.beansLabel.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                payDialogBinding.beansHintText.setVisibility(View.VISIBLE);
                payDialogBinding.beansAmountText.setText(beansAmount + "）");
                if (null != payTypeHints && payTypeHints.size() > 1) {
                    payDialogBinding.beansHintText.setText(payTypeHints.get("" + PayResultCallback.PayChannel.BEANS));
                }
            } else if (data.isLocked()) {
                payDialogBinding.beansPayButton.setEnabled(false);
                payDialogBinding.beansAmountText.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                payDialogBinding.beansLabel.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                payDialogBinding.beansHintText.setVisibility(View.VISIBLE);
                payDialogBinding.beansAmountText.setText(beansAmount + "）");
                payDialogBinding.beansHintText.setText(DisplayUtils.getString2(R.string.txt_account_lock));
            } else {
                //豆子不足,屏蔽按钮
                if (FormatUtils.compareDecimal(convertedAmount, beansAmount) > 0) {
                    payDialogBinding.beansPayButton.setEnabled(false);
                    payDialogBinding.beansAmountText.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                    payDialogBinding.beansLabel.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
                    payDialogBinding.beansAmountText.setText(beansAmount + "）");
                    payDialogBinding.beansHintText.setText(DisplayUtils.getString2(R.string.insufficient_account_balance));
                    payDialogBinding.beansHintText.setVisibility(View.VISIBLE);
                } else {
                    payDialogBinding.beansPayButton.setEnabled(true);
                    payDialogBinding.beansAmountText.setTextColor(DisplayUtils.getColor(R.color.colorFF000000));
                    payDialogBinding.beansLabel.setTextColor(DisplayUtils.getColor(R.color.colorFF000000));
                    payDialogBinding.beansAmountText.setText(beansAmount + "）");
                    payDialogBinding.beansHintText.setText(DisplayUtils.getString2(R.string.txt_start_use_beans));
                    payDialogBinding.beansHintText.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
