/*
 * Shows the refund application screen for a flight order given as a list of V2 flight detail
 * entries. init sets the title and reads the list from the intent extras, and initView sets up the
 * passenger list and its adapter. initListener wires the rule link, and displayView fills the
 * order number, purchase time, fare split and flight summary from the first entry. The rule dialog
 * is built from the whole list. Any exception while filling the view is caught and printed.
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
import com.renberia.life.entity.OrderDetailFlightV2Entity;
import com.renberia.life.ui.view.FlightRuleView;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;

import java.util.List;

public class RefundFlightV2OrderActivity extends NavigationActivity<OrderDetailBase> implements View.OnClickListener {

    /**
     * Set in init from the "data" entry of the extras bundle. displayView returns early while it
     * is null, and showRule passes the full list to the rule view.
     */
    public List<OrderDetailFlightV2Entity> mOrderDetailFlights;
    /**
     * Created and attached in initView. This class never gives it data.
     */
    public PassengerDetailAdapter mPassengerAdapter;

    @Override
    public void init() {
        setTitle(R.string.apply_refund);
        // Read in init: the refund detail screen displays at once, before initData runs
        mOrderDetailFlights = (List<OrderDetailFlightV2Entity>) getIntent().getExtras().getSerializable("data");
    }

    /**
     * Left empty because init already reads the flight list.
     */
    @Override
    public void initData() {
    }

    /**
     * The type goes unchanged to the rule view, and the only caller here passes 1. The dialog
     * shows without buttons at the bottom and can be closed by touching outside it.
     */
    private void showRule(int type) {
        AroundDialog.create(this, R.style.AroundDialog)
                .setContent(new FlightRuleView(getContext(), mOrderDetailFlights, type))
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
     * Gives whole minutes between two "yyyy-MM-dd HH:mm" strings by dividing the parsed difference
     * by 1000 and then 60. For example, 22:10 to 23:55 on the same day gives 105, and partial
     * minutes are cut off.
     */
    private long getDiffTimestamp(String startTime, String endTime) {
        long start = DateTimeUtil.parseDateWithFormat(startTime, "yyyy-MM-dd HH:mm");
        long end = DateTimeUtil.parseDateWithFormat(endTime, "yyyy-MM-dd HH:mm");
        return ((end - start) / 1000 / 60);
    }

    @Override
    public void displayView(OrderDetailBase orderDetailBase) {
        if (mOrderDetailFlights == null) {
            return;
        }
        LogUtil.i(GsonUtils.toJson(mOrderDetailFlights));
        try {
            // Only the first entry is used. An empty list throws here and is handled by the catch.
            OrderDetailFlightV2Entity orderAirEntity = mOrderDetailFlights.get(0);
            orderDetailBase.tvOrderNo.setText(getString(R.string.order_id) + ": " + orderAirEntity.getOrderId());
            orderDetailBase.tvCreateTime.setText(getString(R.string.buy_order_time) + ": " + orderAirEntity.getCreateTime().replace("-", "."));
            // A non-numeric amount throws, so nothing after it is shown. arf and tof stay 0 when
            // their text is empty.
            double fees = Double.valueOf(orderAirEntity.getAmount());
            double af = 0;
            if (!TextUtils.isEmpty(orderAirEntity.getArf())) {
                af = Double.valueOf(orderAirEntity.getArf());
            }
            double tf = 0;
            if (!TextUtils.isEmpty(orderAirEntity.getTof())) {
                tf = Double.valueOf(orderAirEntity.getTof());
            }
            // The fee per passenger is the amount divided by the passenger count, minus arf and
            // tof. For example, an amount of 900 with 3 passengers and arf 50, tof 0 gives 250.0,
            // and the tax line shows 50.0.
            orderDetailBase.tvTicketFee.setText(getString(R.string.money_sign) + (fees / orderAirEntity.getPassengers().size() - af - tf) + "");
            orderDetailBase.tvTaxFee.setText(getString(R.string.money_sign) + (af + tf));
            OrderDetailFlightV2Entity bean = orderAirEntity;
            orderDetailBase.layoutFlight.d.setText(DateTimeUtil.convertDateFormat(bean.getDeptDate(), "yyyy-MM-dd", "M月d日"));
            orderDetailBase.layoutFlight.m.setText(bean.getDeptCity() + "-" + bean.getArrCity());
            orderDetailBase.layoutFlight.c.setText(bean.getCabinText());
            orderDetailBase.layoutFlight.j.setText(bean.getDeptAirport() + bean.getDeptTerminal());
            orderDetailBase.layoutFlight.k.setText(bean.getDeptTime());
            orderDetailBase.layoutFlight.l.setText(TextUtils.isEmpty(bean.getStopCity()) ? "" : DisplayUtils.getString2(R.string.transit) + " " +  bean.getStopCity());
            orderDetailBase.layoutFlight.e.setText(bean.getArrAirport() + bean.getArrTerminal());
            orderDetailBase.layoutFlight.f.setText(bean.getArrTime());
            // A carrier that is empty or is the text "null" is replaced by nothing before the
            // flight number.
            orderDetailBase.layoutFlight.n.setText((TextUtils.isEmpty(bean.getFlightCom()) || bean.getFlightCom().equals("null") ? "" : bean.getFlightCom()) + bean.getFlightNum());
            orderDetailBase.layoutFlight.i.setText("");
            // Each date and time pair is joined with a space to form the "yyyy-MM-dd HH:mm" text
            // that getDiffTimestamp expects.
            long diffTime = getDiffTimestamp(bean.getDeptDate() + " " + bean.getDeptTime(), bean.getArrDate() + " " + bean.getArrTime());
            // Only durations over 60 minutes get an hour part, so 105 shows 1h45m while 60 shows
            // 60m.
            if (diffTime > 60) {
                orderDetailBase.layoutFlight.h.setText(getString(R.string.voyage) + (diffTime / 60) + "h" + (diffTime % 60) + "m");
            } else {
                orderDetailBase.layoutFlight.h.setText(getString(R.string.voyage) + diffTime + "m");
            }
            orderDetailBase.layoutFlight.o.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            // After any failure above, the first entry's state, if there is one, is set to 8.
            if (!mOrderDetailFlights.isEmpty()) {
                mOrderDetailFlights.get(0).setState(8);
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
