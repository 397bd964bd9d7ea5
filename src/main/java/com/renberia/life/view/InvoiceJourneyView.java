/*
 * Screen contract that receives invoice journey lists with a loadmore flag, plus a no-argument
 * callback for opening an invoice.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.InvoiceJourneyEntity;

import java.util.List;

public interface InvoiceJourneyView extends IBaseView {

    void showInvoiceJourneyData(List<InvoiceJourneyEntity> invoiceJourneyEntity, boolean loadmore);
    void showOpenInvoice();

}
