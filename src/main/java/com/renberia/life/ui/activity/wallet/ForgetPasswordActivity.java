/*
 * Resets a password by SMS: tapping the confirm text sends a code and starts a 60-second countdown
 * on that text, and the code typed in the input is checked by MessageCodePresenter, whose token
 * opens PayPasswordActivity. A send answered with retcode 20002 brings up an image-captcha dialog,
 * and its entry goes with the next send. The dialog and its binding are shared by the dialog
 * handlers and the presenter callbacks, and they are set to null whenever the dialog closes. The
 * time of the last successful send is kept in DataStore so that a reopened screen resumes the
 * countdown.
 */
package com.renberia.life.ui.activity.wallet;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.BaseEntity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.android.baselibrary.R;
import com.renberia.life.binding.CaptchaDialogBinding;
import com.renberia.life.binding.SearchHeaderBinding;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.User;
import com.renberia.life.component.TextCountdownTimer;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.MessageCodePresenter;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.CaptchaView;

public class ForgetPasswordActivity extends NavigationActivity<SearchHeaderBinding> implements View.OnClickListener, CaptchaView {
    /**
     * Null whenever no captcha dialog is open; showCaptchaDialog sets both this and
     * captchaBinding, and every close path clears them together.
     */
    private PopDialog captchaDialog;
    private CaptchaDialogBinding captchaBinding;
    /**
     * Replaced on each startCountDown call; it drives the countdown shown on confirmText.
     */
    private TextCountdownTimer countDownTimer;
    private String verifyCode = "";

    /**
     * Builds the captcha dialog around a freshly inflated layout and requests the first image;
     * tapping the image fetches a new one.
     */
    private void showCaptchaDialog() {
        View view = View.inflate(getContext(), R.layout.layout_image_captcha, null);
        captchaBinding = DataBindingUtil.bind(view);
        captchaBinding.captchaImage.setOnClickListener(this);
        captchaDialog = PopDialog.create(this).setNeedDismiss(false);
        captchaDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing here too covers closes that bypass the button handler, so later
                // callbacks see no open dialog.
                captchaBinding = null;
                captchaDialog = null;
            }
        });
        captchaDialog.setContent(view).setOnViewClickListener(new PopDialog.OnViewClickListener() {
            @Override
            public void onClick(View dialog, boolean isPrimary) {
                // The secondary button just closes the dialog; the primary one validates the
                // captcha before sending.
                if (!isPrimary) {
                    captchaDialog.dismiss();
                    captchaBinding = null;
                    captchaDialog = null;
                } else {
                    if (captchaBinding == null) {
                        return;
                    }

                    if (TextUtils.isEmpty(captchaBinding.captchaInput.getText())) {
                        ToastUtils.showWarn(R.string.please_input_captcha);
                        return;
                    }
                    // A non-alphanumeric entry shows the inline error text instead of a toast and
                    // sends nothing.
                    if (!TextHelper.isAlphanumeric(captchaBinding.captchaInput.getText())) {
                        captchaBinding.errorText.setVisibility(View.VISIBLE);
                        return;
                    }
                    sendSmsCode(captchaBinding.captchaInput.getText().toString().trim());
                }
            }
        });
        fetchImageCaptcha();
    }

    /**
     * 加载图片验证码
     */
    private void fetchImageCaptcha() {
        // A new presenter is made for each request, with this activity as its CaptchaView; the
        // image is expected back in showImageCaptchaData.
        MessageCodePresenter presenter = new MessageCodePresenter(this);
        presenter.loadMessageImageCaptcha(null);
    }

    /**
     * 发送短信验证码
     *
     * @param imageCaptcha 图片验证码
     */
    private void sendSmsCode(String imageCaptcha) {
        getNavigationViewBind().searchInput.requestFocus();
        // The countdown starts before the request returns; showMessageCode calls onFinish on it
        // when the send fails.
        startCountDown(60 * 1000);
        MessageCodePresenter presenter = new MessageCodePresenter(this);
        presenter.loadMessageCode(ApiRequestBuilder.buildSendSmsCodeParams(imageCaptcha));
    }

    private void startCountDown(long millis) {
        // 倒计时，每秒更新一次
        countDownTimer = new TextCountdownTimer(getNavigationViewBind().confirmText, millis, 1000);
        countDownTimer.start();
    }

    @Override
    public void init() {
        setTitle(R.string.forget_password);
    }

    @Override
    public void displayView(SearchHeaderBinding f) {
        // Shows only the last four digits, e.g. a number ending in 5678 puts 5678 in the hint; a
        // shorter or empty number leaves the layout's own text.
        if (!TextUtils.isEmpty(User.getMobilePhone()) && User.getMobilePhone().length() >= 4) {
            f.hintText.setText("请输入您尾号" + User.getMobilePhone().substring(User.getMobilePhone().length() - 4, User.getMobilePhone().length()) + "的手机收到的数字验证码进行验证");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener(SearchHeaderBinding f) {
        f.confirmText.setOnClickListener(this);
        f.titleText.setOnClickListener(this);
        f.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    f.titleText.setClickable(false);
                    f.titleText.setBackgroundResource(R.drawable.bg_button_disabled);
                } else {
                    f.titleText.setClickable(true);
                    f.titleText.setBackgroundResource(R.drawable.bg_button_enabled);
                }
            }
        });
    }

    @Override
    public void initView(SearchHeaderBinding f) {
        // The timestamp is stored in seconds (see showMessageCode), so it is scaled to
        // milliseconds; e.g. a send 20 s ago resumes with 40,000 ms left.
        long latestMillis = DataStore.getPasswordTimestamp() * 1000;
        if (System.currentTimeMillis() - latestMillis < 60 * 1000) {
            startCountDown(60 * 1000 - (System.currentTimeMillis() - latestMillis));
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_text:
                showLoadingDialog();
                // The first attempt sends without an image captcha; a 20002 reply then opens the
                // captcha dialog.
                sendSmsCode("");
                break;
            case R.id.captcha_image:
                fetchImageCaptcha();
                break;
            case R.id.bottom_bar:
                // Kept trimmed in the field; a non-empty code is checked on the server, and a
                // successful check arrives as a token in showMessageToken.
                verifyCode = getNavigationViewBind().searchInput.getText().toString().trim();
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.show("请输入验证码");
                } else {
                    if (!TextUtils.isEmpty(verifyCode)) {
                        showLoadingDialog();
                        MessageCodePresenter presenter = new MessageCodePresenter(this);
                        presenter.load(ApiRequestBuilder.buildCheckSmsCodeParams(verifyCode));
                    }
                }
                break;
        }
    }

    @Override
    public void showImageCaptchaData(Bitmap data) {
        // A null image closes and clears the dialog so that no empty captcha stays on screen.
        if (data == null) {
            LogUtil.i("showImageCaptchaData dismiss");
            if (captchaDialog != null) {
                captchaDialog.dismiss();
            }
            captchaBinding = null;
            captchaDialog = null;
            return;
        }
        if (captchaBinding != null) {
            captchaBinding.captchaImage.setImageBitmap(data);
        }
    }

    @Override
    public void showMessageCode(BaseEntity data) {
        hideLoadingDialog();
        if (data.isSuccess()) {
            // On success the send time is recorded in the SMS count and also, in seconds, as the
            // timestamp that initView uses to resume the countdown.
            DataStore.addSmsCount(String.valueOf(System.currentTimeMillis()));
            DataStore.setPasswordTimestamp(System.currentTimeMillis() / 1000);

            ToastUtils.showSucceed(R.string.sms_send_succeed);
            if (captchaDialog != null) {
                captchaDialog.dismiss();
                captchaBinding = null;
                captchaDialog = null;
            }
        } else {
            // Retcode 20002 is handled as a captcha case: it shows the captcha error if the dialog
            // is open, or opens the dialog otherwise.
            if (data.getRetcode() == 20002) {
                if (countDownTimer != null) {
                    countDownTimer.onFinish();
                }
                if (captchaBinding != null) {
                    captchaBinding.errorText.setVisibility(View.VISIBLE);
                } else {
                    showCaptchaDialog();
                }
            } else if (countDownTimer != null) {
                countDownTimer.onFinish();
            }
        }
    }

    @Override
    public void showMessageToken(String token) {
        hideLoadingDialog();
        // A null token only dismisses the loading dialog; otherwise the token goes to
        // PayPasswordActivity with type 3 and this screen closes.
        if (token != null) {
            launchActivity(PayPasswordActivity.class, new BaseActivity.IntentExpand() {
                @Override
                public void extraValue(Intent intent) {
                    intent.putExtra("data", token);
                    intent.putExtra("type", 3);
                }
            });
            finish();
        }
    }
}
