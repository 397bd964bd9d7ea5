/*
 * Recharge screen: it loads the logged-in user's wallet, then the list of recharge amounts, lets
 * the user pick an amount and a pay method, starts a payment and polls the order status until it
 * settles. Wallet data arrives in showWalletData, which stores it in DataStore and only then
 * requests amounts, so walletEntity is set before showWalletAmounts fills the grid and maybe the
 * promotion area. After a payment callback, startPolling keeps querying the order through
 * DepositsPresenter, and showDepositsOrderId drives resultDialog's state and stops the timer. That
 * timer is shared by polling, the dialog's back action, payment cancel and onDestroy.
 */
package com.renberia.life.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.ResultDialog;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.audio.ActionResultCallback;
import com.renberia.life.binding.RechargeBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.entity.AmountEntity;
import com.renberia.life.entity.DepositsEntity;
import com.renberia.life.entity.RechargeEntity;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.PaymentManager;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.presenter.DepositsPresenter;
import com.renberia.life.presenter.WalletPresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.view.WalletAmountView;
import com.renberia.life.ui.activity.WebActivity;
import com.renberia.life.ui.activity.personage.OpinionFeedbackActivity;
import com.renberia.life.ui.view.DepositsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

// 充值界面
public class RechargeActivity extends BaseActivity<RechargeBinding> implements View.OnClickListener, WalletAmountView, DepositsView {
    private ResultDialog resultDialog;
    private RechargeAdapter adapter;
    private WalletEntity walletEntity;
    private AmountEntity amountEntity;
    /**
     * Daemon timer used only for order polling; a cancelled java.util.Timer cannot take new tasks,
     * so cancelTimer nulls it and startPolling builds a fresh one when needed.
     */
    private Timer timer = new Timer(true);
    /**
     * Set to "ALI_PAY" or "WECHAT_PAY" by the two pay-method rows and passed to PaymentManager as
     * is.
     */
    private String payType = "ALI_PAY";
    private List<RechargeEntity> rechargeList = new ArrayList<>();
    /**
     * Currently selected amount as text; an empty value blocks payment and makes updateAmountView
     * show zeros.
     */
    private String amount = "100";
    /**
     * Set once a deposit is confirmed, so the wallet reload that follows does not request and
     * append the amount list again.
     */
    private boolean depositDone = false;

    // 取消定时器
    private void cancelTimer() {
        // Nulling after cancel makes repeat calls no-ops and tells startPolling to create a new
        // timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    // 刷新金额布局
    private void updateAmountView() {
        // Needs amountEntity with a promotion and walletEntity already set; it is reached only
        // once showWalletAmounts has run, which follows the wallet load. The gift value is the
        // selected amount times the promotion's gift percent, then times the wallet's exchange
        // rate, shown as an integer.
        if (!TextUtils.isEmpty(amount)) {
            // 充值金额
            getViewBind().z.setText(amount);
            // 按赠送比例计算
            String money = FormatUtils.multiplyDecimal(amount, amountEntity.getPromotion().getGiftPercent());
            // 按汇率换算
            int w_money = FormatUtils.multiplyToInt(money, walletEntity.getExchangeRate());
            // 赠送数额
            getViewBind().v.setText(w_money + "");
        } else {
            // 赠送数额
            getViewBind().v.setText("0");
            // 充值金额
            getViewBind().z.setText("0");
        }
    }

    // 刷新账户信息
    private void updateWalletView() {
        // A null wallet leaves the previous texts in place; money fields get two decimals and bean
        // counts go through stripZeros.
        if (walletEntity != null) {
            // 全部金额
            getViewBind().x.setText("" + FormatUtils.formatTwoDecimal(walletEntity.getAggregateAmount()));
            // 锁定金额
            getViewBind().A.setText(FormatUtils.formatTwoDecimal(walletEntity.getBlockedAmount()));
            // 可用余额
            getViewBind().B.setText(FormatUtils.formatTwoDecimal(walletEntity.getAvailableAmount()));
            // 全部数额
            getViewBind().t.setText(FormatUtils.stripZeros(walletEntity.getAggregateBeans()));
            // 锁定数额
            getViewBind().u.setText(FormatUtils.stripZeros(walletEntity.getBlockedBeans()));
            // 可用数额
            getViewBind().s.setText(FormatUtils.stripZeros(walletEntity.getAvailableBeans()));
        }
    }

    // 页面初始化
    private void initView() {
        resultDialog = new ResultDialog(this);
        adapter = new RechargeAdapter(this);
        setStatusBarColor(R.color.colorFFD400);
        setStatusBarDarkMode();
        getViewBind().b.setOnClickListener(this);
        getViewBind().a.setOnClickListener(this);
        getViewBind().i.setOnClickListener(this);
        // The amount grid has three columns; the item animator is removed so item changes are not
        // animated.
        getViewBind().o.setLayoutManager(new GridLayoutManager(this, 3));
        getViewBind().o.setAdapter(adapter);
        getViewBind().o.setItemAnimator(null);
        adapter.setOnAmountListener(new RechargeAdapter.OnAmountSelectedListener() {
            @Override
            public void onAmountSelected(String amounts) {
                amount = amounts;
                // The gift preview refreshes only while a promotion is enabled; the chosen amount
                // is kept either way for btnPay.
                if (amountEntity.getPromotion() != null && amountEntity.getPromotion().isEnabled()) {
                    updateAmountView();
                }
            }
        });
        // 选择支付方式
        getViewBind().p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // n and m act as a radio pair: the tapped row's icon gets the pressed image, the
                // other the plain one.
                getViewBind().n.setImageResource(R.mipmap.btn_radio_pre);
                getViewBind().m.setImageResource(R.mipmap.btn_radio);
                payType = "ALI_PAY";
            }
        });
        // 选择支付方式
        getViewBind().q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getViewBind().n.setImageResource(R.mipmap.btn_radio);
                getViewBind().m.setImageResource(R.mipmap.btn_radio_pre);
                payType = "WECHAT_PAY";
            }
        });
        resultDialog.setmOnViewClickListener(new ResultDialog.OnViewClickListener() {

            @Override
            public void onBackClick() {
                // Closing the dialog also stops polling, so leaving the result view ends status
                // queries for the order.
                if (resultDialog != null && resultDialog.isShowing()) {
                    cancelTimer();
                    resultDialog.dismiss();
                }
            }

            @Override
            public void onContactServiceClick() {
                launchActivity(OpinionFeedbackActivity.class);
            }

            @Override
            public void onSettingPasswordClick() {
                // Request code 102 brings control back to onActivityResult, which dismisses the
                // result dialog.
                launchActivity(PayPasswordActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", 1);
                    }
                }, 102);
            }
        });
    }

    private void loadData() {
        // Request code 12 routes the login result to onActivityResult; without a login nothing
        // loads here.
        if (!CommentMethod.checkLogin(this, 12, true))
            return;
        showLoadingDialog();
        // Only the wallet is requested here; its callback chains the amount request.
        new WalletPresenter(this).load(null);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 12://登录返回,页面继续处理数据
                // Returning from login still logged out closes the screen, since nothing can load.
                if (User.isLogin()) {
                    loadData();
                } else {
                    finish();
                }
                break;
            case 102:
                if (resultDialog != null) {
                    resultDialog.dismiss();
                }
                break;
        }
    }

    // 返回、协议、支付按钮
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.back_button2:
                finish();
                break;
            case R.id.tvProtocol:
                launchActivity(WebActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        Const.Protocol type = Const.Protocol.CHARGE_PROTOCOL;
                        String url = UrlConst.protocol + ApiRequestBuilder.buildProtocolQuery(type);
                        intent.putExtra("url", url);
                        intent.putExtra("title", getString(R.string.agree_recharge));
                    }
                });
                break;
            case R.id.btnPay:
                // An empty amount shows a toast and returns before any payment call.
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.show("请选择金额");
                    return;
                }
                // The payment starts only when DateTimeUtil.shouldProceedClick() allows it.
                if (DateTimeUtil.shouldProceedClick()) {
                    PaymentManager.getInstance().pay(RechargeActivity.this, amount, payType, new ActionResultCallback() {
                        @Override
                        public void onActionResult(ActionStatus actionStatus, String msg, String orderId) {
                            switch (actionStatus) {
                                // FAILURE and FINISH both show the waiting state (1) and start
                                // polling the order, so the server's order status decides what the
                                // dialog shows next; CANCEL only stops polling.
                                case FAILURE:
                                case FINISH:
                                    if (resultDialog != null) {
                                        resultDialog.setState(1, false);
                                        resultDialog.show();
                                    }
                                    startPolling(orderId);
                                    break;
                                case CANCEL:
                                    cancelTimer();
                                    break;

                            }
                        }
                    });
                }
                break;
        }
    }

    // 轮询支付状态
    private void startPolling(final String orderId) {
        // Recreate the timer if an earlier cancel nulled it.
        if (timer == null) {
            timer = new Timer(true);
        }
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                LogUtil.i("查询支付状态");
                new DepositsPresenter(RechargeActivity.this).loadDepositsOrderId(ApiRequestBuilder.buildIdLookupParams(orderId));
            }
        };
        // First query after 1 s, then every 5 s until cancelTimer runs; the task runs on the
        // timer's background thread.
        timer.schedule(task, 1000, 5000);
    }

    public void showDeposits(String message) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Stops polling so no status queries run for a destroyed screen.
        cancelTimer();
        super.onDestroy();
    }

    public void setAmounts(String amounts) {
        amount = amounts;
    }

    // 处理充值结果
    @Override
    public void showDepositsOrderId(DepositsEntity depositsEntity) {
        // A null result ends polling and switches the dialog to state 3.
        if (depositsEntity == null) {
            cancelTimer();
            if (resultDialog != null) {
                resultDialog.setState(3, false);
            }
            return;
        }
        String state = depositsEntity.getStatus();
        switch (state) {
            // 等待支付
            case "WAITING_FOR_PAY":
                // Still unpaid: keep state 1 and let the timer query again.
                if (resultDialog != null) {
                    resultDialog.setState(1, false);
                }
                break;
            // 已支付
            case "DEPOSITED":
                if (resultDialog != null) {
                    // The flag is set before the wallet reload so showWalletData skips
                    // re-requesting amounts.
                    depositDone = true;
                    new WalletPresenter(RechargeActivity.this).load(null);
                    resultDialog.setState(2, walletEntity.isPasswordExists());
                }
                // 任务充值
                TaskManager.getInstance().triggerAction(TaskManager.TaskAction.RECHARGE);
                // After a confirmed deposit the recharge task action fires, an event is posted and
                // polling stops; these run even when the dialog is null.
                EventBus.getDefault().post(new EventBusEntity("取消叫车"));
                cancelTimer();
                break;
            // 其他状态
            default:
                // Any other status closes the dialog and stops polling.
                if (resultDialog != null) {
                    resultDialog.dismiss();
                    cancelTimer();
                }
                break;
        }
    }

    // 获取钱包信息
    @Override
    public void showWalletData(WalletEntity walletEntity) {
        hideLoadingDialog();
        if (walletEntity != null) {
            this.walletEntity = walletEntity;
            // Cached in DataStore so other screens, such as SettingPasswordActivity, read the same
            // wallet.
            DataStore.setAmountData(walletEntity);
            updateWalletView();
            if (!depositDone) {
                new WalletPresenter(this).loadAmounts(null);
            }
            // Listeners are told to refresh after each wallet load, including the reload after a
            // deposit.
            WalletPayManager.getInstance().refreshPayDialog();
            EventBus.getDefault().post(new EventBusEntity("刷新钱包"));
        }
    }

    // 获取金额
    @Override
    public void showWalletAmounts(AmountEntity amountEntity) {
        if (amountEntity == null) {
            return;
        }
        this.amountEntity = amountEntity;
        // Amounts come as one comma-separated string: "100,200,500" yields three entries tagged
        // 1001, followed by one entry tagged 1002 with a null amount; all are appended to
        // rechargeList.
        String[] amounts = amountEntity.getAmounts().split(",");
        for (int i = 0; i < amounts.length; i++) {
            String amountString = amounts[i];
            rechargeList.add(new RechargeEntity(1001, amountString));
        }
        rechargeList.add(new RechargeEntity(1002, null));
        adapter.setData(rechargeList, this);
        String today = DateTimeUtil.formatDateTime(System.currentTimeMillis());
        // The promotion block appears only when the promotion exists, is enabled and
        // compareDateTime of today against its end time returns 2; begin and end dates are parsed
        // as yyyy-MM-dd and shown as yyyy.MM.dd.
        if (amountEntity.getPromotion() != null
                && amountEntity.getPromotion().isEnabled()
                && 2 == DateTimeUtil.compareDateTime(today, amountEntity.getPromotion().getEndTime())) {
            // 显示活动区域
            getViewBind().k.setVisibility(View.VISIBLE);
            getViewBind().y.setText(amountEntity.getPromotion().getDescribe());
            String startDate = DateTimeUtil.formatMillis(DateTimeUtil.parseDateWithFormat(amountEntity.getPromotion().getBeginTime(), "yyyy-MM-dd"), "yyyy.MM.dd");
            String endDate = DateTimeUtil.formatMillis(DateTimeUtil.parseDateWithFormat(amountEntity.getPromotion().getEndTime(), "yyyy-MM-dd"), "yyyy.MM.dd");
            getViewBind().r.setText("活动时间:" + startDate + "-" + endDate);
            updateAmountView();
        }
    }
}
