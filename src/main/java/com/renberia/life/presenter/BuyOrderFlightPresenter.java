/*
 * Submits a flight order through OrderSubmitApi and reports the resulting order ids to a
 * BuyFlightOrderView as a BuyOrderAirEntity. load and loadBuyOrderFlightSilently share one
 * callback body; they differ in the API method called and in load's extra LogUtil tracing, and
 * both return false from isShowToast. The reply's retcode picks one of three outcomes. Retcode 0
 * decrypts the payload into a list of order id strings, 40037 toasts the server message, and
 * anything else shows a one-button dialog that closes the activity. Failed retcodes and transport
 * errors both end in showBuyOrderFlight(null), while a JsonException is only printed.
 */
package com.renberia.life.presenter;

import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.OrderSubmitApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.BuyOrderAirEntity;
import com.renberia.life.view.BuyFlightOrderView;

import java.util.ArrayList;

import lib.json.JsonArray;
import lib.json.JsonBuilder;
import lib.json.JsonException;

public class BuyOrderFlightPresenter extends BasePresenter<BuyFlightOrderView> {

    public BuyOrderFlightPresenter(BuyFlightOrderView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        LogUtil.i("BuyOrderFlightPresenter", "BuyOrderFlightPresenter");
        new OrderSubmitApi().loadData(getView(), params, new com.renberia.life.callback.BasePresenter<String>() {
            @Override
            public void onSuccess(String response, boolean isCache) {
                LogUtil.i("BuyOrderFlightPresenter", "onSuccess");
                if (getView() != null) {
                    try {
                        JsonBuilder jsonBuilder = new JsonBuilder(response);
                        // The get accessors are used here rather than the opt forms. If they raise
                        // JsonException, the catch below prints it and the view gets no callback.
                        int retcode = jsonBuilder.getInt("retcode");
                        LogUtil.i("BuyOrderFlightPresenter", "retcode：" + retcode);
                        switch (retcode) {
                            case 0:
                                // The decrypted payload is a JSON array of strings, copied one
                                // element at a time. For example, ["A1","B2"] gives orderIds [A1,
                                // B2], and an empty array gives an empty list that is still
                                // reported as success.
                                JsonArray jsonArray = new JsonArray(AESUtil.decrypt(jsonBuilder.getString("payload")));
                                ArrayList<String> orderIds = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    orderIds.add(jsonArray.getString(i));
                                }
                                getView().showBuyOrderFlight(new BuyOrderAirEntity().setOrderIds(orderIds));
                                break;
                            // 40037 is reported with a toast rather than a dialog, and the
                            // activity stays open.
                            case 40037:
                                ToastUtils.show(jsonBuilder.getString("message"));
                                getView().showBuyOrderFlight(null);
                                break;
                            default:
                                // The view is given null before the dialog is built, so it already
                                // has the failure even if building the dialog throws.
                                getView().showBuyOrderFlight(null);
                                PopDialog dialog = PopDialog.create(getView().getContext());
                                dialog.setContent(jsonBuilder.getString("message"))
                                        .setCanceledTouchOutside(false)
                                        .setHideRightButton()
                                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                            @Override
                                            public void onClick(View v, boolean confirm) {
                                                // Only a confirm click dismisses the dialog and
                                                // finishes the hosting BaseActivity, whose type the
                                                // cast requires.
                                                if (confirm) {
                                                    dialog.dismiss();
                                                    ((BaseActivity) getView().getContext()).finish();
                                                }
                                            }
                                        });

                                break;
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public boolean isShowToast() {
                return false;
            }

            @Override
            public void onError(int inlandError) {
                super.onError(inlandError);
                if (getView() != null) {
                    getView().showBuyOrderFlight(null);
                }
            }
        });
    }

    /**
     * Same handling as load, without the logging, but submitted through getOrderFlight.
     */
    public void loadBuyOrderFlightSilently(JsonHttpParams params) {
        new OrderSubmitApi().getOrderFlight(getView(), params, new com.renberia.life.callback.BasePresenter<String>() {
            @Override
            public boolean isShowToast() {
                return false;
            }

            @Override
            public void onSuccess(String response, boolean isCache) {
                if (getView() != null) {
                    try {
                        JsonBuilder jsonBuilder = new JsonBuilder(response);
                        int retcode = jsonBuilder.getInt("retcode");
                        switch (retcode) {
                            case 0:
                                JsonArray jsonArray = new JsonArray(AESUtil.decrypt(jsonBuilder.getString("payload")));
                                ArrayList<String> orderIds = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    orderIds.add(jsonArray.getString(i));
                                }
                                getView().showBuyOrderFlight(new BuyOrderAirEntity().setOrderIds(orderIds));
                                break;
                            case 40037:
                                ToastUtils.show(jsonBuilder.getString("message"));
                                getView().showBuyOrderFlight(null);
                                break;
                            default:
                                getView().showBuyOrderFlight(null);
                                PopDialog dialog = PopDialog.create(getView().getContext());
                                dialog.setContent(jsonBuilder.getString("message"))
                                        .setCanceledTouchOutside(false)
                                        .setHideRightButton()
                                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                            @Override
                                            public void onClick(View v, boolean confirm) {
                                                if (confirm) {
                                                    dialog.dismiss();
                                                    ((BaseActivity) getView().getContext()).finish();
                                                }
                                            }
                                        });

                                break;
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }


            @Override
            public void onError(int inlandError) {
                super.onError(inlandError);
                if (getView() != null) {
                    getView().showBuyOrderFlight(null);
                }
            }
        });
    }
}
