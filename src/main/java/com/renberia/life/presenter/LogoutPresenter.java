/*
 * Sends UserTokenRequest and passes the resulting TokenEntity to a LogoutView without inspecting
 * it, so the view judges whether logout succeeded.
 */
package com.renberia.life.presenter;

import com.renberia.life.api2.UserTokenRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.entity.TokenEntity;
import com.renberia.life.view.LogoutView;

public class LogoutPresenter extends BasePresenter<LogoutView>{

    public LogoutPresenter(LogoutView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new UserTokenRequest().loadData(getView(), params, new PresenterCallback<TokenEntity>(){
            @Override
            public void onSuccess(TokenEntity data, boolean fromCache) {
                if(getView() != null) {
                    // Unlike the login paths, isSuccess is not checked here, and failed entities
                    // reach the view too.
                    getView().showLogoutData(data);
                }
            }
        });
    }
}
