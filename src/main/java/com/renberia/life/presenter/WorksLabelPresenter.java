/*
 * Loads the list of work labels through WorksLabelApi. When code is 0, the decrypted payload
 * becomes a list of WorksLabelEntity shown by showWorksLabels; otherwise the view is not called.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.novels.WorksLabelEntity;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.http.RequestCallback;
import com.renberia.life.api2.WorksLabelApi;
import com.renberia.life.view.WorksLabelView;

import java.util.List;

import lib.json.JsonException;
import lib.json.JsonObject;

/*表签标列表
 *
 */
public class WorksLabelPresenter extends BasePresenter<WorksLabelView> {
    public WorksLabelPresenter(WorksLabelView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new WorksLabelApi().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onError(int errNum) {
                super.onError(errNum);
            }

            @Override
            public void onSuccess(String res, boolean isCache) {
                // Responses that arrive after the view is gone are dropped before parsing.
                if (getView() != null) {
                    JsonObject object;
                    try {
                        object = new JsonObject(res);
                        // As in WorksAudioPresenter, success is read from the code key rather than
                        // retcode.
                        int retcode = object.getInt("code");
                        if (retcode == 0) {
                            // A JsonException is printed and swallowed, while exceptions from
                            // decryption or Gson are not caught here and leave onSuccess.
                            List<WorksLabelEntity> worksLabelEntities = GsonUtils.fromJson(AESUtil.decrypt(object.getString("payload")), new TypeToken<List<WorksLabelEntity>>() {
                            }.getType());
                            getView().showWorksLabels(worksLabelEntities);
                        }

                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
