/*
 * Screen for exercising the interactive story API. Twelve buttons each trigger one request with
 * fixed arguments, most through a private helper that takes the button's tag. The Story API is
 * fetched once in initEvent, so that must run before any click. Every callback marks the button
 * through setTestResult with the captured tag, and writes either each returned item's toString or
 * the error code and message through updateText. The only state kept between presses is the page
 * counter used by the paged request.
 */
package com.dravavio.sdktest.skill;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.api.Story;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.skillbean.StoryIsFavEntity;
import com.dravavio.qiwu.bean.skillbean.StoryLabelEntity;
import com.dravavio.qiwu.bean.skillbean.StoryWorksEntity;
import com.dravavio.qiwu.bean.skillbean.UserReadStoryEntity;
import com.dravavio.qiwu.module.skill.IQWSkillAPIManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 小说类测试
 */
public class StoryTestFragment extends ButtonTextFragment implements View.OnClickListener {


    private Story story;
    /**
     * Starts at 0 and is incremented before each paged request, so the first press sends 1 and the
     * third sends 3. It is never reset, and a failed request still advances it.
     */
    private int page;

    /**
     * Adds a fixed title to favourites; cancelFavStory and requestStoryIsFav use the same title,
     * so the three buttons can be pressed in turn to see the add and cancel take effect.
     */
    private void addFavStory(String tag) {
        story.addFavStory("妖刀异闻录", new APICallback<String>() {
            @Override
            public void onSucceed(String s) {
                setTestResult(tag, true);
                updateText(tag + ":" + s);
            }

            @Override
            public void onError(int code, String msg) {
                // Error text joins the tag, code and message: code 500 with message "busy" on the
                // add button writes "添加收藏作品 onError:500------msg:busy".
                updateText(tag + " onError:" + code + "------msg:" + msg);
                setTestResult(tag, false);
            }
        });
    }

    private void cancelFavStory(String tag) {
        // Removes the favourite that addFavStory adds; the callbacks follow the same pattern.
        story.cancelFavStory("妖刀异闻录", new APICallback<String>() {
            @Override
            public void onSucceed(String s) {
                setTestResult(tag, true);
                updateText(tag + ":" + s);
            }

            @Override
            public void onError(int code, String msg) {
                updateText(tag + " onError:" + code + "------msg:" + msg);
                setTestResult(tag, false);
            }
        });
    }

    private void requestFavStory(String tag) {
        story.getFav(new APICallback<ArrayList<UserReadStoryEntity>>() {
            @Override
            public void onSucceed(ArrayList<UserReadStoryEntity> userReadStoryEntities) {
                // The pass mark is set before the loop, so an empty list still counts as success
                // while writing no text; a null list would throw NullPointerException after the
                // mark is set.
                setTestResult(tag, true);

                for (UserReadStoryEntity entity : userReadStoryEntities) {
                    updateText(tag + ":" + entity.toString());
                }

            }

            @Override
            public void onError(int code, String msg) {
                updateText(tag + " onError:" + code + "------msg:" + msg);
                setTestResult(tag, false);
            }
        });
    }

    private void requestLastRead(String tag) {
        // Follows the same pattern as the favourites list, but reads the read-history list.
        story.getReadHistory(new APICallback<ArrayList<UserReadStoryEntity>>() {

            @Override
            public void onSucceed(ArrayList<UserReadStoryEntity> userReadStoryEntities) {
                setTestResult(tag, true);
                for (UserReadStoryEntity entity : userReadStoryEntities) {
                    updateText(tag + ":" + entity.toString());
                }
            }

            @Override
            public void onError(int code, String msg) {
                updateText(tag + " onError:" + code + "------msg:" + msg);
                setTestResult(tag, false);
            }
        });
    }

    private void requestStoryInfo(String tag) {
        // Uses the overload without paging arguments; each Works entry in the reply is written
        // through updateText separately.
        story.getStories(new APICallback<StoryWorksEntity>() {
            @Override
            public void onSucceed(StoryWorksEntity worksEntity) {
                setTestResult(tag, true);
                for (StoryWorksEntity.Works works : worksEntity.getWorks()) {
                    updateText(tag + ":" + works.toString());
                }
            }

            @Override
            public void onError(int code, String msg) {
                updateText(tag + " onError:" + code + "------msg:" + msg);
                setTestResult(tag, false);
            }
        });
    }

    private void requestStoryInfoById(String tag) {
        // Two fixed IDs are sent together. The reply is a plain list of Works rather than a
        // StoryWorksEntity, so it is iterated directly.
        List<String> ids = new ArrayList<>();
        ids.add("gz38bottianyage0911820880390");
        ids.add("gz5bot098824273");

        story.getStoryByID(ids, new APICallback<ArrayList<StoryWorksEntity.Works>>() {
            @Override
            public void onSucceed(ArrayList<StoryWorksEntity.Works> works) {
                setTestResult(tag, true);
                for (StoryWorksEntity.Works work : works) {
                    updateText(tag + ":" + work.toString());
                }
            }

            @Override
            public void onError(int code, String msg) {
                updateText(tag + " onError:" + code + "------msg:" + msg);
                setTestResult(tag, false);
            }
        });
    }

    private void requestStoryInfoByLabels(String tag) {
        // Two fixed labels are sent in one request, and the reply is iterated through getWorks
        // like the unpaged list.
        List<String> labels = new ArrayList<>();
        labels.add("古风");
        labels.add("冒险");

        story.getStoryByLabels(labels, new APICallback<StoryWorksEntity>() {
            @Override
            public void onSucceed(StoryWorksEntity worksEntity) {
                setTestResult(tag, true);
                for (StoryWorksEntity.Works works : worksEntity.getWorks()) {
                    updateText(tag + ":" + works.toString());
                }
            }

            @Override
            public void onError(int code, String msg) {
                updateText(tag + " onError:" + code + "------msg:" + msg);
                setTestResult(tag, false);
            }
        });
    }

    private void requestStoryInfoPage(String tag) {
        page++;
        // The counter is passed as the first argument and 5 as the second; after two presses the
        // request carries 2 and 5.
        story.getStories(page, 5, new APICallback<StoryWorksEntity>() {
            @Override
            public void onSucceed(StoryWorksEntity worksEntity) {
                setTestResult(tag, true);
                for (StoryWorksEntity.Works works : worksEntity.getWorks()) {
                    updateText(tag + ":" + works.toString());
                }
            }

            @Override
            public void onError(int code, String msg) {
                updateText(tag + " onError:" + code + "------msg:" + msg);
                setTestResult(tag, false);
            }
        });
    }

    private void requestStoryIsFav(String tag) {
        // Asks whether the same fixed title is favourited, and writes the whole reply through its
        // toString.
        story.requestStoryIsFav("妖刀异闻录", new APICallback<StoryIsFavEntity>() {
            @Override
            public void onSucceed(StoryIsFavEntity storyIsFavEntity) {
                setTestResult(tag, true);
                updateText(tag + ":" + storyIsFavEntity.toString());
            }

            @Override
            public void onError(int code, String msg) {
                updateText(tag + " onError:" + code + "------msg:" + msg);
                setTestResult(tag, false);
            }
        });
    }

    private void requestStoryLabels(String tag) {
        story.getStoryLabels(new APICallback<ArrayList<StoryLabelEntity>>() {
            @Override
            public void onSucceed(ArrayList<StoryLabelEntity> entity) {
                setTestResult(tag, true);
                // Each category's type name and every label string are logged. For each label
                // string the text of the whole reply list is written, so two categories with three
                // labels each write it six times.
                for (StoryLabelEntity storyLabelEntity : entity) {
                    LogUtil.i("StoryTest", "type name" + storyLabelEntity.getTypename());
                    for (String id : storyLabelEntity.getLabels()) {
                        LogUtil.i("StoryTest", id);
                        updateText(tag + ":" + entity.toString());
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                updateText(tag + " onError:" + code + "------msg:" + msg);
                setTestResult(tag, false);
            }
        });
    }

    @Override
    protected void initEvent() {
        // The result text fills its parent in both directions and is created before the buttons.
        tv_text = addText(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        tv_text.setTextColor(Color.BLACK);

        // The cast requires the QWSKILL_MANAGER service to implement IQWSkillAPIManager; the Story
        // API is then held for all later clicks.
        story = ((IQWSkillAPIManager) ModuleManager.getAppService(ModuleManager.QWSKILL_MANAGER)).getStory();
        addTextName("推荐作品信息", this);
        addTextName("推荐作品信息分页请求", this);
        addTextName("搜索文本", this);
        addTextName("最新", this);
        addTextName("id查询作品信息", this);
        addTextName("标签查询作品信息", this);
        addTextName("存档信息", this);
        addTextName("获取收藏作品列表", this);
        addTextName("分类标签", this);
        addTextName("添加收藏作品", this);
        addTextName("取消收藏作品", this);
        addTextName("获取作品是否已收藏", this);

    }

    @Override
    public void onClick(View v) {

        String tag = (String) v.getTag();
        // Case strings must match the labels given to addTextName in initEvent. A null tag throws
        // NullPointerException in the string switch, and an unmatched tag does nothing.
        switch (tag) {
            case "推荐作品信息":
                requestStoryInfo(tag);
                break;
            case "推荐作品信息分页请求":
                requestStoryInfoPage(tag);
                break;
            case "搜索文本":
                // The search sends the same fixed title with the fixed arguments 1 and 10 on every
                // press, unlike the paged button, whose counter advances.
                story.searchStories("妖刀异闻录", 1, 10, new APICallback<StoryWorksEntity>() {
                    @Override
                    public void onSucceed(StoryWorksEntity worksEntity) {
                        setTestResult(tag, true);
                        for (StoryWorksEntity.Works works : worksEntity.getWorks()) {
                            updateText(tag + ":" + works.toString());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        updateText(tag + " onError:" + code + "------msg:" + msg);
                        setTestResult(tag, false);
                    }
                });
                break;
            case "最新":
                // Every argument here is fixed, so repeated presses send an identical request.
                story.getStoriesType(2, 1, 10, new APICallback<StoryWorksEntity>() {
                    @Override
                    public void onSucceed(StoryWorksEntity worksEntity) {
                        setTestResult(tag, true);
                        for (StoryWorksEntity.Works works : worksEntity.getWorks()) {
                            updateText(tag + ":" + works.toString());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        updateText(tag + " onError:" + code + "------msg:" + msg);
                        setTestResult(tag, false);
                    }
                });
                break;
            case "id查询作品信息":
                requestStoryInfoById(tag);
                break;
            case "标签查询作品信息":
                requestStoryInfoByLabels(tag);
                break;
            case "存档信息":
                requestLastRead(tag);
                break;
            case "获取收藏作品列表":
                requestFavStory(tag);
                break;
            case "分类标签":
                requestStoryLabels(tag);
                break;
            case "添加收藏作品":
                addFavStory(tag);
                break;
            case "取消收藏作品":
                cancelFavStory(tag);
                break;
            case "获取作品是否已收藏":
                requestStoryIsFav(tag);
                break;
        }
    }

    @Override
    public String getClassName() {
        return "互动小说故事类";
    }
}
