/*
 * Fetches alarm expiry data through ClockExpireRequest. When the response has retcode 0, the
 * encrypted payload is decrypted, parsed by Gson into a list of strings and handed to the
 * AlarmExpireView. Other retcodes and any exception leave the view uncalled.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.http.RequestCallback;
import com.renberia.life.api2.ClockExpireRequest;
import com.renberia.life.view.AlarmExpireView;

import java.util.List;

import lib.json.JsonObject;

/**
 * 获取闹钟数据的过期时间
 */
public class AlarmPresenter extends BasePresenter<AlarmExpireView> {

    public AlarmPresenter(AlarmExpireView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new ClockExpireRequest().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String res, boolean isCache) {
                // The view can be gone by the time the response arrives, so nothing is parsed
                // without one.
                if (getView() != null) {
                    JsonObject object;
                    try {
                        object = new JsonObject(res);
                        int retcode = object.getInt("retcode");
                        if (retcode == 0) {
                            // The TypeToken keeps the List<String> element type at runtime, which
                            // a plain List.class could not.
                            List<String> expireList = GsonUtils.fromJson(AESUtil.decrypt(object.getString("payload")), new TypeToken<List<String>>() {
                            }.getType());
                            getView().showAlarmExpire(expireList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

}
