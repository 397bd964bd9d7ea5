/*
 * Shows the user's collected audio tracks in a refreshable list and plays them through the shared
 * MusicPlayManager. Data is loaded once through a CollectPresenter and comes back through
 * showCollectList, which also switches between the list and an empty layout and decides whether
 * more pages can load. Tapping a row's play icon either controls the track already loaded under
 * this fragment's albumId or hands the player a playlist built from every row. Tapping the collect
 * icon adds or removes a favorite; pendingCollect holds that row until showCollectStatus or
 * showCollectAction reports the result. The adapter's playing highlight is refreshed on resume,
 * after each load, and whenever MatterManager reports an added or updated type-1 matter.
 */
package com.renberia.life.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.entity.Msg;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.MatterManager;
import com.renberia.life.R;
import com.renberia.life.bean.MatterBean;
import com.renberia.life.binding.RefreshListBinding2;
import com.renberia.life.binding.ToolbarActionsBinding;
import com.renberia.life.adapter.CollectMusicAdapter;
import com.renberia.life.entity.CollectEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.media.MusicPlayManager;
import com.renberia.life.presenter.CollectPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.CollectView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectAudioFragment extends BaseFragment<RefreshListBinding2> implements CollectView {
    private static final String TAG = CollectAudioFragment.class.getSimpleName();
    private String firstParam;
    private String secondParam;
    private CollectMusicAdapter adapter;
    private CollectPresenter presenter;
    /**
     * Set when a favorite request starts and cleared when the presenter reports success or
     * failure.
     */
    private CollectEntity pendingCollect;
    /**
     * Tag given to the player with the playlist built here, so a later play tap can tell whether
     * the player still holds this list.
     */
    private String albumId = "collectAlbumId";
    /**
     * Only additions and updates act, both through changeMusic. The listener is registered only
     * between onResume and onPause.
     */
    private final MatterManager.MatterListener matterListener = new MatterManager.MatterListener() {
        @Override
        public void onMatterRemoved(MatterBean matter) {
        }

        @Override
        public void onMatterAdded(MatterBean matter) {
            LogUtil.i(TAG,"onAddMatter:"+matter);
            changeMusic(matter);
        }

        @Override
        public void onMatterCleared() {

        }

        @Override
        public void onMatterUpdated(MatterBean newMatter) {
            LogUtil.i(TAG,"onUpdateMatter:"+newMatter);
            changeMusic(newMatter);
        }

        @Override
        public void onMattersEmptied() {

        }
    };


    /**
     * Only matters of type 1 act here; playMusic casts their object to MusicEntity. The work is
     * posted to the main thread handler and is skipped while the adapter has not been created.
     */
    private void changeMusic(MatterBean newMatter) {
        LogUtil.i(TAG,"changeMusic:"+newMatter);
        if (newMatter.getType()==1){
            if (adapter!=null){
                Global.getMainThreadHandler().post(()->playMusic(newMatter));
            }

        }
    }

    private void playMusic(MatterBean newMatter) {
        MusicEntity musicEntity = (MusicEntity) newMatter.getObj();
        adapter.setPlayingEntity(musicEntity);
    }


    public CollectAudioFragment() {
    }

    @Override
    public boolean autoLoadData() {
        return true;
    }

    /**
     * The two strings are stored under "param1" and "param2" and read back in onCreate.
     */
    public static CollectAudioFragment newInstance(String param1, String param2) {
        CollectAudioFragment fragment = new CollectAudioFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_collect_audio;
    }

    @Override
    public void init() {
        // This presenter serves the favorite add and remove calls from onItemClick.
        presenter = new CollectPresenter(this);
    }

    @Override
    public void initData() {
        // Requests the "AUDIO" collection bound to the refresh layout; the rows arrive through
        // showCollectList.
        new CollectPresenter(this).setRefreshLayout(getViewBinding().refreshLayout).load(ApiRequestBuilder.buildServiceParams("AUDIO"));
    }

    @Override
    public void initListener(RefreshListBinding2 contentBinding) {
        // Relies on initView having created the adapter before listeners are attached.
        adapter.setOnItemClickListener((vh,item, pos, view) -> onItemClick(vh, item, pos, view));
    }

    @Override
    public void initView(RefreshListBinding2 contentBinding) {
        adapter = new CollectMusicAdapter(getContext());
        contentBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentBinding.listView.setAdapter(adapter);
        contentBinding.refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.pull_look_more_audio));
    }

    @Override
    public void displayView(RefreshListBinding2 contentBinding) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }


    private void onItemClick(ToolbarActionsBinding binding, CollectEntity entity, int pos, View view) {
        switch (view.getId()) {
            case R.id.collectImage:
                this.pendingCollect = entity;
                MusicEntity music = entity.getAudio();
                // An empty favoriteId means the track is not collected yet, so the track is sent
                // as JSON to be added; otherwise its favorite id is sent for removal.
                if (TextUtils.isEmpty(entity.favoriteId)) {
                    presenter.addFavorite(ApiRequestBuilder.buildServiceDetailParams("AUDIO", music.getGlobalId(), GsonUtils.toJson(music)));
                } else {
                    presenter.removeFavorite(ApiRequestBuilder.buildFavoriteParams("AUDIO", music.getFavoriteId(), music.getGlobalId()));
                }
                break;
            case R.id.playImage:
                // The player already holds the collected list with this track at pos: switch track or toggle playback
                if (albumId.equals(MusicPlayManager.Companion.getInstance().albumId)&&(MusicPlayManager.Companion.getInstance().getPlaylist().size()>pos)
                        &&MusicPlayManager.Companion.getInstance().getPlaylist().get(pos).getGlobalId().equals(entity.getAudio().getGlobalId())) {
                    // A tap on a row other than the current index switches track; a tap on the
                    // current one toggles play and pause.
                    if (MusicPlayManager.Companion.getInstance().getCurrentIndex() != pos) {
                        MusicPlayManager.Companion.getInstance().playIndex(pos);
                    } else {
                        if (MusicPlayManager.Companion.getInstance().isPlaying()) {
                            MusicPlayManager.Companion.getInstance().pause();
                        } else {
                            MusicPlayManager.Companion.getInstance().play();
                        }
                    }
                } else {
                    // The playlist follows adapter order, so row indexes match playlist indexes: a
                    // tap on the third row (pos 2) plays index 2.
                    List<CollectEntity> list = adapter.getData();
                    ArrayList<MusicEntity> playlist = new ArrayList<>();
                    for (int index = 0; index < list.size(); index++) {
                        CollectEntity item = list.get(index);
                        playlist.add(item.getAudio());
                    }
                        MusicPlayManager.Companion.getInstance().setPlaylist(playlist,albumId,false);
                        MusicPlayManager.Companion.getInstance().playIndex(pos);
                }
                break;

        }
    }

    @Override
    public void showCollectStatus(String favoriteId, String message) {
        hideLoadingDialog();
        // Every favorite result is also posted on EventBus with the id and message, even when no
        // row is pending.
        EventBus.getDefault().post(new EventBusEntity("收藏音乐", new Msg(favoriteId, message)));
        if (this.pendingCollect != null) {
            // The new id is written on both the row and its track, because the collect tap checks
            // the row's id but removal sends the track's id; an empty id means the favorite was
            // removed.
            this.pendingCollect.favoriteId = favoriteId;
            int pos = adapter.getData().indexOf(pendingCollect);
            adapter.updateItem(pos, pendingCollect);
            if (TextUtils.isEmpty(favoriteId)) {
                ToastUtils.show(R.string.removed_from_collect);
            }
            this.pendingCollect.getAudio().setFavoriteId(favoriteId);
            this.pendingCollect = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is only active while the fragment is resumed; the current track is
        // highlighted after posting, once any pending main-thread work has run.
        MatterManager.getInstance().addListener(matterListener);
        MusicEntity currentMusic = MusicPlayManager.Companion.getInstance().getCurrentMusic();
        Global.getMainThreadHandler().post(()->updateMusic(currentMusic));
    }

    private void updateMusic(MusicEntity currentMusic) {
        adapter.setPlayingEntity(currentMusic);
    }

    @Override
    public void onPause() {
        super.onPause();
        MatterManager.getInstance().removeListener(matterListener);
    }

    private void updateCurrentMusic() {
        adapter.setPlayingEntity(MusicPlayManager.Companion.getInstance().getCurrentMusic());
    }

    @Override
    public void showCollectList(List<CollectEntity> list, boolean append) {
        // A page that is appended keeps the existing rows and then refreshes the highlight for the
        // rows that were added.
        if (append) {
            adapter.addMoreData(list);
            Global.getMainThreadHandler().post(()->updateCurrentMusic());
        } else {
            // An empty first page hides the list and shows rootLayout instead.
            if (list.size()>0){
                getViewBinding().refreshLayout.setVisibility(View.VISIBLE);
                getViewBinding().rootLayout.setVisibility(View.GONE);
                adapter.setData(list);
                Global.getMainThreadHandler().post(()->updatePlayingMusic());
            }else {
                getViewBinding().refreshLayout.setVisibility(View.GONE);
                getViewBinding().rootLayout.setVisibility(View.VISIBLE);
            }
        }
        // The size checked is the page just received: 10 or more rows keep load-more enabled,
        // while a page of 7 disables it and shows the no-more text.
        if (list.size() >= 10) {
            getViewBinding().refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.pull_look_more_audio));
            getViewBinding().refreshLayout.setEnableLoadmore(true);
        } else {
            getViewBinding().refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.pull_look_no_audio));
            getViewBinding().refreshLayout.setEnableLoadmore(false);
        }
    }

    private void updatePlayingMusic() {
        adapter.setPlayingEntity(MusicPlayManager.Companion.getInstance().getCurrentMusic());
    }

    @Override
    public void showCollectAction(int id, String message) {
        hideLoadingDialog();
        // A failure with no message falls back to the generic retry text and drops the pending
        // row.
        ToastUtils.show(TextUtils.isEmpty(message) ? getString(R.string.operate_retry) : message);
        this.pendingCollect = null;
    }
}
