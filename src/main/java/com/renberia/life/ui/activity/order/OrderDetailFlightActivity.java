/*
 * Flight-ticket order detail screen built on OrderDetailActivity, adding invoice, refund,
 * fare-rule and price-breakdown handling. Loading runs in two steps: showOrderDetails stores the
 * order and requests invoice details, and showInvoiceDetailData records the invoice state and
 * switches the loading layout to DISPLAY. displayView, setOrderState, refundOrder, showOrderCancel
 * and showPriceDetail read or write only the first flight order. The price breakdown needs the
 * traveler list, which is fetched lazily and cached in mTravelers. The invoice button either
 * requests a new invoice, which leads to showOpenInvoice, or opens the existing one.
 */
package com.renberia.life.ui.activity.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.renberia.life.R;
import com.renberia.life.binding.OrderDetailBinding4;
import com.renberia.life.binding.ServiceGridBinding;
import com.renberia.life.binding.TicketInfoBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.entity.InvoiceDetailEntity;
import com.renberia.life.entity.InvoiceJourneyEntity;
import com.renberia.life.entity.OrderAirEntity;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.entity.PassengerEntity;
import com.renberia.life.entity.TravelerEntity;
import com.renberia.life.entity.TravelerListEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.InvoiceDetailPresenter2;
import com.renberia.life.presenter.InvoiceJourneyPresenter;
import com.renberia.life.presenter.OrderActionPresenter;
import com.renberia.life.presenter.TravelerListPresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.view.InvoiceDetailFlagView;
import com.renberia.life.view.InvoiceJourneyView;
import com.renberia.life.ui.activity.wallet.InvoiceApplyFlightActivity;
import com.renberia.life.ui.activity.wallet.InvoiceDetailActivity;
import com.renberia.life.ui.view.FlightRuleView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:机票订单详情
 */
public class OrderDetailFlightActivity extends OrderDetailActivity implements InvoiceDetailFlagView, InvoiceJourneyView {

    /**
     * Invoice status from showInvoiceDetailData: 1 shows "look invoice", 0 shows "make invoice",
     * -1 hides the button; it stays 0 until that callback runs.
     */
    private int invoiceState;
    /**
     * Set together with invoiceState; onClick reads its invoice id only when invoiceState is 1.
     */
    private InvoiceDetailEntity invoiceDetail;
    private String note = "";

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void cancelOrder() {
        // With no loaded order there is nothing to cancel, and the request below needs
        // mOrder.getType().
        if (mOrder == null) return;
        // One flight order gets the plain confirmation text; any other count, such as the two
        // orders of a round trip, gets the two-ticket cancellation warning.
        int title = mOrder.getFlightOrder().size() == 1 ? R.string.confirm_cancel_order : R.string.your_cancel_two_flight_ticket;
        PopDialog.create(OrderDetailFlightActivity.this)
                .setTitle(getString(R.string.cancel_order))
                .setContent(title)
                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean isConfirm) {
                        // Cancellation is requested only when isConfirm is true. Dismissing the dialog
                        // any other way does nothing.
                        if (isConfirm)
                            new OrderActionPresenter(OrderDetailFlightActivity.this).cancelOrder(
                                    ApiRequestBuilder.buildIdWithIndexParams(mOrderId, mOrder.getType()));
                    }
                });
    }

    @Override
    public void showOrderCancel(OrderDetailEntity orderStatus) {
        super.showOrderCancel(orderStatus);
        // State 7 is written through setOrderState, which also copies it onto the first flight
        // order's return bean; setState then redraws the state area from it.
        setOrderState(7);
        mOrder.getFlightOrder().get(0).getFlightOrderReturn().setState(7);
        setState();
    }

    @Override
    public void refundDetail() {
        super.refundDetail();
        launchActivity(DetailRefundFlightOrderActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                // The detail screen receives the whole order entity, including every flight order.
                intent.putExtra("data", mOrder);
            }
        });
    }

    @Override
    public void showOrderDetails(OrderDetailEntity orderInfo) {
        // A null order puts the page into the error state and skips the invoice request.
        if (orderInfo == null) {
            getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.ERROR);
            return;
        }
        this.mOrder = orderInfo;
        // The order is not drawn here. The page turns to DISPLAY only when showInvoiceDetailData
        // receives the invoice response, so the invoice state is known before the invoice button
        // is laid out.
        new InvoiceDetailPresenter2(this).load(ApiRequestBuilder.buildOrderIdParams(mOrderId));
    }

    @Override
    public void refundOrder() {
        super.refundOrder();
        // Only the first flight order's state decides the action. State 1 gets an info dialog with
        // just one button telling the user to call service, state 2 opens the refund form for
        // result code 1000, and any other state does nothing.
        int orderState = mOrder.getFlightOrder().get(0).getFlightOrderReturn().getState();
        switch (orderState) {
            case 1:
                PopDialog.create(OrderDetailFlightActivity.this)
                        .setTitle(getString(R.string.refund))
                        .setContent(R.string.make_ticket_ing_refund_call_service)
                        .setHideRightButton()
                        .show();
                break;
            case 2:
                launchActivity(ApplyRefundFlightOrderActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", mOrder);
                    }
                }, 1000);

                break;
        }
    }

    @Override
    public void showRule(int type) {
        super.showRule(type);
        // A non-null ruleDialog means a rule dialog is already open, so a second one is not
        // stacked on top.
        if (ruleDialog != null) return;
        (ruleDialog = AroundDialog.create(this, R.style.AroundDialog)).setContent(new FlightRuleView(getContext(), mOrder, type))
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setHideAllButton()
                .setCanceledTouchOutside(true).show();
        // Clearing the field on dismiss lets the next showRule call build a fresh dialog.
        ruleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ruleDialog = null;
            }
        });
    }

    /**
     * Non-null from the moment showRule creates a dialog until that dialog is dismissed.
     */
    private AroundDialog ruleDialog;

    @Override
    public void showTicketChangingDialog() {
        super.showTicketChangingDialog();
        // Tells the user to call customer service for ticket changes, with a 15 by 21 dp phone
        // icon and the right button hidden; the click listener does nothing.
        PopDialog.create(OrderDetailFlightActivity.this)
                .setTitle(getString(R.string.changing_remind))
                .setContent(R.string.please_call_customer_service)
                .setHideRightButton()
                .setRightImage(R.mipmap.endorse_icon_phone, DisplayUtils.dp2px(15.0), DisplayUtils.dp2px(21.0))
                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean isConfirm) {

                    }
                });
    }

    @Override
    public void createPayData() {
        super.createPayData();
        try {
            if (mOrder != null && mOrder.getFlightOrder().size() > 0) {
                final ArrayList<String> orderIds = new ArrayList<>();
                // Every flight order's ID is collected, so a round trip pays both legs in one
                // toPay call.
                for (OrderAirEntity orderEntity : mOrder.getFlightOrder()) {
                    orderIds.add(orderEntity.getOrderId());
                }
                // two orders mean a round trip
                if (mOrder.getFlightOrder().size() == 2) {
                    String depPrice = mOrder.getFlightOrder().get(0).getFlightOrderReturn().getAmount();
                    String returnPrice = mOrder.getFlightOrder().get(1).getFlightOrderReturn().getAmount();
                    // mAmount holds the string sum. The dialog text separately adds the two Double
                    // values, so "800" and "650" show a total of 1450.0.
                    mAmount = FormatUtils.addStrings(depPrice, returnPrice);
                    PopDialog.create(OrderDetailFlightActivity.this)
                            .setContent("您预订的是往返机票，去程" + depPrice + "元，返程" + returnPrice + "元，总价格为" + (Double.valueOf(depPrice) + Double.valueOf(returnPrice)) + "元，现在付款吗？")
                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                @Override
                                public void onClick(View view, boolean isConfirm) {
                                    // Payment goes ahead only when the dialog reports isConfirm as
                                    // true.
                                    if (isConfirm) toPay(orderIds);
                                }
                            });
                } else {
                    // Any count other than two pays at once without a confirmation dialog.
                    toPay(orderIds);
                }
            }
        } catch (Exception e) {
            // Any exception, such as a NumberFormatException from a price Double.valueOf cannot
            // parse, is printed, and toPay is never reached on that path.
            e.printStackTrace();
        }
    }

    @Override
    public void setOrderState(int state) {
        super.setOrderState(state);
        // Keeps the first flight order's return bean in step with the base state; mOrder and its
        // first flight order must already exist.
        mOrder.getFlightOrder().get(0).getFlightOrderReturn().setState(state);
    }

    @Override
    public void displayView(OrderDetailBinding4 viewBinding) {
        super.displayView(viewBinding);
        try {
            OrderAirEntity status = mOrder.getFlightOrder().get(0);
            // State, amount and countdown come from the first flight order only, so these base
            // fields reflect the outbound leg.
            mState = status.getFlightOrderReturn().getState();
            mAmount = status.getFlightOrderReturn().getAmount();
            mCountdown = status.getCountdown();

            viewBinding.h.setVisibility(View.GONE);
            // The invoice button is offered only in states 2, 3, 5 and 6. The switch below still
            // hides it when invoiceState is -1, and only changes its label for 0 and 1.
            if (mState == 2 || mState == 3 || mState == 5 || mState == 6)
                viewBinding.h.setVisibility(View.VISIBLE);

            switch (invoiceState) {
                case 1:
                    viewBinding.h.setText(R.string.look_invoice);
                    break;
                case 0:
                    viewBinding.h.setText(R.string.make_invoice);
                    break;
                case -1:
                    viewBinding.h.setVisibility(View.GONE);
                    break;
            }

            viewBinding.i.setText(getString(R.string.order_id) + ": " + status.getOrderId());
            // Dashes in the creation time become dots, so "yyyy-MM-dd" style text shows as
            // "yyyy.MM.dd".
            viewBinding.j.setText(getString(R.string.buy_order_time) + ": " + status.getCreateAt().replace("-", "."));

            OrderAirEntity.FlightOrderReturnBean flightOrderReturn = status.getFlightOrderReturn();

            getNavigationViewBind().b.removeAllViews();
            View headerView = View.inflate(getContext(), R.layout.layout_ticket_info, null);
            // The inflated ticket layout is bound to TicketInfoBinding, so its views can be filled
            // below before it is added to viewBinding.b.
            TicketInfoBinding ticketInfo = (TicketInfoBinding) DataBindingUtil.bind(headerView);
            viewBinding.b.addView(headerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The departure date is reformatted from "yyyy-MM-dd" into the short "M月d日" month-day
            // form.
            ticketInfo.d.setText(DateTimeUtil.convertDateFormat(flightOrderReturn.getDept_date(), "yyyy-MM-dd", "M月d日"));
            ticketInfo.m.setText(flightOrderReturn.getDept_city() + "-" + flightOrderReturn.getArr_city());
            ticketInfo.c.setText(flightOrderReturn.getCabin_type());

            ticketInfo.j.setText(flightOrderReturn.getDept_airport() + flightOrderReturn.getDept_terminal());
            ticketInfo.k.setText(flightOrderReturn.getDept_time());
            // With no stop city the transit label is empty; otherwise it is the transit string, a
            // space and the city.
            String place = TextUtils.isEmpty(flightOrderReturn.getStop_city()) ? "" : DisplayUtils.getString2(R.string.transit) + " " + flightOrderReturn.getStop_city();
            ticketInfo.l.setText(place);
            ticketInfo.e.setText(flightOrderReturn.getArr_airport() + flightOrderReturn.getArr_terminal());
            ticketInfo.f.setText(flightOrderReturn.getArr_time());

            // A null, empty or literal "null" airline name becomes empty, so only the flight
            // number shows; otherwise the two are joined with no separator.
            String company = TextUtils.isEmpty(flightOrderReturn.getFlight_real_com()) || flightOrderReturn.getFlight_real_com().equals("null") ? "" : flightOrderReturn.getFlight_real_com();
            ticketInfo.n.setText(company + flightOrderReturn.getFlight_num());
            ticketInfo.i.setText("");

            viewBinding.a.h.setVisibility(View.VISIBLE);
            // Duration is measured between the departure and arrival date-time strings, each built
            // as date + " " + time, and formatted by CommentMethod.getDuration.
            long duration = getDiffTimestamp(flightOrderReturn.getDept_date() + " " + flightOrderReturn.getDept_time()
                    , flightOrderReturn.getArr_date() + " " + flightOrderReturn.getArr_time());
            ticketInfo.h.setText(getString(R.string.voyage) + CommentMethod.getDuration(duration));

            getNavigationViewBind().f.setText(status.getContact() + " " + getString(R.string.phone_number) + "：" + status.getContactMob());
            setState();

            List<PassengerEntity> passengers = new ArrayList<>();
            for (OrderAirEntity.FlightOrderReturnBean.FlightOrderPassengersBean bean : status.getFlightOrderReturn().getFlight_order_passengers()) {
                PassengerEntity passenger = new PassengerEntity();
                passenger.setName(bean.getName());
                passenger.setId_no(bean.getCard_no());
                passenger.setId_type(bean.getCard_type());
                // Card types are 1-based indexes into Const.DataArray.Certificates: type 1 reads
                // index 0. A type of 0 or past the array's end throws, which the catch below
                // handles.
                passenger.setId_type_name(Const.DataArray.Certificates[bean.getCard_type() - 1]);
                passenger.setOpen(false);
                passengers.add(passenger);
            }
            mPassengerAdapter.setData(passengers);

            ticketInfo.o.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while filling the page marks the first flight order as state 8 and
            // redraws the state, instead of leaving the screen half filled.
            mOrder.getFlightOrder().get(0).getFlightOrderReturn().setState(8);
            setState();
        }
    }

    @Override
    public void initListener(OrderDetailBinding4 viewBinding) {
        super.initListener(viewBinding);
        // Clicks on the invoice button go to this activity's onClick, which acts on invoiceState.
        viewBinding.h.setOnClickListener(this);
    }

    @Override
    public void showOrderPriceDetail() {
        super.showOrderPriceDetail();
        try {
            // If mTravelers is still null, the traveler list is requested and showTravelerListData draws
            // the dialog when it arrives. Otherwise mTravelers is reused at once.
            if (mTravelers == null) {
                new TravelerListPresenter(this).load(ApiRequestBuilder.buildSupplierOrderParams("1", "0"));
                showLoadingDialog();
            } else {
                showPriceDetail();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog content is inflated here and bound to ServiceGridBinding so each fare cell can be
     * filled.
     */
    private void showPriceDetail() {
        View headerView = View.inflate(getContext(), R.layout.layout_order_air_price_detail, null);
        ServiceGridBinding serviceGridBinding = (ServiceGridBinding) DataBindingUtil.bind(headerView);

        OrderAirEntity order = mOrder.getFlightOrder().get(0);
        List<TravelerEntity.DataBean> passengers = new ArrayList<>();
        for (OrderAirEntity.FlightOrderReturnBean.FlightOrderPassengersBean passenger : order.getFlightOrderReturn().getFlight_order_passengers()) {
            for (TravelerEntity.DataBean traveler : mTravelers.getPayload()) {
                // Order passengers are matched to saved travelers by card number. A passenger with
                // no matching traveler is left out of every count, and each traveler matched again
                // is counted again.
                if (passenger.getCard_no().equals(traveler.getIdnumber())) {
                    passengers.add(traveler);
                }
            }
        }

        int adultCount = 0;
        int childCount = 0;
        int babyCount = 0;
        // age type: 0 adult, 1 child, 2 baby
        for (TravelerEntity.DataBean traveler : passengers) {
            switch (traveler.getAgeType()) {
                case 0:
                    adultCount++;
                    break;
                case 1:
                    childCount++;
                    break;
                case 2:
                    babyCount++;
                    break;
            }
        }
        // Empty amount or fee strings count as 0; non-empty text that is not a number throws
        // NumberFormatException.
        double amount = !TextUtils.isEmpty(order.getFlightOrderReturn().getAmount()) ? Double.valueOf(order.getFlightOrderReturn().getAmount()) : 0;
        double TOF = !TextUtils.isEmpty(order.getFlightOrderReturn().getTof()) ? Double.valueOf(order.getFlightOrderReturn().getTof()) : 0;
        double ARF = !TextUtils.isEmpty(order.getFlightOrderReturn().getArf()) ? Double.valueOf(order.getFlightOrderReturn().getArf()) : 0;
        // Per-ticket base fare is the order amount split evenly over passengers, minus the two
        // fees. For example, 1200 over 2 passengers with TOF 50 and ARF 50 gives 600 − 100 = 500,
        // so two adults show 1000 and fees of 200. With no passengers the double division gives
        // Infinity or NaN, not an exception.
        double basicFare = amount / order.getFlightOrderReturn().getFlight_order_passengers().size() - TOF - ARF;
        if (adultCount > 0) {
            serviceGridBinding.cellNine.secondText.setText("成人机票 x" + adultCount);
            serviceGridBinding.cellNine.firstText.setText(getString(R.string.money_sign) + " " + (basicFare * adultCount));
            serviceGridBinding.cellSeven.secondText.setText("机建+燃油 x" + adultCount);
            serviceGridBinding.cellSeven.firstText.setText(getString(R.string.money_sign) + " " + ((ARF + TOF) * adultCount));
        }
        if (childCount > 0) {
            serviceGridBinding.rowTwo.setVisibility(View.VISIBLE);
            serviceGridBinding.cellFive.secondText.setText("儿童机票 x" + childCount);
            // Child rows show half the adult base fare and half the fees, scaled by the child
            // count.
            serviceGridBinding.cellFive.firstText.setText(getString(R.string.money_sign) + " " + (basicFare * childCount * 0.5));
            serviceGridBinding.cellFour.secondText.setText("机建+燃油 x" + childCount);
            serviceGridBinding.cellFour.firstText.setText(getString(R.string.money_sign) + " " + ((ARF + TOF) * childCount * 0.5));
        } else serviceGridBinding.rowTwo.setVisibility(View.GONE);

        if (babyCount > 0) {
            serviceGridBinding.rowOne.setVisibility(View.VISIBLE);
            serviceGridBinding.cellThree.secondText.setText("婴儿机票 x" + babyCount);
            // Infant rows show a tenth of the adult base fare; the fee cell is multiplied by 0.0.
            serviceGridBinding.cellThree.firstText.setText(getString(R.string.money_sign) + " " + (basicFare * babyCount * 0.1));
            serviceGridBinding.cellTwo.secondText.setText("机建+燃油 x" + babyCount);
            serviceGridBinding.cellTwo.firstText.setText(getString(R.string.money_sign) + " " + ((ARF + TOF) * babyCount * 0.0));
        } else serviceGridBinding.rowOne.setVisibility(View.GONE);

        serviceGridBinding.cellEight.secondText.setText(getString(R.string.order_amount));
        // The total cell shows the raw order amount, not the sum of the rows above.
        serviceGridBinding.cellEight.firstText.setText(getString(R.string.money_sign) + " " + amount);
        PopDialog.create(OrderDetailFlightActivity.this)
                .setContent(headerView)
                .setHideRightButton()
                .setCanceledTouchOutside(false)
                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean isConfirm) {

                    }
                });
    }

    @Override
    public void showTravelerListData(TravelerListEntity traveler) {
        super.showTravelerListData(traveler);
        // Completes the lazy load started in showOrderPriceDetail. showPriceDetail iterates
        // mTravelers, so the list must be in place once the base call returns.
        showPriceDetail();
    }

    @Override
    public void showInvoiceDetailData(InvoiceDetailEntity entity, int state) {
        // The invoice state is recorded before the page switches to DISPLAY, so the invoice
        // button's label and visibility use it.
        this.invoiceState = state;
        this.invoiceDetail = entity;
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
    }

    @Override
    public void showInvoiceJourneyData(List<InvoiceJourneyEntity> list, boolean is) {

    }

    @Override
    public void showOpenInvoice() {
        // Closes the loading dialog that onClick opened before requesting a new invoice.
        hideLoadingDialog();
        launchActivity(InvoiceApplyFlightActivity.class, new BaseActivity.IntentExpand() {

            @Override
            public void extraValue(Intent intent) {
                ArrayList<String> list1 = new ArrayList<String>();
                // The invoice form gets a list holding only this page's mOrderId.
                list1.add(mOrderId);
                intent.putStringArrayListExtra("data", list1);
            }
        });
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.vTop_rightButton:
                // States -1 and 0 both request a new invoice, which ends in showOpenInvoice; state
                // 1 opens the existing invoice by its ID; any other value does nothing.
                switch (invoiceState) {
                    case -1:
                    case 0:
                        showLoadingDialog();
                        new InvoiceJourneyPresenter(this).openInvoice(ApiRequestBuilder.buildOrderIdParams(mOrderId));
                        break;
                    case 1:
                        launchActivity(InvoiceDetailActivity.class, new BaseActivity.IntentExpand() {
                            @Override
                            public void extraValue(Intent intent) {
                                intent.putExtra("data", invoiceDetail.getInvoiceId());
                            }
                        });
                        break;
                }
                break;
        }
    }
}
