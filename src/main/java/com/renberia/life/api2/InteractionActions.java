/*
 * Posts interaction requests with encryption on, a JSON content type and the access token.
 * loadData sends edits to interaction_edit and checkInteraction asks interaction_check, and both
 * hand results straight to the presenter.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class InteractionActions extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(view)
                .post(UrlConst.API.interaction_edit)
                .setEncryptParams(true)
                .setContentType("application/json")
                .params2(params)
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }
    /**
     * Uses the same builder setup as loadData with only the endpoint changed. It is a separate
     * public method, so callers must invoke it by name.
     */
    public <T> void  checkInteraction(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter){
        HttpRequestBuilder.newRequestForView(view)
                .post(UrlConst.API.interaction_check)
                .setEncryptParams(true)
                .setContentType("application/json")
                .params2(params)
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }
}
