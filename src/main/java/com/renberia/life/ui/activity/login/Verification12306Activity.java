/*
 * Runs the 12306 SMS verification step. It shows the stored account masked in a hint and takes a
 * code, marking submit as selected from six characters and showing an error text above six.
 * Submitting requires exactly six characters, calls the manager's verify, and switches to the
 * result panel at once. A failure switches back to the input form. Success sets the User login and
 * verification flags, closes the screen, and posts an EventBus event of type 4 when the screen was
 * opened with type 3. The manager reaches it only between onResume and onPause.
 */
package com.renberia.life.ui.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.KeyboardUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.R;
import com.renberia.life.common.User;
import com.renberia.life.guide.Login12306Manager;
import com.renberia.life.ui.activity.BackBarController;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 12306用户验证界面
 */
public class Verification12306Activity extends BaseActivity implements View.OnClickListener,Login12306Manager.VerificationListener {
    public static String TAG = Verification12306Activity.class.getSimpleName();

    private TextView phoneHintText;
    private EditText codeInput;
    private View smsButton;
    private ConstraintLayout inputLayout;
    private ConstraintLayout successLayout;
    private TextView errorText;
    private Button submitButton;

    private BackBarController toolbar;
    private int entryType;

    /**
     * Set to empty in initData and passed unchanged to verify.
     */
    private String phoneNumber;


    private void updateSubmitState() {
        // Example: 6 characters select submit with no error, while 7 characters select it and also
        // show the error text.
        if (codeInput.getText().toString().length() >= 6) {
            submitButton.setSelected(true);
        } else {
            submitButton.setSelected(false);
        }
        if (codeInput.getText().toString().length()>6) errorText.setVisibility(View.VISIBLE);
        else errorText.setVisibility(View.GONE);
    }


    private void bindListeners() {
        submitButton.setOnClickListener(this);
        smsButton.setOnClickListener(this);
        toolbar.setBackListener(this::onBackPressed);
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Refreshes only at lengths 5, 6 and 7, the lengths next to the six-character
                // thresholds in updateSubmitState.
                if (s.toString().length() == 7|| s.toString().length() == 6|| s.toString().length() == 5)
                    updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initData() {

        Intent intent = getIntent();
        // entryType defaults to 0; only the value 3 changes behaviour, in onVerificationSucceed.
        entryType = intent.getIntExtra("type",0);

        phoneNumber = "";
        toolbar.setTitle(getString(R.string.verification_12306_title));

        String account = User.getAccount12306();
        if (TextUtils.isEmpty(account)) return;
        // Needs at least 11 characters, so "abcdefghijk" becomes "abc****hijk"; an empty account
        // leaves the hint text untouched.
        String maskedAccount = account.substring(0, 3) + "****" + account.substring(7,11);
        String content = String.format(getString(R.string.verification_12306_hint),maskedAccount);
        phoneHintText.setText(content);
    }

    private void initView() {
        inputLayout = findViewById(R.id.cl_input);
        codeInput = findViewById(R.id.et_code);
        submitButton = findViewById(R.id.btn_verify);

        successLayout = findViewById(R.id.cl_result);

        smsButton = findViewById(R.id.tv_send_sms);
        errorText = findViewById(R.id.tv_error);
        phoneHintText = findViewById(R.id.tv_phone_hint);

        View titleBar = findViewById(R.id.layout_title);
        toolbar = new BackBarController(new WeakReference<>(titleBar));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_12306);

        initView();
        initData();
        bindListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Login12306Manager.getInstance().setVerificationListener(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Login12306Manager.getInstance().setVerificationListener(this);
    }


    /**
     * 0 shows the input form and 1 the result panel; any other value changes nothing.
     */
    public void changeState(int status) {

        switch (status) {
            case 0:
                inputLayout.setVisibility(View.VISIBLE);
                successLayout.setVisibility(View.GONE);
                break;
            case 1:
                inputLayout.setVisibility(View.GONE);
                successLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_sms:
                // Opens the messaging app addressed by the smsto URI with a prefilled body; this
                // code sends nothing itself.
                Uri uri = Uri.parse("smsto:12306");
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.putExtra("sms_body", "666");
                startActivity(intent);
                break;
            case R.id.btn_verify:
                String code = codeInput.getText().toString();
                // Needs a selected button and a non-empty code, and then exactly six characters,
                // so a seven-character code only gets the invalid-code toast.
                if (!submitButton.isSelected() || TextUtils.isEmpty(code)) {
                    return;
                }
                if (code.length() != 6) {
                    ToastUtils.show(getString(R.string.verification_code_invalid_hint));
                    return;
                }
                Login12306Manager.getInstance().verify(code, phoneNumber);
                // The result panel shows as soon as the request is made; onVerificationFail
                // switches back to the input form.
                changeState(1);
                KeyboardUtils.closeKeyboard(codeInput);
                break;
            default:
                break;

        }
    }

    @Override
    public void onVerificationFail(int code, String msg) {
            // The toast text is fixed, so the code and msg received are not shown.
            ToastUtils.show("核验失败,请重新核验");
            changeState(0);
    }

    @Override
    public void onVerificationSucceed() {
        finish();
        ToastUtils.show("核验成功");
        // Marks the stored 12306 login as verified and active with a fresh login time.
        User.setVerification12306(true);
        User.setLogin12306(true);
        User.setLoginTime12306(System.currentTimeMillis());
        finish();
        if (entryType == 3) EventBus.getDefault().post(new EventBusEntity().setType(4));
    }
}
