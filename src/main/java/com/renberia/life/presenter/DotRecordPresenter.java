/*
 * Sends dot records through DotRecordsRequest. load posts the params and forwards the BaseEntity
 * response to showBaseResult. uploadDotRecords posts a list of DotRecordsEntity and does not
 * report back to the view.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.entity.BaseEntity;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.DotRecordsEntity;
import com.renberia.life.api2.DotRecordsRequest;
import com.renberia.life.net.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.BaseResultView;

import java.util.List;

public class DotRecordPresenter extends BasePresenter<BaseResultView> {


    public DotRecordPresenter(BaseResultView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams httpParams) {
        // The callback is typed BaseEntity, so the response arrives already mapped and is passed
        // to the view with no retcode check.
        new DotRecordsRequest().loadData(getView(), httpParams, new HttpCallback<BaseEntity>() {

            @Override
            public void onSuccess(BaseEntity response, boolean isCache) {
                if (getView() != null) {
                    getView().showBaseResult(response);
                }
            }

        });

    }

    public void uploadDotRecords(List<DotRecordsEntity> entities) {
        new DotRecordsRequest().uploadDotRecords(getView(), entities, new HttpCallback<String>() {
            @Override
            public void onSuccess(String response, boolean isCache) {
                getView();
            }
        });
    }
}
