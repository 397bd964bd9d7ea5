/*
 * Shows the wallet's money and bean balances and routes to the recharge, bill, invoice,
 * payment-password, password-free and bean-help screens. onCreate shows a loading dialog, wires
 * the buttons and loads the wallet once login is confirmed. When login is needed, request code 12
 * returns the user to onActivityResult, which loads the wallet or closes the screen.
 * showWalletData fills in the balances and caches the wallet in DataStore, and the password-free
 * button checks that cached copy before opening the next screen.
 */
package com.renberia.life.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.renberia.life.binding.WalletBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.entity.AmountEntity;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.WalletPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.view.WalletAmountView;
import com.renberia.life.ui.activity.WebActivity;

/**
 * 钱包界面
 */
public class WalletActivity extends BaseActivity<WalletBinding>
        implements View.OnClickListener,
        WalletAmountView {

    /**
     * Replaced by each non-null load result.
     */
    private WalletEntity wallet;

    /**
     * checkLogin is given request code 12; when it returns false, no request is made and loading
     * continues in onActivityResult.
     */
    private void loadData() {
        if (!CommentMethod.checkLogin(this, 12, true))
            return;

        // The wallet comes back through showWalletData, which also hides the loading dialog opened
        // in onCreate.
        new WalletPresenter(this).load(null);
    }

    public void initView() {
        // R here is the base library's resource class, imported above, so colours and ids in this
        // class resolve from it.
        setStatusBarColor(R.color.colorFFD400);
        setStatusBarDarkMode();

        // 返回
        getViewBind().btnBack.setOnClickListener(this);

        // 充值
        getViewBind().btnRecharge.setOnClickListener(this);

        // 账单
        getViewBind().btnBill.setOnClickListener(this);



        // 密码设置
        getViewBind().btnPayPassword.setOnClickListener(this);

        // 小额免密设置
        getViewBind().btnNoPassword.setOnClickListener(this);

        // 发票设置
        getViewBind().btnInvoice.setOnClickListener(this);

        // 小无币/小无豆说明
        getViewBind().btnBeanHelp.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 12:
                // Load if the login flow left the user logged in; otherwise leave the wallet
                // screen.
                if (User.isLogin()) {
                    loadData();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.back_button2:
                finish();
                break;

            // 充值
            case R.id.btnRecharge:
                launchActivity(RechargeActivity.class);
                break;

            // 账单
            case R.id.btnBill:
                launchActivity(BillListActivity.class);
                break;

            // 发票设置
            case R.id.btnInvoice:
                launchActivity(InvoiceControlActivity.class);
                break;

            // 密码设置
            case R.id.btnPayPassword:
                launchActivity(SettingPasswordActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", 1);
                    }
                });
                break;

            // 小额免密设置
            case R.id.btnNoPassword:
                // Reads the copy that showWalletData cached, rather than the field.
                WalletEntity wallet = DataStore.getAmountData();

                // Without a payment password, a dialog offers to set one; confirming opens
                // PayPasswordActivity with type 1, and the password-free flow stops here either
                // way.
                if (!wallet.isPasswordExists()) {
                    PopDialog.create(getContext())
                            .setTitle("提示")
                            .setContent("你还未设置支付密码，请先设置支付密码后再开通免密支付")
                            .setRightButtonColor(R.color.color_dialog_button)
                            .setLeftButtonColor(R.color.color_dialog_button)
                            .setLeftButtonText("去设置")
                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                @Override
                                public void onClick(View view, boolean isConfirm) {
                                    if (isConfirm) {
                                        launchActivity(PayPasswordActivity.class, new BaseActivity.IntentExpand() {
                                            @Override
                                            public void extraValue(Intent intent) {
                                                intent.putExtra("type", 1);
                                            }
                                        });
                                    }
                                }
                            });
                    return;
                }
                // A locked wallet only gets a notice, with one button and an empty listener, so
                // closing it does nothing more.
                if (wallet.isLocked()) {
                    PopDialog.create(getContext())
                            .setTitle("提示")
                            .setContent("您的钱包已被冻结，请冻结状态解除后进行操作")
                            .setHideRightButton()
                            .setRightButtonColor(R.color.color_dialog_button)
                            .setLeftButtonColor(R.color.color_dialog_button)
                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                @Override
                                public void onClick(View view, boolean isConfirm) {

                                }
                            });
                } else {
                    // Only a wallet that has a password and is not locked reaches
                    // ModifyPasswordActivity, with type 3.
                    launchActivity(ModifyPasswordActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("type", 3);
                        }
                    });
                }
                break;

            // 小无豆/小无币
            case R.id.btnBeanHelp:
                launchActivity(WebActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("url", UrlConst.protocol + ApiRequestBuilder.buildProtocolQuery(Const.Protocol.XIAOWU_MONEY_XIAOWU_BEAN));
                        intent.putExtra("title", DisplayUtils.getString(R.string.beans_and_coin));
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wallet);

        // The loading dialog is shown before loadData and is hidden in showWalletData.
        showLoadingDialog();
        initView();
        loadData();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(EventBusEntity event) {
        super.onEvent(event);

        // Only the "取消叫车" message reloads the wallet; other messages go only to the base handler.
        switch (event.getMessage()) {
            case "取消叫车":
                loadData();
                break;

        }
    }

    @Override
    public void showWalletData(WalletEntity wallet) {
        hideLoadingDialog();

        // A null result keeps the balances on screen and the cache unchanged.
        if (wallet == null) return;

        this.wallet = wallet;
        // The aggregate amount is turned into text by concatenation; bean values pass through
        // FormatUtils.stripZeros before display.
        getViewBind().textAggregateAmount.setText("" + wallet.getAggregateAmount());
        getViewBind().textBlockedAmount.setText(wallet.getBlockedAmount());
        getViewBind().textAvailableAmount.setText(wallet.getAvailableAmount());
        getViewBind().textAggregateBeans.setText(FormatUtils.stripZeros(wallet.getAggregateBeans()));
        getViewBind().textBlockedBeans.setText(FormatUtils.stripZeros(wallet.getBlockedBeans()));
        getViewBind().textAvailableBeans.setText(FormatUtils.stripZeros(wallet.getAvailableBeans()));
        // The cached copy is what btnNoPassword checks and what SettingSmallAmountActivity reads
        // as its baseline.
        DataStore.setAmountData(wallet);
    }

    @Override
    public void showWalletAmounts(AmountEntity amount) {

    }
}
