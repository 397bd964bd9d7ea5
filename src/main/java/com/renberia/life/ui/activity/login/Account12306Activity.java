/*
 * Shows the signed-in 12306 account with its middle masked, and offers two actions: switch to
 * another account from the login history, chosen in a bottom dialog, or log out after a confirm
 * prompt. Both actions go through the Login12306Manager singleton. This screen registers its login
 * and account listeners on it in onResume and clears them in onPause, so results reach it only
 * while it is in front. onResume also asks for the history, and that callback refills the shared
 * accounts list that backs the dialog's adapter. Cancelling the loading dialog cancels the
 * manager's pending requests.
 */
package com.renberia.life.ui.activity.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.android.baselibrary.R;
import com.renberia.life.bean.Login12306ResponseBean;
import com.renberia.life.bean.train.Account12306Bean;
import com.renberia.life.binding.RecyclerTextBindingBase;
import com.renberia.life.common.User;
import com.renberia.life.guide.Login12306Manager;
import com.renberia.life.recycler.BaseRecyclerAdapter;
import com.renberia.life.recycler.BaseViewHolder;
import com.renberia.life.ui.activity.BackBarController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;

public class Account12306Activity extends BaseActivity implements View.OnClickListener {

    public static String TAG = Account12306Activity.class.getSimpleName();


    private BackBarController toolbar;
    private TextView switchAccountText;

    private RecyclerTextBindingBase binding;
    private BaseRecyclerAdapter accountAdapter;
    private AroundDialog dialog;

    /**
     * The adapter is built from this same instance, and onLoginHistory rewrites it in place rather
     * than assigning a new list, so the adapter and bindItem keep seeing the same data.
     */
    private List<Account12306Bean> accounts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account12306);
        initView();
        // initView must run first because initData and setupListeners use the views it finds;
        // initData may already finish the screen when no 12306 login is stored.
        initData();
        setupListeners();
    }

    private void setupListeners() {
        switchAccountText.setOnClickListener(this);
        toolbar.setBackListener(this::onBackPressed);
        Login12306Manager.getInstance().setLoginListener(new Login12306Manager.Login12306Listener() {
            @Override
            public void onLogin12306Succeed(Login12306ResponseBean responseBean) {
                finish();
                if (responseBean != null){
                    User.setAccount12306(responseBean.getUserName12306());
                    User.setAccountPassword12306("");
                    User.setLogin12306(true);
                    User.setLoginTime12306(System.currentTimeMillis());
                    User.setVerification12306(true);
                }
            }

            @Override
            public void onLogin12306Fail(int code, String msg) {
                hideLoadingDialog();
                ToastUtils.showToast(Account12306Activity.this, msg);
            }

            @Override
            public void onStartVerification12306(Login12306ResponseBean responseBean) {
                if (responseBean != null){
                    User.setAccount12306(responseBean.getUserName12306());
                    User.setAccountPassword12306("");
                    User.setLogin12306(false);
                    User.setVerification12306(false);
                    launchActivity(Verification12306Activity.class);
                }
                finish();
            }
        });


        Login12306Manager.getInstance().setAccountListener(new Login12306Manager.AccountListener() {
            @Override
            public void onLogoutSucceeded() {
                hideLoadingDialog();
                User.delete12306Account();
                launchActivity(Login12306Activity.class);
                finish();

            }

            @Override
            public void onLoginSucceeded() {
                hideLoadingDialog();
                // The switch label is redrawn from User, which sends the user to the login screen
                // instead if User no longer reports a login.
                refreshSwitchText();
            }

            @Override
            public void onLoginHistory(String msg) {
                // msg carries the history as a JSON array of accounts.
                List<Account12306Bean> historyAccounts = GsonUtil.fromJson(msg, new TypeToken<List<Account12306Bean>>() {
                }.getType());
                // A null parse result leaves the current list and adapter unchanged.
                if (historyAccounts == null) return;
                accounts.clear();
                // the account that is currently logged in is not offered for switching
                for (int i = 0; i < historyAccounts.size(); i++) {
                    Account12306Bean itemBean = historyAccounts.get(i);
                    if(itemBean.getCurrentLoginOn()){
                        continue;
                    }
                    accounts.add(itemBean);
                }

                // accountAdapter stays null when the item layout could not be bound in
                // initAccountList.
                if (accountAdapter!=null) accountAdapter.replaceItems(accounts);

            }

            @Override
            public void onAccountError(int code, String msg) {
                hideLoadingDialog();
                ToastUtils.showToast(Account12306Activity.this, msg);
            }

            @Override
            public void onHistoryError(int code, String msg) {
                hideLoadingDialog();
                ToastUtils.showToast(Account12306Activity.this, msg);
            }

            @Override
            public void onLogoutError(int code, String msg) {
                hideLoadingDialog();
                ToastUtils.showToast(Account12306Activity.this,msg);
            }
        });

    }


    private void initAccountList() {
        // The dialog content is inflated once here and reused on every showAccountDialog call; if
        // binding fails, the switch dialog never appears.
        binding = DataBindingUtil.bind(View.inflate(this, R.layout.layout_12306account_item, null));
        if (binding == null) return;

        binding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // firstText only closes the dialog.
                if (dialog != null) dialog.dismiss();
            }
        });


        binding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) dialog.dismiss();

                // secondText closes the dialog and opens the login screen on top of this one,
                // which is not finished.
                launchActivity(Login12306Activity.class);
            }
        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        accountAdapter = new BaseRecyclerAdapter<Account12306Bean>(
                R.layout.recycler_text_item,
                accounts) {
            @Override
            protected void bindItem(BaseViewHolder holder, Account12306Bean bean, int position) {
                TextView account = (TextView) holder.findView(R.id.tv_account);
                View divider = holder.findView(R.id.divider);
                account.setText(bean.getUserName12306());
                // The last row hides its divider: with three accounts, positions 0 and 1 show it
                // and position 2 does not.
                divider.setVisibility(position == accounts.size() - 1 ? View.GONE : View.VISIBLE);
                account.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        Login12306Manager.getInstance().changeAccount(bean.getUserName12306());

                        // The loading dialog stays up until a registered result callback hides it
                        // or the user cancels it, which cancels the pending request.
                        showLoadingDialog();

                    }
                });
            }
        };
        binding.recyclerView.setAdapter(accountAdapter);
    }


    private void showAccountDialog() {
        if (binding == null) return;

        // The dialog is built lazily on first use and shown through the builder chain, then reused
        // and reshown on later calls.
        if (dialog == null) {
            dialog = AroundDialog.create(this, R.style.DimAlphaDialog);
            dialog.setContent(binding.getRoot())
                    .setHideAllButton()
                    .setGravity(Gravity.BOTTOM)
                    .setHideAllButton()
                    .setCanceledTouchOutside(true)
                    .show();
            return;
        }
        dialog.show();
    }

    private void showLogoutConfirm() {
        PopDialog.create(getContext())
                .setTitle("温馨提示")
                .setContent("您确定该账号退出登录吗？")
                .setRightButtonColor(R.color.color_FE6628)
                .setLeftButtonColor(R.color.color_FE6628)
                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean isConfirm) {
                        // Only a confirmed click logs out; the loading dialog goes up first so
                        // onLogoutSucceeded or onLogoutError can take it down.
                        if (!isConfirm) {
                            return;
                        }
                        showLoadingDialog();
                        Login12306Manager.getInstance().logout();
                    }
                });
    }


    private void refreshSwitchText() {
        // Without a 12306 login there is nothing to switch from, so the screen hands over to the
        // login screen and closes.
        if (!User.isLogin12306()){
            launchActivity(Login12306Activity.class);
            finish();
            return;
        }

        String account = User.getAccount12306();
        // Keeps the first three and last four characters, so "abcdefghijk" becomes "abc****hijk";
        // the account needs at least seven characters for both substrings to be valid.
        String maskedAccount = account.substring(0, 3) + "****" + account.substring(account.length() - 4);

        String text = String.format("切换账号（%s）", maskedAccount);
        switchAccountText.setText(text);
    }


    private void initData() {
        toolbar.setTitle("12306账号");
        refreshSwitchText();
    }

    private void initView() {
        switchAccountText = findViewById(R.id.tv_switch_account);
        findViewById(R.id.tv_logout).setOnClickListener(this);

        View titleBar = findViewById(R.id.title_bar);
        toolbar = new BackBarController(new WeakReference<>(titleBar));

        // The account list is built during view setup, so binding exists before any click can
        // reach showAccountDialog.
        initAccountList();

    }

    @Override
    public void loadingDialogCancel() {
        super.loadingDialogCancel();
        // Cancelling the loading dialog also cancels the manager's pending requests.
        Login12306Manager.getInstance().cancelPendingRequests();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_switch_account:
                showAccountDialog();
                break;
            case R.id.tv_logout:
                showLogoutConfirm();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Requests are cancelled and both listeners cleared here, so this screen no longer
        // receives manager results once it leaves the front.
        Login12306Manager.getInstance().cancelPendingRequests();
        Login12306Manager.getInstance().clearLoginListener();
        Login12306Manager.getInstance().clearAccountListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are registered again because onPause cleared them, and the history is fetched
        // again to refill the switch list each time the screen returns.
        setupListeners();
        Login12306Manager.getInstance().getLoginHistory();
    }


}
