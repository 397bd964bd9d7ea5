/*
 * Extends IBaseView with one no-argument callback, so it carries no data back.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

public interface TaxiEvaluationView extends IBaseView {
    void showTaxiOrderEvalua();
}
