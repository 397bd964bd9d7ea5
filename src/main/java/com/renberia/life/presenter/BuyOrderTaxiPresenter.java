/*
 * Sends a taxi-order creation request through CreateTaxiOrder and reports each outcome through
 * showBuyOrderTaxi as an entity plus a status code. When retcode is 0, the decrypted payload is
 * parsed into an OrderTaxiDetailEntity. Seven listed codes are passed through with a null entity
 * so the view can branch on them. 40039 wraps the server message into a new entity's failure
 * reason. Any other code shows a warning toast and reports -1, which is also the code used for
 * request errors.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;

import com.renberia.life.api2.CreateTaxiOrder;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.entity.OrderTaxiDetailEntity;
import com.renberia.life.view.BuyTaxiOrderView;

public class BuyOrderTaxiPresenter extends BasePresenter<BuyTaxiOrderView> {
    public BuyOrderTaxiPresenter(BuyTaxiOrderView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {

        new CreateTaxiOrder().loadData(getView(), params, new PresenterCallback<String>() {

            @Override
            public void onError(int code) {
                super.onError(code);
                if (getView() != null) {
                    // -1 is the same code the default branch reports, so the view sees request
                    // errors and unlisted retcodes alike.
                    getView().showBuyOrderTaxi(null, -1);
                }
            }

            @Override
            public void onSuccess(String json, boolean isFromCache) {
                org.json.JSONObject jsonBuilder = null;
                if (getView() != null) {
                    try {
                        jsonBuilder = new org.json.JSONObject(json);
                        // optInt returns 0 when retcode is missing or not a number, so such a
                        // reply takes the success branch below.
                        int retcode = jsonBuilder.optInt("retcode");
                        String payload = jsonBuilder.optString("payload");
                        // The payload is decrypted before the switch for every retcode; only case
                        // 0 reads decryptJson.
                        String decryptJson = AESUtil.decrypt(payload);

                        switch (retcode) {

                            // Codes 40046, 40047, 40048, 40054, 40050, 40053 and 40080 each pass
                            // their own value with a null entity, leaving the reaction to the
                            // view.
                            case 40046:
                                getView().showBuyOrderTaxi(null, 40046);
                                break;

                            case 40047:
                                getView().showBuyOrderTaxi(null, 40047);
                                break;

                            case 40048:
                                getView().showBuyOrderTaxi(null, 40048);
                                break;

                            case 40054:
                                getView().showBuyOrderTaxi(null, 40054);
                                break;

                            case 40050:
                                getView().showBuyOrderTaxi(null, 40050);
                                break;

                            case 40053:

                                getView().showBuyOrderTaxi(null, 40053);
                                break;

                            case 40080:
                                getView().showBuyOrderTaxi(null, 40080);
                                break;

                            case 40039:
                                String message = jsonBuilder.optString("message");
                                // The new entity carries only the server message as its failure
                                // reason, so for 40039 the view gets a non-null entity with no
                                // order details.
                                OrderTaxiDetailEntity entity = new OrderTaxiDetailEntity();
                                entity.setFailureReason(message);
                                getView().showBuyOrderTaxi(entity, 40039);
                                break;

                            case 0:
                                // GsonUtils maps the decrypted JSON onto OrderTaxiDetailEntity,
                                // which reaches the view with code 0.
                                OrderTaxiDetailEntity orderTaxiDetailEntity = GsonUtils.fromJson(decryptJson, OrderTaxiDetailEntity.class);
                                getView().showBuyOrderTaxi(orderTaxiDetailEntity, 0);
                                break;

                            default:
                                // Unlisted codes show the server message as a warning, then report
                                // -1 as a request error does.
                                ToastUtils.showWarn(jsonBuilder.optString("message"));
                                getView().showBuyOrderTaxi(null, -1);
                                break;

                        }

                    } catch (org.json.JSONException e) {
                        // Only the JSONObject constructor can throw here, since every read uses an
                        // opt method; on malformed JSON the view gets no call.
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public boolean isShowToast() {
                return false;
            }
        });

    }
}
