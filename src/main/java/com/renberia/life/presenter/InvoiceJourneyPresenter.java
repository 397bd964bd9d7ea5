/*
 * Loads trips that can be invoiced and submits an invoice request, each through a new
 * InvoiceOrderRequest. load decrypts the payload on retcode 0 and passes a List of
 * InvoiceJourneyEntity together with the isLoadMore flag to showInvoiceJourneyData. openInvoice
 * turns off the callback's toasts and shows a PopDialog with the server message when retcode is
 * non-zero, calling showOpenInvoice only on 0. Both callbacks catch Exception and only print it.
 */
package com.renberia.life.presenter;

import android.view.View;

import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.InvoiceOrderRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.InvoiceJourneyEntity;
import com.renberia.life.view.InvoiceJourneyView;

import java.util.List;

import lib.json.JsonBuilder;

public class InvoiceJourneyPresenter extends BasePresenter<InvoiceJourneyView> {


    public InvoiceJourneyPresenter(InvoiceJourneyView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new InvoiceOrderRequest().loadData(getView(), params, new HttpCallback<String>() {

            @Override
            public void onSuccess(String responseInfo, boolean isLoadMore) {
                try {
                    JsonBuilder builder = new JsonBuilder(responseInfo);
                    // The retcode is checked before the view; with no view attached a successful
                    // response is dropped.
                    if (builder.getInt("retcode") == 0) {
                        if (getView() != null) {
                            // The payload is decrypted twice, once for the log and once for
                            // parsing, from the same input string.
                            LogUtil.i(AESUtil.decrypt(builder.getString("payload")));
                            List<InvoiceJourneyEntity> list = GsonUtils.fromJson(AESUtil.decrypt(builder.getString("payload")), new TypeToken<List<InvoiceJourneyEntity>>() {}.getType());
                            // isLoadMore comes from the request layer and is passed through
                            // unchanged.
                            getView().showInvoiceJourneyData(list, isLoadMore);
                        }
                    }
                } catch (Exception e) {
                    // Catching Exception covers decryption and Gson failures as well as JSON ones;
                    // none of them reach the view.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 开具发票
     *
     * @param params
     */
    public void openInvoice(JsonHttpParams params) {
        // Submission uses getInvoiceOrder on the same request class that load uses.
        new InvoiceOrderRequest().getInvoiceOrder(getView(), params, new HttpCallback<String>() {

            @Override
            public boolean isShowToast() {
                // Returning false turns the callback's toasts off for this request; failure text
                // is shown through the dialog below.
                return false;
            }

            @Override
            public void onSuccess(String responseInfo, boolean isLoadMore) {
                try {
                    JsonBuilder builder = new JsonBuilder(responseInfo);
                    int code = builder.getInt("retcode");
                    if (code != 0) {
                        // setHideRightButton leaves a single button, and the listener takes no
                        // action on click.
                        PopDialog.create(getView().getContext())
                                .setContent(builder.getString("message"))
                                .setHideRightButton().setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean isLeft) {

                            }
                        });
                    } else {
                        if (getView() != null) {
                            // Success is reported only when a view is still attached.
                            getView().showOpenInvoice();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
