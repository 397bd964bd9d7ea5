/*
 * Screen contract that receives an invoice detail entity together with the page position it
 * applies to.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.InvoiceDetailEntity;

public interface InvoiceDetailFlagView extends IBaseView {
    void showInvoiceDetailData(InvoiceDetailEntity invoiceDetailEntity, int positionPage);

}
