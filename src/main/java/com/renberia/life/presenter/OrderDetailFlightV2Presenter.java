/*
 * Fetches a flight order's detail through GetOrder.getFlightOrder and passes it to a
 * FlightV2DetailView along with the reply's timestamp string. The decrypted payload is a JSON list
 * of OrderDetailFlightV2Entity, so one request can yield several entries.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.GetOrder;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.OrderDetailFlightV2Entity;
import com.renberia.life.view.FlightV2DetailView;

import java.util.List;

import lib.json.JsonBuilder;
import lib.json.JsonException;

public class OrderDetailFlightV2Presenter extends BasePresenter<FlightV2DetailView> {

    public OrderDetailFlightV2Presenter(FlightV2DetailView view) {
        super(view);
    }
    @Override
    public void load(JsonHttpParams params) {
        new GetOrder().getFlightOrder(getView(), params, new com.renberia.life.callback.BasePresenter<String>() {
            @Override
            public void onSuccess(String response, boolean isCache) {
                if (getView() != null) {
                    try {
                        JsonBuilder jsonBuilder = new JsonBuilder(response);
                        // Retcode -1 and a JsonException both send (null, ""). Retcode 0 sends the
                        // decrypted list with the envelope's timestamp. Any other retcode returns
                        // without calling the view; for example, retcode 5 leaves the screen as it
                        // was.
                        switch (jsonBuilder.optInt("retcode")) {
                            case -1:
                                getView().orderFlightV2Details(null, "");
                                return;
                            case 0:
                                String uOrderData = AESUtil.decrypt(jsonBuilder.optString("payload"));
                                // The TypeToken keeps List's element type, which Gson would
                                // otherwise lose to erasure.
                                List<OrderDetailFlightV2Entity> orderDetailFlightV2Entities = GsonUtils.fromJson(uOrderData, new TypeToken<List<OrderDetailFlightV2Entity>>() {}.getType());
                                getView().orderFlightV2Details(orderDetailFlightV2Entities, jsonBuilder.optString("timestamp"));
                                return;
                            default:
                                return;
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                        getView().orderFlightV2Details(null, "");
                    }
                }
            }
        });
    }
}
