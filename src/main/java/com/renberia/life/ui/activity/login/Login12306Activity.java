/*
 * Collects 12306 credentials through a LoginPanel and hands them to the Login12306Manager
 * singleton. This activity serves as the panel's listener and, while resumed, as the manager's
 * login listener. The fields are prefilled from the stored User account and password unless the
 * stored account contains a mask character. A failure resets the panel. Success copies the
 * manager's current user into User and, when the screen was started with type 1, posts an EventBus
 * event of type 2. A verification demand opens the verification screen instead.
 */
package com.renberia.life.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.android.baselibrary.R;
import com.renberia.life.bean.Login12306ResponseBean;
import com.renberia.life.bean.User12306InfoBean;
import com.renberia.life.common.User;
import com.renberia.life.guide.Login12306Manager;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class Login12306Activity extends BaseActivity implements LoginPanel.LoginListener, Login12306Manager.Login12306Listener {
    public static String TAG = Login12306Activity.class.getSimpleName();

    public void onOpenUserAgreement() {

    }

    @Override
    public void onBack() {
        LogUtil.i(TAG, "onBack");
        onBackPressed();
    }

    private LoginPanel loginPanel;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_12306);
        Intent intent = getIntent();
        // type comes from the launching Intent and defaults to 0; only the value 1 changes
        // behaviour, in onLogin12306Succeed.
        type = intent.getIntExtra("type",0);

        View panelView = findViewById(R.id.layout_login);
        loginPanel = new LoginPanel(new WeakReference<>(panelView));
        loginPanel.setListener(this);

        // a masked account cannot be used to log in again, so the fields start empty
        if (User.getAccount12306().contains("*")){
            loginPanel.fillCredentials("","");
        }else {
            loginPanel.fillCredentials(User.getAccount12306(),User.getAccountPassword12306());
        }
    }

    @Override
    public void onLogin(String account, String password) {
        // The loading dialog goes up before the request and the panel switches to its logging-in
        // label; onLogin12306Fail undoes both.
        showLoadingDialog();
        Login12306Manager.getInstance().login(account, password);
        loginPanel.showLoggingIn();
    }

    @Override
    public void onLogin12306Fail(int code, String msg) {
        hideLoadingDialog();
        loginPanel.resetLoginState();
        ToastUtils.show(msg);
    }

    @Override
    public void onLogin12306Succeed(Login12306ResponseBean responseBean) {
        hideLoadingDialog();
        ToastUtils.show("登录成功");
        finish();
        // The stored credentials come from the manager's current user, not from the response; when
        // it has none, User is left unchanged apart from the screen closing.
        User12306InfoBean infoBean = Login12306Manager.getInstance().getCurrentUser();

        if (infoBean != null){
            User.setAccount12306(infoBean.getAccount());
            User.setAccountPassword12306(infoBean.getPassword());
            User.setLogin12306(true);
            User.setLoginTime12306(System.currentTimeMillis());
            User.setVerification12306(true);
        }
        if (type == 1) EventBus.getDefault().post(new EventBusEntity().setType(2));

        finish();
    }

    @Override
    public void onStartVerification12306(Login12306ResponseBean responseBean) {
        hideLoadingDialog();
        // Only account and password are stored before verification; the login and verification
        // flags are set later by the verification screen's success callback.
        launchActivity(Verification12306Activity.class);
        finish();
        User12306InfoBean infoBean = Login12306Manager.getInstance().getCurrentUser();
        if (infoBean != null){
            User.setAccount12306(infoBean.getAccount());
            User.setAccountPassword12306(infoBean.getPassword());
        }
    }

    @Override
    public void onSaveAccountAndPassword(String account, String password) {
        // Each save the panel reports is wrapped in a new bean and passed to the manager's
        // saveAccount.
        User12306InfoBean infoBean = new User12306InfoBean(account,password);
        Login12306Manager.getInstance().saveAccount(infoBean);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The manager reports login results to this screen only between onResume and onPause.
        Login12306Manager.getInstance().clearLoginListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Login12306Manager.getInstance().setLoginListener(this);
    }
}
