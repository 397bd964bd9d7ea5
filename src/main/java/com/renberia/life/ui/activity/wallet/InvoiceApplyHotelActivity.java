package com.renberia.life.ui.activity.wallet;

import java.util.List;

/**
 * Hotel orders, type code 3, with preselected ids from the "data" extra.
 */
public class InvoiceApplyHotelActivity extends InvoiceApplyActivity {
    @Override
    public void init() {
        setTitle(2131755489);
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
