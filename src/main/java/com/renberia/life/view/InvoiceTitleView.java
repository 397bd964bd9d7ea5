/*
 * Screen contract for invoice titles: it receives a title entity, plus no-argument callbacks for
 * delete and save-modify results.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.InvoiceTitleEntity;

public interface InvoiceTitleView extends IBaseView {
    void showInvoiceTitle(InvoiceTitleEntity invoiceTitleEntity);
    void showDeleteInvoice();
    void showSaveModifyInvoice();

}
