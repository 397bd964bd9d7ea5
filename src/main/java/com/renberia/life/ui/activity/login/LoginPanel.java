/*
 * Drives a 12306 login form held through a weak reference: it finds the form's views, wires clicks
 * and text watchers, and reports back to a LoginListener. The login button's selected state acts
 * as its enabled flag. It is set only while the account has at least 11 characters and the
 * password at least 6, and attemptLogin refuses to proceed without it. Certain text changes, and
 * every refresh or prefill, also pass the current fields to onSaveAccountAndPassword. The host
 * drives the button through showLoggingIn, which deselects it, and resetLoginState, which
 * recomputes it.
 */
package com.renberia.life.ui.activity.login;

import android.annotation.SuppressLint;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baselibrary.ui.dialog.AroundDialog;
import com.dravavio.comm.util.LogUtil;
import com.android.baselibrary.R;
import com.renberia.life.binding.AgreementDialogBinding;
import com.renberia.life.util.AssetUtils;

import java.lang.ref.WeakReference;

import android.databinding.DataBindingUtil;

/**
 * 登录控件
 */
public class LoginPanel implements View.OnClickListener {
    public static String TAG = LoginPanel.class.getSimpleName();

    /**
     * A weak reference does not keep the form view alive, so every use reads it through get() and
     * may find it gone.
     */
    final WeakReference<View> viewRef;
    private ImageView backArrow;
    private TextView titleText;
    private ConstraintLayout accountContainer;
    private EditText accountInput;
    private EditText passwordInput;
    private RelativeLayout passwordRow;
    private ImageView passwordToggle;
    private TextView agreementLink;
    private Button loginButton;


    private LoginListener listener;

    public interface LoginListener {
        void onBack();
        void onLogin(String account, String password);

        void onSaveAccountAndPassword(String account,String password);
    }


    public LoginPanel(WeakReference<View> viewRef) {
        this.viewRef = viewRef;
        // bindListeners attaches to the fields bindViews fills, so this order is required.
        bindViews();
        initExtras();
        bindListeners();
    }

    private void initExtras() {

    }

    private void updateLoginState(boolean save) {
        LogUtil.i(TAG, "highlightButton_" + "etAccount:" + accountInput.getText().toString().length() + "    etPassword" + passwordInput.getText().toString().length());
        // Example: an 11-character account with a 5-character password leaves the button
        // deselected, and typing a sixth password character selects it.
        if (accountInput.getText().toString().length() >= 11 && passwordInput.getText().toString().length() >= 6) {
            loginButton.setSelected(true);
        } else {
            loginButton.setSelected(false);
        }
        // save only decides whether the listener hears about the values; the selected state is
        // recomputed either way.
        if (save && listener != null) listener.onSaveAccountAndPassword(accountInput.getText().toString(),passwordInput.getText().toString());
    }

    private boolean passwordVisible;

    private void bindListeners() {
        backArrow.setOnClickListener(this);
        agreementLink.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        passwordToggle.setOnClickListener(this);
        accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Saves only when the account length is exactly 11; lengths 10 or 12 just refresh
                // the button.
                updateLoginState(s.toString().length() == 11);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Saves when the password length is exactly 5 or 6; other lengths only refresh the
                // button.
                updateLoginState(s.toString().length() == 6 || s.toString().length() == 5);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindViews() {
        View view = viewRef.get();
        // With no view left, every view field stays null.
        if (view == null) return;

         backArrow = view.findViewById(com.android.baselibrary.R.id.iv_arrow);
         titleText = view.findViewById(R.id.title);
         accountContainer = view.findViewById(R.id.cl_account);
         accountInput = view.findViewById(R.id.et_account);
         passwordInput = view.findViewById(R.id.et_password);
         passwordRow = view.findViewById(R.id.rl_password);
         passwordToggle = view.findViewById(R.id.hideShowPassword);
         agreementLink = view.findViewById(R.id.tv_service_terms);
         loginButton = view.findViewById(R.id.btn_login);

         titleText.setText(view.getContext().getString(R.string.login_12306_title));
    }

    private void restoreLoginButton() {
        // Recomputes the selected state that showLoggingIn cleared, and reports the current fields
        // to the listener.
        updateLoginState(true);
        loginButton.setText("登录");
    }

    private void attemptLogin(String account, String pwd) {
        // Empty fields or a deselected button make the click do nothing, so no request goes out
        // below the length thresholds.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) return;
        if (!loginButton.isSelected()) return;
        LogUtil.i(TAG, "login account:" + account);
        // The listener hears onLogin first, then onSaveAccountAndPassword with the same values.
        if (listener!=null)listener.onLogin(account, pwd);
        if (listener!=null)listener.onSaveAccountAndPassword(account, pwd);

    }

    private void showAgreementDialog() {
        if (viewRef == null) return;
        View inflate = View.inflate(viewRef.get().getContext(), R.layout.dialog_agreement, null);
        AgreementDialogBinding binding = DataBindingUtil.bind(inflate);
        binding.confirmButton.setVisibility(View.GONE);
        binding.cancelButton.setVisibility(View.GONE);
        // The agreement is read from the account_12306.html asset and rendered as HTML in a bottom
        // dialog with its confirm and cancel buttons hidden; it is closed by touching outside it.
        String agreementHtml = AssetUtils.readAsset(viewRef.get().getContext(), "account_12306.html");
        binding.agreementText.setText(Html.fromHtml(agreementHtml));
        AroundDialog.create(viewRef.get().getContext(), R.style.DimAlphaDialog)
                .setContent(inflate)
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setHideAllButton()
                .setCanceledTouchOutside(true)
                .show();


    }

    public void resetLoginState() {
        View view = viewRef.get();
        if (view == null) return;
        // Posting to the view runs the restore on its UI thread, whichever thread reports the
        // failure, and does nothing once the view is gone.
        view.post(this::restoreLoginButton);
    }

    public void fillCredentials(String account, String password) {
        // Does nothing when bindViews found no view.
        if (accountInput == null || passwordInput == null) return;

        accountInput.setText(account);
        passwordInput.setText(password);
        // setText already fires the text watchers, but they save only at certain lengths; this
        // call always recomputes the button and saves once.
        updateLoginState(true);
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    public void showLoggingIn() {
        // Deselected while the request is pending, so attemptLogin ignores further taps until
        // resetLoginState runs.
        loginButton.setSelected(false);
        loginButton.setText("登录中...");
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hideShowPassword:
                if (passwordVisible) {
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordToggle.setImageResource(R.mipmap.icon_show_password);
                    passwordVisible = false;
                } else {
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordToggle.setImageResource(R.mipmap.icon_hide_password);
                    passwordVisible = true;
                }
                // After each toggle the cursor goes to the end of the trimmed password; an empty
                // or all-space password is left as it is.
                String passwordTxt = passwordInput.getText().toString().trim();
                if (!TextUtils.isEmpty(passwordTxt)) {
                    passwordInput.setSelection(passwordTxt.length());
                }
                break;
            case R.id.btn_login:
                attemptLogin(accountInput.getText().toString(),passwordInput.getText().toString());
                break;
            case com.android.baselibrary.R.id.iv_arrow:
                if (listener != null) {
                    listener.onBack();
                }
                break;
            case R.id.tv_service_terms:
                showAgreementDialog();
                break;
            default:
                break;
        }
    }
}
