/*
 * Submits an order-creation request through CreateOrder and turns the reply into one call to the
 * view's showBuyOrder. When retcode is 0 the view receives the decrypted payload as a string. For
 * the other retcodes and for request errors it receives null, so the view can treat null as "no
 * order". Non-zero codes also show the server message: as a toast for 40037 and as a dialog for
 * any other code. Every view call sits behind a null check on getView(), so a reply that arrives
 * after the view is gone is dropped.
 */
package com.renberia.life.presenter;

import android.view.View;

import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.ToastUtils;

import com.renberia.life.api2.CreateOrder;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.view.BuyOrderView;

public class BuyOrderPresenter extends BasePresenter<BuyOrderView> {

    public BuyOrderPresenter(BuyOrderView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {

        new CreateOrder().loadData(getView(), params, new PresenterCallback<String>() {

            @Override
            public void onError(int code) {
                super.onError(code);
                // super.onError runs before the view is told, so the base callback still handles
                // the error code; the view then receives null as for a failed order.
                if (getView() != null) {
                    getView().showBuyOrder(null);
                }
            }

            @Override
            public boolean isShowToast(){return false;}

            @Override
            public void onSuccess(String json, boolean isFromCache) {

                if (getView() != null) {

                    org.json.JSONObject jsonBuilder = null;
                    try {
                        jsonBuilder = new org.json.JSONObject(json);
                        // getInt throws JSONException if retcode is missing or not numeric, which
                        // goes to the catch and gives the view no showBuyOrder call at all.
                        int retcode = jsonBuilder.getInt("retcode");
                        switch (retcode) {
                            case 0:
                                // The payload is AES-decrypted by AESUtil and passed on as a raw
                                // string; parsing it is left to the view.
                                String payload = jsonBuilder.getString("payload");
                                String decryptJson = AESUtil.decrypt(payload);
                                getView().showBuyOrder(decryptJson);
                                break;

                            case 40037:

                                // For code 40037 the server message goes to a toast rather than a
                                // dialog.
                                ToastUtils.show(jsonBuilder.getString("message"));
                                getView().showBuyOrder(null);
                                break;

                            default:

                                // The view is cleared before the dialog is built, so it already
                                // has null even if reading message below throws.
                                getView().showBuyOrder(null);

                                PopDialog dialog = PopDialog.create(getView().getContext());
                                // setHideRightButton hides the right button, and
                                // setCanceledTouchOutside(false) keeps taps outside the dialog
                                // from closing it.
                                dialog.setContent(jsonBuilder.getString("message"))
                                        .setCanceledTouchOutside(false)
                                        .setHideRightButton()
                                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                            @Override
                                            public void onClick(View view, boolean isRightBtn) {
                                                // This listener dismisses the dialog only on a
                                                // right-button click; clicks with isRightBtn false
                                                // are ignored.
                                                if (isRightBtn) {
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                                break;
                        }
                    } catch (org.json.JSONException e) {
                        // A malformed reply is only logged, and the view keeps whatever state it
                        // had.
                        e.printStackTrace();
                    }
                }


            }
        });
    }

}
