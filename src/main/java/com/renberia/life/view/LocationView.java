/*
 * Extends IBaseView with one callback whose response is untyped, so implementers cast it
 * themselves.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

public interface LocationView extends IBaseView {
    void locationResponse(Object response);
}
