/*
 * Queries one taxi order through TaxiOrderQueryRequest and reports it to an OrderTaxiQueryView.
 * With retcode 0 and a non-empty payload, the payload is decrypted and mapped with Gson into an
 * OrderTaxiDetailEntity. An empty payload, retcode -1 or a JSON parse failure each send null
 * instead.
 */
package com.renberia.life.presenter;

import android.text.TextUtils;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.api2.TaxiOrderQueryRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.OrderTaxiDetailEntity;
import com.renberia.life.view.OrderTaxiQueryView;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderTaxiDetailPresenter2 extends BasePresenter<OrderTaxiQueryView> {
    public OrderTaxiDetailPresenter2(OrderTaxiQueryView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams get) {
        new TaxiOrderQueryRequest().loadData(getView(), get, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean isCache) {
                if (getView() != null) {
                    try {
                        JSONObject builder = new JSONObject(data);
                        int retcode = builder.optInt("retcode");
                        // Only 0 and -1 are handled. Any other retcode, such as 2, leaves the view
                        // without a call.
                        switch (retcode) {
                            case 0:
                                String result = builder.optString("payload");
                                // optString gives an empty string when payload is missing. A
                                // success body without payload therefore reports null, and nothing
                                // is decrypted.
                                if (result == null || TextUtils.isEmpty(result)) {
                                    getView().showOrderTaxiQuery(null);
                                    return;
                                }
                                // Only JSONException is caught below. Anything else thrown while
                                // decrypting or mapping leaves this callback.
                                OrderTaxiDetailEntity entity = GsonUtils.fromJson(AESUtil.decrypt(result),
                                        OrderTaxiDetailEntity.class);
                                getView().showOrderTaxiQuery(entity);
                                break;
                            case -1:
                                getView().showOrderTaxiQuery(null);
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A JSONException thrown while reading the response also ends in a null order, so
                        // the view still hears back on that path.
                        getView().showOrderTaxiQuery(null);
                    }
                }
            }
        });
    }
}
