/*
 * Extends IBaseView with one callback that takes no arguments and carries no data.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

public interface HintView extends IBaseView {
    //HINT展示tips
    void showHint();
}
