/*
 * The payload reaches the view as raw decrypted text, so the view does its own parsing. A non-zero
 * retcode, a missing view or any exception leads to no call.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.renberia.life.api2.FlightChoiceApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.FlightChoiceView;

import org.json.JSONObject;

/**
 * Requests flight choices and hands the view the decrypted payload when the server accepts.
 */
public class FlightChoicePresenter extends BasePresenter<FlightChoiceView> {

    public FlightChoicePresenter(FlightChoiceView v) {
        super(v);
    }

    @Override
    public void load(JsonHttpParams params) {
        new FlightChoiceApi().loadData(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {

            @Override
            public void onSuccess(String result, boolean isLoadMore) {
                try {
                    JSONObject jsonBuilder = new JSONObject(result);
                    int retCode = jsonBuilder.optInt("retcode");
                    if (retCode == 0) {
                        // The view check runs after the envelope is parsed but before decryption,
                        // so a detached view never triggers the decrypt.
                        if (getView() == null) return;
                        getView().showFlightChoiceData(AESUtil.decrypt(jsonBuilder.optString("payload")));
                    }
                } catch (Exception e) {
                    // Catching Exception covers decryption failures as well as malformed JSON.
                    e.printStackTrace();
                }
            }

        });
    }
}
