/*
 * Invoice list for type "3" with a hotel title, preselecting the order ids from the intent's
 * "data" string list.
 */
package com.renberia.life.ui.activity.wallet;

import com.renberia.life.R;
import java.util.List;

public class InvoiceApplyHotelActivity extends InvoiceApplyActivity {
    @Override
    public void init() {
        setTitle(R.string.hotel_invoice_apply);
    }

    @Override
    public String getType() {
        return "3";
    }

    @Override
    public List<String> getIds() {
        return getIntent().getStringArrayListExtra("data");
    }
}
