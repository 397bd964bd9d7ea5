/*
 * Shows a status card after an invoice request. The intent's "data" extra picks the card text, and
 * tapping the card moves on to the invoice history screen.
 */
package com.renberia.life.ui.activity.wallet;

import android.view.View;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.R;
import com.renberia.life.binding.CardTextBinding3;

/**
 * 发票申请成功
 */
public class InvoiceMakeSucceedActivity extends NavigationActivity<CardTextBinding3> implements View.OnClickListener {

    @Override
    public void init() {
        setTitle(R.string.invoice_state);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.card_view) {
            //跳转到发票历史
            launchActivity(InvoiceHistoryActivity.class);
            // Finishing here takes this status page out of the back stack, so going back from the
            // history screen does not return to it.
            finish();
        }
    }

    @Override
    public void displayView(CardTextBinding3 cardTextBinding) {
        // The "data" extra defaults to 1. Only the value 2 replaces the card text with the
        // invoice_request string, and every other value keeps the layout's text.
        if(getIntent().getIntExtra("data",1)==2){
            cardTextBinding.textView.setText(R.string.invoice_request);
        }
    }

    @Override
    public void initListener(CardTextBinding3 cardTextBinding) {
        super.initListener(cardTextBinding);
        cardTextBinding.cardView.setOnClickListener(this);
    }

    @Override
    public void initView(CardTextBinding3 cardTextBinding) {
    }

    @Override
    public int initLayout() {
        return R.layout.activity_card_text3;
    }
}
