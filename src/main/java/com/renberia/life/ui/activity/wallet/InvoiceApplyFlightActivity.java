/*
 * Flight invoice screen: the tabbed InvoiceApplyV2Activity for type "1", so it has electronic and
 * paper tabs. It preselects ids from extra "data" and takes the starting tab from extra "data2",
 * defaulting to 0. A right-side navigation button opens WebActivity on the flight-invoice
 * explanation page.
 */
package com.renberia.life.ui.activity.wallet;

import android.content.Intent;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.renberia.life.R;
import com.renberia.life.common.Const;
import com.renberia.life.common.UrlConst;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.ui.activity.WebActivity;

import java.util.List;

public class InvoiceApplyFlightActivity extends InvoiceApplyV2Activity {
    @Override
    public void init() {
        mCurrentPosition = getIntent().getIntExtra("data2", 0);
        setTitle(R.string.flight_invoice_apply);
        getNavigationBar().addRightButton(R.mipmap.icon_description2, DisplayUtils.dpToPx(12.0)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(WebActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // The URL is the protocol base from UrlConst followed by the query that
                        // ApiRequestBuilder builds for the flight-invoice explanation key.
                        intent.putExtra("url", UrlConst.protocol + ApiRequestBuilder.buildProtocolQuery(Const.Protocol.FLIGHT_INVOICE_EXPLAIN));
                        intent.putExtra("title", getString(R.string.flight_invoice_explain));
                    }
                });
            }
        });
    }

    @Override
    public List<String> getIds() {
        return getIntent().getStringArrayListExtra("data");
    }

    @Override
    public String getType() {
        return "1";
    }
}
