/*
 * Marker screen contract that adds no callbacks beyond those of IBaseView.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

public interface PlainView extends IBaseView {

}
