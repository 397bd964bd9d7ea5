package com.renberia.life.ui.activity.wallet;

import java.util.List;

/**
 * Delivery orders, type code 8, with preselected ids from the "data" extra.
 */
public class InvoiceApplyDeliveryActivity extends InvoiceApplyActivity {
    @Override
    public void init() {
        setTitle(2131755343);
    }

    @Override
    public String getType() {
        return "8";
    }

    @Override
    public List<String> getIds() {
        return getIntent().getStringArrayListExtra("data");
    }
}
