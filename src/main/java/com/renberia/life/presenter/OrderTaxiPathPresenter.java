/*
 * Fetches a taxi route through GetTaxiPath and passes it to an OrderTaxiPathView as a list of
 * strings decoded from the encrypted payload. Retcode 0 with an empty payload and retcode -1 both
 * send null. Other codes and a malformed body send nothing.
 */
package com.renberia.life.presenter;

import android.text.TextUtils;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.GetTaxiPath;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.OrderTaxiPathView;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class OrderTaxiPathPresenter extends BasePresenter<OrderTaxiPathView> {


    public OrderTaxiPathPresenter(OrderTaxiPathView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams get) {
        new GetTaxiPath().loadData(getView(), get, new HttpCallback<String>(){
            @Override
            public void onSuccess(String s, boolean isCache) {
                if (getView() != null) {
                    try {
                        JSONObject builder = new JSONObject(s);
                        int retcode = builder.optInt("retcode");
                        switch (retcode) {
                            case 0:
                                String payload = builder.optString("payload");
                                // This log decrypts the payload before the empty check, so it also
                                // runs for an empty payload.
                                LogUtil.i("PresenterCallback", "payload:" + AESUtil.decrypt(payload));
                                // TextUtils.isEmpty treats the empty string from a missing payload
                                // as empty, so the view gets null without any mapping.
                                if (TextUtils.isEmpty(payload)) {
                                    getView().showOrderTaxiPath(null);
                                    return;
                                }
                                LogUtil.i(AESUtil.decrypt(payload));
                                List<String> list =
                                        GsonUtils.fromJson(AESUtil.decrypt(payload), new TypeToken<List<String>>(){}.getType());
                                getView().showOrderTaxiPath(list);
                                break;
                            case -1:
                                getView().showOrderTaxiPath(null);
                                break;
                        }
                    } catch (JSONException e) {
                        // Unlike OrderTaxiDetailPresenter2, a parse failure here does not notify
                        // the view.
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
