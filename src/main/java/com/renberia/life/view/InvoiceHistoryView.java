/*
 * Screen contract that receives a list of invoice history entities with a loadmore flag for
 * paging.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.InvoiceHistoryEntity;

import java.util.List;

public interface InvoiceHistoryView extends IBaseView {
    void showInvoiceHistoryData(List<InvoiceHistoryEntity> invoiceHistoryEntity, boolean loadmore);

}
