/*
 * Fetches guide templates through GetGuideTemplates. On retcode 0 it passes the view's
 * showGuideView the decrypted payload, parsed as a list of GuideEntity. Other codes produce no
 * view call, and this class adds no handling of its own for request errors.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.GetGuideTemplates;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.entity.GuideEntity;
import com.renberia.life.view.GuideOverlayView;

import java.util.List;

public class GuideListPresenter extends BasePresenter<GuideOverlayView> {

    public GuideListPresenter(GuideOverlayView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new GetGuideTemplates().loadData(getView(), params, new PresenterCallback<String>() {
            @Override
            public void onSuccess(String json, boolean isFromCache) {
                try {
                    org.json.JSONObject jsonBuilder = new org.json.JSONObject(json);
                    // A missing retcode reads as 0, so the success branch runs.
                    int retCode = jsonBuilder.optInt("retcode");
                    if (retCode == 0) {
                        String encryptStr = jsonBuilder.optString("payload");
                        // The anonymous TypeToken subclass keeps the List<GuideEntity> element
                        // type at runtime, so Gson builds GuideEntity objects rather than generic
                        // maps.
                        List<GuideEntity> encryptContent = GsonUtils.fromJson(AESUtil.decrypt(encryptStr),
                                new TypeToken<List<GuideEntity>>() {
                                }.getType());
                        // The view is checked only after decrypting and parsing, so when the view
                        // is gone that work is done and the result is dropped.
                        if (getView() != null) {
                            getView().showGuideView(encryptContent);
                        }
                    }
                } catch (Exception e) {
                    // Catching Exception rather than only JSONException also absorbs decryption
                    // and Gson failures, each of which is just logged.
                    e.printStackTrace();
                }
            }

            @Override
            public boolean isShowToast() {
                // False keeps the callback from showing its own toast.
                return false;
            }
        });
    }
}
