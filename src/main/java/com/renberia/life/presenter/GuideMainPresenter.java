/*
 * Loads a scene layout through GetSceneLayout and turns the guide elements of its first template
 * into a list of GuideEntity for the view's showGuideView. On retcode 0 the payload is decrypted,
 * parsed as a JSON object and deserialized with Gson into GuideMainEntity. Each element's type,
 * text, image key, jump type and web URL are then copied field by field. The view is called only
 * when the first template has at least one element; every other case, including any exception,
 * ends with no view call.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.google.gson.Gson;
import com.renberia.life.api2.GetSceneLayout;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.entity.GuideEntity;
import com.renberia.life.entity.GuideMainEntity;
import com.renberia.life.view.GuideListView;

import java.util.ArrayList;
import java.util.List;

public class GuideMainPresenter extends BasePresenter<GuideListView> {
    public GuideMainPresenter(GuideListView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new GetSceneLayout().loadData(getView(), params, new PresenterCallback<String>() {
            @Override
            public void onSuccess(String json, boolean isFromCache) {
                try {
                    org.json.JSONObject jsonBuilder = new org.json.JSONObject(json);
                    int retCode = jsonBuilder.optInt("retcode");
                    if (retCode == 0) {
                        String payload = jsonBuilder.optString("payload");
                        String decrypted = AESUtil.decrypt(payload);
                        // Building a JSONObject first makes a payload that is not a JSON object
                        // throw before Gson runs; String.valueOf then serializes it again as text
                        // for Gson.
                        org.json.JSONObject payloadJson = new org.json.JSONObject(decrypted);

                        // JSON 字符串
                        String jsonString = String.valueOf(payloadJson);
                        // 创建 Gson 对象
                        Gson gson = new Gson();

                        // 将 JSON 反序列化为 GuideMainEntity 对象
                        GuideMainEntity guideEntity = gson.fromJson(jsonString, GuideMainEntity.class);
                        // templates must be non-null and non-empty here, because get(0) below
                        // otherwise throws and the catch only logs it.
                        List<GuideMainEntity.TemplatesDTO> templatesDTOList = guideEntity.getTemplates();

                        List<GuideMainEntity.TemplatesDTO.GuideElementsDTO> guideElementsDTOList = templatesDTOList.get(0).getGuideElements();
                        // A null or empty element list ends the load with no view call.
                        if (guideElementsDTOList != null && !guideElementsDTOList.isEmpty()) {
                            List<GuideEntity> guideEntityList = new ArrayList<>();

                            for (int k = 0; k < guideElementsDTOList.size(); k++) {
                                GuideMainEntity.TemplatesDTO.GuideElementsDTO element = guideElementsDTOList.get(k);
                                GuideEntity entity = new GuideEntity();
                                // Only these five fields reach each GuideEntity; any other data on
                                // the element is not carried over, and list order is kept.
                                entity.setTypeString(element.getType());
                                entity.setText(element.getText());
                                entity.setImageKey(element.getImageKey());
                                entity.setJumpType(element.getJumpType());
                                entity.setWebUrl(element.getWebUrl());
                                guideEntityList.add(entity);
                            }
                            // The view is checked after the mapping, so a view that is gone by
                            // then only skips delivery.
                            if (getView() != null) {
                                getView().showGuideView(guideEntityList);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Catching Exception covers decryption, Gson and index errors as well as JSON
                    // parse errors.
                    e.printStackTrace();
                }
            }
        });


    }
}
