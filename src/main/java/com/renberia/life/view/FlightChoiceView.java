/*
 * Extends IBaseView with one callback receiving its response as a plain String.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

public interface FlightChoiceView extends IBaseView {
    void showFlightChoiceData(String response);
}
