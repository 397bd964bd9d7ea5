/*
 * Loads a paired constellation report through PairDetailRequest. On retcode 0 the encrypted
 * payload is decrypted with AESUtil, logged, and mapped by Gson to ConstellationReportEntity for
 * showConstellationReport. Other retcodes, a missing view and JSON errors produce no view call.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.PairDetailRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.ConstellationReportEntity;
import com.renberia.life.view.ConstellationReportView;

import lib.json.JsonBuilder;
import lib.json.JsonException;

public class ConstellationReportPresenter extends BasePresenter<ConstellationReportView> {

    public ConstellationReportPresenter(ConstellationReportView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new PairDetailRequest().loadData(getView(), params, new HttpCallback<String>() {

            @Override
            public void onSuccess(String responseInfo, boolean isLoadMore) {
                if (getView() != null) {
                    try {
                        JsonBuilder builder = new JsonBuilder(responseInfo);
                        // Non-zero retcodes are dropped without notifying the view.
                        if (builder.getInt("retcode") == 0) {
                            String payload = AESUtil.decrypt(builder.getString(("payload")));
                            LogUtil.i(payload);
                            // The entity is built from the decrypted text, not from the raw
                            // payload field.
                            ConstellationReportEntity constellationReportEntity = GsonUtils.fromJson(payload, ConstellationReportEntity.class);
                            getView().showConstellationReport(constellationReportEntity);
                        }
                    } catch (JsonException e) {
                        // JSON failures are only printed to the stack trace; the view is not told.
                        e.printStackTrace();
                    }
                }
            }

        });
    }
}
