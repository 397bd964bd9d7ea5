package com.renberia.life.presenter;

import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.http.RequestCallback;
import com.renberia.life.api2.EstimateRequest;
import com.renberia.life.view.ProgressView;

import lib.json.JsonObject;

public class CallbackPresenter extends BasePresenter<ProgressView> {

    public CallbackPresenter(ProgressView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        // The response body is used only for retcode.
        new EstimateRequest().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String res, boolean isCache) {
                try {
                    JsonObject object = new JsonObject(res);
                    int retcode = object.getInt("retcode");
                    // hideProgress runs only on retcode 0. The adapters that pass themselves here
                    // show no progress indicator; their hideProgress answers a vote the server took
                    // with a toast, so other codes, exceptions and request errors skip it.
                    if (retcode == 0) {
                        if (getView() != null) {
                            getView().hideProgress();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
