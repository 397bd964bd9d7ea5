/*
 * Fetches the user's contact list through get2, flagged as list data, with encryption on and a
 * JSON content type.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class GetContactList extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(view)
                .get2(UrlConst.API.user_contact_list)
                .setListData(true)
                .setEncryptParams(true)
                .setContentType("application/json")
                .params2(params)
                .header("Authorization", "Bearer " + User.getAccessToken())
                .start(new BasePresenter<T>() {
                    @Override
                    public void onSuccess(T data, boolean isRobCache) {
                        presenter.onSuccess(data, isRobCache);
                    }
                });
    }
}
