/*
 * Screen contract that receives an invoice detail entity and a loadmore flag after an invoice is
 * created.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.InvoiceDetailEntity;

public interface InvoiceCreateView extends IBaseView {
    void showInvoiceCreateData(InvoiceDetailEntity invoiceDetailEntity, boolean loadmore);

}
