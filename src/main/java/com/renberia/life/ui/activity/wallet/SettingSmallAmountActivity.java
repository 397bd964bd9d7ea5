/*
 * Lets the user turn password-free automatic deduction on or off, pick the per-order ceiling and
 * choose deduction notifications, then save them. displayView seeds the switch, checkbox and
 * ceiling label from the wallet cached in DataStore. The listeners then keep autoPayment,
 * autoPaymentNotify and selectedCeiling in step with the widgets, and confirmExit compares them
 * with the wallet before leaving. Data arrives through presenter callbacks: the ceiling list, the
 * wallet, the result of switching auto-deduction and the result of saving. A three-minute
 * CountDownTimer starts once login is confirmed; its time left goes to the protocol page, and when
 * it ends the user is prompted to leave.
 */
package com.renberia.life.ui.activity.wallet;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.R;
import com.renberia.life.adapter.SelectableTextAdapter;
import com.renberia.life.binding.FragmentRecyclerBinding;
import com.renberia.life.binding.SettingsItemsBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.AmountEntity;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.AutoPresenter;
import com.renberia.life.presenter.PaymentCeilingPresenter;
import com.renberia.life.presenter.WalletPresenter;
import com.renberia.life.presenter.WalletSettingPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.AutoDataView;
import com.renberia.life.view.PaymentCeilingView;
import com.renberia.life.view.WalletAmountView;
import com.renberia.life.view.WalletSettingView;
import com.renberia.life.ui.activity.WebTimeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置小额免密界面
 */
public class SettingSmallAmountActivity extends NavigationActivity<SettingsItemsBinding>
        implements AutoDataView, WalletAmountView, PaymentCeilingView, WalletSettingView {

    /**
     * Baseline wallet, read from the DataStore cache in displayView and replaced by non-null
     * results in showWalletData; confirmExit compares against it and onActivityResult and
     * showChangeAutoData revert the switch to it.
     */
    private WalletEntity wallet;
    private SelectableTextAdapter ceilingAdapter;
    /**
     * Binding of the ceiling dialog's layout, rebuilt on every call to showCeilingDialog.
     */
    private FragmentRecyclerBinding binding;
    /**
     * Kept so that a dialog still showing can be dismissed before a new one is built, and so that
     * picking an entry can close it.
     */
    private PopDialog ceilingDialog;

    // 是否支持自动扣费
    private boolean autoPayment;
    // 是否开启扣费通知
    private boolean autoPaymentNotify;
    //页面传入的数据
    private String data;
    //倒计时
    private CountDownTimer countDownTimer;
    //免密支付的额度列表
    private List<String> paymentCeilings = new ArrayList<>();
    //剩余时间
    private long remainingTime = 0;
    //额度提示文字
    private String  ceilingTip = "";
    //选择的额度
    private String selectedCeiling = "";


    // 返回页面，判断设置项是否更改
    private void confirmExit() {
        // With no baseline wallet there is nothing to compare, so the screen closes at once.
        if (wallet == null) {
            finish();
            return;
        }
        boolean isSame ;
        // selectedCeiling stays empty until an entry is picked in the ceiling dialog, so the
        // ceiling is only compared after such a pick.
        if (!TextUtils.isEmpty(selectedCeiling)) {
            // The wallet ceiling is turned into a string to match the picked entry; for example,
            // ceiling 50 with a picked "50" gives true, while a picked "100" gives false.
            isSame = (selectedCeiling.equals(String.valueOf(wallet.getAutoPaymentCeiling()).trim())) ;
            // Each ternary keeps the earlier result only when the next setting also matches, so
            // isSame ends true only if ceiling, switch and notification all equal the wallet's
            // values.
            isSame = autoPayment == wallet.getAutoPayment() ? isSame : false;
            isSame = autoPaymentNotify == wallet.isAutoPaymentNotify() ? isSame : false;
            // On any difference a PopDialog asks about the unsaved changes, and only confirming
            // closes the screen.
            if (!isSame) {
                PopDialog.create(this)
                        .setContent(R.string.are_your_no_save)
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean isConfirm) {
                                if (isConfirm) {
                                    finish();
                                }
                            }
                        });
            } else {
                finish();
            }

        } else {
            // No ceiling was picked, so only the switch and the notification flag are compared.
            isSame = autoPayment == wallet.getAutoPayment();
            isSame = autoPaymentNotify == wallet.isAutoPaymentNotify() ? isSame : false;
            if (!isSame) {
                // Same prompt as above, except that a touch outside does not dismiss it.
                PopDialog.create(this)
                        .setContent(R.string.are_your_no_save)
                        .setCanceledTouchOutside(false)
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean isConfirm) {
                                if (isConfirm) {
                                    finish();
                                }
                            }
                        });
            } else {
                finish();
            }
        }


    }

    private void startCountDown() {
        // 1000 * 60 * 3 = 180000 ms, so the timer runs for three minutes and ticks once a second.
        countDownTimer = new CountDownTimer(1000 * 60 * 3, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stored so that the protocol page launched from initListener is given the time
                // left.
                remainingTime = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // When time is up the dialog has one button, and confirming closes the screen.
                PopDialog.create(getContext())
                        .setTitle(DisplayUtils.getString(R.string.tip))
                        .setContent("设置小额免密页面时间过长请重新操作")
                        .setCanceledTouchOutside(false)
                        .setHideRightButton()
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean isConfirm) {
                               if(isConfirm){
                                   finish();
                               }
                            }
                        });

            }
        }.start();
    }



    //查询选中的坐标位置
    private int getSelectedCeilingIndex() {
        // The label holds the ceiling as, for example, "50/笔"; removing the suffix gives "50" for
        // matching against the list.
        String amount = getNavigationViewBind().textViewSecond.getText()
                .toString().trim().replace("/笔", "");
        for (int index = 0;index<paymentCeilings.size();index++) {
            // Both sides are trimmed, so an entry " 50 " still matches "50".
            if(amount.equals(paymentCeilings.get(index).trim())){
                return index;
            }

        }
        // With no match, or an empty list, the first row is marked as selected.
        return 0;
    }

    // 展示选择额度的弹窗
    private void showCeilingDialog() {
        // Closes a ceiling dialog that is still showing, so only one is on screen at a time.
        if (ceilingDialog != null && ceilingDialog.isShowing()) {
            ceilingDialog.dismiss();
        }
        // A fresh layout and adapter are built on every call, so the list reflects the current
        // paymentCeilings.
        binding = DataBindingUtil.bind(View.inflate(getContext(), R.layout.dialog_choose_ceilings, null));
        ceilingAdapter = new SelectableTextAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(ceilingAdapter);
        ceilingAdapter.setData(paymentCeilings);
        // The preselected row comes from the label now on screen rather than from selectedCeiling,
        // so it also works before any pick, when the label holds the wallet's ceiling.
        ceilingAdapter.setSelectedPosition(getSelectedCeilingIndex());

        ceilingDialog = PopDialog.create(this);
        ceilingDialog.setContent(binding.getRoot())
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setMargin(12)
                .setCanceledTouchOutside(true)
                .show();
        // Picking an entry updates selectedCeiling, the label and the tip. confirmExit later
        // compares selectedCeiling against the loaded wallet's ceiling.
        ceilingAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding viewBinding, Object obj, int position, View view) {
                // The adapter holds strings, so the clicked object is cast back; picking "100",
                // for example, shows "100/笔" and a tip naming 100.
                selectedCeiling = (String) obj;
                getNavigationViewBind().textViewSecond.setText(selectedCeiling+"/笔");
                ceilingTip = "单笔订单金额在" + selectedCeiling + "元以下将自动扣费";
                getNavigationViewBind().textViewFirst.setText(ceilingTip);
                ceilingDialog.dismiss();
            }
        });
    }

    /**
     * Runs after a successful login: it starts the countdown, shows the loading dialog that
     * showWalletData hides, and requests the wallet.
     */
    private void loadData() {
        startCountDown();
        showLoadingDialog();
        // The wallet comes back through showWalletData.
        new WalletPresenter(this).load(null);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_setting_small_amount;
    }

    @Override
    public void init() {
        setTitle(R.string.setting_small_amount);
    }

    @Override
    public void initView(SettingsItemsBinding binding) {

    }

    @Override
    public void initData() {

        // The ceiling list is requested before the login check, so it is fetched whether or not
        // the user is logged in; it arrives in showPaymentCeilings.
        new PaymentCeilingPresenter(this).load(null);
        // The caller's value is kept and sent back unchanged with the save request.
        data = getIntent().getStringExtra("data");
        // When the user is not logged in, checkLogin is given request code 12, which
        // onActivityResult handles by loading data or closing.
        if (!CommentMethod.checkLogin(this, 12, true)) {
            hideLoadingDialog();
            return;
        }
        // Logged in already: only the timer starts on this path, and no wallet request is made, so
        // the baseline stays the cached wallet read in displayView.
        startCountDown();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Back from the login flow started in initData.
            case 12:
                if (User.isLogin()) {
                    loadData();
                } else {
                    finish();
                }
                break;
            // A returned Intent carries the value for the auto-deduction change; a null Intent
            // leaves the setting unchanged and puts the switch back to the wallet's state.
            case 100:
                if (data != null) {
                    showLoadingDialog();
                    // data here is the returned Intent, which shadows the field of the same name.
                    String autoData = data.getStringExtra("data");
                    new AutoPresenter(this).changeAutoData(ApiRequestBuilder.buildPendingPassParams(autoData));
                } else {
                    if (this.wallet != null) {
                        getNavigationViewBind().switchButton.setChecked(this.wallet.getAutoPayment());
                    }
                }
                break;
        }


        // Result code 101 closes this screen after the request handling above, whatever the
        // request code was.
        if (resultCode == 101) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from opening its dialog after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 自动扣费设置回调
     *
     * @param autoData 自动扣费状态
     */
    @Override
    public void showChangeAutoData(String autoData) {
        hideLoadingDialog();
        // A null result leaves the setting as it was, so the switch goes back to the wallet's
        // value.
        if (autoData == null) {
            if (this.wallet != null) {
                getNavigationViewBind().switchButton.setChecked(this.wallet.getAutoPayment());
            }
            return;
        }
        // The cached wallet is updated along with the UI, so WalletActivity's checks read the new
        // state; a value other than "enabled" or "disabled" changes neither the UI nor the cache.
        WalletEntity amountData = DataStore.getAmountData();
        switch (autoData) {
            case "enabled":
                getNavigationViewBind().switchButton.setChecked(true);
                getNavigationViewBind().linearLayoutSecond.setVisibility(View.VISIBLE);
                if (amountData != null) amountData.setAutoPayment(true);
                break;
            case "disabled":
                if (amountData != null) amountData.setAutoPayment(false);
                getNavigationViewBind().linearLayoutSecond.setVisibility(View.GONE);
                getNavigationViewBind().switchButton.setChecked(false);
                break;
        }
        if (amountData != null) {
            DataStore.setAmountData(amountData);
        }
    }

    @Override
    public void showWalletAmounts(AmountEntity amount) {

    }

    /**
     * 免密支付设置回调
     *
     * @param wallet 钱包实体类
     */
    @Override
    public void showChangeWalletSetting(WalletEntity wallet) {
        // A null result is ignored: no toast, no cache update, and the screen stays open.
        if (wallet == null) return;
        ToastUtils.show("免密支付设置成功");
        // The saved wallet replaces the cached copy before resultActivity runs.
        DataStore.setAmountData(wallet);
        resultActivity();
    }

    /**
     * 获取选择金额列表
     *
     * @param list 额度列表
     */
    @Override
    public void showPaymentCeilings(List<String> list) {
        // A null or empty list keeps the previous one, which starts empty, so the dialog would
        // then list nothing.
        if (list != null && list.size() > 0) {
            paymentCeilings = list;
        }
    }

    @Override
    public void showWalletData(WalletEntity wallet) {
        hideLoadingDialog();
        // A null result keeps the earlier baseline wallet.
        if (wallet != null) {
            this.wallet = wallet;
        }
    }

    @Override
    public void showAutoData(String autoData) {

    }

    @Override
    public void displayView(SettingsItemsBinding binding) {
        // With nothing cached, the widgets and the fields keep their defaults.
        wallet = DataStore.getAmountData();
        if(wallet !=null ){
            autoPayment = wallet.getAutoPayment();
            if(autoPayment){
                // The notification flag comes from the wallet only when auto-deduction is on;
                // otherwise it takes the checkbox's current state.
                autoPaymentNotify = wallet.isAutoPaymentNotify();
                binding.checkBox.setChecked(autoPaymentNotify);
            }else {
                autoPaymentNotify =  binding.checkBox.isChecked();
            }
            binding.switchButton.setChecked(autoPayment);
            if(autoPayment){
                getNavigationViewBind().linearLayoutSecond.setVisibility(View.VISIBLE);
            }else{
                getNavigationViewBind().linearLayoutSecond.setVisibility(View.GONE);
            }
            // A ceiling of 50, for example, gives a tip naming 50 and the label "50/笔", the format
            // that getSelectedCeilingIndex and the save button parse back.
            ceilingTip = "单笔订单金额在" + wallet.getAutoPaymentCeiling() + "元以下将自动扣费";
            binding.textViewSecond.setText(wallet.getAutoPaymentCeiling()+"/笔");
            binding.textViewFirst.setText(ceilingTip);
            // The tip is only made visible here; with auto-deduction off, its visibility stays as
            // the layout defines it.
            if(autoPayment){
                binding.textViewFirst.setVisibility(View.VISIBLE);

            }
        }

    }

    @Override
    public void initListener(SettingsItemsBinding binding) {
        super.initListener(binding);

        //切换时的监听
        binding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // autoPayment follows the switch; both the save request and confirmExit use it.
                autoPayment = b;
                if(b){
                    binding.textViewFirst.setVisibility(View.VISIBLE);
                    binding.linearLayoutSecond.setVisibility(View.VISIBLE);
                    // Turning the switch on ticks the notification box, whose listener then sets
                    // autoPaymentNotify to true.
                    binding.checkBox.setChecked(true);
                }else{
                    binding.linearLayoutSecond.setVisibility(View.GONE);
                    binding.textViewFirst.setVisibility(View.GONE);

                }
            }
        });

        //小额免密服务协议
        binding.linearLayoutFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(WebTimeActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("url", UrlConst.protocol + ApiRequestBuilder.buildProtocolQuery(Const.Protocol.SMALL_DENSE_FREE));
                        intent.putExtra("title", getString(R.string.agree_small_pass));
                        // The page gets the countdown's time left and is launched with request
                        // code 101.
                        intent.putExtra("time", remainingTime);
                    }
                }, 101);
            }
        });

        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Keeps autoPaymentNotify in step for confirmExit.
                autoPaymentNotify = b;
            }
        });

        // 选择额度
        binding.relativeLayoutFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCeilingDialog();
            }
        });

        //导航栏返回处理
        getNavigationBar().mNavigationBinding.btnNavBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });

        //导航栏右按钮处理
        getNavigationBar().addRightButton(DisplayUtils.getString(R.string.save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ceiling sent is parsed from the label, so "50/笔" becomes "50"; it holds
                // either the wallet's ceiling or the last pick.
                String amount = getNavigationViewBind().textViewSecond.getText().toString().trim().replace("/笔", "");
                // The notification flag is read straight from the checkbox, and the result arrives
                // in showChangeWalletSetting.
                new WalletSettingPresenter(SettingSmallAmountActivity.this)
                        .load(ApiRequestBuilder.buildAutoPaymentParams(autoPayment, amount, binding.checkBox.isChecked(), data));
            }
        });
    }
}
