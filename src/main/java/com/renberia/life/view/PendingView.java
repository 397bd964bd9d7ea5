/*
 * Extends IBaseView with one callback that reports a status as a bare int.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

public interface PendingView extends IBaseView {
    void showPendingData(int status);
}
