/*
 * Lists the music tracks attached to one chat message and lets each row either open a detail
 * screen or control the shared MusicPlayer singleton. The adapter registers itself as a player
 * listener when it is constructed. Every player event except a mode change rebinds all rows, so
 * each row's play/pause icon follows the player. A row shows the playing icon only when three
 * things hold: the player is playing, the message has not expired, and the player's current track
 * has the same global id as the row. setMessage must be called before any row is bound or clicked,
 * because both paths read the message's expiry and id.
 */
package com.renberia.life.adapter.news;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.adapter.star.ChatNewsController;
import com.renberia.life.binding.ImageThreeTextBinding2;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.listener.MusicPlayerListener;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.personage.NewsDetailActivity;

import java.io.Serializable;

public class MusicListAdapter extends BaseRecyclerAdapter<MusicEntity, ImageThreeTextBinding2> implements MusicPlayerListener {

    /**
     * The chat message these tracks belong to. A non-zero expiry blocks every interaction, and its
     * id is handed to the player as the source id. It is null until setMessage runs.
     */
    private MsgEntity message;
    public MusicListAdapter(Context context) {
        super(context);
        // Registering here means player events reach this adapter from construction on, even
        // before any row is bound.
        MusicPlayer.getInstance().addListener(this);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_news_chat_ui;
    }

    @Override
    public void onItemClick(ImageThreeTextBinding2 binding, MusicEntity data, int position, View itemView) {
        // An expired message, meaning any non-zero expiry, only shows a toast: neither the detail
        // screen nor playback is reached.
        if (message.getExpire() != 0) {
            ToastUtils.show(R.string.taxi_invalid);
        } else {
            // Clicks on any view other than the play/pause control open the detail screen.
            if (itemView.getId() != R.id.ivPlayAndPause) {
                ((NewMainActivity) getContext()).launchActivity(NewsDetailActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // The whole list goes to NewsDetailActivity through a static setter. The
                        // tapped position and entity travel as the intent extras "data" and
                        // "data2".
                        NewsDetailActivity.setMusicEntities(getData());
                        intent.putExtra("data", position);
                        intent.putExtra("data2",(Serializable) getData().get(position));
                    }
                });
            }else {
                // The tapped row is the player's current track when the global ids match. A null
                // current track falls through to the new-track branch.
                if (MusicPlayer.getInstance().getCurrentMusic()!=null &&
                        MusicPlayer.getInstance().getCurrentMusic().getGlobalId().equals(data.getGlobalId())) {
                    if (MusicPlayer.getInstance().isPlaying()) {
                        // Pausing is flagged as manual, and the stopped icon is set at once on
                        // this row instead of waiting for the listener-driven rebind.
                        MusicPlayer.getInstance().pause(true);
                        MusicPlayer.getInstance().setManualPause(true);
                        binding.iconImage.setImageResource(R.mipmap.news_icon_stop2);
                        ChatNewsController.getInstance().reportPause(ChatNewsController.NewsSource.FROM_LIST);
                    }else {
                        // A paused current track goes through the full reset, list, current, start
                        // sequence rather than a resume call. This also reloads the player with
                        // this adapter's list.
                        MusicPlayer.getInstance().reset();
                        MusicPlayer.getInstance().setMusicList(getData());
                        MusicPlayer.getInstance().setCurrentMusic(data);
                        MusicPlayer.getInstance().startPlay();
                        MusicPlayer.getInstance().setSourceId(message.get_ID());
                        ChatNewsController.getInstance().reportStart(ChatNewsController.NewsSource.FROM_LIST);
                    }
                }else {
                    // A different track: the controller checks the player state first, then the
                    // same reset, list, current, start and source-id sequence runs.
                    ChatNewsController.getInstance().checkPlayerState(ChatNewsController.NewsSource.FROM_LIST);
                    MusicPlayer.getInstance().reset();
                    MusicPlayer.getInstance().setMusicList(getData());
                    MusicPlayer.getInstance().setCurrentMusic(data);
                    MusicPlayer.getInstance().startPlay();
                    MusicPlayer.getInstance().setSourceId(message.get_ID());
                    ChatNewsController.getInstance().reportStart(ChatNewsController.NewsSource.FROM_LIST);
                }
            }
        }

    }

    @Override
    public void onBindItem(ImageThreeTextBinding2 binding, MusicEntity data, int position) {
        binding.priceText.setText(data.getName().trim());
        binding.titleText.setText(data.getCategory().trim());
        // The time string is parsed with Long.valueOf, so a non-numeric time throws
        // NumberFormatException during binding.
        binding.subtitleText.setText(DateTimeUtil.formatRecentTimeWithToday(Long.valueOf(data.getTime())));
        // 播放按钮的点击也交给 onItemClick 处理
        addChildClickView(binding.iconImage);
        // The stopped icon is set on every bind so a recycled row never keeps a playing icon from
        // another track. The check below switches it back only for the active row.
        binding.iconImage.setImageResource(R.mipmap.news_icon_stop2);
        if (MusicPlayer.getInstance().isPlaying() && message.getExpire() == 0 &&
                MusicPlayer.getInstance().getCurrentMusic()!=null &&
                MusicPlayer.getInstance().getCurrentMusic().getGlobalId().equals(data.getGlobalId()))
            binding.iconImage.setImageResource(R.mipmap.news_icon_play2);
    }

    @Override
    public void onStart(MusicEntity music) {
        // Any player event can change which row is active, so the whole list is rebound instead of
        // a single row.
        notifyDataSetChanged();
    }

    @Override
    public void onStop(MusicEntity music) {
        notifyDataSetChanged();
    }

    @Override
    public void onChange(MusicEntity music) {
        notifyDataSetChanged();
    }

    @Override
    public void onPause(MusicEntity music) {
        notifyDataSetChanged();
    }

    @Override
    public void onCompletion(MusicEntity music) {
        notifyDataSetChanged();
    }

    @Override
    public void onLast(MusicEntity music) {
        notifyDataSetChanged();
    }

    @Override
    public void onNext(MusicEntity music) {
        notifyDataSetChanged();
    }

    @Override
    public void onReset(MusicEntity music) {
        notifyDataSetChanged();
    }

    /**
     * A mode change does not affect any row's icon, so nothing is refreshed.
     */
    @Override
    public void onModeChange() {

    }

    @Override
    public void onRelease(MusicEntity music, boolean openNext) {
        notifyDataSetChanged();
    }

    /**
     * Call this before the list is shown. onBindItem and onItemClick both dereference the message.
     */
    public void setMessage(MsgEntity msg) {
        this.message = msg;
    }
}
