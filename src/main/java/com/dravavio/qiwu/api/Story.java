/*
 * Wraps the story service calls for listing, searching, labels, favorites and reading history.
 * Each method builds its request parameters, usually through ParamBuilders, and enqueues one
 * asynchronous call on the shared ApiFactory service. A SkillResponseBeanCallBack then receives
 * the reply, and its onNext turns the body string into a typed entity with Gson before handing it
 * to apiCallback. The four listing methods and label search all use the getStoryWorks endpoint
 * with different parameters, so they return the same StoryWorksEntity shape. The class keeps no
 * state between calls, and results reach the caller only through the callback.
 */
package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.request.ParamMap;
import com.dravavio.qiwu.request.ParamBuilders;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.StoryIsFavEntity;
import com.dravavio.qiwu.bean.skillbean.StoryLabelEntity;
import com.dravavio.qiwu.bean.skillbean.StoryWorksEntity;
import com.dravavio.qiwu.bean.skillbean.UserReadStoryEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 故事接口类
 */
public class Story {

    /**
     * 获取故事作品列表
     */
    public void getStories(final int page, final int pageSize, final APICallback<StoryWorksEntity> apiCallback){
        // page and pageSize go straight to ParamBuilders.pagedListParams with no range check here,
        // so the server gets whatever the caller passes, for example page 1 with pageSize 20.
        ParamMap map = ParamBuilders.pagedListParams(page, pageSize);
        ApiFactory.getInstance().getServiceApi()
            .getStoryWorks(map)
            .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                @Override
                public void onNext(@NonNull ResponseBean responseBean, String response) {
                    // The TypeToken keeps the generic target type for Gson. Parsing runs before
                    // the null check on apiCallback, so with a null callback the body is still
                    // parsed and the result is then dropped.
                    StoryWorksEntity data = GsonUtil.fromJson(response, new TypeToken<StoryWorksEntity>() {}.getType());
                    if (apiCallback != null)
                        apiCallback.onSucceed(data);
                }
            });
    }

    /**
     * 获取故事作品列表,带分类
     */
    public void getStoriesType(final int type, final int page, final int pageSize, final APICallback<StoryWorksEntity> apiCallback){
        ParamMap map = ParamBuilders.pagedListParams(page, pageSize);
        // type + "" turns the int into text, so 3 becomes "3". The text is never empty, not even
        // for 0, which becomes "0".
        map.putIfNotEmpty("type", type + "");
        ApiFactory.getInstance().getServiceApi()
            .getStoryWorks(map)
            .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                @Override
                public void onNext(@NonNull ResponseBean responseBean, String response) {
                    StoryWorksEntity data = GsonUtil.fromJson(response, new TypeToken<StoryWorksEntity>() {}.getType());
                    if (apiCallback != null)
                        apiCallback.onSucceed(data);
                }
            });
    }

    /**
     * Calls the same endpoint as the paged overload, but uses ParamBuilders.emptySearchParams()
     * instead of paging values from the caller.
     */
    public void getStories(final APICallback<StoryWorksEntity> apiCallback){
        ApiFactory.getInstance().getServiceApi()
            .getStoryWorks(ParamBuilders.emptySearchParams())
            .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                @Override
                public void onNext(@NonNull ResponseBean responseBean, String response) {
                    StoryWorksEntity data = GsonUtil.fromJson(response, new TypeToken<StoryWorksEntity>() {}.getType());
                    if (apiCallback != null)
                        apiCallback.onSucceed(data);
                }
            });
    }

    /**
     * 通过故事ID列表获取故事
     */
    public void getStoryByID(List<String> workNameList, final APICallback<ArrayList<StoryWorksEntity.Works>> apiCallback){
        // The name list is turned into request parameters by ParamBuilders.botAccountsParams. The
        // body is parsed as a bare JSON array of Works, not as a StoryWorksEntity wrapper.
        ApiFactory.getInstance().getServiceApi()
                .getStoriesById(ParamBuilders.botAccountsParams(workNameList))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        ArrayList<StoryWorksEntity.Works> list = GsonUtil.fromJson(response, new TypeToken<ArrayList<StoryWorksEntity.Works>>() {}.getType());
                        if (apiCallback != null)
                            apiCallback.onSucceed(list);
                    }
                });
    }

    /**
     * 按标签搜索故事
     */
    public void getStoryByLabels(List<String> labelList, final APICallback<StoryWorksEntity> apiCallback){
        // Label search reuses getStoryWorks, so its results share the StoryWorksEntity shape of
        // the other list calls. No paging values are passed here.
        ApiFactory.getInstance().getServiceApi()
                .getStoryWorks(ParamBuilders.labelsParams(labelList))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        StoryWorksEntity data = GsonUtil.fromJson(response, new TypeToken<StoryWorksEntity>() {}.getType());
                        if (apiCallback != null)
                            apiCallback.onSucceed(data);
                    }
                });
    }

    /**
     * 获取故事标签列表
     */
    public void getStoryLabels(final APICallback<ArrayList<StoryLabelEntity>> apiCallback){
        ApiFactory.getInstance().getServiceApi()
                .getStoryLabels()
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        // Labels come back as a bare JSON array, which is parsed into a list of
                        // StoryLabelEntity items.
                        ArrayList<StoryLabelEntity> list = GsonUtil.fromJson(response, new TypeToken<ArrayList<StoryLabelEntity>>() {}.getType());
                        if (apiCallback != null)
                            apiCallback.onSucceed(list);
                    }
                });
    }

    /**
     * 通过搜索，获取故事列表
     */
    public void searchStories(String keyWords, final int page, final int pageSeize, final APICallback<StoryWorksEntity> apiCallback){
        ParamMap map = ParamBuilders.pagedListParams(page, pageSeize);
        // keyWords is not checked here; it goes to putIfNotEmpty together with the paging map
        // built above.
        map.putIfNotEmpty("searchText", keyWords);
        ApiFactory.getInstance().getServiceApi()
            .getStoryWorks(map)
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        StoryWorksEntity data = GsonUtil.fromJson(response, new TypeToken<StoryWorksEntity>() {}.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(data);
                        }
                    }
                });
    }

    /**
     * 收藏故事
     * @param workName 故事名称
     */
    public void addFavStory(String workName, final APICallback<String> apiCallback){
        // addFavStory and cancelFavStory build the same workName parameters and differ only in the
        // endpoint they call.
        ApiFactory.getInstance().getServiceApi()
            .addFavorite(ParamBuilders.workNameParams(workName))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        // The raw body is only logged. The caller receives the server's message
                        // text from responseBean, not parsed data.
                        Log.i("dev", "onNextTT: "+response);
                        if (apiCallback != null)
                            apiCallback.onSucceed(responseBean.getMessage());
                    }
                });
    }

    /**
     * 取消收藏故事
     */
    public void cancelFavStory(String workName, final APICallback<String> apiCallback){
        ApiFactory.getInstance().getServiceApi()
                .cancelFavorite(ParamBuilders.workNameParams(workName))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        // As in addFavStory, the callback gets responseBean.getMessage() and the
                        // body goes only to the log.
                        Log.i("dev", "onNextTT: "+response);
                        if (apiCallback != null)
                            apiCallback.onSucceed(responseBean.getMessage());
                    }
                });
    }

    /**
     * 获取用户故事收藏列表
     */
    public void getFav(final APICallback<ArrayList<UserReadStoryEntity>> apiCallback){
        ApiFactory.getInstance().getServiceApi()
                .getFavorites()
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        // The favorites body is logged before it is parsed into a bare array of
                        // UserReadStoryEntity. Reading history below uses the same entity type.
                        LogUtil.i("StoryTest", "getCollect = " + response);
                        ArrayList<UserReadStoryEntity> list = GsonUtil.fromJson(response, new TypeToken<ArrayList<UserReadStoryEntity>>() {
                        }.getType());
                        if (apiCallback != null)
                            apiCallback.onSucceed(list);
                    }
                });
    }

    /**
     * 获取用户故事阅读记录
     */
    public void getReadHistory(final APICallback<ArrayList<UserReadStoryEntity>> apiCallback){
        ApiFactory.getInstance().getServiceApi()
                .getReadHistory()
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        ArrayList<UserReadStoryEntity> list = GsonUtil.fromJson(response, new TypeToken<ArrayList<UserReadStoryEntity>>() {
                        }.getType());
                        if (apiCallback != null)
                            apiCallback.onSucceed(list);
                    }
                });
    }

    /**
     * 获取用户故事收藏状态
     * @param workNames 故事名称
     */
    public void requestStoryIsFav(String workNames, final APICallback<StoryIsFavEntity> apiCallback){
        ApiFactory.getInstance().getServiceApi()
            .isStoryFavorite(ParamBuilders.workNameParams(workNames))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        // Here the null check on the callback comes before parsing, and an empty
                        // body is skipped as well. In either case onNext makes no call on
                        // apiCallback at all.
                        if (apiCallback != null && !TextUtils.isEmpty(response)) {
                            StoryIsFavEntity entity = GsonUtil.fromJson(response, StoryIsFavEntity.class);
                            // The raw JSON string is stored on the entity next to its parsed
                            // fields before the entity is delivered.
                            entity.setJsonString(response);
                            apiCallback.onSucceed(entity);
                        }
                    }
                });
    }

}
