/*
 * Refreshes the login token through TokenRefreshRequest. On success it stamps a 12-hour expiry,
 * stores the token in User, persists it, syncs it through AppInitializer and then tells the
 * TokenRefreshView. A refresh that does not report success changes nothing and calls no view.
 */
package com.renberia.life.presenter;

import com.renberia.life.AppInitializer;
import com.renberia.life.api2.TokenRefreshRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.common.User;
import com.renberia.life.entity.TokenEntity;
import com.renberia.life.view.TokenRefreshView;

public class LoginPresenter extends BasePresenter<TokenRefreshView> {

    public LoginPresenter(TokenRefreshView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new TokenRefreshRequest().loadData(getView(), params, new PresenterCallback<TokenEntity>() {
            @Override
            public void onSuccess(TokenEntity data, boolean fromCache) {
                if (data.isSuccess()) {
                    // For example, a refresh at 1,000,000,000,000 ms expires at 1,000,043,200,000
                    // ms, matching CaptchaPresenter.loadToken.
                    data.setExpire(System.currentTimeMillis() + 43200000L);//12小时
                    // setToken comes before save so the persisted data holds the new token, and
                    // syncToken runs only after both.
                    User.setToken(data);
                    User.save();
                    AppInitializer.syncToken();
                    // Storage and sync happen even when the view is gone; only the display depends
                    // on it.
                    if (getView() != null) {
                        getView().showTokenRefresh(data);
                    }
                }
            }
        });
    }
}
