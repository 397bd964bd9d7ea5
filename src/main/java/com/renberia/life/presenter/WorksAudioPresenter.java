/*
 * Loads audio entries for works through WorksParamsApi. When the response's code field is 0, the
 * payload is decrypted into a list of WorksAudioEntity for showWorksAudio. Non-zero codes and
 * parse failures leave the view unchanged.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.novels.WorksAudioEntity;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.http.RequestCallback;
import com.renberia.life.api2.WorksParamsApi;
import com.renberia.life.view.WorksAudioView;

import java.util.List;

import lib.json.JsonException;
import lib.json.JsonObject;

public class WorksAudioPresenter extends BasePresenter<WorksAudioView> {
    public WorksAudioPresenter(WorksAudioView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new WorksParamsApi().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onError(int errNum) {
                super.onError(errNum);
            }

            @Override
            public void onSuccess(String res, boolean isCache) {
                if (getView() != null) {
                    JsonObject object;
                    try {
                        object = new JsonObject(res);
                        // This response is checked under the key code, not retcode as in most
                        // presenters here, so the success test reads a different field.
                        int retcode = object.getInt("code");
                        if (retcode == 0) {
                            // Only JsonException is caught. The TypeToken keeps WorksAudioEntity
                            // as the element type for Gson.
                            List<WorksAudioEntity> worksAudioEntity = GsonUtils.fromJson(AESUtil.decrypt(object.getString("payload")), new TypeToken<List<WorksAudioEntity>>() {
                            }.getType());
                            getView().showWorksAudio(worksAudioEntity);
                        }

                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
