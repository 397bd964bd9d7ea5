/*
 * Loads and updates news categories through NewsCategoryApi for a CategoryView. load decrypts the
 * envelope's AES "payload" into a list of NewsCategoryEntity for showCategoryData.
 * updateNewsCategory only checks "retcode" and then calls updateCallback. Both return early when
 * the view is gone and act only on "retcode" 0, so failures leave the view as it was.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.NewsCategoryApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.NewsCategoryEntity;
import com.renberia.life.view.CategoryView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsCategoryPresenter extends BasePresenter<CategoryView> {


    public NewsCategoryPresenter(CategoryView v) {
        super(v);
    }

    @Override
    public void load(JsonHttpParams params) {
        new NewsCategoryApi().loadData(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {

            @Override
            public void onSuccess(String data, boolean isLoadMore) {
                if (getView() == null) {
                    return;
                }
                try {
                    JSONObject jsonBuilder = new JSONObject(data);
                    int retCode = jsonBuilder.optInt("retcode");
                    if (retCode == 0) {
                        // The same ciphertext is decrypted twice: once for this log line and again
                        // for parsing.
                        LogUtil.i(AESUtil.decrypt(jsonBuilder.optString("payload")));
                        List<NewsCategoryEntity> list = GsonUtils.fromJson(AESUtil.decrypt(jsonBuilder.optString("payload")), new TypeToken<List<NewsCategoryEntity>>() {
                        }.getType());
                        // Logging the re-serialised list shows what Gson actually mapped, which
                        // can differ from the raw payload when field names do not match the
                        // entity.
                        LogUtil.i(GsonUtils.toJson(list));
                        getView().showCategoryData(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Sends params to NewsCategoryApi.updateNewsCategory. No payload is read, so the view learns
     * only that the update succeeded.
     */
    public void updateNewsCategory(JsonHttpParams params) {
        new NewsCategoryApi().updateNewsCategory(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {
            @Override
            public void onSuccess(String s, boolean b) {
                if (getView() == null) return;
                try {
                    JSONObject jsonBuilder = new JSONObject(s);
                    int retCode = jsonBuilder.optInt("retcode");
                    if (retCode == 0) {
                        getView().updateCallback();
                    }
                } catch (JSONException e) {
                    // A malformed response, like a non-zero code, triggers no callback.
                    e.printStackTrace();
                }
            }
        });
    }
}
