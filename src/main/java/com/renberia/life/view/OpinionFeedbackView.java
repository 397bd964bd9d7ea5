/*
 * Extends IBaseView with one callback that returns an OrderDetailEntity, the same type
 * OrderDetailView uses.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.OrderDetailEntity;

/**
 * 发表意见Api
 */

public interface OpinionFeedbackView extends IBaseView {
    void showOpinionFeedback(OrderDetailEntity response);
}
