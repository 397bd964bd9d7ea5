/*
 * Loads order labels and shows them on an OrderListView. A retcode of 0 leads to AES-decrypting
 * the payload and converting it with Gson into a List<OrderLabelEntity>. The list is passed to
 * showOrderList only while a view is attached. Other retcodes give no call, and any exception
 * during parsing, decryption or conversion is caught and printed.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.RequestCallback;
import com.renberia.life.api2.GetOrderLabel;
import com.renberia.life.entity.OrderLabelEntity;
import com.renberia.life.view.OrderListView;
import lib.json.JsonBuilder;

import java.lang.reflect.Type;
import java.util.List;

public class OrderLabelPresenter extends BasePresenter<OrderListView> {
    public OrderLabelPresenter(OrderListView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new GetOrderLabel().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String data, boolean isRefresh) {
                try {
                    JsonBuilder result = new JsonBuilder(data);
                    if (result.getInt("retcode") == 0) {
                        String payload = result.getString("payload");
                        String decrypt = AESUtil.decrypt(payload);
                        Type type = new TypeToken<List<OrderLabelEntity>>() {
                        }.getType();
                        // The decrypted text must be a JSON array itself, unlike the banner
                        // response, which wraps its list under "items".
                        List<OrderLabelEntity> orderLabelEntities = GsonUtils.fromJson(decrypt, type);
                        if (getView() != null) {
                            // Empty lists are passed through as well, unlike the help list
                            // presenter, which skips empty results.
                            getView().showOrderList(orderLabelEntities);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
