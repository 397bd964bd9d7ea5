/*
 * Fetches a train timetable through GetTrainTimeTable. It wraps the decrypted payload, parsed as a
 * list of TrainTimeTableEntity.DataBean, in a new TrainTimeTableEntity for the view's
 * showTrainTimeTable. The reply's retcode is not read, so success and failure codes are handled
 * alike.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.GetTrainTimeTable;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.entity.TrainTimeTableEntity;
import com.renberia.life.view.TrainTimeTableView;

import java.util.List;

public class TrainTimeTablePresenter extends BasePresenter<TrainTimeTableView> {
    public TrainTimeTablePresenter(TrainTimeTableView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new GetTrainTimeTable().loadData(getView(), params, new PresenterCallback<String>() {

            @Override
            public void onSuccess(String json, boolean isFromCache) {
                if (getView() != null) {
                    try {
                        org.json.JSONObject jsonBuilder = new org.json.JSONObject(json);
                        TrainTimeTableEntity trainTimeTableEntity = null;
                        // The entity is created before the payload is parsed, and setData is the
                        // only field set on it here.
                        trainTimeTableEntity = new TrainTimeTableEntity();

                        String payload = jsonBuilder.optString("payload");
                        // The TypeToken keeps the DataBean element type at runtime so Gson builds
                        // typed beans.
                        List<TrainTimeTableEntity.DataBean> payLoadBean = GsonUtils.fromJson(AESUtil.decrypt(payload), new TypeToken<List<TrainTimeTableEntity.DataBean>>() {
                        }.getType());
                        trainTimeTableEntity.setData(payLoadBean);

                        getView().showTrainTimeTable(trainTimeTableEntity);

                    } catch (org.json.JSONException e) {
                        // Malformed JSON is only logged, and the view gets no call.
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
