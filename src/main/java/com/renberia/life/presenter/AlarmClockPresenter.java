/*
 * Drives alarm-clock screens over RemindClockRequest. load fetches the list, loadAlarmClock reads
 * a single alarm and deleteAlarmClock sends a delete query. Each callback checks that the view is
 * still attached, parses the JSON response and acts only on a zero retcode. List and single-alarm
 * payloads pass through AESUtil.decrypt before Gson maps them. A non-zero retcode or an exception
 * ends with no view call.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.api2.RemindClockRequest;
import com.renberia.life.net.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.AlarmView;

import java.util.List;

import org.json.JSONObject;

public class AlarmClockPresenter extends BasePresenter<AlarmView> {

    public AlarmClockPresenter(AlarmView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams httpParams) {

        new RemindClockRequest().loadData(getView(), httpParams, new HttpCallback<String>() {

            @Override
            public void onSuccess(String response, boolean isCache) {
                if (getView() != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.optInt("retcode");
                        if (code == 0) {
                            String payload = object.optString("payload");
                            // The anonymous TypeToken subclass carries the generic
                            // List<AlarmClockEntity> type to Gson, because a plain class literal
                            // could not express the element type of the list.
                            List<AlarmClockEntity> entities = GsonUtils.fromJson(AESUtil.decrypt(payload), new TypeToken<List<AlarmClockEntity>>() {
                            }.getType());
                            // Logs the list after it is decrypted and serialized back to JSON, so
                            // the log shows the mapped entities rather than the encrypted payload.
                            LogUtil.i("闹钟列表"+GsonUtils.toJson(entities));
                            getView().showAlarmClockList(entities);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void deleteAlarmClock(JsonHttpParams httpParams) {
        // The delete goes out through requestRemindClockByQuery. The response payload is never
        // read, and only a zero retcode fires showAlarmClockDelete.
        new RemindClockRequest().requestRemindClockByQuery(getView(), httpParams, new HttpCallback<String>() {
            @Override
            public void onSuccess(String response, boolean isCache) {
                if (getView() != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.optInt("retcode");
                        if (code == 0) {
                            getView().showAlarmClockDelete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Modifies one kept alarm: the params carry its id and androidId (buildAlarmClockUpdateParams),
     * and the alarm as kept goes to showAlarmClock, which sets or cancels it on the device by its
     * own androidId through AlarmScheduler.
     */
    public void modifyAlarmClock(JsonHttpParams httpParams) {
        // Delegates with the same params, so a modify uses exactly the network call and callback
        // of loadAlarmClock. Any change made to loadAlarmClock changes modifyAlarmClock too.
        loadAlarmClock(httpParams);
    }

    public void loadAlarmClock(JsonHttpParams httpParams) {

        new RemindClockRequest().requestRemindClockRead(getView(), httpParams, new HttpCallback<String>() {

            @Override
            public void onSuccess(String response, boolean isCache) {
                if (getView() != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.optInt("retcode");
                        if (code == 0) {
                            String payload = object.optString("payload");
                            // Here the payload decrypts to a single object, so it is mapped with a
                            // plain class literal instead of a TypeToken.
                            AlarmClockEntity entity = GsonUtils.fromJson(AESUtil.decrypt(payload), AlarmClockEntity.class);
                            getView().showAlarmClock(entity);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }
}
