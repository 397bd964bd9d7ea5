/*
 * Fixes the shared invoice list's supply to CAOCAO, so a submission is capped at 100 trips, and
 * returns true from autoLoadData.
 */
package com.renberia.life.ui.fragment.wallet;

import com.renberia.life.common.Const;

/**
 * @des 草草出行发票
 **/
public class CaoCaoTaxiInvoiceFragment extends InvoiceFragment{

    @Override
    public boolean autoLoadData() {
        return true;
    }

    @Override
    public Const.InvoiceSupply getInvoiceSupply() {
        return Const.InvoiceSupply.CAOCAO;
    }
}
