package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

/**
 * 支付密码修改相关Api
 */

public interface PasswordView extends IBaseView {
    //设置支付密码
    void showPasswordData();
    //查询钱包信息
    void showQueryPassword();
}
