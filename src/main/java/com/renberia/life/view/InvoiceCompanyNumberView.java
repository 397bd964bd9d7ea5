/*
 * Screen contract that receives the list of invoice company number entities to display.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.InvoiceCompanyNumberEntity;

import java.util.List;

public interface InvoiceCompanyNumberView extends IBaseView {
    void showInvoiceCompanyNumberData(List<InvoiceCompanyNumberEntity> msg);
}
