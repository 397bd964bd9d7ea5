/*
 * Sends two GET requests through get2 to booking endpoints, one from the loadData override and one
 * from createFlightBooking. The two chains are identical apart from the URL: they set the encrypt
 * flag and JSON content type, add the current access token as a header, pass the caller's params
 * through params2, and end with start receiving the listener.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class AirTicketBookingApi extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
        HttpRequestBuilder.newRequestForView(mIBaseView)
                .get2(UrlConst.API.booking_air_tickets)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(jsonHttpParams)
                .start(mIdApiListener);
    }

    /**
     * Uses get2 rather than post against flight_new_booking. The method is void, so the caller
     * gets the outcome only through mIdApiListener.
     */
    public <T> void createFlightBooking(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
        HttpRequestBuilder.newRequestForView(mIBaseView)
                .get2(UrlConst.API.flight_new_booking)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(jsonHttpParams)
                .start(mIdApiListener);
    }
}
