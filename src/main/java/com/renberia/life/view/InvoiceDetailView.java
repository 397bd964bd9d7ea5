/*
 * Screen contract that receives an invoice detail entity and a loadmore flag for paging.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.InvoiceDetailEntity;

public interface InvoiceDetailView extends IBaseView {
    void showInvoiceDetailData(InvoiceDetailEntity invoiceDetailEntity, boolean loadmore);

}
