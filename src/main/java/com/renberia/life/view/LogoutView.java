/*
 * Extends IBaseView with one callback that hands implementers a TokenEntity response.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.TokenEntity;

/**
 * 登出相关Api
 */

public interface LogoutView extends IBaseView {
    void showLogoutData(TokenEntity response);
}
