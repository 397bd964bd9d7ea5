/*
 * Reads and deletes records on the mi_record endpoint. loadData sends a GET with encrypted
 * parameters through params2. requestRecordWithQuery builds an encrypted query string itself and
 * appends it to the URL of a DELETE, with no params2 call and no content type set.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class MiRecordRequest extends BaseRefreshHelper {

    /**
     * The token as it was when the instance was built. Requests read the current token when they
     * are sent.
     */
    private String accessToken = User.getAccessToken();

    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(controller)
                .get2(UrlConst.API.mi_record)
                .setEncryptParams(true)
                .setContentType("application/json")
                .params2(httpParams)
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }

    public <T> void requestRecordWithQuery(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        try {
            // Any exception from building the query or setting up the request is printed and
            // swallowed, and the presenter is not notified from here.
            String query = HttpRequestBuilder.buildEncryptedQuery(httpParams);
            // Percent-encoded line feeds are removed from the query before it is appended after
            // "?", so the URL carries one unbroken query string.
            HttpRequestBuilder.newRequestForView(controller)
                    .delete(UrlConst.API.mi_record + "?" + query.replace("%0A", ""))
                    .addTokenHeader(User.getAccessToken())
                    .start(presenter);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
