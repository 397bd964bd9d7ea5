/*
 * Lists collected music entries and marks the one currently playing with a play or pause icon.
 * setPlayingEntity finds that entry by global id, stores its index and redraws the list. bindItem
 * then compares each position with that index, and asks the play manager whether playback is
 * running to pick the icon.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.android.baselibrary.R;
import com.renberia.life.binding.ToolbarActionsBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.CollectEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.media.MusicPlayManager;
import com.renberia.life.util.DateTimeUtil;

import java.util.List;

public class CollectMusicAdapter extends BaseRecyclerAdapter<CollectEntity, ToolbarActionsBinding> {
    private static final String TAG = "g";
    //当前正在播放的下标值
    private int playingPosition = -1;

    public CollectMusicAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.toolbar_actions;
    }

    @Override
    public void bindItem(ToolbarActionsBinding binding, CollectEntity collectEntity, int position) {
        MusicEntity entity = collectEntity.getAudio();
        ViewUtils.loadCircleImage(binding.menuIcon, entity.getImage(), R.drawable.default_image_icon);
        binding.leftText.setText(entity.getName());
        binding.titleText.setText(entity.getAlbumName());
        binding.rightText.setText(entity.getCategory());
        // Only the row at playingPosition shows the logo, so an index of -1 hides it on every row.
        if (playingPosition == position) {
            binding.logoImage.setVisibility(View.VISIBLE);
            if (MusicPlayManager.Companion.getInstance().isPlaying()) {
                binding.logoImage.setImageResource(R.drawable.music_pause);
            } else {
                binding.logoImage.setImageResource(R.drawable.music_play);
            }
        } else {
            binding.logoImage.setVisibility(View.GONE);
        }

        //设置style
        if (TextUtils.isEmpty(entity.getStyle())) {
            binding.rightText.setText("");
        } else {
            binding.rightText.setText(getContext().getString(R.string.music_style, entity.getStyle()));
        }

        // createTime is formatted with the pattern yyyy-MM-dd, so only the day is shown inside the
        // music_collect_time text.
        binding.centerText.setText(getContext().getString(R.string.music_collect_time,
                DateTimeUtil.formatMillis(collectEntity.createTime, "yyyy-MM-dd")));
        // A non-empty favoriteId marks the entry as collected and shows the filled icon.
        if (TextUtils.isEmpty(collectEntity.favoriteId)) {
            binding.backIcon.setImageResource(R.drawable.collect_off);
        } else {
            binding.backIcon.setImageResource(R.drawable.collect_on);
        }
        // The favorite icon and the whole row are registered as clickable children on every bind.
        addChildClickView(binding.backIcon);
        addChildClickView(binding.rootLayout);
    }


    public void setPlayingEntity(MusicEntity musicEntity) {
        LogUtil.i(TAG,"setMusicState:"+musicEntity);
        // A null entity returns early and leaves the current playing marker in place.
        if (musicEntity == null) {
            return;
        }
        int currentPlayingIndex = -1;
        List<CollectEntity> data = getData();
        // The first entry with an equal global id wins. With no match the index stays -1, and
        // every playing icon is hidden after the redraw.
        for (int i=0;i<data.size();i++) {
            if (data.get(i).getAudio().getGlobalId().equals(musicEntity.getGlobalId())) {
                currentPlayingIndex = i;
                break;
            }
        }
        //更新当前播放的下标值
        playingPosition = currentPlayingIndex;
        // A full redraw is needed because both the old and the new playing rows change.
        notifyDataSetChanged();
    }

}
