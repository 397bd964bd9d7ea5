/*
 * Wraps the game work endpoints: collecting and uncollecting a work, listing collected or
 * commented works, and fetching a work's NPC images and details. Each method that takes a name
 * builds the same workNameParams map and enqueues the call on the shared ApiFactory service. It
 * then overrides onNext of a SkillResponseBeanCallBack that also receives the caller's callback.
 * List and detail results are parsed from the message JSON through TypeToken, while add and delete
 * forward only the bean's message. No state is kept between calls.
 */
package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.request.ParamBuilders;
import com.dravavio.qiwu.request.ParamMap;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.GameWorksEntity;
import com.renberia.life.entity.novels.NpcImageEntity;
import com.renberia.life.entity.novels.WorkInfoEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Description: 游戏
 */
public class Game {

    /**
     * 添加收藏
     *
     * @param name 作品名称
     */
    public void addCollect(String name, final APICallback<String> apiCallback) {
        // The work name is the only parameter. deleteCollect, getNpcImage and getWorkInfo build
        // the identical map from their name argument.
        ParamMap params = ParamBuilders.workNameParams(name);
        ApiFactory.getInstance().getServiceApi().addWorkCollect(params).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {
                if (null != apiCallback) {
                    // The callback gets the response bean's message, not the payload string that
                    // onNext also receives.
                    apiCallback.onSucceed(bean.getMessage());
                }

            }

        });
    }

    /**
     * 删除收藏
     *
     * @param name 作品名称
     */
    public void deleteCollect(String name, final APICallback<String> apiCallback) {
        ParamMap params = ParamBuilders.workNameParams(name);
        ApiFactory.getInstance().getServiceApi().deleteWorkCollect(params).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {
                if (null != apiCallback) {
                    apiCallback.onSucceed(bean.getMessage());
                }
            }

        });
    }

    /**
     * 我的收藏
     */
    public void getCollect(final APICallback<ArrayList<GameWorksEntity>> apiCallback) {
        // No parameters are sent with this request; the service method is called with no
        // arguments.
        ApiFactory.getInstance().getServiceApi().getWorkCollect().enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {

                // The TypeToken subclass keeps the full ArrayList<GameWorksEntity> type, so Gson
                // builds a typed list. The parse runs before the null check on the callback.
                ArrayList<GameWorksEntity> entity = GsonUtil.fromJson(message, new TypeToken<ArrayList<GameWorksEntity>>() {
                }.getType());
                if (apiCallback != null) {
                    apiCallback.onSucceed(entity);
                }
            }

        });
    }

    /**
     * 获取游戏的npc形象
     *
     * @param name 游戏名称
     */
    public void getNpcImage(String name, final APICallback<ArrayList<NpcImageEntity>> apiCallback) {
        ParamMap params = ParamBuilders.workNameParams(name);
        ApiFactory.getInstance().getServiceApi().getNpcImage(params).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {

                // The payload is parsed as a list of NpcImageEntity for the named game.
                ArrayList<NpcImageEntity> entity = GsonUtil.fromJson(message, new TypeToken<ArrayList<NpcImageEntity>>() {
                }.getType());

                if (apiCallback != null) {
                    apiCallback.onSucceed(entity);
                }
            }

        });
    }

    /**
     * 获取游戏详情
     *
     * @param name 游戏名称
     */
    public void getWorkInfo(String name, final APICallback<WorkInfoEntity> apiCallback) {
        ParamMap params = ParamBuilders.workNameParams(name);
        ApiFactory.getInstance().getServiceApi().getWorkInfo(params).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {

                // A single WorkInfoEntity object, not a list, is read from the message here.
                WorkInfoEntity entity = GsonUtil.fromJson(message, new TypeToken<WorkInfoEntity>() {
                }.getType());

                if (apiCallback != null) {
                    apiCallback.onSucceed( entity);
                }
            }

        });
    }


    /**
     * 获取评论
     */
    public void getCommentWorks(final APICallback<ArrayList<GameWorksEntity>> apiCallback) {
        // Like getCollect, it sends no parameters and parses the message into a list of
        // GameWorksEntity.
        ApiFactory.getInstance().getServiceApi().getCommentWorks().enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {

                ArrayList<GameWorksEntity> entity = GsonUtil.fromJson(message, new TypeToken<ArrayList<GameWorksEntity>>() {
                }.getType());
                if (apiCallback != null) {
                    apiCallback.onSucceed(entity);
                }
            }

        });
    }


}
