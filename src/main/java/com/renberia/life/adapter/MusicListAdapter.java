/*
 * Shows the song list of one music message card and keeps the playing row in step with the shared
 * MusicPlayer. setMessage must run before any player callback or click, because refreshPlaying and
 * onMessage read msg. setMessage shows the player's own list when the player's source id equals
 * the message id and that list is not empty; otherwise it shows the card's list. It also registers
 * the adapter as a player listener. Player callbacks move to the main thread and recompute
 * playingIndex, onMessage strips blocked songs from both the shown list and the stored card, and
 * child taps remove, buy or play a song under a time throttle.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.R;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.binding.ItemMusicBinding;
import com.renberia.life.bluetooth2.MusicPurchaseHelper;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.db.music.MusicCardManager;
import com.renberia.life.entity.MediaEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.entity.MusicListDataEntity;
import com.renberia.life.listener.MessageListener;
import com.renberia.life.listener.MusicPlayerListener;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.media.MusicPlayManager;
import com.renberia.life.util.DisplayUtils;

import java.util.List;

public class MusicListAdapter extends BaseRecyclerAdapter<MusicEntity, ItemMusicBinding>
        implements MusicPlayerListener, MessageListener {
    public static final String TAG = "x";
    /**
     * -1 means no row is marked as playing.
     */
    private int playingIndex = -1;
    private long lastItemClickTime = 0;
    /**
     * Null until setMessage is called.
     */
    MsgEntity msg;
    private RecyclerView recyclerView;

    public MusicListAdapter(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    /**
     * Removes songs matching the block rule in the message. The loop walks backwards so each
     * removal does not shift the entries still to be checked.
     */
    private void removeBlockedSongs(List<MusicEntity> list, MsgEntity msg) {
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            MusicEntity musicEntity = list.get(i);
            // With both rules set, a song goes only if its name contains the title and its artist
            // equals the singer exactly. For example, with title "Love" and singer "A", "Love
            // Song" by "A" is removed but "Love Song" by "AB" stays. With neither rule set,
            // nothing is removed.
            if (!TextUtils.isEmpty(msg.getData().getNot_singer()) && !TextUtils.isEmpty(msg.getData().getNot_title())) {
                if (musicEntity.getName() != null && musicEntity.getName().contains(msg.getData().getNot_title()) && msg.getData().getNot_singer().equals(musicEntity.getArtist())) {
                    list.remove(i);
                }
            } else if (!TextUtils.isEmpty(msg.getData().getNot_singer()) && TextUtils.isEmpty(msg.getData().getNot_title())) {
                // With only a singer rule, a substring match on the artist is enough.
                if (musicEntity.getArtist() != null && musicEntity.getArtist().contains(msg.getData().getNot_singer())) {
                    list.remove(i);
                }
            } else if (TextUtils.isEmpty(msg.getData().getNot_singer()) && !TextUtils.isEmpty(msg.getData().getNot_title())) {
                if (musicEntity.getName() != null && musicEntity.getName().contains(msg.getData().getNot_title()))
                    list.remove(i);
            }
        }
    }


    @Override
    public void onCompletion(MusicEntity item) {

    }

    @Override
    public void onChange(final MusicEntity item) {
        // Each callback hands the work to the main thread before it changes adapter state or
        // scrolls the list.
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                refreshPlaying(item);
            }
        });
    }

    @Override
    public void onLast(final MusicEntity item) {
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                refreshPlaying(item);
            }
        });
    }

    @Override
    public void onNext(final MusicEntity item) {
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                refreshPlaying(item);
            }
        });
    }

    @Override
    public void onPause(final MusicEntity item) {
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                refreshPlaying(item);
            }
        });
    }

    @Override
    public void onRelease(MusicEntity item, boolean end) {
        // Clears the mark on the main thread.
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                playingIndex = -1;
                // Rebinds every row so that the old highlight is cleared.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onReset(MusicEntity item) {

    }

    @Override
    public void onStart(final MusicEntity item) {
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                refreshPlaying(item);
            }
        });
    }

    @Override
    public void onStop(MusicEntity item) {

    }

    @Override
    public void onModeChange() {

    }

    public void refreshPlaying(MusicEntity item) {
        // Any non-zero expire value stops the refresh before the list is touched. msg must already
        // be set, or this line throws.
        if (msg.getExpire() != 0) {
            return;
        }
        if (item == null) {
            return;
        }
        if (item.getSource() == MediaEntity.Source.NEWS) {
            return;
        }
        // The shown list is replaced on every refresh, taken from the player when it is playing
        // this message's source.
        if (MusicPlayer.getInstance().getSourceId().equals(msg.get_ID())) {
            setData(MusicPlayer.getInstance().getMusicList());
        } else {
            setData(msg.getData().getMusicListData());
        }
        // The lookup uses the list now shown (equals). If that fails, it matches artist and name
        // against mData, skipping entries with null fields. The last match wins.
        playingIndex = getData().indexOf(item);
        if (playingIndex == -1) {
            for (int i = 0; i < mData.size(); i++) {
                MediaEntity music = mData.get(i);
                if (music == null || item.getArtist() == null || music.getArtist() == null || item
                        .getName() == null || music.getName() == null) {
                    continue;
                }
                if (item.getArtist().equals(music.getArtist()) && item.getName().equals(music.getName())) {
                    playingIndex = i;
                }
            }
        }

        // The list scrolls only when a valid row was found.
        if (playingIndex != -1 && playingIndex < getData().size()) {
            recyclerView.scrollToPosition(playingIndex);
        }
    }

    public void setMessage(MsgEntity msg) {
        this.msg = msg;
        if (MusicPlayer.getInstance().getSourceId().equals(this.msg.get_ID()) && MusicPlayer.getInstance()
                .getMusicList() != null && MusicPlayer.getInstance().getMusicList().size() > 0) {
            setData(MusicPlayer.getInstance().getMusicList());
        } else {
            setData(this.msg.getData().getMusicListData());
        }
        MusicPlayer.getInstance().addListener(this);
        // A row is marked at setup only while the player is actually playing.
        if (MusicPlayer.getInstance().getCurrentMusic() != null && MusicPlayer.getInstance().isPlaying()) {
            playingIndex = getData().indexOf(MusicPlayer.getInstance().getCurrentMusic());
            if (playingIndex != -1 && playingIndex < getData().size()) {
                recyclerView.scrollToPosition(playingIndex);
            }
        }
    }

    /**
     * Shared by all child taps: a tap within 1500 ms of the last accepted one is dropped.
     */
    private long lastSwitchTime;

    @Override
    public void onMessage(MsgEntity msg) {
        // The parameter msg holds the block rule, while the field msg, reached as
        // MusicListAdapter.this.msg, gives the card id.
        removeBlockedSongs(getData(), msg);
        notifyDataSetChanged();

        // The stored card is filtered the same way and saved, so blocked songs stay out after it
        // is reloaded.
        MusicListDataEntity card = MusicCardManager.getInstance().getCard(MusicListAdapter.this.msg.get_ID());
        if (card != null) {
            removeBlockedSongs(card.getMusicListData(), msg);
            MusicCardManager.getInstance().saveCard(card, MusicListAdapter.this.msg.get_ID());
        }
    }

    @Override
    public void onItemChildClick(ItemMusicBinding binding, MusicEntity entity, int position, View view) {
        super.onItemChildClick(binding, entity, position, view);
        if (System.currentTimeMillis() - lastSwitchTime < 1500) {
            return;
        }
        lastSwitchTime = System.currentTimeMillis();
        switch (view.getId()) {
            // These ids, and the colors used in bindData, come from the base library's R class
            // imported above.
            case R.id.ivClose:
                // The song is removed at the same index from the adapter and from MusicPlayManager
                // so their positions stay aligned. The mark is then recomputed because later
                // indices shift down.
                removeItem(position);
                MusicPlayManager.getInstance().removeAt(position);
                refreshPlaying(MusicPlayer.getInstance().getCurrentMusic());
                break;
            case R.id.payIcon:
                MusicPurchaseHelper.getInstance().purchaseAlbum(getContext(), getData(), position);
                break;
            default:
                if (System.currentTimeMillis() - lastItemClickTime < 1000) {
                    return;
                }
                lastItemClickTime = System.currentTimeMillis();
                // A song needs buying when it is paid (any non-zero pay type) and has no free
                // section. For example, pay type 1 with free section 0 starts the purchase flow
                // instead of playback.
                boolean needPurchase = entity.getPayType() != 0 && entity.getFreeSection() == 0;
                if (needPurchase) {
                    MusicPurchaseHelper.getInstance().purchaseAlbum(getContext(), getData(), position);
                    return;
                }
                LogUtil.i(TAG, "position:" + position + "  itemData:" + entity.getName());
                // Playback uses the position in the shown list, so that list must match
                // MusicPlayManager's order.
                MusicPlayManager.getInstance().playIndex(position);
                break;
        }
    }

    @Override
    public void bindData(ItemMusicBinding binding, MusicEntity entity, int position) {
        binding.nameText.setText(entity.getName());
        binding.artistText.setText(" - " + entity.getArtist());
        addChildClickView(binding.indicatorLeft);
        addChildClickView(binding.payIcon);
        // A row is marked if its position is playingIndex or it is the same object as the player's
        // current song. Marked rows turn orange only while the player is playing.
        if (position == playingIndex || entity == MusicPlayer.getInstance().getCurrentMusic()) {
            if (MusicPlayer.getInstance().isPlaying()) {
                binding.playingIcon.setVisibility(View.VISIBLE);
                binding.nameText.setTextColor(DisplayUtils.getColor(R.color.colorFF9100));
                binding.artistText.setTextColor(DisplayUtils.getColor(R.color.colorFF9100));
            } else {
                binding.playingIcon.setVisibility(View.GONE);
                binding.nameText.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
                binding.artistText.setTextColor(DisplayUtils.getColor(R.color.color999999));
            }
        } else {
            binding.playingIcon.setVisibility(View.GONE);
            binding.nameText.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
            binding.artistText.setTextColor(DisplayUtils.getColor(R.color.color999999));
        }

        int status = entity.getPayType();
        // Pay types 1 and 2 show the pay icon unless the free section is 1, in which case the icon
        // is hidden. Other pay types never show it.
        if (status == 1 || status == 2) {
            binding.payIcon.setVisibility(View.VISIBLE);
            if (entity.getFreeSection() != 1) {
                binding.payIcon.setImageResource(R.mipmap.music_icon_pay);
            } else {
                binding.payIcon.setVisibility(View.GONE);
                binding.payIcon.setImageResource(R.mipmap.music_icon_pay_gray);
            }
        } else {
            binding.payIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_music_play;
    }
}
