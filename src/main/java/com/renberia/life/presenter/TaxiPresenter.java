/*
 * Requests a price estimate through EstimatePriceRequest and answers TaxiView.showTaxiEntity with
 * an entity, a code and a message. The retcode picks the case. Zero maps the decrypted payload to
 * TaxiEntity. Two specific codes are passed on with a null entity. Any other code is reported as
 * 900006, with the server message shown as a warning toast. A JSONException and a request error
 * both report -1.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.TaxiEntity;
import com.renberia.life.api2.EstimatePriceRequest;
import com.renberia.life.net.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.TaxiView;

import org.json.JSONException;
import org.json.JSONObject;

public class TaxiPresenter extends BasePresenter<TaxiView> {

    public TaxiPresenter(TaxiView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams httpParams) {
        new EstimatePriceRequest().loadData(getView(), httpParams, new HttpCallback<String>() {

            @Override
            public boolean isShowToast() {
                return false;
            }

            @Override
            public void onSuccess(String response, boolean isCache) {
                if (getView() != null) {
                    try {

                        JSONObject object = new JSONObject(response);
                        int code = object.optInt("retcode");
                        switch (code) {
                            case 0:
                                String entifyPayload = object.optString("payload");
                                LogUtil.i(AESUtil.decrypt(entifyPayload));
                                TaxiEntity entity = GsonUtils.fromJson(AESUtil.decrypt(entifyPayload), TaxiEntity.class);
                                getView().showTaxiEntity(entity, 0, "");
                                break;
                            case 900004:
                                // 900004 is forwarded with an empty message, while 900005 carries
                                // the server "message" text through to the view.
                                getView().showTaxiEntity(null, 900004, "");
                                break;
                            case 900005:
                                getView().showTaxiEntity(null, 900005, object.optString("message"));
                                break;
                            default:
                                // Every other code, positive or negative, becomes 900006 for the
                                // view. The server message goes only to ToastUtils.showWarn.
                                getView().showTaxiEntity(null, 900006, "");
                                ToastUtils.showWarn(object.optString("message"));
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getView().showTaxiEntity(null, -1, "");
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                if (getView() != null) {
                    // This -1 matches the JSONException path, so the view sees the same code for a
                    // failed request as for an unparsable response.
                    getView().showTaxiEntity(null, -1, "");
                }
            }
        });
    }

}
