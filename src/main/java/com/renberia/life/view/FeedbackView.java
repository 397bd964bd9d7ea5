package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.FeedbackEntity;

import java.util.List;

/**
 * 意见反馈提交
 */

public interface FeedbackView extends IBaseView {
    //提交反馈准备
    void showFeedbackReady();
    //历史反馈
    void showFeedbackList(List<FeedbackEntity> response);
    //查看回复
    void showFeedbackReply(FeedbackEntity response);
}
