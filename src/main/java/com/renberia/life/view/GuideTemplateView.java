package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.GuideMainEntity;

import java.util.List;

/**
 * 秘籍模板Api
 */

public interface GuideTemplateView extends IBaseView {
    //获取秘籍模板list
    void showTemplates(List<GuideMainEntity.TemplatesDTO> response);
    //创建秘籍
    void showGuideMain();

}
