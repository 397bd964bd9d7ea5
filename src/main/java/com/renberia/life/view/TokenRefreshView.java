package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.TokenEntity;

/**
 * 刷新Token相关Api
 */

public interface TokenRefreshView extends IBaseView {
    //刷新Token
    void showTokenRefresh(TokenEntity response);
}
