/*
 * Fixes the shared invoice list's supply to QIYEGUANJIA, so the 300 to 10000 total rule applies,
 * and returns true from autoLoadData.
 */
package com.renberia.life.ui.fragment.wallet;

import com.renberia.life.common.Const;

/**
 * @des 电子发票
 **/
public class ElectronicInvoiceFragment extends InvoiceFragment{


    @Override
    public boolean autoLoadData() {
        return true;
    }

    @Override
    public Const.InvoiceSupply getInvoiceSupply() {
        return Const.InvoiceSupply.QIYEGUANJIA;
    }
}
