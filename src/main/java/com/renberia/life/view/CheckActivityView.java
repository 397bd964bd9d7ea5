/*
 * Screen contract that is told through an integer code whether a check activity exists.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

public interface CheckActivityView extends IBaseView {
    void showHasCheckActivity(int code);
}
