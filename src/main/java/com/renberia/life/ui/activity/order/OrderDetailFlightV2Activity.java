/*
 * Shows one flight ticket order and handles its actions: journey, passengers, prices, invoice,
 * refund, cancel, rule and payment. loadData sends two requests, one for the order detail and one
 * for the check-activity flag. orderFlightV2Details stores the order list, works out isRefund from
 * the server time, then asks for invoice detail. showInvoiceDetailData then records invoiceState.
 * displayView, the price views and every action read the first element of orderEntities, so they
 * need that list to be loaded. createPayData and cancelOrder also use the list size, since one
 * payment can cover two orders.
 */
package com.renberia.life.ui.activity.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.adapter.travel.StringPairAdapter;
import com.renberia.life.binding.BaseOrderDetailBinding;
import com.renberia.life.binding.FlightSegmentBinding;
import com.renberia.life.binding.ServiceGridBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.entity.InvoiceDetailEntity;
import com.renberia.life.entity.InvoiceJourneyEntity;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.entity.OrderDetailFlightV2Entity;
import com.renberia.life.entity.OrderRemindEntity;
import com.renberia.life.entity.PassengerEntity;
import com.renberia.life.entity.TravelerListEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.CheckActivityPresenter;
import com.renberia.life.presenter.InvoiceDetailPresenter2;
import com.renberia.life.presenter.InvoiceJourneyPresenter;
import com.renberia.life.presenter.OrderActionPresenter;
import com.renberia.life.presenter.OrderDetailFlightV2Presenter;
import com.renberia.life.presenter.OrderRemindPresenter;
import com.renberia.life.presenter.TravelerListPresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.view.CheckActivityView;
import com.renberia.life.view.FlightV2DetailView;
import com.renberia.life.view.InvoiceDetailFlagView;
import com.renberia.life.view.InvoiceJourneyView;
import com.renberia.life.view.OrderRemindView;
import com.renberia.life.ui.activity.wallet.InvoiceApplyFlightActivity;
import com.renberia.life.ui.activity.wallet.InvoiceDetailActivity;
import com.renberia.life.ui.view.FlightRuleView;

import java.util.ArrayList;
import java.util.List;

/**
 *机票V2订单详情界面
 */

public class OrderDetailFlightV2Activity extends OrderDetailNewUIV2Activity implements InvoiceDetailFlagView, FlightV2DetailView, InvoiceJourneyView, OrderRemindView, CheckActivityView {

    /**
     * Order entries from the detail response; element 0 drives every view, and a size of 2 is
     * shown to the user as a round trip when paying. Null until orderFlightV2Details runs.
     */
    private List<OrderDetailFlightV2Entity> orderEntities;
    /**
     * Invoice detail set together with invoiceState; onClick reads its invoice id once
     * invoiceState is 1.
     */
    private InvoiceDetailEntity invoiceDetail;

    //1 已开发票，-1、0 点击时申请开票
    private int invoiceState;
    /**
     * The rule dialog that is open, or null; it is reset to null on dismiss so showRule can open
     * it again.
     */
    private AroundDialog ruleDialog;



    /**
     * Fills the rvPrice list with label/value pairs, two rows (ticket, then tax plus fuel) for
     * each age type present, plus a delivery row. Must run after orderEntities is set, because it
     * reads element 0.
     */
    private void setupPriceList() {
        OrderDetailFlightV2Entity flightV2Entity = orderEntities.get(0);

        // For each age type, the amounts are overwritten by each passenger of that type, so the
        // last one's prices are multiplied by the count.
        double adultAmount = 0, adultTax = 0, adultFuel = 0;
        double childAmount = 0, childTax = 0, childFuel = 0;
        double infantAmount = 0, infantTax = 0, infantFuel = 0;

        int adultCount = 0, childCount = 0, infantCount = 0;


        List<OrderDetailFlightV2Entity.PassengersBean> passengersBeans = flightV2Entity.getPassengers();
        for (int i = 0; i < passengersBeans.size(); i++) {
            OrderDetailFlightV2Entity.PassengersBean passengersBean = passengersBeans.get(i);
            // Age type 0 is adult, 1 child and 2 infant; any other value is counted nowhere and
            // adds no row.
            switch (passengersBean.getAgeType()) {
                case 0:
                    adultCount++;
                    // Double.valueOf throws NumberFormatException on a non-numeric price; when
                    // called from displayView this lands in its catch block.
                    adultAmount = Double.valueOf(passengersBean.getDiscountPrice());
                    adultTax = Double.valueOf(passengersBean.getTof());
                    adultFuel = Double.valueOf(passengersBean.getArf());
                    break;
                case 1:
                    childCount++;
                    childAmount = Double.valueOf(passengersBean.getDiscountPrice());
                    childTax = Double.valueOf(passengersBean.getTof());
                    childFuel = Double.valueOf(passengersBean.getArf());
                    break;
                case 2:
                    infantCount++;
                    infantAmount = Double.valueOf(passengersBean.getDiscountPrice());
                    infantTax = Double.valueOf(passengersBean.getTof());
                    infantFuel = Double.valueOf(passengersBean.getArf());
                    break;
            }
        }

        double amount = 0;
        if(!TextUtils.isEmpty(flightV2Entity.getAmount())){
            amount = Double.valueOf(flightV2Entity.getAmount());
        }

        List<String> names = new ArrayList<>();
        List<String> values = new ArrayList<>();
        // Example: two adults with discount price "800", tof "50" and arf "20" give "成人机票 x2" →
        // "1600.0" and "成人(机建+燃油) x2" → "140.0", since a double is concatenated as-is.
        if (adultCount > 0) {
            names.add("成人机票 x" + adultCount);
            values.add(getString(R.string.money_sign) + " " + adultAmount * adultCount);

            names.add("成人(机建+燃油) x" + adultCount);
            values.add(getString(R.string.money_sign) + " " + (adultTax + adultFuel) * adultCount);
        }

        if (childCount > 0) {
            names.add("儿童机票 x" + childCount);
            values.add(getString(R.string.money_sign) + " " + childAmount * childCount);

            names.add("儿童(机建+燃油) x" + childCount);
            values.add(getString(R.string.money_sign) + " " + (childTax + childFuel) * childCount);
        }

        if (infantCount > 0) {
            names.add("婴儿机票 x" + infantCount);
            values.add(getString(R.string.money_sign) + " " + infantAmount * infantCount);

            names.add("婴儿(机建+燃油) x" + infantCount);
            values.add(getString(R.string.money_sign) + " " + (infantTax + infantFuel) * infantCount);
        }

        // The delivery amount is shown as the raw string from the entity, not parsed.
        if (!TextUtils.isEmpty(flightV2Entity.getDeliveryAmount())) {
            names.add("配送费用 x1");
            values.add(getString(R.string.money_sign) + " " + flightV2Entity.getDeliveryAmount());
        }

        // names and values are paired by index, so both lists must keep the same order of
        // additions.
        StringPairAdapter priceAdapter = new StringPairAdapter(this);
        getNavigationViewBind().rvPrice.setLayoutManager(new LinearLayoutManager(this));
        getNavigationViewBind().rvPrice.setAdapter(priceAdapter);
        priceAdapter.setItems(values);
        priceAdapter.setData(names);
    }

    /**
     * Builds the price breakdown view with the same per-age-type totals as setupPriceList, and
     * adds an order total. The adult cells are filled without toggling a row. The child row
     * (rowTwo) and the infant row (rowOne) are hidden when their count is zero. The delivery row
     * (rowThree) is made visible only when a delivery amount exists.
     */
    private void showPriceDetailDialog() {
        View priceView = View.inflate(getContext(), R.layout.layout_order_air_price_detail, null);
        ServiceGridBinding binding = (ServiceGridBinding) DataBindingUtil.bind(priceView);

        OrderDetailFlightV2Entity flightV2Entity = orderEntities.get(0);

        double adultAmount = 0, adultTax = 0, adultFuel = 0;
        double childAmount = 0, childTax = 0, childFuel = 0;
        double infantAmount = 0, infantTax = 0, infantFuel = 0;

        int adultCount = 0, childCount = 0, infantCount = 0;


        List<OrderDetailFlightV2Entity.PassengersBean> passengersBeans = flightV2Entity.getPassengers();
        for (int i = 0; i < passengersBeans.size(); i++) {
            OrderDetailFlightV2Entity.PassengersBean passengersBean = passengersBeans.get(i);
            switch (passengersBean.getAgeType()) {
                case 0:
                    adultCount++;
                    adultAmount = Double.valueOf(passengersBean.getDiscountPrice());
                    adultTax = Double.valueOf(passengersBean.getTof());
                    adultFuel = Double.valueOf(passengersBean.getArf());
                    break;
                case 1:
                    childCount++;
                    childAmount = Double.valueOf(passengersBean.getDiscountPrice());
                    childTax = Double.valueOf(passengersBean.getTof());
                    childFuel = Double.valueOf(passengersBean.getArf());
                    break;
                case 2:
                    infantCount++;
                    infantAmount = Double.valueOf(passengersBean.getDiscountPrice());
                    infantTax = Double.valueOf(passengersBean.getTof());
                    infantFuel = Double.valueOf(passengersBean.getArf());
                    break;
            }
        }

        double amount = 0;
        if(!TextUtils.isEmpty(flightV2Entity.getAmount())){
            amount = Double.valueOf(flightV2Entity.getAmount());
        }

        // The cells are split by row: cellNine and cellSeven hold adults, cellFive and cellFour
        // children, cellThree and cellTwo infants. secondText holds the label and firstText the
        // amount.
        if (adultCount > 0) {
            binding.cellNine.secondText.setText("成人机票 x" + adultCount);
            binding.cellNine.firstText.setText(getString(R.string.money_sign) + " " + adultAmount * adultCount);

            binding.cellSeven.secondText.setText("机建+燃油 x" + adultCount);
            binding.cellSeven.firstText.setText(getString(R.string.money_sign) + " " + (adultTax + adultFuel) * adultCount);
        }

        if (childCount > 0) {
            binding.rowTwo.setVisibility(View.VISIBLE);
            binding.cellFive.secondText.setText("儿童机票 x" + childCount);
            binding.cellFive.firstText.setText(getString(R.string.money_sign) + " " + childAmount * childCount);

            binding.cellFour.secondText.setText("机建+燃油 x" + childCount);
            binding.cellFour.firstText.setText(getString(R.string.money_sign) + " " + (childTax + childFuel) * childCount);

        } else {
            binding.rowTwo.setVisibility(View.GONE);
        }

        if (infantCount > 0) {
            binding.rowOne.setVisibility(View.VISIBLE);
            binding.cellThree.secondText.setText("婴儿机票 x" + infantCount);
            binding.cellThree.firstText.setText(getString(R.string.money_sign) + " " + infantAmount * infantCount);

            binding.cellTwo.secondText.setText("机建+燃油 x" + infantCount);
            binding.cellTwo.firstText.setText(getString(R.string.money_sign) + " " + (infantTax + infantFuel) * infantCount);

        } else {
            binding.rowOne.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(flightV2Entity.getDeliveryAmount())) {
            binding.rowThree.setVisibility(View.VISIBLE);
            binding.cellSix.secondText.setText("配送费用 x1");
            binding.cellSix.firstText.setText(getString(R.string.money_sign) + " " + flightV2Entity.getDeliveryAmount());
        }

        binding.cellEight.secondText.setText(getString(R.string.order_amount));

        // Total is the order amount plus delivery. Example: amount "1200" and delivery "20" give
        // "1220.0". With no delivery only the parsed amount is shown, which is 0 when getAmount is
        // empty.
        if (!TextUtils.isEmpty(flightV2Entity.getDeliveryAmount())) {
            binding.cellEight.firstText.setText(getString(R.string.money_sign) + " " + (amount + Double.valueOf(flightV2Entity.getDeliveryAmount())));
        } else {
            binding.cellEight.firstText.setText(getString(R.string.money_sign) + " " + amount);
        }


        // The right button is hidden and tapping outside does not cancel; the click listener does
        // nothing.
        PopDialog.create(this).setContent(priceView).setHideRightButton().setCanceledTouchOutside(false).setOnViewClickListener(new PopDialog.OnViewClickListener() {
            @Override
            public void onClick(View view, boolean isPositive) {

            }
        });
    }

    @Override
    public void orderFlightV2Details(List<OrderDetailFlightV2Entity> entities, String serverTime) {
        orderEntities = entities;

        LogUtil.i("当前服务器时间");

        OrderDetailFlightV2Entity orderDetailFlightV2Entity = orderEntities.get(0);

        //服务器当前时间
        String curNetTime = DateTimeUtil.formatDateTime(Long.valueOf(serverTime));
        String depTimeStr = orderDetailFlightV2Entity.getDeptDate() + " " + orderDetailFlightV2Entity.getDeptTime();

        isRefund = DateTimeUtil.isMoreThanOneDay(curNetTime, depTimeStr);
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);

        // The invoice request is sent only after the order list is stored, so
        // showInvoiceDetailData always finds orderEntities set.
        new InvoiceDetailPresenter2(this).load(ApiRequestBuilder.buildOrderIdParams(mOrderId));
    }

    @Override
    public void showTravelerListData(TravelerListEntity data) {
        super.showTravelerListData(data);
        showPriceDetailDialog();
    }

    @Override
    public void initListener(BaseOrderDetailBinding binding) {
        // The parent wires its own listeners; tvChangeOpen is added so its clicks reach this
        // class's onClick.
        super.initListener(binding);
        binding.tvChangeOpen.setOnClickListener(this);
    }

    @Override
    public void showTicketChangingDialog() {
        super.showTicketChangingDialog();
        PopDialog.create(this).setTitle(getString(R.string.changing_remind)).setContent(R.string.please_call_customer_service).setHideRightButton().setRightImage(R.mipmap.endorse_icon_phone, DisplayUtils.dpToPx(15.0), DisplayUtils.dpToPx(21.0)).setOnViewClickListener(new PopDialog.OnViewClickListener() {
            @Override
            public void onClick(View view, boolean isPositive) {

            }
        });
    }

    @Override
    public void refundDetail() {
        super.refundDetail();
        launchActivity(DetailRefundFlightV2OrderActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent extras) {
                extras.putExtra("data", new ArrayList(orderEntities));
            }
        });
    }

    @Override
    public void refundOrder() {
        super.refundOrder();
        switch (orderEntities.get(0).getState()) {
            case 1:
                PopDialog.create(this).setTitle(getString(R.string.refund)).setContent(R.string.make_ticket_ing_refund_call_service).setHideRightButton().show();
                break;
            case 2:
                launchActivity(ApplyRefundFlightV2OrderActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent extras) {
                        extras.putExtra("data", new ArrayList(orderEntities));
                    }
                }, 1000);
                break;
        }
    }

    @Override
    public void cancelOrder() {
        if (orderEntities == null) {
            return;
        }
        int content = orderEntities.size() == 1 ? R.string.confirm_cancel_order : R.string.your_cancel_two_flight_ticket;
        PopDialog.create(this).setTitle(getString(R.string.cancel_order)).setContent(content).setOnViewClickListener(new PopDialog.OnViewClickListener() {
            @Override
            public void onClick(View view, boolean isPositive) {
                // Only a positive tap sends the cancel request, built from mOrderId and index 0.
                if (isPositive)
                    new OrderActionPresenter(OrderDetailFlightV2Activity.this).cancelOrderChecked(ApiRequestBuilder.buildIdWithIndexParams(mOrderId, 0));
            }
        });
    }

    @Override
    public void showRule(int from) {
        super.showRule(from);
        if (ruleDialog != null) {
            return;
        }
        ruleDialog = AroundDialog.create(this, R.style.AroundDialog);
        FlightRuleView view = new FlightRuleView(getContext(), orderEntities, from);
        ruleDialog.setContent(view).setHideAllButton().setGravity(Gravity.BOTTOM).setHideAllButton().setCanceledTouchOutside(true).show();
        ruleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ruleDialog = null;
            }
        });
    }

    @Override
    public void createPayData() {
        super.createPayData();

        try {
            if (orderEntities != null &&orderEntities.size() > 0) {
                ArrayList orderIds = new ArrayList<>();
                for (OrderDetailFlightV2Entity orderEntity : orderEntities) {
                    orderIds.add(orderEntity.getOrderId());
                }

                if (orderEntities.size() == 2) {

                    String dAmount = orderEntities.get(0).getAmount();
                    String rAmount = orderEntities.get(1).getAmount();

                    mAmount = FormatUtils.addStrings(dAmount,rAmount);


                    // The displayed total is the mAmount set by FormatUtils.addStrings.
                    PopDialog.create(this).setContent("您预订的是往返机票，去程" + dAmount + "元，返程" + rAmount + "元，总价格为" + mAmount + "元，现在付款吗？").setOnViewClickListener(new PopDialog.OnViewClickListener() {
                        @Override
                        public void onClick(View view, boolean isPositive) {
                            if (isPositive) {
                                toPay(orderIds);
                            }
                        }
                    });
                } else {
                    toPay(orderIds);
                }
            }

        }catch (Exception e){
            // Any exception while summing or building the dialog is reported as a wrong order
            // amount, and no payment starts.
            e.printStackTrace();
            PopDialog.create(this).setContent("订单金额有误，暂时无法付款").setHideRightButton().show();

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tvChangeOpen) {
            switch (invoiceState) {
                case -1:
                case 0:
                    showLoadingDialog();
                    new InvoiceJourneyPresenter(this).openInvoice(ApiRequestBuilder.buildOrderIdParams(mOrderId));
                    break;
                case 1:
                    launchActivity(InvoiceDetailActivity.class, new BaseActivity.IntentExpand() {
                        @Override
                        public void extraValue(Intent extras) {
                            extras.putExtra("data", invoiceDetail.getInvoiceId());
                        }
                    });
                    break;
            }

        }
    }

    @Override
    public void showInvoiceDetailData(InvoiceDetailEntity data, int state) {

        invoiceState = state;
        invoiceDetail = data;
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);

    }

    @Override
    public void displayView(BaseOrderDetailBinding data) {
        super.displayView(data);
        try {
            mState = orderEntities.get(0).getState();
            
            OrderDetailFlightV2Entity orderEntity = orderEntities.get(0);
            // mAmount is the plain order amount when there is no delivery fee. Otherwise it is the
            // sum of both parsed amounts passed to formatTwoDecimal, so "1200" plus "20" sums to
            // 1220.0 before formatting.
            if (TextUtils.isEmpty(orderEntity.getDeliveryAmount())){
                mAmount = orderEntity.getAmount();
            }else {
                mAmount = FormatUtils.formatTwoDecimal(String.valueOf(Double.valueOf(orderEntity.getAmount()) + Double.valueOf(orderEntity.getDeliveryAmount())));
            }

            
            mCountdown = orderEntity.getCountdown();
            
            // The button starts hidden; the invoiceState switch below only sets its text (or keeps
            // it hidden for -1). The mState check further down decides whether it is finally
            // shown.
            data.tvChangeOpen.setVisibility(View.GONE);
            data.tvPayTimeLabel.setText(R.string.flight_info);

            switch (invoiceState) {
                case -1:
                    data.tvChangeOpen.setVisibility(View.GONE);
                    break;
                case 0:
                    data.tvChangeOpen.setText(R.string.make_invoice);
                    break;
                case 1:
                    data.tvChangeOpen.setText(R.string.look_invoice);
                    break;
            }
            data.tvOrderId.setText(orderEntity.getOrderId());
            data.tvCreateTime.setText(orderEntity.getCreateTime());


            getNavigationViewBind().llJourney.removeAllViews();

            View child = View.inflate(getContext(), R.layout.layout_flight_ticket_info2, null);
            FlightSegmentBinding binding = (FlightSegmentBinding) DataBindingUtil.bind(child);

            data.llJourney.addView(child,  LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The departure date is parsed with the pattern yyyy-MM-dd. The card shows it as MM-dd
            // followed by the weekday of that date.
            long time = DateTimeUtil.parseDateWithFormat(orderEntity.getDeptDate(),"yyyy-MM-dd");
            binding.tvDate.setText(DateTimeUtil.convertDateFormat(orderEntity.getDeptDate(), "yyyy-MM-dd", "MM-dd") + " " + DateTimeUtil.formatWeekdayOfMillis(time));

            binding.tvRoute.setText(orderEntity.getDeptCity() + "-" + orderEntity.getArrCity());
            binding.tvCabin.setText(orderEntity.getCabinText());
            binding.tvDeptAirport.setText(orderEntity.getDeptAirport() + orderEntity.getDeptTerminal());
            binding.tvDeptTime.setText(orderEntity.getDeptTime());
            binding.tvStopCity.setText(TextUtils.isEmpty(orderEntity.getStopCity()) ? "" : DisplayUtils.getString2(R.string.transit) + " " + orderEntity.getStopCity());
            binding.tvArrAirport.setText(orderEntity.getArrAirport() + orderEntity.getArrTerminal());
            binding.tvArrTime.setText(orderEntity.getArrTime());
            String  flightcom = "";
            // A literal "null" string is treated like an empty value, so the flight number is
            // shown without a prefix.
            if (TextUtils.isEmpty(orderEntity.getFlightCom()) || orderEntity.getFlightCom().equals("null")) {
                flightcom = "";
            } else {
                flightcom = orderEntity.getFlightCom();
            }
            String airlineNoLabel = flightcom+orderEntity.getFlightNum();
            binding.tvFlightNo.setText( Html.fromHtml(airlineNoLabel) );

            // The duration is the difference between the departure and arrival date-time strings,
            // formatted by CommentMethod.getDuration.
            long duration = getDiffTimestamp(orderEntity.getDeptDate() + " " + orderEntity.getDeptTime(),
                    orderEntity.getArrDate() + " " + orderEntity.getArrTime());
            binding.tvDuration.setText(getString(R.string.voyage) + CommentMethod.getDuration(duration));

            getNavigationViewBind().layoutContact.tvTitle.setText("联系人");
            getNavigationViewBind().layoutContact.tvContent.setText(orderEntity.getContactName());
            getNavigationViewBind().layoutContact.tvPhone.setText(CommentMethod.encryptPhoneNumber(orderEntity.getContactPhone()));
            getNavigationViewBind().layoutContact.layoutMore.setVisibility(View.GONE);


            setState();

            List<PassengerEntity> passengerEntities = new ArrayList<>();
            List<OrderDetailFlightV2Entity.PassengersBean> passengersBeans = orderEntity.getPassengers();
            for (int i = 0; i < passengersBeans.size(); i++) {
                OrderDetailFlightV2Entity.PassengersBean passengersBean = passengersBeans.get(i);
                PassengerEntity passengerEntity = new PassengerEntity();
                passengerEntity.setName(passengersBean.getName());
                passengerEntity.setId_no(passengersBean.getCardNo());
                passengerEntity.setId_type(passengersBean.getCardType());
                // Card types are 1-based: type 1 reads Certificates[0]. A type of 0, or one beyond
                // the array, throws and goes to the catch block.
                passengerEntity.setId_type_name(Const.DataArray.Certificates[passengersBean.getCardType() - 1]);
                passengerEntity.setOpen(false);
                passengerEntities.add(passengerEntity);
            }
            mPassengerAdapter.setData(passengerEntities);

            // States 2 and 3 show the invoice button and set the bottom trip button's text to
            // ticket success. States 5 and 6 only show the invoice button.
            if (mState == 2 || mState == 3) {
                data.tvChangeOpen.setVisibility(View.VISIBLE);
                getNavigationViewBind().layoutBottom.tvChangeTrip.setText(R.string.ticket_success);
            } else if (mState == 5 || mState == 6) {
                data.tvChangeOpen.setVisibility(View.VISIBLE);
            }

            setupPriceList();
        } catch (Exception e){
            e.printStackTrace();
            // The fallback writes state 8 into the entity so setState draws that state.
            orderEntities.get(0).setState(8);
            setState();

        }
    }

    @Override
    public int getOrderType() {
        return 1;
    }

    @Override
    public void setOrderState(int state) {
        super.setOrderState(state);
        orderEntities.get(0).setState(state);
    }

    @Override
    public void showInvoiceJourneyData(List<InvoiceJourneyEntity> datas, boolean isOpen) {

    }

    @Override
    public void showOpenInvoice() {
        hideLoadingDialog();
        launchActivity(InvoiceApplyFlightActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent extras) {
                ArrayList<String> orderIds = new ArrayList<>();
                orderIds.add(mOrderId);
                extras.putStringArrayListExtra("data", orderIds);

                int type = 0;
                if(orderEntities.get(0).getSupplyType() == 7){
                    type = 1;
                }

                extras.putExtra("data2", type);

            }
        });
    }

    @Override
    public void showOrderCancel(OrderDetailEntity entity) {
        super.showOrderCancel(entity);
        setOrderState(7);
        orderEntities.get(0).setState(7);
        setState();

        new OrderRemindPresenter(this).load(ApiRequestBuilder.buildOperationParams(orderEntities.get(0).getOrderId(),"delete"));
    }

    @Override
    public void showOrderRemind(OrderRemindEntity entity) {

    }

    @Override
    public void showOrderSkill(OrderRemindEntity entity) {

    }

    @Override
    public void showOrderPriceDetail() {
        super.showOrderPriceDetail();

        try {


            if (mTravelerData == null) {
                new TravelerListPresenter(this).load(ApiRequestBuilder.buildSupplierOrderParams("1", "0"));
                showLoadingDialog();
            } else {
                showPriceDetailDialog();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showHasCheckActivity(int data) {
        if(data == 0){
            getNavigationViewBind().layoutCheckActivity.setVisibility(View.GONE);
        }else {
            getNavigationViewBind().layoutCheckActivity.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {
        new OrderDetailFlightV2Presenter(this).load(ApiRequestBuilder.buildRelevantOrderParams(mOrderId));

        new CheckActivityPresenter(this).load(ApiRequestBuilder.buildOrderIdParams(mOrderId));
    }
}
