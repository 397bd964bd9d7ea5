/*
 * Sends an alarm-timer update and, when the response's retcode is 0, tells the HintView to show
 * its hint. Nothing else in the response is read, so no payload is decrypted here. Failures and
 * nonzero codes give the view no call.
 */
package com.renberia.life.presenter;

import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.RequestCallback;
import com.renberia.life.api2.UpdateAlarmTimer;
import com.renberia.life.view.HintView;
import lib.json.JsonBuilder;
import lib.json.JsonException;

public class ConfirmPresenter extends BasePresenter<HintView> {
    public ConfirmPresenter(HintView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new UpdateAlarmTimer().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String data, boolean isRefresh) {
                if (getView() != null) {
                    try {
                        JsonBuilder result = new JsonBuilder(data);
                        // Only success triggers showHint; a retcode of 3, a transport error or a
                        // JSON failure leaves the screen unchanged.
                        if (result.getInt("retcode") == 0) {
                            getView().showHint();
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


}
