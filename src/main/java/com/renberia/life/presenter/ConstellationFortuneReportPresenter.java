/*
 * Fetches a constellation fortune report through FortuneDetailRequest and passes it to the
 * attached view. The request's callback reads the JSON envelope. Only when retcode is 0 does it
 * decrypt the payload field with AESUtil, log it, store it and map it with Gson to
 * ConstellationFortuneReportEntity for showConstellationFortuneReport. Any other retcode, a
 * detached view or a JsonException leaves the view untouched.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.FileUtils;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.FortuneDetailRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.ConstellationFortuneReportEntity;
import com.renberia.life.view.ConstellationFortuneView;

import lib.json.JsonBuilder;
import lib.json.JsonException;

public class ConstellationFortuneReportPresenter extends BasePresenter<ConstellationFortuneView> {


    public ConstellationFortuneReportPresenter(ConstellationFortuneView view) {
        super(view);
    }


    @Override
    public void load(JsonHttpParams params) {
        new FortuneDetailRequest().loadData(getView(), params, new HttpCallback<String>() {

            @Override
            public void onSuccess(String response, boolean isLoadMore) {
                // The view is looked up again inside the callback, so a view that is gone by the
                // time the response arrives gets no update.
                if (getView() != null) {
                    try {
                        JsonBuilder builder = new JsonBuilder(response);
                        // Only retcode 0 is handled; every other code ends silently with no view
                        // callback, so the view gets no failure signal from this presenter.
                        if (builder.getInt("retcode") == 0) {
                            String payload = AESUtil.decrypt(builder.getString(("payload")));
                            LogUtil.i(payload);
                            // On success the decrypted payload is written to
                            // ConstellationFortuneReport.txt under the app's external "txt" files
                            // directory, when that directory is available.
                            FileUtils.byte2File(payload.getBytes(), AppConfig.getContext().getExternalFilesDir("txt"), "ConstellationFortuneReport.txt");
                            // Gson parses the decrypted plaintext, the same string that was just
                            // logged and written out.
                            ConstellationFortuneReportEntity constellationFortuneReportEntity = GsonUtils.fromJson(payload, ConstellationFortuneReportEntity.class);
                            getView().showConstellationFortuneReport(constellationFortuneReportEntity);
                        }
                    } catch (JsonException e) {
                        // A JsonException from the envelope or a missing field is only printed;
                        // the view receives nothing.
                        e.printStackTrace();
                    }
                }
            }

        });
    }
}
