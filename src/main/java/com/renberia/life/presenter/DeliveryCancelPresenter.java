/*
 * Queries delivery-cancel data through QueryDeliveryCancelRequest. On retcode 0 it hands the
 * DeliveryCancelView the raw "payload" string; on any other code it hands null. Unlike most
 * presenters in this package, it does not decrypt the payload; the view receives it as sent.
 */
package com.renberia.life.presenter;

import com.renberia.life.api2.QueryDeliveryCancelRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.view.DeliveryCancelView;
import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryCancelPresenter extends BasePresenter<DeliveryCancelView>{
    public DeliveryCancelPresenter(DeliveryCancelView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new QueryDeliveryCancelRequest().loadData(getView(), params, new PresenterCallback<String>(){
            @Override
            public void onSuccess(String data, boolean fromCache) {
                if(getView() != null) {
                    JSONObject json;
                    try {
                        json = new JSONObject(data);
                        int code = json.optInt("retcode");
                        // A missing "retcode" counts as 0, and a missing "payload" then arrives as
                        // an empty string from optString.
                        if (code != 0) {
                            getView().showDeliveryCancel(null);
                        } else {
                            String payload = json.optString("payload");
                            getView().showDeliveryCancel(payload);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is printed only, with no view call.
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
