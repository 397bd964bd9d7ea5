/*
 * Shows a train-ticket order on the shared order-detail screen and overrides its hooks for
 * payment, refunds, cancellation, rules, ticket changes and layout. New order data comes in
 * through showOrderDetails, which stores it in orderDetail and switches the loading layout to
 * display. displayView reads that entity to fill in the status text, passengers, contact, journey
 * times and price summary. The timetable dialog starts a TrainTimeTablePresenter load, and the
 * result comes back through showTrainTimeTable, which caches it in timeTable for later openings.
 * The state code in mState decides which refund, sound and text branches run.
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
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.adapter.travel.PassengerSummaryAdapter;
import com.renberia.life.adapter.travel.TrainTimeTableAdapter;
import com.renberia.life.binding.AgreementDialogBinding;
import com.renberia.life.binding.BaseDetailBinding;
import com.renberia.life.binding.BaseOrderDetailBinding;
import com.renberia.life.binding.LinearRecyclerDividerBinding;
import com.renberia.life.binding.TrainTimeTableItemBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.entity.OrderTrainEntity;
import com.renberia.life.entity.PassengerEntity;
import com.renberia.life.entity.TrainTimeTableEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.PlayManager;
import com.renberia.life.presenter.OrderDetailPresenter;
import com.renberia.life.presenter.TrainTimeTablePresenter;
import com.renberia.life.util.AssetUtils;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.TrainTimeTableView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailTrain2Activity extends OrderDetailNewUIActivity implements TrainTimeTableView {

    /**
     * Non-null only while the agreement dialog is on screen; the dismiss listener clears it so the
     * next showRule builds a fresh dialog.
     */
    private AroundDialog agreementDialog;
    private AgreementDialogBinding agreementBinding;
    /**
     * Timetable from the last load, with an empty DataBean already added at its front; it stays
     * null until showTrainTimeTable runs, and while it is null showTimeTableDialog requests it.
     */
    TrainTimeTableEntity timeTable;
    /**
     * Adapter of the most recently opened timetable dialog; showTrainTimeTable pushes data that
     * arrives later into this one.
     */
    private BaseRecyclerAdapter<TrainTimeTableEntity.DataBean, TrainTimeTableItemBinding> timeTableAdapter;

    /**
     * Builds the bottom agreement dialog from the untrain_agreement.html asset rendered as HTML;
     * the early return stops a second call from stacking another dialog while one is showing.
     */
    private void showAgreementDialog() {
        if (agreementDialog != null) {
            return;
        }
        agreementBinding = DataBindingUtil.bind(View.inflate(this, R.layout.agreement_dialog, null));
        String rule = AssetUtils.readAsset(this, "untrain_agreement.html");
        agreementBinding.a.setText(Html.fromHtml(rule));
        (agreementDialog = AroundDialog.create(this, R.style.DialogStyle)).setContent(agreementBinding.getRoot())
                .setHideAllButton().setGravity(Gravity.BOTTOM)
                .setHideAllButton().setCanceledTouchOutside(true).show();
        // Clearing the field on dismiss is what lets the guard at the top of this method open the
        // dialog again later.
        agreementDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                agreementDialog = null;
            }
        });
    }

    private void showTimeTableDialog(){
        // The timetable is fetched only once and then reused from the cached field. The query date
        // keeps only the date part of the departure time.
        if(timeTable == null){
            OrderTrainEntity.TrainOrderReturnBean.ServiceOrderBean service_order = orderDetail.getTrainOrder().getTrainOrderReturn().getService_order();
            new TrainTimeTablePresenter(this).load(ApiRequestBuilder.buildTrainQueryParams(service_order.getFrom_station(), service_order.getTo_station(), DateTimeUtil.convertDateFormat(service_order.getDeparture_at(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd"), service_order.getTrain_no()));
        }
        // The view and adapter are rebuilt on every opening, so only the data held in timeTable is
        // reused.
        View root = View.inflate(this, R.layout.recyclerview_with_linear_divider, null);
        LinearRecyclerDividerBinding binding = DataBindingUtil.bind(root);
        binding.titleText.setText(R.string.time_table);//车次时刻表
        binding.titleText.setTextSize(18);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.titleText.getLayoutParams();
        params.gravity = Gravity.CENTER;
        binding.titleText.requestLayout();
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        // A fixed 330dp height for the list stops a long timetable from growing the popup; the
        // RecyclerView scrolls within that height instead.
        params1.height = DisplayUtils.dpToPx(330);
        binding.recyclerView.requestLayout();

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.titleText.getLayoutParams();
        params2.gravity = Gravity.CENTER;
        binding.titleText.requestLayout();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        timeTableAdapter = new TrainTimeTableAdapter(this);
        binding.recyclerView.setAdapter(timeTableAdapter);

        // On the first opening timeTable is still null here, so the list starts empty and is
        // filled when showTrainTimeTable gets the response.
        if(timeTable != null){
            timeTableAdapter.setData(timeTable.getData());
        }
        PopDialog.create(this).setContent(root).setHideAllButton().show();
    }

    /**
     * Pays for exactly one order: the list passed to toPay holds only this train order's id.
     */
    @Override
    public void createPayData() {
        super.createPayData();
        ArrayList<String> order_ids = new ArrayList<>();
        order_ids.add(orderDetail.getTrainOrder().getOrderId());

        toPay(order_ids);
    }

    /**
     * Runs the base handler first, then opens the timetable dialog for the tv_time_table view;
     * displayView also registers detailBinding.l with this listener.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_time_table:
                showTimeTableDialog();
                break;
        }
    }

    /**
     * Opens the refund detail screen and hands over the whole current orderDetail under the "data"
     * extra.
     */
    @Override
    public void refundDetail() {
        super.refundDetail();
        launchActivity(DetailRefundTrainOrderActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data", orderDetail);
            }
        });
    }

    /**
     * Branches on mState: state 1 shows a tip dialog with its right button hidden, state 2 opens
     * the refund application with request code 1000, and any other state does nothing beyond the
     * base call.
     */
    @Override
    public void refundOrder() {
        super.refundOrder();
        switch (mState){
            case 1:
                PopDialog.create(this).setTitle(getString(R.string.tip)).setContent(R.string.refund_toast_train).setHideRightButton().show();
                break;
            case 2:
                launchActivity(ApplyRefundTrainOrderActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", orderDetail);
                    }
                }, 1000);
                break;
        }
    }

    /**
     * Marks the order cancelled locally without fetching it again: both the activity's state and
     * the entity's state become 7, and setState redraws from them.
     */
    @Override
    public void showOrderCancel(OrderDetailEntity orderDetailEntity) {
        super.showOrderCancel(orderDetailEntity);
        //刷新状态文字
        setOrderState(7);
        orderDetail.getTrainOrder().getTrainOrderReturn().setState(7);
        setState();
    }

    /**
     * Receives loaded details; a null entity switches the loading layout to its error view and
     * leaves the previous orderDetail as it was.
     */
    @Override
    public void showOrderDetails(final OrderDetailEntity orderDetail) {
        if (orderDetail == null) {
            getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.ERROR);
        } else {
            LogUtil.i(GsonUtils.toJson(orderDetail));
            // mState comes from the new entity, but this.orderDetail still holds the previous one
            // until it is assigned below, so the sound checks fire only on a reload, never on the
            // first load.
            this.mState = orderDetail.getTrainOrder().getTrainOrderReturn().getState();
            switch (mState){
                case 4:
                case 8:
                case 13:
                    if(this.orderDetail != null){
                        PlayManager.getInstance().playRawResource(R.raw.begin,0);
                    }
                    break;
                case 0:
                    if(this.orderDetail != null){
                        PlayManager.getInstance().playRawResource(R.raw.broke, 0);
                    }
                    break;
                // State 10 has no break and falls into case 3, so besides scheduling the reload it
                // also stores and displays the entity. If that reload comes back through this
                // method with state 10 again, another reload is scheduled, so this repeats every
                // 10000 ms until the state changes.
                case 10:
                    // reload the order details after 10 seconds
                    DisplayUtils.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            new OrderDetailPresenter(OrderDetailTrain2Activity.this).load(ApiRequestBuilder.buildItemIdParams(orderId));
                        }
                    }, 10000);
                case 3:
                    this.orderDetail = orderDetail;
                    this.getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
                    return;
            }
            // Every other state, including 4, 8, 13 and 0 after their sounds, ends here with the
            // same store-and-display as the early return above.
            this.orderDetail = orderDetail;
            this.getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
        }
    }

    @Override
    public void showOrderPriceDetail() {
        super.showOrderPriceDetail();
    }

    @Override
    public void showRule(int ruleId) {
        super.showRule(ruleId);
        showAgreementDialog();
    }

    /**
     * Chooses the message by time left to departure. If departure has passed, or is more than 40
     * minutes (2,400,000 ms) away, it uses order_change_ticket_tips; otherwise it uses the inline
     * text. For a 20:00 departure, at 19:30 the gap is 1,800,000 ms, so the inline text is chosen;
     * at 19:00 it is 3,600,000 ms, so the tips string is used. At exactly 40 minutes the gap is
     * not greater than the limit, so the inline text is used too.
     */
    @Override
    public void showTicketChangingDialog() {
        long startTime = DateTimeUtil.parseDateWithFormat(orderDetail.getTrainOrder().getTrainOrderReturn().getService_order().getDeparture_at(), "yyyy-MM-dd HH:mm");
        String message = "";
        if(System.currentTimeMillis() > startTime){
            message = getString(R.string.order_change_ticket_tips);
        }else if(startTime - System.currentTimeMillis() > 40 * 60 * 1000){
            message = getString(R.string.order_change_ticket_tips);
        }else {
            message = "因相关政策原因开车前40分钟内暂不支持线上改签请至线下窗口改签";
        }
        PopDialog.create(this).setTitle(getString(R.string.order_change_ticket_title)).setContent(message)
                .setHideRightButton().setRightImage(R.mipmap.icon_contact, DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(21)).setOnViewClickListener(new PopDialog.OnViewClickListener() {
            @Override
            public void onClick(View v, boolean isConfirm) {
            }
        });
    }

    /**
     * Caches the loaded timetable and adds an empty DataBean at index 0 of its own list before
     * handing it to the adapter. Because that list is cached, later openings reuse it with that
     * entry already in place.
     */
    @Override
    public void showTrainTimeTable(TrainTimeTableEntity entity) {
        timeTable = entity;
        timeTable.getData().add(0, new TrainTimeTableEntity.DataBean());
        timeTableAdapter.setData(timeTable.getData());
    }

    /**
     * Fills the order screen from orderDetail; it returns right after the base call when no
     * details have loaded yet.
     */
    @Override
    public void displayView(BaseOrderDetailBinding activityBinding) {
        super.displayView(activityBinding);
        if(orderDetail == null){return;}
        OrderTrainEntity orderTrainEntity = orderDetail.getTrainOrder();
        OrderTrainEntity.TrainOrderReturnBean.ServiceOrderBean service_order = orderTrainEntity.getTrainOrderReturn().getService_order();

        // The train order's own amount is used first; only when it is empty does the amount from
        // the order return record become mAmount, which the price summary later shows as the
        // total.
        if(TextUtils.isEmpty(orderTrainEntity.getAmount())){
            mAmount = orderTrainEntity.getTrainOrderReturn().getAmount();
        }else {
            mAmount = orderTrainEntity.getAmount();
        }
        mState = orderTrainEntity.getTrainOrderReturn().getState();
        mCountdown = orderDetail.getTrainOrder().getCountdown();
        setState();
        // States 2 and 3 relabel the bottom change-trip button with refund_ticket_wait. States 4,
        // 8 and 13 show the failure reason, but only when the service order supplies a non-empty
        // one.
        if(this.mState == 2 || this.mState == 3){
            getNavigationViewBind().layoutBottom.tvChangeTrip.setText(R.string.refund_ticket_wait);
        }else if(this.mState == 4 || this.mState == 8 || this.mState == 13){
            if(!TextUtils.isEmpty(orderDetail.getTrainOrder().getTrainOrderReturn().getService_order().getFailure_reason())){
                getNavigationViewBind().layoutBottom.tvFailReason.setText(orderDetail.getTrainOrder().getTrainOrderReturn().getService_order().getFailure_reason());
            }
        }
        // Builds one PassengerEntity per ticket, with type 1, the order's current state and its
        // open flag set to false. With no tickets the adapter still gets an empty list.
        List<PassengerEntity> passengerEntityList = new ArrayList<>();
        if (service_order.getTickets() != null)
        for (OrderTrainEntity.TrainOrderReturnBean.ServiceOrderBean.TicketsBean ticketsBean : orderDetail.getTrainOrder().getTrainOrderReturn().getService_order().getTickets()) {
            PassengerEntity passengerEntity = new PassengerEntity();
            passengerEntity.setId_no(ticketsBean.getPassenger().getId_no());
            passengerEntity.setId_type_name(ticketsBean.getPassenger().getId_type_name());
            passengerEntity.setId_type(ticketsBean.getPassenger().getId_type());
            passengerEntity.setName(ticketsBean.getPassenger().getName());
            passengerEntity.setSeat_no(ticketsBean.getSeat_no());
            passengerEntity.setType(1);
            passengerEntity.setState(mState);
            passengerEntity.setOpen(false);
            passengerEntityList.add(passengerEntity);
        }
        mPassengerAdapter.setData(passengerEntityList);
        this.getNavigationViewBind().layoutContact.tvContent.setText(orderTrainEntity.getContact_info().getName());
        this.getNavigationViewBind().layoutContact.tvPhone.setText(CommentMethod.encryptPhoneNumber(orderTrainEntity.getContact_info().getMobile()));
        this.getNavigationViewBind().layoutContact.tvTitle.setText(R.string.contact_passenger);
        this.getNavigationViewBind().layoutContact.layoutMore.setVisibility(View.GONE);
        this.getNavigationViewBind().g.removeAllViews();
        View contentView = View.inflate(getContext(),R.layout.item_base_order_detail, null);
        BaseDetailBinding detailBinding = DataBindingUtil.bind(contentView);
        activityBinding.g.addView(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        activityBinding.o.setText(orderTrainEntity.getOrderId());
        activityBinding.p.setText(orderTrainEntity.getCreateAt());
        long departureTime = DateTimeUtil.parseDateWithFormat(service_order.getDeparture_at(), "yyyy-MM-dd HH:mm");//发车时间；
        detailBinding.b.setText(DateTimeUtil.formatMillis(departureTime, "MM-dd") + "  " + DateTimeUtil.formatWeekdayOfMillis(departureTime));
        detailBinding.h.setText(service_order.getDeparture_city_name() + "-" + service_order.getArrival_city_name());
        detailBinding.f.setText(service_order.getFrom_station());
        // Only the HH:mm part of the departure and arrival timestamps is shown here; field b
        // carries the departure's month-day and weekday.
        detailBinding.g.setText(DateTimeUtil.convertDateFormat(service_order.getDeparture_at(), "yyyy-MM-dd HH:mm", "HH:mm"));
        detailBinding.c.setText(service_order.getTo_station());
        detailBinding.d.setText(DateTimeUtil.convertDateFormat(service_order.getArrival_at(), "yyyy-MM-dd HH:mm", "HH:mm"));
        detailBinding.k.setText(orderTrainEntity.getTrain_type() + service_order.getTrain_no());
        detailBinding.l.setOnClickListener(this);
        detailBinding.j.setText(CommentMethod.getDuration(service_order.getRun_time_span()));
        // Day-offset badge: if daysBetween counts 1 day from a 23:10 departure to a 06:40 arrival,
        // "+1" is shown; when the count is 0 or less, the badge is hidden.
        int day = DateTimeUtil.daysBetween(DateTimeUtil.parseDateWithFormat(service_order.getDeparture_at(), "yyyy-MM-dd HH:mm"), DateTimeUtil.parseDateWithFormat(service_order.getArrival_at(), "yyyy-MM-dd HH:mm"));
        if(day > 0){
            detailBinding.e.setText("+" + day);
            detailBinding.e.setVisibility(View.VISIBLE);
        }else {
            detailBinding.e.setVisibility(View.GONE);
        }

        // The price summary is built only when there is at least one ticket. Each row carries the
        // ticket price and a seat class taken from the ticket, or else from the SeatType intent
        // extra, or else from train_normal.
        if(service_order.getTickets() != null && service_order.getTickets().size()>0){
            List<PassengerEntity> ticketPassengers = new ArrayList<>();
            for (OrderTrainEntity.TrainOrderReturnBean.ServiceOrderBean.TicketsBean ticketsBean : service_order.getTickets()) {
                PassengerEntity passengerEntity = new PassengerEntity();
                if (TextUtils.isEmpty(ticketsBean.getSeat_category_name())){
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("SeatType")))
                        passengerEntity.setSeat_class(getIntent().getStringExtra("SeatType"));
                    else
                        passengerEntity.setSeat_class(getString(R.string.train_normal));
                } else {
                    passengerEntity.setSeat_class(ticketsBean.getSeat_category_name());
                }
                passengerEntity.setTicket_price(ticketsBean.getPrice());
                ticketPassengers.add(passengerEntity);
            }
            // A non-empty SeatType extra also sets the seat text in field i, alongside its use as
            // the fallback seat class above.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("SeatType")))
                detailBinding.i.setText(getIntent().getStringExtra("SeatType"));
            PassengerSummaryAdapter adapter = new PassengerSummaryAdapter(this);
            getNavigationViewBind().rvPrice.setLayoutManager(new LinearLayoutManager(this));
            getNavigationViewBind().rvPrice.setAdapter(adapter);
            adapter.setPassengers(ticketPassengers);
            // The adapter gets mAmount, chosen at the start of this method, as the overall price
            // alongside the per-ticket rows.
            adapter.setPrice(mAmount);
            adapter.setExtraInfo("");
        }
    }

    @Override
    public void initListener(BaseOrderDetailBinding activityBinding) {
        super.initListener(activityBinding);
    }

    @Override
    public int getType() {
        return 2;
    }
}
