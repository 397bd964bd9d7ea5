/*
 * Fetches scene layout data through GetSceneLayout for GuideTemplateView. On a zero retcode the
 * "payload" is decrypted with AESUtil.decrypt, traced and mapped to GuideMainEntity, and its
 * template list goes to showTemplates. A request error calls showGuideMain instead.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.google.gson.Gson;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.GuideMainEntity;
import com.renberia.life.api2.GetSceneLayout;
import com.renberia.life.net.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.util.TraceLog;
import com.renberia.life.view.GuideTemplateView;

import java.util.List;

import org.json.JSONObject;

public class GuidePresenter extends BasePresenter<GuideTemplateView> {

    public GuidePresenter(GuideTemplateView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams httpParams) {
        new GetSceneLayout().loadData(getView(), httpParams, new HttpCallback<String>() {

            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                if (getView() != null) {
                    // On a request error the view gets showGuideMain in place of showTemplates,
                    // provided it is still attached.
                    getView().showGuideMain();
                }
            }

            @Override
            public void onSuccess(String response, boolean isCache) {
                try {
                    JSONObject object = new JSONObject(response);
                    int retcode = object.optInt("retcode");
                    if (retcode == 0) {
                        String entityPayload = object.optString("payload");
                        String decrypt = AESUtil.decrypt(entityPayload);
                        TraceLog.log(decrypt);
                        // The decrypted text goes through JSONObject and back to a string via
                        // String.valueOf before Gson maps it to GuideMainEntity.
                        JSONObject payLoadObject = new JSONObject(decrypt);
                        List<GuideMainEntity.TemplatesDTO> templatesDTOList;
                        GuideMainEntity entity;
                        // A new Gson() with default settings does this mapping, not GsonUtils as
                        // in the sibling presenters.
                        Gson gson2 = new Gson();
                        entity = gson2.fromJson(String.valueOf(payLoadObject), GuideMainEntity.class);
                        templatesDTOList = entity.getTemplates();
                        // A null or empty template list returns with no view call at all, so
                        // neither showTemplates nor showGuideMain runs.
                        if (templatesDTOList == null || templatesDTOList.isEmpty()) {
                            return;
                        }
                        getView().showTemplates(templatesDTOList);
                    }
                } catch (Exception e) {
                    // Every exception ends here with no view call, including a JSONException
                    // raised when the decrypted text is not a JSON object.
                    e.printStackTrace();
                }
            }
        });
    }
}
