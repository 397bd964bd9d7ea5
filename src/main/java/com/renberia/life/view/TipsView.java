/*
 * Extends IBaseView with one callback that delivers a TipsEntity response to implementers.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.TipsEntity;

public interface TipsView extends IBaseView {
    //消息数量
    void showMessageNumber(TipsEntity response);
}
