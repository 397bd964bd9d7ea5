/*
 * Loads a list of works through WorksStoredRequest. On retcode 0 with a view attached, it decrypts
 * the payload into a List of WorksEntity for showWorksList. Other codes and any exception lead to
 * no view call.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.WorksStoredRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.novels.WorksEntity;
import com.renberia.life.view.WorksListView;

import java.util.List;

import lib.json.JsonBuilder;

public class WorksPresenter extends BasePresenter<WorksListView> {

    public WorksPresenter(WorksListView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new WorksStoredRequest().loadData(getView(), params, new HttpCallback<String>() {

            @Override
            public void onSuccess(String responseInfo, boolean isLoadMore) {
                try {
                    JsonBuilder builder = new JsonBuilder(responseInfo);
                    // The retcode is checked before the view; with no view attached, the payload
                    // is never decrypted.
                    if (builder.getInt("retcode") == 0) {
                        if (getView() != null) {
                            // The TypeToken subclass keeps the List<WorksEntity> element type
                            // through erasure so Gson builds WorksEntity objects.
                            List<WorksEntity> list = GsonUtils.fromJson(AESUtil.decrypt(builder.getString("payload")), new TypeToken<List<WorksEntity>>() {}.getType());
                            getView().showWorksList(list);
                        }
                    }
                } catch (Exception e) {
                    // Catching Exception also covers AES and Gson failures; they are only printed.
                    e.printStackTrace();
                }
            }
        });
    }
}
