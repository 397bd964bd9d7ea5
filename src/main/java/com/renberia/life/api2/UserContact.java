/*
 * Handles the user's saved contacts. queryUserContact sends a DELETE to user_contact with the
 * params built into the URL, and saveUserContact posts them as encrypted JSON. Both attach the
 * token as a raw Bearer Authorization header, and loadData is empty.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class UserContact extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {

    }

    public <T> void queryUserContact(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        String encrypt = HttpRequestBuilder.buildEncryptedQuery(params);
        // Every %0A is stripped from the built query before the '?' is prefixed, as in
        // OrderActions. No params2 call follows, so the URL is the only carrier of the params.
        encrypt = encrypt.replace("%0A","");
        String query = "?" + encrypt;
        HttpRequestBuilder.newRequestForView(view)
                .delete(UrlConst.API.user_contact + query)
                .setContentType("application/json")
                .header("Authorization", "Bearer " + User.getAccessToken())
                .start(presenter);
    }

    public <T> void saveUserContact(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(view)
                .post(UrlConst.API.user_contact)
                .setEncryptParams(true)
                .setContentType("application/json")
                .params2(params)
                .header("Authorization", "Bearer " + User.getAccessToken())
                .start(presenter);
    }
}
