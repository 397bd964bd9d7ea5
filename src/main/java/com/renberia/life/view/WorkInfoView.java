package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.novels.WorkInfoEntity;

/**
 * 小说作品详情Api
 */

public interface WorkInfoView extends IBaseView {
    //获取小说作品详情
    void showWorkInfo(WorkInfoEntity response);

    //获取分享作品信息
    void showShareWorks(WorkInfoEntity response);
}
