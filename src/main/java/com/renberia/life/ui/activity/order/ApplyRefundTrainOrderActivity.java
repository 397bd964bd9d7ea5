/*
 * Runs the refund application screen for a train order, on top of RefundTrainOrderActivity. It
 * sets the screen title and gives each passenger's refund button a 500 ms tap guard. A refund is
 * requested only when departure is more than 40 minutes away. Otherwise the dialog shows a notice
 * that refunds so close to departure are not supported online, and confirming it sends nothing.
 */
package com.renberia.life.ui.activity.order;

import android.view.View;

import com.android.baselibrary.ui.dialog.PopDialog;
import com.renberia.life.R;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.PassengerEntity;
import com.renberia.life.binding.ItemPassengerBinding2;
import com.renberia.life.binding.RefundTrainOrderBinding;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.OrderActionPresenter;
import com.renberia.life.util.DateTimeUtil;

public class ApplyRefundTrainOrderActivity
        extends RefundTrainOrderActivity {

    /**
     * Time of the last accepted refund tap. It starts at 0, so the first tap always passes.
     */
    private long lastClickTime;

    @Override
    public void init() {
        super.init();
        // Set after super.init so that this title is the one that stays.
        setTitle(R.string.train_order_detail_navigation_title);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener(RefundTrainOrderBinding binding) {
        super.initListener(binding);
        mPassengerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PassengerEntity, ItemPassengerBinding2>() {
            @Override
            public void onItemClick(ItemPassengerBinding2 binding, final PassengerEntity t, final int position, View view) {
                switch (view.getId()) {
                    case R.id.refundButton:
                        // Ignores a tap that comes within 500 ms of the last accepted one. For
                        // example, a second tap 300 ms after the first is dropped.
                        if ((System.currentTimeMillis() - lastClickTime) < 500) {
                            return;
                        }

                        lastClickTime = System.currentTimeMillis();
                        // Departure time in milliseconds, parsed from the service order's
                        // departure_at with the pattern "yyyy-MM-dd HH:mm".
                        long startTime = DateTimeUtil.parseDateWithFormat(mOrderDetailEntity.getTrainOrder().getTrainOrderReturn().getService_order().getDeparture_at(), "yyyy-MM-dd HH:mm");
                        String tip = "因相关政策原因开车前40分钟内暂不支持线上退票请至线下窗口退票";
                        boolean check = false;
                        // 如果开车时间减去当前时间大于40分钟
                        if (System.currentTimeMillis() <= startTime) {
                            long interval = startTime - System.currentTimeMillis();
                            // The limit is 2,400,000 ms. Departure 60 minutes away gives
                            // 3,600,000, so the refund is allowed; departure exactly 40 minutes
                            // away is refused, because the comparison is strict.
                            if (interval > 40 * 60 * 1000L) {
                                check = true;
                                tip = "退票后返款时间在15天内确认退票吗？";
                            }
                        }
                        // A final copy is needed so the anonymous listener below can read the
                        // decision.
                        final boolean isCheck = check;
                        PopDialog.create(ApplyRefundTrainOrderActivity.this)
                                .setTitle(getString(R.string.string_refund_button))
                                .setContent(tip)
                                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                    @Override
                                    public void onClick(View view, boolean confirmed) {
                                        if (!confirmed) {
                                            return;
                                        }
                                        // When isCheck is false, confirming only closes the
                                        // dialog.
                                        if (isCheck) {
                                            // Sends the order type "train", the order id and the
                                            // passenger id. The reason and fee fields are left as
                                            // empty strings.
                                            new OrderActionPresenter(ApplyRefundTrainOrderActivity.this)
                                                    .requestRefund(ApiRequestBuilder.buildRefundParams(
                                                            "train",
                                                            mOrderDetailEntity.getTrainOrder().getOrderId(),
                                                            t.getId() + "",
                                                            "",
                                                            "",
                                                            "",
                                                            "",
                                                            ""
                                                    ));
                                        }
                                    }
                                });
                        break;
                }
            }
        });
    }
}
