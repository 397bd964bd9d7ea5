/*
 * Submits a taxi order evaluation through TaxiEvaluateApi and tells the TaxiEvaluationView when
 * the server accepts it. Only the envelope's "retcode" is read, and no payload is decrypted. A
 * non-zero code or a parse error gives the view no callback.
 */
package com.renberia.life.presenter;

import com.renberia.life.api2.TaxiEvaluateApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.TaxiEvaluationView;

import org.json.JSONException;
import org.json.JSONObject;

public class TaxiOrderPresenter2 extends BasePresenter<TaxiEvaluationView> {

    public TaxiOrderPresenter2(TaxiEvaluationView taxiEvaluationView) {
        super(taxiEvaluationView);
    }

    @Override
    public void load(JsonHttpParams params) {
        new TaxiEvaluateApi().loadData(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {
            @Override
            public void onSuccess(String s, boolean b) {
                if (getView() == null) {
                    return;
                }
                try {
                    JSONObject jsonBuilder = new JSONObject(s);
                    int retCode = jsonBuilder.optInt("retcode");
                    // optInt defaults to 0, so a body that is valid JSON but has no "retcode" is
                    // treated as accepted.
                    if (retCode == 0) {
                        getView().showTaxiOrderEvalua();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }


}
