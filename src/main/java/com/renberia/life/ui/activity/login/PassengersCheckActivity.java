/*
 * Lists passengers awaiting verification, fed by PassengerManager polling that runs only between
 * onResume and onPause. Each passenger list received fills the adapter, and a success callback
 * returns RESULT_OK and closes the screen. A failure with code 40604 opens the 12306 verification
 * screen for a result, and when that screen comes back with no result Intent, this one closes too.
 */
package com.renberia.life.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.dravavio.comm.Global;
import com.android.baselibrary.R;
import com.renberia.life.bean.VerificationPassengerBean;
import com.renberia.life.guide.PassengerManager;
import com.renberia.life.ui.activity.BackBarController;

import java.lang.ref.WeakReference;
import java.util.List;

public class PassengersCheckActivity extends BaseActivity implements PassengerManager.PassengerVerificationListener {

    private RecyclerView recyclerView;
    private VerificationPassengerAdapter adapter;
    private BackBarController toolbar;

    /**
     * Request code used to launch the verification screen and to recognise its return in
     * onActivityResult.
     */
    private int requestCode = 7;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passengers_check);
        initView();
        initData();
        setupBackButton();
        showLoadingDialog();
    }

    private void initData() {
        // The adapter starts with no data; onVerificationPassengerInfo supplies the list.
        adapter = new VerificationPassengerAdapter(null);
        recyclerView.setAdapter(adapter);
        toolbar.setTitle(getString(R.string.verification_passenger_title));
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        View titleBar = findViewById(R.id.title_bar);
        toolbar = new BackBarController(new WeakReference<>(titleBar));
    }


    private void setupBackButton() {
        toolbar.setBackListener(this::onBackPressed);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the verification launch with a null Intent closes this screen;
        // otherwise it stays and onResume restarts polling.
        if (requestCode == this.requestCode && data == null){
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        PassengerManager.getInstance().stopPassengerPolling();
        PassengerManager.getInstance().clearLoginListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading is shown on every resume and hidden by the next callback.
        showLoadingDialog();
        PassengerManager.getInstance().startPassengerPolling();
        PassengerManager.getInstance().setVerificationListener(this);

    }

    @Override
    public void onVerificationPassengerInfo(List<VerificationPassengerBean> list) {
        hideLoadingDialog();
        adapter.setData(list);
    }

    @Override
    public void onVerificationSucceed() {
        // 轮询在后台线程回调：核验通过后带结果返回
        runOnUiThread(() -> {
            hideLoadingDialog();
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void onFail(int code,String msg) {
        hideLoadingDialog();
        // Only code 40604 opens verification; any other failure just hides the loading dialog.
        if (code == 40604){
            Intent intent = new Intent(Global.getContext(),Verification12306Activity.class);
            startActivityForResult(intent,requestCode);
        }
    }
}
