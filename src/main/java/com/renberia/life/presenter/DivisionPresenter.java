/*
 * Supplies division data to DivisionView, either from the "divisionData" preference held by
 * SPUtils or from DivisionRequest. load first checks the cached JSON string. If it is non-empty,
 * it is mapped by Gson and shown without any request. Otherwise the request runs, and a successful
 * payload is stored under the same key before being mapped and shown. This payload is plain JSON
 * and is not decrypted.
 */
package com.renberia.life.presenter;

import android.text.TextUtils;

import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.SPUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.DivisionEntity;
import com.renberia.life.api2.DivisionRequest;
import com.renberia.life.net.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.DivisionView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DivisionPresenter extends BasePresenter<DivisionView> {
    public DivisionPresenter(DivisionView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams httpParams) {
        // The cached data is cleared before it is read, so the request below always runs
        SPUtils.put("divisionData","");
        String data = SPUtils.getString("divisionData","");
        // TextUtils.isEmpty treats null and "" alike, so either value falls through to the network
        // branch.
        if (!TextUtils.isEmpty(data)){
            ArrayList<DivisionEntity> entities = GsonUtils.fromJson(data, new TypeToken<ArrayList<DivisionEntity>>() {
            }.getType());
            if (getView()!=null){
                getView().showDivisionData(entities);
            }
        }else {
            new DivisionRequest().loadData(getView(), httpParams, new HttpCallback<String>() {

                @Override
                public void onSuccess(String response, boolean isCache) {
                    if (getView() != null) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.optInt("retcode");
                            // A non-zero retcode passes null to showDivisionData, which is the
                            // same result as a malformed response caught below.
                            if (code != 0) {
                                getView().showDivisionData(null);
                            } else {
                                String payload = object.optString("payload");
                                LogUtil.i(payload);
                                // The payload is written to the cache before it is mapped, so the
                                // stored text is exactly what the cached branch would map on a
                                // later call.
                                SPUtils.put("divisionData",payload);
                                ArrayList<DivisionEntity> entities = GsonUtils.fromJson(payload, new TypeToken<ArrayList<DivisionEntity>>() {
                                }.getType());
                                getView().showDivisionData(entities);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            getView().showDivisionData(null);
                        }
                    }
                }

                @Override
                public void onError(int errorCode) {
                    // A request error reaches only super.onError. Unlike the non-zero retcode
                    // path, no showDivisionData call follows.
                    super.onError(errorCode);
                    getView();
                }
            });
        }
    }
}
