/*
 * Requests hotel order ids through OrderQueryApi and hands them to a BuyHotelOrderView together
 * with a message string. A nonzero retcode sends a null entity and the server message. Retcode 0
 * decrypts the payload as a JSON array of ids, copies them into a BuyOrderHotelEntity and sends it
 * with an empty message. isShowToast returns false, and neither a transport error nor a
 * JsonException produces a view call.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.renberia.life.api2.OrderQueryApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.BuyOrderHotelEntity;
import com.renberia.life.view.BuyHotelOrderView;

import java.util.ArrayList;

import lib.json.JsonArray;
import lib.json.JsonBuilder;
import lib.json.JsonException;

public class BuyOrderHotelPresenter extends BasePresenter<BuyHotelOrderView> {

    public BuyOrderHotelPresenter(BuyHotelOrderView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new OrderQueryApi().loadData(getView(), params, new com.renberia.life.callback.BasePresenter<String>() {
            @Override
            public boolean isShowToast() {
                return false;
            }

            @Override
            public void onSuccess(String response, boolean isCache) {
                if (getView() != null) {
                    try {
                        JsonBuilder jsonBuilder = new JsonBuilder(response);
                        // retcode is read with optInt, while message and payload are read with
                        // getString inside the JsonException catch.
                        int retcode = jsonBuilder.optInt("retcode");
                        if (retcode != 0) {
                            getView().showBuyOrderHotel(null, jsonBuilder.getString("message"));
                        } else {

                            JsonArray jsonArray = new JsonArray(AESUtil.decrypt(jsonBuilder.getString("payload")));
                            ArrayList<String> orderIds = new ArrayList<>();
                            // For example, a decrypted ["H1","H2"] yields orderIds [H1, H2], and
                            // an empty array still yields a non-null entity with an empty list.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                orderIds.add(jsonArray.getString(i));
                            }
                            BuyOrderHotelEntity buyOrderHotelEntity = new BuyOrderHotelEntity();
                            buyOrderHotelEntity.setOrderIds(orderIds);
                            getView().showBuyOrderHotel(buyOrderHotelEntity, "");
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int inlandError) {
                super.onError(inlandError);
                if (getView() != null) {

                }
            }
        });
    }
}
