/*
 * Polls a taxi order's details and cancels the order, each through a new OrderTaxiApi. load
 * decrypts the payload on retcode 0 and gives the OrderTaxiDetailEntity to
 * showPollingTaxiOrderDetails. It passes null for retcode -1 and makes no view call for other
 * codes. cancelPolling treats retcodes 40027, 40050 and 0 alike by calling showPollingCancel,
 * while any other code hides the hosting activity's loading dialog and shows the server message in
 * a PopDialog. A JsonException on either path ends in showPollingTaxiOrderDetails(null).
 */
package com.renberia.life.presenter;

import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.FileUtils;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.OrderTaxiApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.OrderTaxiDetailEntity;
import com.renberia.life.util.TraceLog;
import com.renberia.life.view.TaxiPollingView;

import lib.json.JsonBuilder;
import lib.json.JsonException;

public class OrderTaxiDetailPresenter extends BasePresenter<TaxiPollingView> {

    public OrderTaxiDetailPresenter(TaxiPollingView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new OrderTaxiApi().loadData(getView(), params, new HttpCallback<String>() {
            @Override
            public void onSuccess(String responseInfo, boolean isLoadMore) {
                if (getView() != null) {
                    try {
                        JsonBuilder builder = new JsonBuilder(responseInfo);
                        int resultCode = builder.getInt("retcode");
                        switch (resultCode) {
                            case 0:
                                String encryptedPayload = builder.getString("payload");
                                // Decryption happens first; the decrypted text is used only for
                                // parsing further down.
                                String payload = AESUtil.decrypt(encryptedPayload);
                                LogUtil.i("PresenterCallback", "打车：" +encryptedPayload);

                                // The encrypted payload goes to the log, to TraceLog and to
                                // TaxiOrderDetailsPresenter.txt (when the external "txt" directory is
                                // available) before the decrypted one is parsed.
                                TraceLog.log(encryptedPayload);

                                FileUtils.byte2File(encryptedPayload.getBytes(), AppConfig.getContext().getExternalFilesDir("txt"), "TaxiOrderDetailsPresenter.txt");
                                // Only the decrypted text is parsed into the order entity.
                                OrderTaxiDetailEntity orderEntity = GsonUtils.fromJson(payload, OrderTaxiDetailEntity.class);
                                getView().showPollingTaxiOrderDetails(orderEntity);
                                break;
                            case -1:
                                // -1 is reported as null; codes other than 0 and -1 match no case,
                                // so the view hears nothing for them.
                                getView().showPollingTaxiOrderDetails(null);
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                        // A parse failure is reported as null, the same signal as retcode -1.
                        OrderTaxiDetailPresenter.this.getView().showPollingTaxiOrderDetails(null);
                    }
                }
            }

        });

    }

    /**
     * 取消订单
     * @param params
     */
    public void cancelPolling(JsonHttpParams params) {
        // Cancellation is sent with getOrderTaxiById; the response's retcode decides between
        // showPollingCancel and an error dialog.
        new OrderTaxiApi().getOrderTaxiById(getView(), params, new HttpCallback<String>() {

            @Override
            public void onSuccess(String responseInfo, boolean isLoadMore) {
                // 取消订单
                if (getView() != null) {
                    try {
                        JsonBuilder builder = new JsonBuilder(responseInfo);
                        int resultCode = builder.getInt("retcode");
                        switch (resultCode) {
                            // 40027, 40050 and 0 all end in showPollingCancel, so the view cannot
                            // tell these outcomes apart.
                            case 40027:
                                if (getView() != null) {
                                    getView().showPollingCancel();
                                }
                                break;
                            case 40050:
                                if (getView() != null) {
                                    getView().showPollingCancel();
                                }
                                break;
                            case 0:
                                if (getView() != null) {
                                    getView().showPollingCancel();
                                }
                                break;
                            default:
                                ((BaseActivity) getView().getContext()).hideLoadingDialog();
                                // The dialog shows the server message with a single button, and
                                // its listener takes no action on click.
                                PopDialog.create(getView().getContext())
                                        .setContent(builder.getString("message"))
                                        .setHideRightButton().setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                    @Override
                                    public void onClick(View view, boolean isLeft) {

                                    }
                                });
                                break;
                        }

                    } catch (JsonException e) {
                        e.printStackTrace();
                        // A malformed cancel response is reported through
                        // showPollingTaxiOrderDetails(null) rather than through showPollingCancel.
                        OrderTaxiDetailPresenter.this.getView().showPollingTaxiOrderDetails(null);
                    }
                }
            }

        });
    }
}
