/*
 * Sends recognized speech text to a remote NLU service through a Retrofit call, adding the app
 * version and, when available, the current location. The JSON reply is parsed into a Scene that is
 * passed to the caller's callback. Every request path, including clearNulHistory, goes through the
 * private three-argument request. Each call is put into mResponseList right after it is enqueued
 * and removed when its callback fires, which lets cancel() abort every call still pending. init
 * does no setup and reports success at once.
 */
package com.dravavio.qiwu.module.nlu;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.scene.Scene;
import com.dravavio.qiwu.bean.skillbean.MapInfoEntity;
import com.dravavio.qiwu.bean.skillbean.MsgEntity;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.params.ParamEncoder;
import com.dravavio.qiwu.http.response.ResponseCallBack;
import com.dravavio.qiwu.module.nav.ILocationManager;
import com.dravavio.qiwu.request.SkillTypeMapper;
import com.dravavio.qiwu.security.DeviceInfo;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;

public class QiWuNluImpl implements INluImpl {


    /**
     * Holds calls still awaiting a reply. It is a CopyOnWriteArrayList because network callbacks
     * remove entries while cancel() may be iterating on another thread.
     */
    List<Call<ResponseBean>> mResponseList = new CopyOnWriteArrayList<>();

    @Override
    public void cancel() {
        // Cancels each pending call and then empties the list, so any call whose callback runs
        // later is no longer tracked.
        List<Call<ResponseBean>> responseList = mResponseList;
        for (int i = 0; i < responseList.size(); i++) {
            Call<ResponseBean> byteResponse = responseList.get(i);
            if (byteResponse != null) {
                byteResponse.cancel();
            }
        }
        mResponseList.clear();
    }


    @Override
    public void clearNulHistory() {
        // Sends a fixed phrase with isNewSession set to true and no callback, so the reply is
        // parsed but goes to no one.
        request("退出", true, null);
    }


    @Override
    public void init(INluManager.InitCallBack initCallBack) {
        initCallBack.onInitSucceed();
    }


    @Override
    public void request(String content, INluManager.NLUResultCallBack callback) {
        request(content, false, callback);
    }

    @Override
    public void request(INluManager.INluRequestTask task, INluManager.NLUResultCallBack callback) {
        // The task must be a QiWuRequestTask; any other INluRequestTask implementation makes this
        // cast throw ClassCastException.
        QiWuRequestTask requestTask = (QiWuRequestTask) task;
        String ars = requestTask.getArsText();
        boolean isNewSession = requestTask.isNewSession();
        request(ars, isNewSession, callback);
    }

    /**
     * nlu请求
     *
     * @param text          asr文字
     * @param isNewSession 是否开启下一轮
     * @param nlpCallback
     */
    private void request(String text, boolean isNewSession, final INluManager.NLUResultCallBack nlpCallback) {
        // Coordinates stay empty strings when there is no location service or no location fix yet.
        String latitude = "";
        String longitude = "";
        HashMap<String, String> appDeviceParams = new HashMap<>();
        appDeviceParams.put("version", DeviceInfo.getAppVersionName());
        final String post = ParamEncoder.buildPostParams(appDeviceParams, false);
        ILocationManager iLocationManager = (ILocationManager) ModuleManager.getAppService(ModuleManager.LOCATION_MANAGER);
        if (iLocationManager != null && iLocationManager.getLocationInfo() != null) {
            MapInfoEntity mapInfoEntity = iLocationManager.getLocationInfo();
            latitude = mapInfoEntity.getLatitude() + "";
            longitude = mapInfoEntity.getLongitude() + "";
        }
        final Call<ResponseBean> apiCall = ApiFactory.getInstance().getServiceApi()
                .requestNlu(text, isNewSession,
                        post,
                        longitude, latitude
                );
        apiCall.enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException e) {
                mResponseList.remove(apiCall);
                INluManager.NLUResultCallBack callBack = nlpCallback;
                if (callBack != null) {
                    nlpCallback.onError(e.getCode(), e.getMsg());
                }
            }


            @Override
            public void onNext(ResponseBean responseBean, String nluContent) {
                // If parsing fails or data is missing, the Scene carries only the raw nluContent,
                // with no type, speech or flags set.
                MsgEntity msgEntity = GsonUtil.fromJson(nluContent, MsgEntity.class);
                Scene scene = new Scene();
                scene.setNluContent(nluContent);
                if (msgEntity != null && msgEntity.getData() != null) {
                    scene.setFinishSession(msgEntity.getData().isTask_finished());
                    scene.setTureWord(msgEntity.getData().isSkill_rejection());
                }
                // The mapping depends on the bot version. Version 1 maps service and
                // searchResultType, version 2 derives the type from the whole message, and any
                // other version leaves scene type and speech unset.
                if (msgEntity != null && msgEntity.getData() != null && msgEntity.getBot_ver() == 1) {
                    int type = SkillTypeMapper.mapServiceToType(msgEntity.getService(), msgEntity.getData().getSearchResultType());
                    scene.setScene_type(type);
                    scene.setSpeakContent(msgEntity.getMsg());
                    scene.setIntent_type(msgEntity.getData().getSearchResultType());
                } else if (msgEntity != null && msgEntity.getData() != null && msgEntity.getBot_ver() == 2) {
                    int type = SkillTypeMapper.getSearchResultCode(msgEntity);
                    scene.setScene_type(type);
                    scene.setSpeakContent(msgEntity.getMsg());
                    // A searchResultType of 0 counts as absent, so the intent type is computed by
                    // rookieTitleScore instead.
                    if (msgEntity.getData().getSearchResultType() == 0) {
                        scene.setIntent_type(SkillTypeMapper.rookieTitleScore(msgEntity));
                    } else {
                        scene.setIntent_type(msgEntity.getData().getSearchResultType());
                    }
                }
                mResponseList.remove(apiCall);
                INluManager.NLUResultCallBack callBack = nlpCallback;
                if (callBack != null) {
                    nlpCallback.onResult(scene, nluContent);
                }
            }
        });
        // The call is added only after enqueue, because the callbacks remove it from this same
        // list.
        mResponseList.add(apiCall);
    }

}
