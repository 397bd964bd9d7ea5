/*
 * Runs a works search through WorksSearchApi, with the presenter's refresh layout attached. It
 * gives the WorksSearchView the results together with the load-more flag. The decrypted payload is
 * a JSON object whose "works" field holds the array. Parsing therefore takes two steps: org.json
 * unwraps the object, then Gson maps the array into WorksEntity objects.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.WorksSearchApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.novels.WorksEntity;
import com.renberia.life.util.TraceLog;
import com.renberia.life.view.WorksSearchView;

import java.util.List;

import org.json.JSONObject;

public class WorksSearchPresenter extends BasePresenter<WorksSearchView> {

    public WorksSearchPresenter(WorksSearchView v) {
        super(v);
    }

    @Override
    public void load(JsonHttpParams params) {
        new WorksSearchApi().setRefreshLayout(getRefreshLayout()).loadData(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {

            @Override
            public void onSuccess(String data, boolean isLoadMore) {
                try {
                    JSONObject jsonBuilder = new JSONObject(data);
                    int retCode = jsonBuilder.optInt("retcode");
                    if (retCode == 0) {
                        if (getView() == null) return;
                        // The decrypted text is traced before it is parsed, so even a malformed
                        // payload shows up in the log.
                        String payload = AESUtil.decrypt(jsonBuilder.optString("payload"));
                        TraceLog.log(payload);
                        JSONObject payloadJson = new JSONObject(payload);
                        // optString turns the "works" array back into JSON text, which Gson then
                        // maps into typed entities.
                        List<WorksEntity> list = GsonUtils.fromJson(payloadJson.optString("works"), new TypeToken<List<WorksEntity>>() {
                        }.getType());
                        // isLoadMore is forwarded unchanged from the API callback.
                        getView().showWorksSearch(list, isLoadMore);
                    }

                } catch (Exception e) {
                    // Catching Exception covers decryption and Gson errors as well as malformed
                    // JSON, and all of them lead to no view call.
                    e.printStackTrace();
                }
            }

        });
    }

}
