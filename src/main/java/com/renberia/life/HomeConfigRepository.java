/*
 * A lazily created singleton that fetches the main-screen layout and the talk list through
 * ChatContactApi and keeps the last parsed result of each in memory. Each request method answers
 * at once from that cache when it holds a value, and still sends a fresh request. A successful
 * response overwrites the cache and goes to the same callback, so a caller can receive two results
 * per call.
 */
package com.renberia.life;

import android.support.annotation.NonNull;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api.ChatContactApi;
import com.renberia.life.bean.ChatTalkBean;
import com.renberia.life.bean.MainScreenAppLayoutDTO;

import java.util.List;

/**
 * 问答配置
 */
public class HomeConfigRepository {

    private static final String TAG = "b";
    /**
     * Holder idiom: the instance is built on the first getInstance call, and JVM class
     * initialisation makes that creation thread-safe.
     */
    private static class InstanceHolder {
        private static final HomeConfigRepository INSTANCE = new HomeConfigRepository();
    }

    public static HomeConfigRepository getInstance() {
        return InstanceHolder.INSTANCE;
    }

        private HomeConfigRepository() {
    }

    /**
     * Both caches are null until the first successful response and are shared by every caller of
     * the singleton.
     */
    private MainScreenAppLayoutDTO skillConfig;
    private List<ChatTalkBean> talkData;

    public void requestHomeSkillConfig(APICallback<MainScreenAppLayoutDTO> listener) {
        // Serving the cached value does not skip the network call below. With a cache, the
        // listener runs once now and again when the response or error arrives.
        if (this.skillConfig != null) {
            if (listener != null) {
                listener.onSucceed(this.skillConfig);
            }
        }
        // The layout is always requested with the fixed argument iosv3.
        ApiFactory.getInstance().getApi(ChatContactApi.class)
                .getMainScreenLayout("iosv3")
                .enqueue(new ResponseCallBack() {
                    @Override
                    public void onError(@NonNull ApiException e) {
                        LogUtil.i(TAG, "questHomeSkillConfig  onError  code:" + e.getCode() + "  msg:" + e.getMsg());
                        // An error leaves any cached value untouched and forwards the SDK's code
                        // and message.
                        if(listener != null){
                            listener.onError(e.getCode(), e.getMsg());
                        }
                    }

                    @Override
                    public void onNext(@NonNull ResponseBean data,String payloadData) {
                        LogUtil.i(TAG, "questHomeSkillConfig:" + payloadData);
                        // The parsed DTO replaces the cache before the listener sees it; if
                        // parsing yields null, the cache becomes null too.
                        skillConfig = (MainScreenAppLayoutDTO) GsonUtil.fromJson(payloadData,
                                new TypeToken<MainScreenAppLayoutDTO>() {
                                }.getType());
                        if(listener != null){
                            listener.onSucceed(skillConfig);
                        }
                    }
                });
    }

    public void requestTalkData(APICallback<List<ChatTalkBean>> callback) {
        // Same cache-then-refresh pattern as the layout request: a cached list is delivered at
        // once, and the request is still sent.
        if (talkData != null) {
            if (callback != null) {
                callback.onSucceed(talkData);
            }
        }
        ApiFactory.getInstance().getApi(ChatContactApi.class)
                .getTalk()
                .enqueue(new ResponseCallBack() {
                    @Override
                    public void onError(@NonNull ApiException e) {
                        LogUtil.i(TAG, "questTalkData  onError  code:" + e.getCode() + "  msg:" + e.getMsg());
                        if(callback != null){
                            callback.onError(e.getCode(), e.getMsg());
                        }
                    }

                    @Override
                    public void onNext(@NonNull ResponseBean data,String payloadData) {
                        LogUtil.i(TAG, "data:" + payloadData);
                        // Unchecked cast of the Gson result to the list type. The new list
                        // replaces the cache even when it is empty.
                        talkData = (List<ChatTalkBean>) GsonUtil.fromJson(payloadData,
                                new TypeToken<List<ChatTalkBean>>() {
                                }.getType());
                        if(callback != null){
                            callback.onSucceed(talkData);
                        }
                    }
                });
    }
}
