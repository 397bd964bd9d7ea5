/*
 * Shows the refund application screen for one flight order, which is passed in the intent as an
 * order detail entity. initData stores the entity and initView sets up a passenger list with an
 * adapter. initListener wires the rule link, and displayView fills the order number, purchase
 * time, fare split and flight summary from the first order's return data. displayView does nothing
 * until the entity is stored. Tapping the rule link opens a bottom dialog built from the same
 * entity, and any exception while filling the view is caught and printed.
 */
package com.renberia.life.ui.activity.order;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.adapter.travel.PassengerDetailAdapter;
import com.renberia.life.binding.OrderDetailBase;
import com.renberia.life.entity.OrderAirEntity;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.ui.view.FlightRuleView;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;

public class RefundFlightOrderActivity extends NavigationActivity<OrderDetailBase> implements View.OnClickListener {
    /**
     * Null until initData reads the "data" extra. displayView returns at once while it is null,
     * and showRule hands it to the rule view.
     */
    public OrderDetailEntity mOrderDetailEntity;
    /**
     * Created and attached in initView. No data is given to it anywhere in this class.
     */
    public PassengerDetailAdapter mPassengerAdapter;

    @Override
    public void init() {
        setTitle(R.string.apply_refund);
    }

    @Override
    public void initData() {
        mOrderDetailEntity = (OrderDetailEntity) getIntent().getSerializableExtra("data");
    }

    /**
     * The type is passed straight to the rule view, and the only caller here passes 1. The dialog
     * has no buttons, sits at the bottom and closes on a touch outside it.
     */
    private void showRule(int type) {
        AroundDialog.create(this, R.style.AroundDialog)
                .setContent(new FlightRuleView(getContext(), mOrderDetailEntity, type))
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setHideAllButton()
                .setCanceledTouchOutside(true)
                .show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rule:
                showRule(1);
                break;
        }
    }

    /**
     * Returns the minutes between two "yyyy-MM-dd HH:mm" strings. It subtracts the parsed values
     * and divides by 1000 and then by 60, which treats them as milliseconds; for example, 08:00 to
     * 10:30 on the same day gives 150. Integer division drops partial minutes, and an arrival
     * earlier than the departure gives a negative count.
     */
    private long getDiffTimestamp(String startTime, String endTime) {
        long start = DateTimeUtil.parseDateWithFormat(startTime, "yyyy-MM-dd HH:mm");
        long end = DateTimeUtil.parseDateWithFormat(endTime, "yyyy-MM-dd HH:mm");
        return ((end - start) / 1000 / 60);
    }

    @Override
    public void displayView(OrderDetailBase orderDetailBase) {
        if (mOrderDetailEntity == null) {
            return;
        }
        LogUtil.i(GsonUtils.toJson(mOrderDetailEntity));
        try {
            // Only the first flight order is shown. An empty list throws here and goes straight to
            // the catch.
            OrderAirEntity orderAirEntity = mOrderDetailEntity.getFlightOrder().get(0);
            orderDetailBase.tvOrderNo.setText(getString(R.string.order_id) + ": " + orderAirEntity.getOrderId());
            orderDetailBase.tvCreateTime.setText(getString(R.string.buy_order_time) + ": " + orderAirEntity.getCreateAt().replace("-", "."));
            // The amount must parse as a number or the rest of the display is skipped. The two
            // fees default to 0 when their text is empty.
            double fees = Double.valueOf(orderAirEntity.getFlightOrderReturn().getAmount());
            double af = 0;
            if (!TextUtils.isEmpty(orderAirEntity.getFlightOrderReturn().getArf())) {
                af = Double.valueOf(orderAirEntity.getFlightOrderReturn().getArf());
            }
            double tf = 0;
            if (!TextUtils.isEmpty(orderAirEntity.getFlightOrderReturn().getTof())) {
                tf = Double.valueOf(orderAirEntity.getFlightOrderReturn().getTof());
            }
            // The ticket fee is each passenger's share of the amount minus both fees, printed as a
            // double. For example, an amount of 1000 with 2 passengers, arf 50 and tof 20 gives
            // 1000/2-50-20 = 430.0, and the tax line below then shows 70.0.
            orderDetailBase.tvTicketFee.setText(getString(R.string.money_sign) + (fees / orderAirEntity.getFlightOrderReturn().getFlight_order_passengers().size() - af - tf) + "");
            orderDetailBase.tvTaxFee.setText(getString(R.string.money_sign) + (af + tf));
            OrderAirEntity.FlightOrderReturnBean bean = orderAirEntity.getFlightOrderReturn();
            orderDetailBase.layoutFlight.d.setText(DateTimeUtil.convertDateFormat(bean.getDept_date(), "yyyy-MM-dd", "M月d日"));
            orderDetailBase.layoutFlight.m.setText(bean.getDept_city() + "-" + bean.getArr_city());
            orderDetailBase.layoutFlight.c.setText(bean.getCabin_type());
            orderDetailBase.layoutFlight.j.setText(bean.getDept_airport() + bean.getDept_terminal());
            orderDetailBase.layoutFlight.k.setText(bean.getDept_time());
            orderDetailBase.layoutFlight.l.setText(TextUtils.isEmpty(bean.getStop_city()) ? "" : DisplayUtils.getString2(R.string.transit) + " " +  bean.getStop_city());
            orderDetailBase.layoutFlight.e.setText(bean.getArr_airport() + bean.getArr_terminal());
            orderDetailBase.layoutFlight.f.setText(bean.getArr_time());
            // A carrier that is empty or is the literal text "null" is left out, so only the
            // flight number remains.
            orderDetailBase.layoutFlight.n.setText((TextUtils.isEmpty(bean.getFlight_real_com()) || bean.getFlight_real_com().equals("null") ? "" : bean.getFlight_real_com()) + bean.getFlight_real_num());
            orderDetailBase.layoutFlight.i.setText("");
            // Date and time are joined with a space so that they match the pattern
            // getDiffTimestamp parses.
            long diffTime = getDiffTimestamp(bean.getDept_date() + " " + bean.getDept_time(), bean.getArr_date() + " " + bean.getArr_time());
            // Above 60 minutes the duration is split into hours and minutes, so 150 gives 2h30m.
            // Exactly 60 is not above the limit and shows as 60m.
            if (diffTime > 60) {
                orderDetailBase.layoutFlight.h.setText(getString(R.string.voyage) + (diffTime / 60) + "h" + (diffTime % 60) + "m");
            } else {
                orderDetailBase.layoutFlight.h.setText(getString(R.string.voyage) + diffTime + "m");
            }
            orderDetailBase.layoutFlight.o.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            // After any failure above, the first order's return state, if there is an order, is set to 8.
            if (!mOrderDetailEntity.getFlightOrder().isEmpty()) {
                mOrderDetailEntity.getFlightOrder().get(0).getFlightOrderReturn().setState(8);
            }
        }

    }

    @Override
    public void initListener(OrderDetailBase orderDetailBase) {
        super.initListener(orderDetailBase);
        orderDetailBase.tvRule.setOnClickListener(this);
    }

    @Override
    public void initView(OrderDetailBase orderDetailBase) {
        orderDetailBase.rvPassenger.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        orderDetailBase.layoutPassenger.tvTitle.setText(R.string.refund_reason);

        mPassengerAdapter = new PassengerDetailAdapter(getContext());
        orderDetailBase.rvPassenger.setAdapter(mPassengerAdapter);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_refund_flight_order;
    }

    @Override
    public boolean displayView() {
        return false;
    }
}
