/*
 * Loads a taxi order's convoy details and share information through OrderConvoyApi for a
 * TaxiConvoyView. Both methods follow the same path: return if there is no view, parse the JSON
 * envelope, and on "retcode" 0 decrypt the AES "payload" into an entity for the view. A non-zero
 * code sends null to the view and shows the server's "message" as a warning toast. A JSONException
 * also sends null.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.OrderConvoyApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.ConvoyEntity;
import com.renberia.life.entity.TaxiShareEntity;
import com.renberia.life.view.TaxiConvoyView;

import org.json.JSONException;
import org.json.JSONObject;

public class TaxiConvoyPresenter extends BasePresenter<TaxiConvoyView> {

    public TaxiConvoyPresenter(TaxiConvoyView taxiConvoyView) {
        super(taxiConvoyView);
    }

    @Override
    public void load(JsonHttpParams params) {
        new OrderConvoyApi().loadData(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {
            @Override
            public void onSuccess(String s, boolean b) {
                if (getView() == null) {
                    return;
                }
                try {
                    JSONObject jsonBuilder = new JSONObject(s);
                    int retCode = jsonBuilder.optInt("retcode");
                    // A null entity tells showTaxiConvoy there is no convoy data, and the toast
                    // carries the server's reason.
                    if (retCode != 0) {
                        getView().showTaxiConvoy(null);
                        ToastUtils.showWarn(jsonBuilder.optString("message"));
                    } else {
                        String payload = jsonBuilder.optString("payload");
                        // This logs the payload before decryption, while loadTaxiShare logs the
                        // decrypted text.
                        LogUtil.i(payload);
                        ConvoyEntity orderEntity = GsonUtils.fromJson(AESUtil.decrypt(payload), ConvoyEntity.class);
                        getView().showTaxiConvoy(orderEntity);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Sending null on a parse failure means an unreadable envelope still gets a
                    // response to the view.
                    getView().showTaxiConvoy(null);
                }
            }

        });
    }

    /**
     * Same flow as load, but through getOrderShare, producing a TaxiShareEntity for showTaxiShare.
     */
    public void loadTaxiShare(JsonHttpParams params) {
        new OrderConvoyApi().getOrderShare(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {
            @Override
            public void onSuccess(String s, boolean b) {
                if (getView() == null) {
                    return;
                }
                try {
                    JSONObject jsonBuilder = new JSONObject(s);
                    int retCode = jsonBuilder.optInt("retcode");
                    if (retCode != 0) {
                        getView().showTaxiShare(null);
                        ToastUtils.showWarn(jsonBuilder.optString("message"));
                    } else {
                        String payload = jsonBuilder.optString("payload");
                        // The same ciphertext is decrypted twice: once for the log and once for
                        // Gson.
                        LogUtil.i(AESUtil.decrypt(payload));
                        TaxiShareEntity orderEntity = GsonUtils.fromJson(AESUtil.decrypt(payload), TaxiShareEntity.class);
                        getView().showTaxiShare(orderEntity);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    getView().showTaxiShare(null);
                }
            }

        });
    }


}
