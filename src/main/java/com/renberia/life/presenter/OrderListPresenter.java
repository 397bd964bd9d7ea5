/*
 * Loads a page of orders for an OrderListV2View through a GetOrderList helper bound to the
 * presenter's refresh layout. On retcode 0, the payload is decrypted into a JSON object whose
 * "orders" string Gson turns into a List<OrderEntity>. That list is shown together with the
 * refresh flag and the outer response's timestamp, and the last order's id is then stored for the
 * next page. Transport errors and any caught exception call showOrderEntities(null, false, null),
 * but a nonzero retcode gives no call.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.RequestCallback;
import com.renberia.life.api2.GetOrderList;
import com.renberia.life.entity.OrderEntity;
import com.renberia.life.view.OrderListV2View;
import lib.json.JsonBuilder;

import java.lang.reflect.Type;
import java.util.List;

public class OrderListPresenter extends BasePresenter<OrderListV2View> {

    public OrderListPresenter(OrderListV2View view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new GetOrderList().setRefreshLayout(getRefreshLayout()).loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onError(int retCode) {
                super.onError(retCode);
                // A null list, a false refresh flag and a null timestamp together tell the view
                // the load produced nothing.
                getView().showOrderEntities(null, false, null);
            }

            @Override
            public void onSuccess(String data, boolean isRefresh) {
                try {
                    JsonBuilder result = new JsonBuilder(data);
                    if (result.getInt("retcode") == 0) {
                        String payload = result.getString("payload");
                        String decrypt = AESUtil.decrypt(payload);
                        JsonBuilder payloadJson = new JsonBuilder(decrypt);
                        Type type = new TypeToken<List<OrderEntity>>() {
                        }.getType();
                        // The orders array is nested as a string under "orders" in the decrypted
                        // object, so the decrypted text is parsed twice: first by JsonBuilder,
                        // then by Gson.
                        List<OrderEntity> orderEntities = GsonUtils.fromJson(payloadJson.getString("orders"), type);
                        // the timestamp comes from the outer response, not from the decrypted payload
                        String timestamp = result.getString("timestamp");
                        if (getView() != null) {
                            getView().showOrderEntities(orderEntities, isRefresh, timestamp);
                            if (orderEntities != null && orderEntities.size() > 0) {
                                // The id comes from the order wrapped in the last entry; with
                                // three entries it is entry index 2's getOrder().getId(). An empty
                                // page leaves the stored last id unchanged.
                                setLastId(orderEntities.get(orderEntities.size() - 1).getOrder().getId());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse, decryption and conversion failures are reported to the view the same
                    // way as a transport error in onError.
                    getView().showOrderEntities(null, false, null);
                }
            }
        });
    }
}
