/*
 * Extends IBaseView with two callbacks, one taking a String, one an int.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

/**
 * 分享小说作品Api
 */

public interface ShareView extends IBaseView {
    void showActiveShare(String response);

    void showIsShare(int isShare);
}
