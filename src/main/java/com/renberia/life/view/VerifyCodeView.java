/*
 * Extends IBaseView with one callback whose response arrives as a plain String.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

/**
 * 验证邀请码
 */

public interface VerifyCodeView extends IBaseView {
    void showVerifyCode(String response);
}
