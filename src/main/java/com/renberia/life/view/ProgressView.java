/*
 * Extends IBaseView with a single no-argument callback and nothing else.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

public interface ProgressView extends IBaseView {
    void hideProgress();
}
