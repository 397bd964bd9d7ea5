/*
 * Loads the feedback categories through FeedbackTypeApi and shows them on the FeedbackTypeView.
 * The envelope must carry "retcode" 0, and its "payload" is AES-decrypted and mapped by Gson into
 * a list of FeedbackTypeEntity. Any other code, or an exception while parsing, leaves the view
 * untouched.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.FeedbackTypeApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.FeedbackTypeEntity;
import com.renberia.life.view.FeedbackTypeView;

import java.util.List;

import org.json.JSONObject;

public class FeedbackTypePresenter extends BasePresenter<FeedbackTypeView> {

    public FeedbackTypePresenter(FeedbackTypeView v) {
        super(v);
    }

    @Override
    public void load(JsonHttpParams params) {
        new FeedbackTypeApi().loadData(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {

            @Override
            public void onSuccess(String result, boolean isLoadMore) {
                try {
                    JSONObject jsonBuilder = new JSONObject(result);
                    int retCode = jsonBuilder.optInt("retcode");
                    if (retCode == 0) {
                        String payload = jsonBuilder.optString("payload");
                        // The anonymous TypeToken captures List<FeedbackTypeEntity>, so Gson
                        // creates typed entities for each array element.
                        List<FeedbackTypeEntity> list = GsonUtils.fromJson(AESUtil.decrypt(payload), new TypeToken<List<FeedbackTypeEntity>>() {
                        }.getType());
                        getView().showFeedbackType(list);
                    }
                } catch (Exception e) {
                    // Catching Exception also absorbs errors from AESUtil.decrypt and from Gson.
                    e.printStackTrace();
                }
            }
        });
    }
}
