/*
 * Sends a teach-item mark request through TeachItemsMarkApi and calls showTeachMark on the
 * TeachMarkView when the reply's retcode is 0.
 */
package com.renberia.life.presenter;

import com.renberia.life.api2.TeachItemsMarkApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.TeachMarkView;

import lib.json.JsonBuilder;
import lib.json.JsonException;

public class TeachMarkPresenter extends BasePresenter<TeachMarkView> {
    public TeachMarkPresenter(TeachMarkView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new TeachItemsMarkApi().loadData(getView(), params, new com.renberia.life.callback.BasePresenter<String>() {
            // Overrides onError only to call the base version, so error handling is whatever the
            // callback base class does.
            @Override
            public void onError(int inlandError) {
                super.onError(inlandError);
            }

            @Override
            public void onSuccess(String response, boolean isCache) {
                 if(getView()!=null){
                     try {
                         JsonBuilder jsonBuilder = new JsonBuilder(response);
                         int retcode = jsonBuilder.optInt("retcode");
                         // A nonzero retcode, or a JsonException while parsing, produces no view
                         // call.
                         if (retcode == 0) {
                               getView().showTeachMark();
                         }

                     } catch (JsonException e) {
                         e.printStackTrace();
                     }

                }
            }
        });
    }
}
