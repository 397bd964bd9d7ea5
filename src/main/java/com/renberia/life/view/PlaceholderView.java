/*
 * Adds no members, so implementing it requires only what IBaseView declares.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

public interface PlaceholderView extends IBaseView {
}
