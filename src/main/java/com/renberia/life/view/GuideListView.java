package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.GuideEntity;

import java.util.List;

/**
 * 秘籍列表Api
 */

public interface GuideListView extends IBaseView {
    //获取秘籍列表list
    void showGuideView(List<GuideEntity> response);
}
