/*
 * Invoice list for type "8" with a delivery title, preselecting the order ids from the intent's
 * "data" string list.
 */
package com.renberia.life.ui.activity.wallet;

import com.renberia.life.R;
import java.util.List;

public class InvoiceApplyDeliveryActivity extends InvoiceApplyActivity {
    @Override
    public void init() {
        setTitle(R.string.delivery_invoice_apply);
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
