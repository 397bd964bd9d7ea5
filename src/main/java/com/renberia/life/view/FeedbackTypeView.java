package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.FeedbackTypeEntity;

import java.util.List;

/**
 * 意见反馈提交
 */

public interface FeedbackTypeView extends IBaseView {
    //选择问题类型列表
    void showFeedbackType(List<FeedbackTypeEntity> response);
}
