/*
 * Payment-password settings screen: it shows either the set-password entry (c) or the other block
 * (a), depending on whether the wallet cached in DataStore already has a password. Tapping c opens
 * PayPasswordActivity with type 1 under request code 100, and onActivityResult re-reads the cache
 * on return to swap the two views. The modify entry (d) opens ModifyPasswordActivity unless the
 * cached wallet is locked, in which case it builds a wallet-lock dialog instead; b opens
 * ForgetPasswordActivity. Nothing is fetched here, so the views reflect whatever wallet data was
 * last stored.
 */
package com.renberia.life.ui.activity.wallet;

import android.content.Intent;
import android.view.View;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.renberia.life.R;
import com.renberia.life.binding.SettingPasswordBinding;
import com.renberia.life.common.DataStore;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.util.DisplayUtils;

public class SettingPasswordActivity extends NavigationActivity<SettingPasswordBinding> {

    @Override
    public void init() {
        setTitle(R.string.setting_pay_password);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Repeats initView's toggle after the password screen returns; a null cached wallet leaves
        // visibility unchanged.
        if (requestCode == 100) {
            WalletEntity walletEntity = DataStore.getAmountData();
            if (walletEntity != null) {
                if (!walletEntity.isPasswordExists()) {
                    getNavigationViewBind().c.setVisibility(View.VISIBLE);
                    getNavigationViewBind().a.setVisibility(View.GONE);
                } else {
                    getNavigationViewBind().c.setVisibility(View.GONE);
                    getNavigationViewBind().a.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    @Override
    public void initListener(SettingPasswordBinding viewBinding) {
        super.initListener(viewBinding);
        viewBinding.c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity(PayPasswordActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", 1);
                    }
                }, 100);
            }
        });
        viewBinding.d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WalletEntity walletEntity = DataStore.getAmountData();
                // A null cached wallet counts as unlocked and goes straight to the modify screen.
                if (walletEntity != null && walletEntity.isLocked()) {
                    // The lock dialog hides its right button, and its click handler does nothing.
                    PopDialog.create(getContext()).setTitle(DisplayUtils.getString2(R.string.tip)).setContent(R.string.wallet_lock).setHideRightButton()
                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                @Override
                                public void onClick(View v, boolean isConfirm) {
                                }
                            });
                } else {
                    launchActivity(ModifyPasswordActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("type", 1);
                        }
                    });
                }
            }
        });
        viewBinding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity(ForgetPasswordActivity.class);
            }
        });
    }

    @Override
    public void initView(SettingPasswordBinding viewBinding) {
        setTitle(R.string.setting_pay_password);
        // Initial visibility comes from the cached wallet only; with no cache, both views keep
        // their layout defaults.
        WalletEntity walletEntity = DataStore.getAmountData();
        if (walletEntity != null) {
            if (!walletEntity.isPasswordExists()) {
                getNavigationViewBind().c.setVisibility(View.VISIBLE);
                getNavigationViewBind().a.setVisibility(View.GONE);
            } else {
                getNavigationViewBind().c.setVisibility(View.GONE);
                getNavigationViewBind().a.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void displayView(SettingPasswordBinding binding) {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_setting_password;
    }
}
