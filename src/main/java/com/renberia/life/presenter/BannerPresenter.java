/*
 * Loads home banners through HomeBannerAdRequest and passes them to BannerView.showBanner. Unlike
 * most of the sibling presenters, it hands the "payload" field to Gson directly, without
 * AESUtil.decrypt.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.BannerEntity;
import com.renberia.life.api2.HomeBannerAdRequest;
import com.renberia.life.net.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.util.TraceLog;
import com.renberia.life.view.BannerView;

import java.util.List;

import org.json.JSONObject;

public class BannerPresenter extends BasePresenter<BannerView> {
    public BannerPresenter(BannerView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams httpParams) {
        new HomeBannerAdRequest().loadData(getView(), httpParams, new HttpCallback<String>() {

            @Override
            public void onSuccess(String response, boolean isCache) {
                try {
                    JSONObject object = new JSONObject(response);
                    int retcode = object.optInt("retcode");
                    if (retcode == 0) {
                        String entity = object.optString("payload");
                        // Traces the raw payload text before it is mapped, so the trace still
                        // shows it when mapping fails.
                        TraceLog.log(entity);
                        List<BannerEntity> entities = GsonUtils.fromJson(entity, new TypeToken<List<BannerEntity>>() {
                        }.getType());

                        // If the view is detached, or the list is null or empty, showBanner is
                        // never called, and the view keeps whatever it showed before.
                        if (getView() != null && entities != null && !entities.isEmpty()) {
                            getView().showBanner(entities);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are only printed, and the view gets no call.
                    e.printStackTrace();
                }
            }
        });
    }
}
