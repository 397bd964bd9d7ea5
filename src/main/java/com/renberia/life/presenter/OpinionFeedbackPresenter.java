/*
 * Submits user feedback through FeedbackSubmitApi and tells the OpinionFeedbackView when the
 * server's retcode is 0.
 */
package com.renberia.life.presenter;

import com.renberia.life.api2.FeedbackSubmitApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.OpinionFeedbackView;

import lib.json.JsonBuilder;
import lib.json.JsonException;

public class OpinionFeedbackPresenter extends BasePresenter<OpinionFeedbackView> {
    public OpinionFeedbackPresenter(OpinionFeedbackView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new FeedbackSubmitApi().loadData(getView(), params, new com.renberia.life.callback.BasePresenter<String>() {
            @Override
            public void onSuccess(String response, boolean isCache) {
                try {
                    JsonBuilder jsonBuilder = new JsonBuilder(response);
                    int retcode = jsonBuilder.optInt("retcode");
                    // The view check comes after parsing, so the reply is parsed even when the
                    // view is gone. Only retcode 0 calls showOpinionFeedback, always with null;
                    // other retcodes get no callback.
                    if (retcode == 0 && getView() != null) {
                        getView().showOpinionFeedback(null);
                    }
                } catch (JsonException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
