/*
 * Declares no members of its own, so implementers owe only what IBaseView requires.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

public interface EmptyView extends IBaseView {
}
