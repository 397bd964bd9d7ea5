package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.WalletEntity;

/**
 * 钱包设置主钱包,免密支付额度,开通免密设置,修改密码设置
 */

public interface WalletSettingView extends IBaseView {
    //设置钱包
    void showChangeWalletSetting(WalletEntity response);
}
