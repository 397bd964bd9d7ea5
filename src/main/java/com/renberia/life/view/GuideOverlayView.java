package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.GuideEntity;

import java.util.List;

/**
 * 秘籍蒙层引导页Api
 */

public interface GuideOverlayView extends IBaseView {
    //获取秘籍蒙层引导页list
    void showGuideView(List<GuideEntity> response);
}
