/*
 * Extends IBaseView with one no-argument callback that carries no data back.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

/**
 * 游戏-->新手引导Api
 */

public interface TeachMarkView extends IBaseView {
    void showTeachMark();
}
