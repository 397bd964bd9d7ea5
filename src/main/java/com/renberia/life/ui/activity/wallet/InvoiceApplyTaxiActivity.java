/*
 * Taxi invoice screen: the tabbed InvoiceApplyV2Activity for type "4", taking the starting tab
 * index from extra "data2" and preselected ids from extra "data".
 */
package com.renberia.life.ui.activity.wallet;

import com.renberia.life.R;
import java.util.List;

public class InvoiceApplyTaxiActivity extends InvoiceApplyV2Activity {
    @Override
    public void init() {
        mCurrentPosition = getIntent().getIntExtra("data2", 0);
        setTitle(R.string.taxi_invoice_apply);
    }

    @Override
    public String getType() {
        return "4";
    }

    @Override
    public List<String> getIds() {
        return getIntent().getStringArrayListExtra("data");
    }
}
