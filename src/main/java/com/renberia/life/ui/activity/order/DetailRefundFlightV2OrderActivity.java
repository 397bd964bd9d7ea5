/*
 * Shows refund details for a v2 flight order from data the parent already holds. It changes only
 * the title, then in displayView(binding) runs the parent's display and overwrites the amount
 * fields, the refund cause and the passenger list from the first entry of mOrderDetailFlights. No
 * separate refund request is made here, so every value comes from the parent's order data.
 */
package com.renberia.life.ui.activity.order;

import android.view.View;

import com.renberia.life.R;
import com.renberia.life.binding.OrderDetailBase;
import com.renberia.life.common.Const;
import com.renberia.life.entity.OrderDetailFlightV2Entity;
import com.renberia.life.entity.PassengerEntity;
import com.renberia.life.entity.RefundDetailFlightEntity;
import com.renberia.life.view.RefundDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 机票 v2 退票详情
 */
public class DetailRefundFlightV2OrderActivity extends RefundFlightV2OrderActivity implements RefundDetailView {

    @Override
    public void init() {
        super.init();
        setTitle(R.string.orderRefundDetailTitle);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener(OrderDetailBase viewbinding) {
        super.initListener(viewbinding);
    }

    @Override
    public boolean displayView() {
        return true;
    }

    @Override
    public void displayView(OrderDetailBase viewbinding) {
        super.displayView(viewbinding);
        // Only the first flight entry is read, and its amount, estimated fee and estimated refund
        // are set as returned, without money formatting.
        OrderDetailFlightV2Entity orderDetailFlightV2Entity = mOrderDetailFlights.get(0);
        getNavigationViewBind().d.setVisibility(View.VISIBLE);
        getNavigationViewBind().a.thirdText.setText(orderDetailFlightV2Entity.getAmount());
        getNavigationViewBind().a.firstText.setText(orderDetailFlightV2Entity.getEstimateRefundFee());
        getNavigationViewBind().a.secondText.setText(orderDetailFlightV2Entity.getEstimateRefundPrice());

        getNavigationViewBind().b.d.setText(orderDetailFlightV2Entity.getRefundCause());
        getNavigationViewBind().b.a.setVisibility(View.GONE);
        List<PassengerEntity> passengerEntities = new ArrayList<>();
        for (OrderDetailFlightV2Entity.PassengersBean bean : orderDetailFlightV2Entity.getPassengers()) {
            PassengerEntity passengerEntity = new PassengerEntity();
            passengerEntity.setName(bean.getName());
            passengerEntity.setId_no(bean.getCardNo());
            // Card types count from 1: type 1 takes Certificates[0] and type 2 takes
            // Certificates[1].
            passengerEntity.setId_type_name(Const.DataArray.Certificates[bean.getCardType() - 1]);
            passengerEntity.setOpen(false);
            passengerEntity.setRefunding(true);
            // Like the v1 screen, each row is marked refunding, not open and of type 3, and takes
            // the state of the first flight entry.
            passengerEntity.setType(3);
            passengerEntity.setState(mOrderDetailFlights.get(0).getState());
            passengerEntities.add(passengerEntity);
        }
        // Runs after super.displayView, so the adapter receives these rows after the parent's
        // display work is done.
        mPassengerAdapter.setData(passengerEntities);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void orderRefundDetail(RefundDetailFlightEntity refundDetailFlightEntity) {
    }
}
