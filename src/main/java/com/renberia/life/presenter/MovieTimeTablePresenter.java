/*
 * Requests cinema showing plans through GetCinemaPlans. When retcode is 0, the view gets a list of
 * MovieEntity.TimeTableBean parsed from the decrypted payload; for any other code it gets null.
 * Request errors go to the base callback's onError.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.GetCinemaPlans;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.entity.movies.MovieEntity;
import com.renberia.life.view.TimeTableView;

import java.util.List;

public class MovieTimeTablePresenter extends BasePresenter<TimeTableView> {
    public MovieTimeTablePresenter(TimeTableView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {

        new GetCinemaPlans().loadData(getView(), params, new PresenterCallback<String>() {

            @Override
            public void onError(int code) {
                super.onError(code);
                if (getView() != null) {
                }
            }

            @Override
            public void onSuccess(String jsonInfo, boolean isFromCache) {
                if (getView() != null) {
                    try {
                        org.json.JSONObject jsonBuilder = new org.json.JSONObject(jsonInfo);
                        // A missing retcode reads as 0 and takes the success branch.
                        int retcode = jsonBuilder.optInt("retcode");
                        if (retcode == 0) {
                            String payload = jsonBuilder.optString("payload");
                            // The TypeToken keeps the TimeTableBean element type at runtime so
                            // Gson builds typed beans.
                            List<MovieEntity.TimeTableBean> timeTableBeans = GsonUtils.fromJson(AESUtil.decrypt(payload),new TypeToken<List<MovieEntity.TimeTableBean>>(){}.getType());
                            getView().showTimeTable(timeTableBeans);
                        } else {
                            // Null tells the view there is no timetable for any non-zero retcode.
                            getView().showTimeTable(null);
                        }
                    } catch (org.json.JSONException e) {
                        // Malformed JSON leaves the view without a call.
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
