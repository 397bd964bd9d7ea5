/*
 * Loads a train refund's detail through GetTrainRefundDetail, decrypts the payload with AESUtil
 * and maps it with Gson to a TrainRefundDetailEntity for the TrainRefundView.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.api2.GetTrainRefundDetail;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.TrainRefundDetailEntity;
import com.renberia.life.view.TrainRefundView;

import lib.json.JsonBuilder;
import lib.json.JsonException;

public class TrainRefundDetailPresenter extends BasePresenter<TrainRefundView> {
    public TrainRefundDetailPresenter(TrainRefundView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new GetTrainRefundDetail().loadData(getView(), params, new com.renberia.life.callback.BasePresenter<String>() {

            @Override
            public void onSuccess(String response, boolean isCache) {
                // showTrainRefundDetails is called only when the view is still attached and
                // retcode is 0. Other retcodes, a JsonException and transport errors, which are
                // left to the callback's default onError, produce no view call.
                if (getView() != null) {

                    try {
                        JsonBuilder jsonBuilder = new JsonBuilder(response);
                        int code = jsonBuilder.optInt("retcode");
                        if (code == 0) {
                            TrainRefundDetailEntity trainRefundEntity = GsonUtils.fromJson(AESUtil.decrypt(jsonBuilder.optString("payload")), TrainRefundDetailEntity.class);
                            getView().showTrainRefundDetails(trainRefundEntity);
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }
}
