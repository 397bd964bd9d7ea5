/*
 * Queries hotels through get2 as list data, with encryption, the token, a JSON content type and
 * the inherited refresh layout. loadData hits the hotel list endpoint and findAllHotels the
 * find-all endpoint. Both first store a fresh builder via setDataParams and then configure it
 * through getDataParams.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class HotelQuery extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        // The builder is kept in inherited helper state rather than a local variable, so each call
        // replaces the one stored by the previous call.
        setDataParams(HttpRequestBuilder.newRequestForView(view));
        getDataParams().get2(UrlConst.API.get_hotel_list)
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .setListData(true)
                .setRefreshLayout(getRefreshLayout())
                .start(presenter);
    }

    public <T> void  findAllHotels(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter){
        setDataParams(HttpRequestBuilder.newRequestForView(view));
        getDataParams().get2(UrlConst.API.hotel_find_all)
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .setListData(true)
                .setRefreshLayout(getRefreshLayout())
                .start(presenter);
    }
}
