/*
 * Ties a chat card's news list to the shared MusicPlayer and sends NEWS_OPERATION statistics
 * records for user actions on news. bindNewsList sets up the list adapter and hands a new
 * message's news to the player. It also sets the load-more footer from the list size and the
 * message's expiry, and adds a scroll listener that writes the shared scrollDirection field and
 * reports it when scrolling stops. A pull to load more runs loadMoreNews, which requests another
 * batch, converts it to MusicEntity items and appends them to the adapter, the message and, while
 * news is playing, the player's list, then saves them with NewsDao. showCategoryDialog shows a
 * category picker kept in popDialog for dismissDialog. Confirming a choice sends it through
 * NewsCategoryPresenter, which calls back into updateCallback.
 */
package com.renberia.life.adapter.star;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.listener.OnRefreshListener;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.renberia.life.binding.CardRefreshRecyclerBinding;
import com.renberia.life.binding.ChatCategoryBinding;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.common.StatisticsFactory;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.common.UrlConst;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.db.news.NewsDao;
import com.renberia.life.entity.DotRecordsEntity;
import com.renberia.life.entity.MediaEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.entity.NewsCategoryEntity;
import com.renberia.life.entity.NewsEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.adapter.news.MusicListAdapter;
import com.renberia.life.adapter.news.NewsCategorySelectAdapter;
import com.renberia.life.presenter.NewsCategoryPresenter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.CategoryView;

import java.util.ArrayList;
import java.util.List;

public class ChatNewsController implements CategoryView {

    /**
     * Lazily created single instance; every caller, including the NewsCategoryPresenter built on
     * confirm, shares it and its fields.
     */
    private static ChatNewsController instance;
    /**
     * Written by onScrolled (2 when dy is positive, 1 otherwise) and read when scrolling goes
     * idle. As a field of the singleton, it is shared by every list bound through bindNewsList.
     */
    private int scrollDirection;
    /**
     * Holds the dialog from the latest showCategoryDialog call so dismissDialog can close it. It
     * stays null until a dialog is first shown.
     */
    private PopDialog popDialog;

    /**
     * Synchronized so two threads calling this for the first time at once cannot create two
     * instances.
     */
    public static synchronized ChatNewsController getInstance() {
        if (instance == null) {
            instance = new ChatNewsController();
        }
        return instance;
    }

    /**
     * Does nothing if no category dialog has been shown yet.
     */
    public void dismissDialog() {
        if (popDialog != null) {
            popDialog.dismiss();
        }
    }

    /**
     * The report methods concatenate the constant with an empty string, which sends its name (such
     * as FROM_PLAYER), not the label.
     */
    public enum NewsSource {
        FROM_LIST("列表"),
        FROM_NEWSDETAILS("新闻详情"),
        FROM_PLAYER("播放器"),
        FROM_VOICE("语音控制"),
        AUTO_CAROUSEL("自动轮播"),
        VOICE_REPLAY("语音重放"),
        VOICE_PLAYBACK("语音切播上一首"),
        VOICE_PLAYFRONT("语音切播下一首");

        public String label;

        NewsSource(String label) {
            this.label = label;
        }
    }

    /**
     * As with NewsSource, records carry the constant name through toString, not the label string.
     */
    public enum NewsOperation {
        START("开始"),
        PAUSE("暂停"),
        STOP("停止"),
        CLOSE("关闭"),
        SLIDE_LIST_UP("上滑列表"),
        SLIDE_LIST_DOWN("下滑列表"),
        LOAD_MORE("加载更多"),
        REFRESH_LIST("刷新列表");

        public String label;

        NewsOperation(String label) {
            this.label = label;
        }
    }

    /**
     * A close is always credited to FROM_PLAYER, whatever the caller.
     */
    public void reportCloseOperation() {
        DotRecordsEntity entity = StatisticsFactory.createDotRecords(StatisticsFactory.ReportType.NEWS_OPERATION);
        entity.getData().get(0).getFields().setOperation(NewsOperation.CLOSE + "");
        entity.getData().get(0).getFields().setSource(NewsSource.FROM_PLAYER + "");
        StatisticsRecord.send(entity);
    }

    /**
     * Sends the PAGE_IN half of a pair with reportNewsDetailExit, both on page chatbox_newsdetail,
     * keyed by the given news id.
     */
    public void reportNewsDetailEnter(String id) {
        DotRecordsEntity entity = StatisticsFactory.createDotRecords(StatisticsFactory.ReportType.NEWS_OPERATION);
        entity.getData().get(0).getFields().setSource(NewsSource.FROM_NEWSDETAILS + "");
        entity.getData().get(0).getFields().setNewsId(id);
        entity.getData().get(0).getFields().setAction("PAGE_IN");
        entity.getData().get(0).getFields().setPage("chatbox_newsdetail");
        StatisticsRecord.send(entity);
    }

    /**
     * The stay time is passed through as a string exactly as the caller formatted it; no unit
     * conversion happens here.
     */
    public void reportNewsDetailExit(String id, String time) {
        DotRecordsEntity entity = StatisticsFactory.createDotRecords(StatisticsFactory.ReportType.NEWS_OPERATION);
        entity.getData().get(0).getFields().setStaytime(time);
        entity.getData().get(0).getFields().setSource(NewsSource.FROM_NEWSDETAILS + "");
        entity.getData().get(0).getFields().setNewsId(id);
        entity.getData().get(0).getFields().setAction("PAGE_OUT");
        entity.getData().get(0).getFields().setPage("chatbox_newsdetail");
        StatisticsRecord.send(entity);
    }

    public void checkPlayerState(NewsSource source) {
        if (MusicPlayer.getInstance().getMediaPlayer() != null && MusicPlayer.getInstance().getCurrentMusic() != null && MusicPlayer.getInstance().getMusicList() != null && MusicPlayer.getInstance().getMusicList().size() > 0) {

        }
    }

    /**
     * Sent on every load-more pull of a live message, even when fewer than ten items mean no
     * request follows.
     */
    public void reportLoadMore() {
        DotRecordsEntity entity = StatisticsFactory.createDotRecords(StatisticsFactory.ReportType.NEWS_OPERATION);
        entity.getData().get(0).getFields().setOperation(NewsOperation.LOAD_MORE + "");
        entity.getData().get(0).getFields().setSource(NewsSource.FROM_LIST + "");
        StatisticsRecord.send(entity);
    }

    /**
     * Returns early with no current music, because the news id in the record is read from the
     * current MusicEntity's global id.
     */
    public void reportPause(NewsSource source) {
        if (MusicPlayer.getInstance().getCurrentMusic() == null) {
            return;
        }
        DotRecordsEntity entity = StatisticsFactory.createDotRecords(StatisticsFactory.ReportType.NEWS_OPERATION);
        entity.getData().get(0).getFields().setOperation(NewsOperation.PAUSE + "");
        entity.getData().get(0).getFields().setSource("" + source);
        entity.getData().get(0).getFields().setNewsId(MusicPlayer.getInstance().getCurrentMusic().getGlobalId());
        StatisticsRecord.send(entity);
    }

    /**
     * Same guard as reportPause, since the news id again comes from the player's current item.
     */
    public void reportStart(NewsSource source) {
        if (MusicPlayer.getInstance().getCurrentMusic() == null) {
            return;
        }
        DotRecordsEntity entity = StatisticsFactory.createDotRecords(StatisticsFactory.ReportType.NEWS_OPERATION);
        entity.getData().get(0).getFields().setOperation(NewsOperation.START + "");
        entity.getData().get(0).getFields().setSource("" + source);
        entity.getData().get(0).getFields().setNewsId(MusicPlayer.getInstance().getCurrentMusic().getGlobalId());
        StatisticsRecord.send(entity);
    }

    /**
     * A direction of 1 maps to SLIDE_LIST_UP and any other value to SLIDE_LIST_DOWN. For example,
     * a scroll with dy = 30 sets direction 2, which is reported as SLIDE_LIST_DOWN.
     */
    public void reportSlideList(int direction) {
        DotRecordsEntity entity = StatisticsFactory.createDotRecords(StatisticsFactory.ReportType.NEWS_OPERATION);
        entity.getData().get(0).getFields().setOperation((direction == 1 ? NewsOperation.SLIDE_LIST_UP : NewsOperation.SLIDE_LIST_DOWN) + "");
        entity.getData().get(0).getFields().setSource(NewsSource.FROM_LIST + "");
        StatisticsRecord.send(entity);
    }

    /**
     * 绑定新闻
     *
     * @param binding
     */
    public void bindNewsList(final CardRefreshRecyclerBinding binding, MsgEntity msg) {
        // A new LinearLayoutManager is set on every bind, replacing any earlier one on a recycled
        // view.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        MusicListAdapter adapter = null;

        // Reuses the adapter of a recycled view. The cast assumes any existing adapter is a
        // MusicListAdapter.
        if (binding.recyclerView.getAdapter() == null) {
            adapter = new MusicListAdapter(binding.recyclerView.getContext());
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter = (MusicListAdapter) binding.recyclerView.getAdapter();
        }
        // Only a new message resets the player: it clears the current item, replaces the playlist
        // with this message's news, records the message id as the source and starts fetching the
        // playback URLs.
        if (msg.isNewMsg()) {
            MusicPlayer.getInstance().setCurrentMusic(null);
            MusicPlayer.getInstance().setMusicList(msg.getData().getNews());
            MusicPlayer.getInstance().setSourceId(msg.get_ID());
            MusicPlayer.getInstance().fetchNewsUrls(msg.getData().getNews());
        }

        // The flag is cleared before the adapter is filled, so binding the same message again does
        // not reset the player.
        msg.setNewMsg(false);
        adapter.setMessage(msg);
        adapter.setData(msg.getData().getNews());
        final MusicListAdapter finalAdapter = adapter;
        // Each bind replaces the listener, which captures this msg and adapter so load more always
        // belongs to the message now shown.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (!msg.isExpire()) {
                    reportLoadMore();
                    // Ten items works as the page size: a list of 8 closes the footer without a
                    // request, while 10 or more triggers loadMoreNews.
                    if (finalAdapter.getData().size() >= 10) {
                        loadMoreNews(binding, msg);
                    } else {
                        binding.refreshLayout.finishLoadmore();
                    }
                } else {
                    // An expired message hides the footer text and icon and turns off both pull
                    // directions, matching the expired branch below.
                    binding.refreshLayout.finishLoadmore();
                    binding.refreshLayout.setLoadMoreText("");
                    binding.refreshLayout.setLoadMoreIcon(0);
                    binding.refreshLayout.setEnableRefresh(false);
                    binding.refreshLayout.setEnableLoadmore(false);
                }
            }

            @Override
            public void onLoadmoreCanceled() {
                super.onLoadmoreCanceled();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
            }

            @Override
            public void onRefreshCanceled() {
                super.onRefreshCanceled();
            }
        });
        // Pull to refresh is always off, and load more is on only while the message is not
        // expired. The footer shows a pull-up hint for 10 or more items and a no-more text below
        // that. With null news the footer is left as it was.
        if (!msg.isExpire()) {
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadmore(true);
            if (msg.getData().getNews() != null) {
                if (msg.getData().getNews().size() >= 10) {
                    binding.refreshLayout.setLoadMoreText(DisplayUtils.getString(R.string.pull_up_load_more_news));
                    binding.refreshLayout.setLoadMoreIcon(R.mipmap.news_icon_arrow);
                    binding.refreshLayout.setLoadMoreTextColor(R.color.color_load_more_text);
                } else {
                    binding.refreshLayout.setLoadMoreText(DisplayUtils.getString(R.string.no_more_news));
                    binding.refreshLayout.setLoadMoreIcon(R.mipmap.news_icon_face);
                    binding.refreshLayout.setLoadMoreTextColor(R.color.colorB3B3B3);
                }
            }
        } else {
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadmore(false);
            binding.refreshLayout.setLoadMoreText("");
            binding.refreshLayout.setLoadMoreIcon(0);
        }
        // Ends any load-more animation left over from an earlier bind of a recycled view.
        binding.refreshLayout.finishLoadmore();
        // Removes the old scroll listeners so a recycled view does not report each slide once per
        // past bind.
        if (binding.recyclerView.getOnScrollListeners().size() > 0) {
            for (final RecyclerView.OnScrollListener onScrollListener : binding.recyclerView.getOnScrollListeners()) {
                binding.recyclerView.removeOnScrollListener(onScrollListener);
            }
        }
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a settled scroll is reported, using the direction from the last onScrolled
                // call.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportSlideList(scrollDirection);
                    if (scrollDirection == 1) {
                        LogUtil.i("上滑");
                    } else {
                        LogUtil.i("下滑");
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A dy of zero or less counts as direction 1.
                if (dy > 0) {
                    scrollDirection = 2;
                } else {
                    scrollDirection = 1;
                }
            }
        });
    }

    /**
     * The request does not depend on msg. It sends a fixed chat phrase through
     * ApiRequestBuilder.buildChatParams, and the reply's newsList is treated as the next page.
     */
    private void loadMoreNews(CardRefreshRecyclerBinding binding, MsgEntity msg) {
        Log.i("sam", "sendGPS: 400");
        HttpRequestBuilder.create(null).url(UrlConst.API.chat).params(ApiRequestBuilder.buildChatParams("换一批")).execute(new BasePresenter<MsgEntity>() {
            @Override
            public void onSuccess(MsgEntity data, boolean isCache) {
                // If the reply is not a success, the footer text is left unchanged, but
                // finishLoadmore below still runs so the spinner stops.
                if (data.isSuccess()) {
                    MusicListAdapter adapter = (MusicListAdapter) binding.recyclerView.getAdapter();
                    if (data.getData().getNewsList() != null && data.getData().getNewsList().size() > 0) {
                        List<MusicEntity> musicEntities = new ArrayList<>();
                        // Each NewsEntity is converted with changeMusic so the same items can fill
                        // the adapter, the message and the player.
                        for (NewsEntity entity : data.getData().getNewsList()) {
                            musicEntities.add(entity.changeMusic());
                        }
                        adapter.getData().addAll(musicEntities);
                        adapter.notifyDataSetChanged();
                        msg.getData().getNews().addAll(musicEntities);
                        // The player's list grows only while a NEWS item is current, so a non-news
                        // playlist is left alone. The new items' URLs are then fetched just like
                        // on first bind.
                        if (MusicPlayer.getInstance().getCurrentMusic() != null && MusicPlayer.getInstance().getCurrentMusic().getSource() == MediaEntity.Source.NEWS) {
                            MusicPlayer.getInstance().getMusicList().addAll(musicEntities);
                            MusicPlayer.getInstance().fetchNewsUrls(musicEntities);
                        }
                        // Saves the whole list gathered so far under the message id, not just this
                        // page.
                        NewsDao.getInstance().save(msg.getData().getNews(), msg.get_ID());
                        binding.refreshLayout.setLoadMoreText(DisplayUtils.getString(R.string.pull_up_load_more_news));
                        binding.refreshLayout.setLoadMoreIcon(R.mipmap.news_icon_arrow);
                        binding.refreshLayout.setLoadMoreTextColor(R.color.color_load_more_text);
                    } else {
                        binding.refreshLayout.setLoadMoreText(DisplayUtils.getString(R.string.no_more_news));
                        binding.refreshLayout.setLoadMoreIcon(R.mipmap.news_icon_face);
                        binding.refreshLayout.setLoadMoreTextColor(R.color.colorB3B3B3);
                    }
                }
                binding.refreshLayout.finishLoadmore();
            }

            @Override
            public void onError(int e) {
                super.onError(e);
                // A network error only stops the spinner; the footer text and the list stay
                // unchanged.
                binding.refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * The confirm text starts grey and turns dark once any category is selected. Confirming with
     * no selection does nothing.
     */
    public void showCategoryDialog(final BaseActivity activity) {
        final View view = View.inflate(activity, R.layout.layout_news_category, null);
        final ChatCategoryBinding bind = DataBindingUtil.bind(view);
        final NewsCategorySelectAdapter categorySelectAdapter = new NewsCategorySelectAdapter(activity);
        bind.confirmButton.setTextColor(DisplayUtils.getColor(R.color.color9B9B9B));
        // Three columns in a vertical staggered grid.
        bind.categoryList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        bind.categoryList.setAdapter(categorySelectAdapter);
        // A fixed list of 15 categories, each with an id and a label, parsed with Gson into
        // NewsCategoryEntity items.
        String json = "[{\"id\":1,\"label\":\"国内\"},{\"id\":2,\"label\":\"国际\"},{\"id\":3,\"label\":\"政治\"},{\"id\":4,\"label\":\"财经\"},{\"id\":5,\"label\":\"体育\"},{\"id\":6,\"label\":\"娱乐\"},{\"id\":7,\"label\":\"军事\"},{\"id\":8,\"label\":\"教育\"},{\"id\":9,\"label\":\"科技\"},{\"id\":10,\"label\":\"NBA\"},{\"id\":11,\"label\":\"股票\"},{\"id\":12,\"label\":\"星座\"},{\"id\":13,\"label\":\"女性\"},{\"id\":14,\"label\":\"健康\"},{\"id\":15,\"label\":\"育儿\"}]";
        categorySelectAdapter.setData(GsonUtils.fromJson(json, new TypeToken<List<NewsCategoryEntity>>() {
        }.getType()));
        // Skip is offered only from NewMainActivity.
        if (!(activity instanceof NewMainActivity)) {
            bind.skipButton.setVisibility(View.GONE);
        }
        // Stored in popDialog so dismissDialog can close it from outside.
        final PopDialog dialog = PopDialog.create(activity);
        popDialog = dialog;
        // The dialog cannot be closed by an outside touch, and its width is 80% of the screen,
        // truncated to an int; a 1080 px screen gives 864 px.
        dialog.setContent(view).setCanceledTouchOutside(false).setWidth((int) (DisplayUtils.getScreenWidth() * 0.8)).setHideAllButton().show();
        bind.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter gets the singleton as its CategoryView, so after a successful
                // update it calls updateCallback in this class.
                if (categorySelectAdapter.getSelected().size() > 0) {
                    dialog.dismiss();
                    NewsCategoryPresenter presenter = new NewsCategoryPresenter(getInstance());
                    presenter.updateNewsCategory(ApiRequestBuilder.buildCategoryParams(categorySelectAdapter.getSelectedIds()));
                }
            }
        });

        bind.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping closes the dialog and sends a fixed chat text through
                // AIChatService.sendText, with no category update.
                dialog.dismiss();
                AIChatService.sendText("我选择跳过");
            }
        });

        categorySelectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object obj, int position, View view) {
                // Runs after every item click, so the confirm color always matches whether
                // anything is selected.
                if (categorySelectAdapter.getSelected().size() > 0) {
                    bind.confirmButton.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
                } else {
                    bind.confirmButton.setTextColor(DisplayUtils.getColor(R.color.color9B9B9B));
                }
            }
        });
    }

    /**
     * Returns null; this view supplies no Context to the presenter.
     */
    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Intentionally empty; the categories shown come from the fixed JSON in showCategoryDialog.
     */
    @Override
    public void showCategoryData(List<NewsCategoryEntity> data) {

    }

    @Override
    public void updateCallback() {
        // After categories are saved, this chat text is sent through AIChatService.sendText.
        AIChatService.sendText("我要听新闻");
    }
}
