package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.novels.NpcImageEntity;

import java.util.List;

/**
 * 游戏Npc头像列表Api
 */

public interface NpcImageView extends IBaseView {
    //获取npc头像列表
    void showNpcImages(List<NpcImageEntity> response);
}
