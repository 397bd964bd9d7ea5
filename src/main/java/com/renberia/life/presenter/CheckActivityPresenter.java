/*
 * Asks whether a bargain can be sponsored and reports the server's retcode to a CheckActivityView.
 * Only two codes reach the view: -11 and 0 each call showHasCheckActivity with that same value.
 * Any other code, a transport error or malformed JSON produces no view call.
 */
package com.renberia.life.presenter;

import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.RequestCallback;
import com.renberia.life.api2.BargainSponsorable;
import com.renberia.life.view.CheckActivityView;
import lib.json.JsonBuilder;
import lib.json.JsonException;

public class CheckActivityPresenter extends BasePresenter<CheckActivityView> {
    public CheckActivityPresenter(CheckActivityView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new BargainSponsorable().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onError(int retCode) {
                super.onError(retCode);

                getView();
            }

            @Override
            public void onSuccess(String data, boolean isRefresh) {
                if (getView() != null) {
                    try {
                        JsonBuilder result = new JsonBuilder(data);
                        // The retcode is read once per branch; for a response with retcode 5 both
                        // comparisons fail and the view hears nothing.
                        if (result.getInt("retcode") == -11) {
                            getView().showHasCheckActivity(-11);
                        } else if (result.getInt("retcode") == 0){
                            getView().showHasCheckActivity(0);
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public boolean isShowToast() {
                // Returns false from isShowToast for this request's callback.
                return false;
            }
        });
    }


}
