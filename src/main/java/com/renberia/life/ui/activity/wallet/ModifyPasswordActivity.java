/*
 * Runs the pay-password screens chosen by the intent's "type" extra. Types 1 and 3 first check the
 * current password: the first input sends it to PendingDataPresenter, and showPendingData receives
 * a count of wrong tries, where zero means accepted. After a correct check, type 3 opens
 * SettingSmallAmountActivity, while type 1 moves to a second input for a new password entered
 * twice. Any other type starts at that second input directly. The confirmed new password goes to
 * PasswordPresenter, and either success callback flags the cached wallet as having a password and
 * closes the page.
 */
package com.renberia.life.ui.activity.wallet;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.PayPasswordBinding2;
import com.renberia.life.common.DataStore;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.PasswordPresenter;
import com.renberia.life.presenter.PendingDataPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.PendingView;
import com.renberia.life.view.PasswordView;
import com.renberia.life.ui.view.PayPsdInputView;

public class ModifyPasswordActivity extends NavigationActivity<PayPasswordBinding2> implements PendingView, PasswordView {

    /**
     * Read from the "type" extra. The code branches on 1 (change a known password), on 3 (verify,
     * then set the small-amount limit) and on every other value (set a new password).
     */
    private int passwordType = 0;
    /**
     * Holds the last full entry of the first input. Type 1 later sends it as the old password, and
     * type 3 passes it to SettingSmallAmountActivity.
     */
    private String password = "";

    private CountDownTimer timeoutTimer;

    private void startTimeoutTimer() {
        // The total is 3 × 60 × 1000 = 180000 ms, with 1000 ms ticks. onTick does nothing, so only
        // the expiry matters.
        timeoutTimer = new CountDownTimer(3 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The right button is hidden, leaving a single button that closes the page when
                // the time runs out.
                PopDialog.create(getContext()).setTitle(DisplayUtils.getString2(R.string.hint)).setContent("设置密码页面时间过长").setHideRightButton().setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View v, boolean isLeftButtonClick) {
                        if (isLeftButtonClick)
                            finish();
                    }
                });
            }
        }.start();
    }

    /**
     * 隐藏 软件盘
     */
    public void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void init() {
        // displayView runs before initData and needs the type
        passwordType = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initData() {
        // The type is read again, with the same default as in init.
        passwordType = getIntent().getIntExtra("type", 0);
        // Titles are set only for types 1 and 3. Other types keep the default title.
        if (1 == passwordType) {
            setTitle(R.string.pay_password_title_modify);
        } else if (3 == passwordType) {
            setTitle(R.string.pay_password_title);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the SettingSmallAmountActivity launch made in showPendingData. Its
        // return closes this page whatever the result code is.
        if (requestCode == 100) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a type 1 check has passed. Cancelling it stops the timeout
        // dialog from appearing once the activity is gone.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    public void showInput(EditText editText) {
        editText.requestFocus();
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);

        // Asks the window to keep the soft keyboard visible while the focused input is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void showPendingData(int pendingCount) {
        // Hides the loading dialog that inputFinished opened before the check request.
        hideLoadingDialog();
        // A positive count is a wrong password, and zero means it was accepted. A negative count
        // only hides the loading dialog.
        if (pendingCount > 0) {
            // At 5 or more the cached wallet, if any, is marked locked, and the retry dialog is
            // still shown.
            if (pendingCount >= 5) {
                WalletEntity amountBean = DataStore.getAmountData();
                if (amountBean != null) {
                    amountBean.setLocked(true);
                    DataStore.setAmountData(amountBean);
                }
            }
            // Retry clears the first input so it can be typed again. Forgot password also clears
            // it and opens ForgetPasswordActivity on top of this page, which stays open.
            PopDialog.create(getContext()).setTitle("密码错误").setTitleSub("支付密码错误，请重试").setContent("连续输错5次密码，账户将冻结至次日零点，已输错：" + pendingCount + "次").setLeftButtonText("重试").setRightButtonText(DisplayUtils.getString2(R.string.forget_password)).setRightButtonColor(R.color.blue).setOnViewClickListener(new PopDialog.OnViewClickListener() {
                @Override
                public void onClick(View v, boolean isLeftButtonClick) {
                    if (isLeftButtonClick)
                        getNavigationViewBind().firstPasswordInput.clearInput();
                    else {
                        getNavigationViewBind().firstPasswordInput.clearInput();
                        launchActivity(ForgetPasswordActivity.class);
                    }
                }
            });
        } else if (pendingCount == 0) {
            // Type 3 hands the checked password to SettingSmallAmountActivity as "data" under
            // request code 100, so onActivityResult closes this page when it returns.
            if (3 == passwordType) {
                getNavigationViewBind().firstPasswordInput.clearInput();
                launchActivity(SettingSmallAmountActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", password);
                    }
                }, 100);
            } else if (1 == passwordType) {
                // Type 1 switches to the new-password stage. It starts the 3-minute timeout, hides
                // the container holding the first input and focuses the second input.
                hideSoftKeyboard();
                startTimeoutTimer();
                getNavigationViewBind().firstText.setText(DisplayUtils.getString2(R.string.new_password));
                setTitle(R.string.new_password_title);
                getNavigationViewBind().firstPasswordInput.clearFocus();
                getNavigationViewBind().container.setVisibility(View.GONE);
                getNavigationViewBind().secondPasswordInput.setVisibility(View.VISIBLE);
                showInput(getNavigationViewBind().secondPasswordInput);
            }
        }
    }

    @Override
    public void showPasswordData() {
        // Both password callbacks lead to the same toast, cache update and finish.
        showQueryPassword();
    }

    @Override
    public void showQueryPassword() {
        hideLoadingDialog();
        ToastUtils.show("设置成功");
        // If a wallet is cached it is updated so later reads see that a password exists. Without a
        // cached wallet this step is skipped.
        WalletEntity amountBean = DataStore.getAmountData();
        if (amountBean != null) {
            amountBean.setPasswordExists(true);
            DataStore.setAmountData(amountBean);
        }
        finish();
    }

    @Override
    public void displayView(PayPasswordBinding2 payPasswordBinding) {
        // Types 1 and 3 open on the first input inside its container. All other types go straight
        // to the second input with secondText hidden.
        if (1 == passwordType || 3 == passwordType) {
            payPasswordBinding.container.setVisibility(View.VISIBLE);
            payPasswordBinding.secondPasswordInput.setVisibility(View.GONE);
            showInput(payPasswordBinding.firstPasswordInput);
        } else {
            payPasswordBinding.container.setVisibility(View.GONE);
            payPasswordBinding.secondPasswordInput.setVisibility(View.VISIBLE);
            payPasswordBinding.secondText.setVisibility(View.GONE);
            showInput(payPasswordBinding.secondPasswordInput);
        }
    }

    @Override
    public void initListener(PayPasswordBinding2 payPasswordBinding) {
        super.initListener(payPasswordBinding);
        payPasswordBinding.firstPasswordInput.setComparePassword(new PayPsdInputView.CompareListener() {
            @Override
            public void onDifference(String password, String password2) {
            }

            @Override
            public void onEqual(String password) {
            }

            @Override
            public void inputFinished(String password) {
                // The entry is stored before the request is sent, so showPendingData and the later
                // type 1 change can still use it.
                ModifyPasswordActivity.this.password = password;
                showLoadingDialog();
                // The check runs behind the loading dialog, and its result is reported back to
                // showPendingData.
                new PendingDataPresenter(ModifyPasswordActivity.this).load(ApiRequestBuilder.buildPendingPassParams(password));
            }
        });
        payPasswordBinding.secondPasswordInput.setComparePassword(new PayPsdInputView.CompareListener() {
            @Override
            public void onDifference(String password, String password2) {
                // When the confirmation differs, dismissing the dialog clears both the typed
                // digits and the stored compare value. The next full entry then counts as a first
                // entry again.
                PopDialog.create(getContext()).setTitle(DisplayUtils.getString2(R.string.hint)).setContent(R.string.pay_password_failure).setHideRightButton().setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View v, boolean isLeftButtonClick) {
                        payPasswordBinding.secondPasswordInput.clearInput();
                        payPasswordBinding.secondPasswordInput.setComparePassword("");
                        payPasswordBinding.firstText.setText(DisplayUtils.getString2(R.string.set_pay_password_twice));
                    }
                });
            }

            @Override
            public void onEqual(String password) {
                // Type 1 uses OLD_PASSWORD mode, sending the password from the first stage together
                // with the confirmed new one. Other types had no old password entered, so the new
                // one is set on its own; showPasswordData then reports it as showQueryPassword does.
                if (1 == passwordType) {
                    new PasswordPresenter(ModifyPasswordActivity.this).queryPassword(ApiRequestBuilder.buildPasswordChangeParams("OLD_PASSWORD", ModifyPasswordActivity.this.password, password));
                } else {
                    new PasswordPresenter(ModifyPasswordActivity.this).load(ApiRequestBuilder.buildPasswordParams(password));
                }
            }

            @Override
            public void inputFinished(String password) {
                // Only the first full entry is captured as the compare value, and the input is
                // cleared for the repeat. Once a value is stored, this branch is skipped.
                if (TextUtils.isEmpty(payPasswordBinding.secondPasswordInput.getmComparePassword())) {
                    payPasswordBinding.secondPasswordInput.setComparePassword(password);
                    payPasswordBinding.firstText.setText("请再次输入密码");
                    payPasswordBinding.secondPasswordInput.clearInput();
                }
            }
        });
        payPasswordBinding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // secondText is the forgotten-password link and opens ForgetPasswordActivity.
                launchActivity(ForgetPasswordActivity.class);
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.activity_pay_password2;
    }

    @Override
    public void initView(PayPasswordBinding2 payPasswordBinding) {
    }
}
