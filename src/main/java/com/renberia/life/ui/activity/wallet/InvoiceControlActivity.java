/*
 * Shows a seven-row menu of invoice actions and sends each tap to its screen. initView sets the
 * row titles, and initListener gives every row's item layout this activity as its click handler
 * and its own id as a tag. onClick reads that tag back to pick the target: five invoice
 * application screens, the invoice history screen, or a web page built from the MAKE_INVOICE
 * protocol query.
 */
package com.renberia.life.ui.activity.wallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.renberia.life.R;
import com.renberia.life.binding.ViewSevenButtonsBinding;
import com.renberia.life.common.Const;
import com.renberia.life.common.UrlConst;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.ui.activity.WebActivity;

public class InvoiceControlActivity extends NavigationActivity<ViewSevenButtonsBinding>
        implements View.OnClickListener {
    @Override
    public int initLayout() {
        return R.layout.view_seven_buttons;
    }

    @Override
    public void init() {
        setTitle(R.string.invoice_control);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener(ViewSevenButtonsBinding binding) {
        super.initListener(binding);
        // The activity handles clicks for all seven rows, so every row must also get a tag below;
        // casting a missing tag to int in onClick would throw.
        binding.item2.itemLayout.setOnClickListener(this);
        binding.item7.itemLayout.setOnClickListener(this);
        binding.item3.itemLayout.setOnClickListener(this);
        binding.item6.itemLayout.setOnClickListener(this);
        binding.item5.itemLayout.setOnClickListener(this);
        binding.item4.itemLayout.setOnClickListener(this);
        binding.item1.itemLayout.setOnClickListener(this);
        // each item's tag holds the id that onClick switches on
        binding.item2.itemLayout.setTag(R.id.item2);
        binding.item7.itemLayout.setTag(R.id.item7);
        binding.item3.itemLayout.setTag(R.id.item3);
        binding.item6.itemLayout.setTag(R.id.item6);
        binding.item1.itemLayout.setTag(R.id.item1);
        binding.item5.itemLayout.setTag(R.id.item5);
        binding.item4.itemLayout.setTag(R.id.item4);
    }

    @Override
    public void initView(ViewSevenButtonsBinding binding) {
        // The titles set here and the tag-to-screen mapping in onClick together decide what each
        // row does. For example, item6 shows invoice_apply_ordinary and opens
        // InvoiceApplyTaxiActivity.
        binding.item2.titleText.setText(R.string.invoice_apply_flight);
        binding.item7.titleText.setText(R.string.invoice_apply_train);
        binding.item3.titleText.setText(R.string.invoice_apply_hotel);
        binding.item6.titleText.setText(R.string.invoice_apply_ordinary);
        binding.item1.titleText.setText(R.string.invoice_apply_delivery);
        binding.item5.titleText.setText(R.string.invoice_history);
        binding.item4.titleText.setText(R.string.invoice_explain);
    }

    @Override
    public void displayView(ViewSevenButtonsBinding binding) {

    }

    /**
     * Resource ids used as case labels trigger the NonConstantResourceId lint check, which this
     * annotation silences. The tag is unboxed from the Integer that setTag stored.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch ((int) v.getTag()) {
            case R.id.item2:
                launchActivity(InvoiceApplyFlightActivity.class);
                break;
            case R.id.item7:
                launchActivity(InvoiceApplyTrainActivity.class);
                break;
            case R.id.item3:
                launchActivity(InvoiceApplyHotelActivity.class);
                break;
            case R.id.item6:
                launchActivity(InvoiceApplyTaxiActivity.class);
                break;
            case R.id.item1:
                launchActivity(InvoiceApplyDeliveryActivity.class);
                break;
            case R.id.item4:
                // The explanation row opens the shared WebActivity. Its url is UrlConst.protocol
                // followed by the query that ApiRequestBuilder builds for
                // Const.Protocol.MAKE_INVOICE, and the page title reuses the row's invoice_explain
                // string.
                launchActivity(WebActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("url", UrlConst.protocol + ApiRequestBuilder.buildProtocolQuery(Const.Protocol.MAKE_INVOICE));
                        intent.putExtra("title", getString(R.string.invoice_explain));
                    }
                });
                break;
            case R.id.item5:
                launchActivity(InvoiceHistoryActivity.class);
                break;
        }
    }
}
