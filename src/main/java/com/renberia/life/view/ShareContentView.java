/*
 * Extends IBaseView with one callback pairing a ShareContentEntity with an int request value.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.ShareContentEntity;

public interface ShareContentView extends IBaseView {
    void showShareContent(ShareContentEntity response,int request);
}
