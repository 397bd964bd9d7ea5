/*
 * Shows the train refund screen under the refund-detail title, with isRefunding() overridden to
 * return true.
 */
package com.renberia.life.ui.activity.order;

import com.renberia.life.R;

/**
 * 火车票退票详情
 */
public class DetailRefundTrainOrderActivity extends RefundTrainOrderActivity {

    @Override
    public void init() {
        super.init();
        setTitle(R.string.orderRefundDetailTitle);
    }

    @Override
    public boolean isRefunding() {
        return true;
    }
}
