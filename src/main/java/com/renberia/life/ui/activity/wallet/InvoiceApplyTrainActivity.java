/*
 * Train invoice screen that only sets its title and layout; its data, view and display hooks are
 * empty, so it loads nothing and handles no input.
 */
package com.renberia.life.ui.activity.wallet;

import com.android.baselibrary.base.NavigationActivity;
import com.renberia.life.R;
import com.renberia.life.binding.InvoiceApplyTrainBinding;

public class InvoiceApplyTrainActivity extends NavigationActivity<InvoiceApplyTrainBinding> {
    @Override
    public void init() {
        setTitle(R.string.train_invoice_apply);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_invoice_apply_train;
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
