/*
 * Sets a new pay password, typed twice into a single PayPsdInputView. The intent's "type" extra
 * picks the request: type 1 sets the password directly, and any other type changes it in SMS_TOKEN
 * mode with the token from the "data" extra. A 3-minute timeout starts in initData. After
 * showPasswordData, a ResultDialog is shown, and a 2-second timer or its back action closes it and
 * calls resultActivity. showQueryPassword instead returns to WalletActivity.
 */
package com.renberia.life.ui.activity.wallet;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.dialog.ResultDialog;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.binding.PayPasswordBinding;
import com.renberia.life.common.DataStore;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.PasswordPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.PasswordView;
import com.renberia.life.ui.view.PayPsdInputView;

public class PayPasswordActivity extends NavigationActivity<PayPasswordBinding> implements PasswordView {

    private int passwordType = 0;
    /**
     * Read from the "data" extra. It is used only by the non-type-1 change request and when this
     * page is relaunched after a mismatch.
     */
    private String token = "";

    private ResultDialog resultDialog;
    private CountDownTimer timeoutTimer;
    private CountDownTimer resultTimer;

    private void startTimeoutTimer() {
        // The null check means each instance starts the timeout at most once.
        if (timeoutTimer == null) {
            // The timeout lasts 3 × 60 × 1000 = 180000 ms. On expiry, the dialog's single button
            // closes the page.
            timeoutTimer = new CountDownTimer(3 * 60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    PopDialog.create(getContext()).setTitle(DisplayUtils.getString2(com.android.baselibrary.R.string.hint)).setContent("设置密码页面时间过长,请重新操作").setHideRightButton().setOnViewClickListener(new PopDialog.OnViewClickListener() {
                        @Override
                        public void onClick(View v, boolean isLeftButtonClick) {
                            if (isLeftButtonClick)
                                finish();
                        }
                    });
                }
            }.start();
        }
    }

    private void startResultTimer() {
        if (resultTimer == null) {
            // The timer lasts 2000 ms with an empty onTick, so the result dialog stays up for
            // about two seconds.
            resultTimer = new CountDownTimer(2 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (null != resultDialog) {
                        resultDialog.dismiss();
                    }
                    // The dialog is dismissed before resultActivity runs.
                    resultActivity();
                }
            }.start();
        }
    }

    @Override
    public void init() {
        setTitle(R.string.setting_password);
        // initListener (before initData) sets its listener
        resultDialog = new ResultDialog(this);
    }

    @Override
    public void initData() {
        passwordType = getIntent().getIntExtra("type", 0);
        token = getIntent().getStringExtra("data");
        startTimeoutTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so that neither onFinish runs after the activity is destroyed.
        if (resultTimer != null) {
            resultTimer.cancel();
            resultTimer = null;
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    @Override
    public void showPasswordData() {
        hideLoadingDialog();
        // If a wallet is cached it is marked as having a password. Without one, the result dialog
        // is still shown.
        WalletEntity walletEntity = DataStore.getAmountData();
        // Updates the cached wallet, if any, before the result dialog so it already records the
        // new password.
        if (walletEntity != null) {
            walletEntity.setPasswordExists(true);
            DataStore.setAmountData(walletEntity);
        }
        if (null != resultDialog) {
            resultDialog.setPaswordState();
            resultDialog.show();
        }
        startResultTimer();
    }

    @Override
    public void showQueryPassword() {
        hideLoadingDialog();
        ToastUtils.show("设置成功");
        WalletEntity walletEntity = DataStore.getAmountData();
        if (walletEntity != null) {
            walletEntity.setPasswordExists(true);
            DataStore.setAmountData(walletEntity);
        }
        Intent intent = new Intent();
        // With FLAG_ACTIVITY_CLEAR_TOP, if a WalletActivity is already in the task, the activities
        // above it, including this one, are removed and the user lands back on the wallet.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(this, WalletActivity.class);
        startActivity(intent);
    }

    @Override
    public void displayView(PayPasswordBinding payPasswordBinding) {
        // Opens the keyboard on the input and then gives it focus, so typing starts at once.
        BaseActivity.openKeybord(payPasswordBinding.payPsdInputView, this);
        payPasswordBinding.payPsdInputView.setFocusable(true);
        payPasswordBinding.payPsdInputView.requestFocus();
    }

    @Override
    public void initListener(PayPasswordBinding payPasswordBinding) {
        payPasswordBinding.payPsdInputView.setComparePassword(new PayPsdInputView.CompareListener() {
            @Override
            public void onDifference(String password, String password2) {
                PopDialog.create(getContext()).setTitle(DisplayUtils.getString2(com.android.baselibrary.R.string.hint)).setContent(com.android.baselibrary.R.string.pay_password_failure).setHideRightButton().setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View v, boolean isLeftButtonClick) {
                        // Confirming the mismatch calls resultActivity. For any type other than 1,
                        // it also relaunches this page with the same type and token so the user
                        // starts again.
                        if (isLeftButtonClick) {
                            resultActivity();
                            if (1 != passwordType) {
                                launchActivity(PayPasswordActivity.class, new BaseActivity.IntentExpand() {
                                    @Override
                                    public void extraValue(Intent intent) {
                                        intent.putExtra("type", passwordType);
                                        intent.putExtra("data", token);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            @Override
            public void onEqual(String password) {
                // The loading dialog is hidden again in showPasswordData or showQueryPassword.
                showLoadingDialog();
                if (1 == passwordType) {
                    new PasswordPresenter(PayPasswordActivity.this).load(ApiRequestBuilder.buildPasswordParams(password));
                } else {
                    new PasswordPresenter(PayPasswordActivity.this).queryPassword(ApiRequestBuilder.buildPasswordChangeParams("SMS_TOKEN", token, password));
                }
            }

            @Override
            public void inputFinished(String password) {
                // The first full entry is captured only while the compare value is null. It
                // becomes the value that the repeat entry is compared with.
                if (null == payPasswordBinding.payPsdInputView.getmComparePassword() && TextUtils.isEmpty(payPasswordBinding.payPsdInputView.getmComparePassword())) {
                    payPasswordBinding.payPsdInputView.setComparePassword(password);
                    payPasswordBinding.statusText.setText("请再次输入密码");
                    payPasswordBinding.payPsdInputView.clearInput();
                }
            }
        });
        // resultDialog is created in init and must already exist when this runs.
        resultDialog.setmOnViewClickListener(new ResultDialog.OnViewClickListener() {

            @Override
            public void onSettingPasswordClick() {

            }

            @Override
            public void onContactServiceClick() {

            }

            @Override
            public void onBackClick() {
                // Going back closes the result dialog and then calls resultActivity, the same end
                // step the 2-second timer takes.
                if (null != resultDialog) {
                    resultDialog.dismiss();
                }
                resultActivity();
            }
        });
    }

    @Override
    public int initLayout() {
        return com.android.baselibrary.R.layout.activity_pay_password;
    }

    @Override
    public void initView(PayPasswordBinding payPasswordBinding) {
    }
}
