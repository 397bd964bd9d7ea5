/*
 * Wraps three FeedbackApi calls for a FeedbackView. load fetches one FeedbackEntity,
 * loadFeedbackList fetches a list of them, and checkFeedbackReady only confirms success. Each
 * success handler parses the JSON envelope and acts only when "retcode" is 0. For the two data
 * calls it AES-decrypts "payload" before Gson mapping. Non-zero codes and thrown exceptions
 * produce no view call.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.FeedbackApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.FeedbackEntity;
import com.renberia.life.view.FeedbackView;

import java.util.List;

import org.json.JSONObject;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {


    public FeedbackPresenter(FeedbackView v) {
        super(v);
    }

    @Override
    public void load(JsonHttpParams params) {
        // The decrypted payload here is a single JSON object mapped onto FeedbackEntity.
        new FeedbackApi().loadData(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {

            @Override
            public void onSuccess(String result, boolean isLoadMore) {
                try {
                    JSONObject jsonBuilder = new JSONObject(result);
                    int retCode = jsonBuilder.optInt("retcode");
                    if (retCode == 0) {
                        FeedbackEntity entity = GsonUtils.fromJson(AESUtil.decrypt(jsonBuilder.optString("payload")), FeedbackEntity.class);
                        getView().showFeedbackReply(entity);
                    }
                } catch (Exception e) {
                    // Catching Exception covers decryption and Gson failures as well as
                    // JSONException, so any unusable response is only printed.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Calls FeedbackApi.sendFeedback and expects the decrypted payload to be a JSON array of
     * FeedbackEntity, which goes to showFeedbackList.
     */
    public void loadFeedbackList(JsonHttpParams params) {
        new FeedbackApi().sendFeedback(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {
            @Override
            public void onSuccess(String result, boolean isLoadMore) {
                try {
                    JSONObject jsonBuilder = new JSONObject(result);
                    int retCode = jsonBuilder.optInt("retcode");
                    if (retCode == 0) {
                        String payload = jsonBuilder.optString("payload");
                        // The TypeToken subclass preserves the List element type, so Gson builds
                        // FeedbackEntity objects.
                        List<FeedbackEntity> list = GsonUtils.fromJson(AESUtil.decrypt(payload), new TypeToken<List<FeedbackEntity>>() {
                        }.getType());
                        getView().showFeedbackList(list);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Calls FeedbackApi.updateFeedback. Only the envelope's retcode is read, and showFeedbackReady
     * fires when it is 0.
     */
    public void checkFeedbackReady(JsonHttpParams params) {
        new FeedbackApi().updateFeedback(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {
            @Override
            public void onSuccess(String result, boolean isLoadMore) {

                try {
                    JSONObject jsonBuilder = new JSONObject(result);
                    int retCode = jsonBuilder.optInt("retcode");
                    if (retCode == 0) {
                        getView().showFeedbackReady();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }
}
