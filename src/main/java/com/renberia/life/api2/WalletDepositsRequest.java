/*
 * Creates and looks up withdrawal orders on the get_wallet_deposits path. loadData POSTs encrypted
 * JSON parameters to the collection path. requestDepositById GETs a single order by putting its id
 * in the path and declares a form-encoded content type.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class WalletDepositsRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(controller)
                .post(UrlConst.API.get_wallet_deposits)
                .params2(httpParams)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(presenter);
    }

    /**
     * 提现订单 id查询
     */
    public <T> void requestDepositById(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        // The "id" entry must exist and hold a value. For example, id "15" sends a GET to
        // get_wallet_deposits/15, and the id is still sent among the parameters.
        String id = httpParams.urlParamsMap.get("id").get(0);
        HttpRequestBuilder.newRequestForView(controller)
                .get2(UrlConst.API.get_wallet_deposits + "/" + id)
                .params2(httpParams)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/x-www-form-urlencoded")
                .start(presenter);
    }
}
