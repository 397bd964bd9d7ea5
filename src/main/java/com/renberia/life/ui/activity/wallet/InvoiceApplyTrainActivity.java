package com.renberia.life.ui.activity.wallet;

import com.android.baselibrary.base.NavigationActivity;
import com.renberia.life.binding.InvoiceApplyTrainBinding;

/**
 * Only sets the title and layout. The binding callbacks are empty, so the screen shows just the
 * layout.
 */
public class InvoiceApplyTrainActivity extends NavigationActivity<InvoiceApplyTrainBinding> {
    @Override
    public void init() {
        setTitle(2131756067);
    }

    @Override
    public int initLayout() {
        return 2131492933;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(InvoiceApplyTrainBinding f) {

    }

    @Override
    public void displayView(InvoiceApplyTrainBinding f) {

    }
}
