/*
 * Fixes the shared invoice list's supply to QUNAR, so submission opens InvoiceMake2Activity, and
 * returns true from autoLoadData.
 */
package com.renberia.life.ui.fragment.wallet;

import com.renberia.life.common.Const;

/**
 * @des 纸质发票
 **/
public class PaperInvoiceFragment extends InvoiceFragment{

    @Override
    public boolean autoLoadData() {
        return true;
    }

    @Override
    public Const.InvoiceSupply getInvoiceSupply() {
        return Const.InvoiceSupply.QUNAR;
    }
}
