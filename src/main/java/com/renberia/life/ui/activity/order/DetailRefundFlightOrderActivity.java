/*
 * Shows refund details for a flight order on top of the parent refund screen. It keeps the
 * parent's setup and replaces the title. In initData it requests the refund detail for the first
 * flight order's id. The response arrives through the RefundDetailView callback orderRefundDetail,
 * which fills the amount fields, the refund cause and the passenger list.
 */
package com.renberia.life.ui.activity.order;

import android.view.View;

import com.renberia.life.R;
import com.renberia.life.binding.OrderDetailBase;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.entity.PassengerEntity;
import com.renberia.life.entity.RefundDetailFlightEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.RefundDetailPresenter;
import com.renberia.life.view.RefundDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 机票退票详情
 */
public class DetailRefundFlightOrderActivity extends RefundFlightOrderActivity implements RefundDetailView {

    @Override
    public void init() {
        super.init();
        setTitle(R.string.orderRefundDetailTitle);
    }

    @Override
    public void initData() {
        super.initData();
        // Reads mOrderDetailEntity only after super.initData() has run, and sends only the id of
        // the first flight order, so an order with several flight entries is looked up by its
        // first one.
        new RefundDetailPresenter(this).load(ApiRequestBuilder.buildOrderIdOnlyParams(mOrderDetailEntity.getFlightOrder().get(0).getOrderId()));
    }

    @Override
    public void initListener(OrderDetailBase viewbinding) {
        super.initListener(viewbinding);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void orderRefundDetail(RefundDetailFlightEntity refundDetailFlightEntity) {
        getNavigationViewBind().d.setVisibility(View.VISIBLE);
        // Ticket price, estimated refund fee and estimated refund amount all pass through
        // CommentMethod.getMoney before being shown, unlike the v2 screen, which shows its amounts
        // as returned.
        getNavigationViewBind().a.thirdText.setText(CommentMethod.getMoney(refundDetailFlightEntity.getTicketPrice()));
        getNavigationViewBind().a.firstText.setText(CommentMethod.getMoney(refundDetailFlightEntity.getPreRefundFee()));
        getNavigationViewBind().a.secondText.setText(CommentMethod.getMoney(refundDetailFlightEntity.getPreRefundPrice()));

        getNavigationViewBind().b.d.setText(refundDetailFlightEntity.getRefundCause());
        getNavigationViewBind().b.a.setVisibility(View.GONE);
        // Each passenger in the response becomes a PassengerEntity marked as refunding, not open
        // and of type 3. The id type name is left empty because this response carries only a card
        // number.
        List<PassengerEntity> passengerEntities = new ArrayList<>();
        for (RefundDetailFlightEntity.PassengersBean bean : refundDetailFlightEntity.getPassengers()) {
            PassengerEntity passengerEntity = new PassengerEntity();
            passengerEntity.setName(bean.getName());
            passengerEntity.setId_no(bean.getCard_no());
            passengerEntity.setId_type_name("");
            passengerEntity.setOpen(false);
            passengerEntity.setRefunding(true);
            passengerEntity.setType(3);
            // Every row gets the same state, taken from the first flight order's return record,
            // not a state per passenger.
            passengerEntity.setState(mOrderDetailEntity.getFlightOrder().get(0).getFlightOrderReturn().getState());
            passengerEntities.add(passengerEntity);
        }
        // Hands the converted rows to the adapter inherited from the parent refund screen.
        mPassengerAdapter.setData(passengerEntities);
    }

}
