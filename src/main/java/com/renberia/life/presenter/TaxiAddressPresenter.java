/*
 * Reads and adds taxi addresses through TaxiAddressApi and reports both results on the
 * TaxiAddressView. load lists saved addresses as a TaxiAddressEntity, and addTaxiAddress posts a
 * new one and returns the stored UserAddressEntity. Both treat a non-zero retcode and a JSON parse
 * failure alike by passing null to the view, so the view must accept null as a failed result.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.TaxiAddressEntity;
import com.renberia.life.entity.UserAddressEntity;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.http.RequestCallback;
import com.renberia.life.api2.TaxiAddressApi;
import com.renberia.life.view.TaxiAddressView;

import lib.json.JsonException;
import lib.json.JsonObject;

public class TaxiAddressPresenter extends BasePresenter<TaxiAddressView> {

    public TaxiAddressPresenter(TaxiAddressView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new TaxiAddressApi().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String datas, boolean isCache) {
                if (getView() != null) {
                    JsonObject object;
                    try {
                        object = new JsonObject(datas);
                        int retcode = object.getInt("retcode");
                        if (retcode != 0) {
                            // The view gets null first, then the server's message field is shown
                            // as a warning toast; a parse failure shows no toast.
                            getView().showListTaxiAddress(null);
                            ToastUtils.showWarn(object.getString("message"));
                        } else {
                            // The payload is read once into a local and decrypted twice, once for
                            // the log and once for Gson.
                            String payload = object.getString("payload");
                            LogUtil.i(AESUtil.decrypt(payload));
                            TaxiAddressEntity taxiAddressEntity = GsonUtils.fromJson(AESUtil.decrypt(payload), TaxiAddressEntity.class);
                            getView().showListTaxiAddress(taxiAddressEntity);
                        }

                    } catch (JsonException e) {
                        e.printStackTrace();
                        getView().showListTaxiAddress(null);
                    }
                }
            }
        });
    }

    /**
     * Uses postTaxiAddress on a new TaxiAddressApi, and results go to insertTaxiAddress rather
     * than showListTaxiAddress.
     */
    public void addTaxiAddress(JsonHttpParams params) {
        new TaxiAddressApi().postTaxiAddress(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String datas, boolean isCache) {
                // Nothing is parsed or toasted when the view is gone.
                if (getView() != null) {
                    JsonObject object;
                    try {
                        object = new JsonObject(datas);
                        int retcode = object.getInt("retcode");
                        if (retcode != 0) {
                            getView().insertTaxiAddress(null);
                            ToastUtils.showWarn(object.getString("message"));
                        } else {
                            String payload = object.getString("payload");
                            LogUtil.i(AESUtil.decrypt(payload));
                            UserAddressEntity taxiAddressEntity = GsonUtils.fromJson(AESUtil.decrypt(payload), UserAddressEntity.class);
                            getView().insertTaxiAddress(taxiAddressEntity);
                        }

                    } catch (JsonException e) {
                        e.printStackTrace();
                        // A parse failure after a successful request still passes null, so the
                        // view hears back on both the retcode-error and parse-failure paths.
                        getView().insertTaxiAddress(null);
                    }
                }
            }
        });
    }

}
