/*
 * Shows the static invoice explanation layout under the invoice_explain title; it loads no data
 * and binds or changes no views.
 */
package com.renberia.life.ui.activity.wallet;

import com.android.baselibrary.base.NavigationActivity;
import com.renberia.life.R;
import com.renberia.life.binding.InvoiceExplainBinding;

public class InvoiceExplainActivity extends NavigationActivity<InvoiceExplainBinding> {
    @Override
    public int initLayout() {
        return R.layout.invoice_explain;
    }

    @Override
    public void init() {
        setTitle(R.string.invoice_explain);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(InvoiceExplainBinding binding) {

    }

    @Override
    public void displayView(InvoiceExplainBinding binding) {

    }


}
