/*
 * Shows the refund details of a train order that arrives in the intent under "data" as an
 * OrderDetailEntity. initData stores that entity and asks TrainRefundDetailPresenter for the
 * refund amounts, which showTrainRefundDetails writes into the price rows. displayView fills the
 * passenger rows and the route block from the same entity. The timetable dialog fetches stops
 * through TrainTimeTablePresenter and caches the response for later openings. After
 * showOrderRefund, OrderRemindPresenter is asked to "delete" the order's reminders, and
 * showOrderRemind removes the alarms and calendar events before resultActivity runs.
 * mOrderDetailEntity is set only in initData and is read by displayView, the dialog and
 * showOrderRefund.
 */
package com.renberia.life.ui.activity.order;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.view.NavigationBar;
import com.android.baselibrary.utils.PermissionsUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.android.baselibrary.R;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.entity.OrderRemindEntity;
import com.renberia.life.entity.OrderTrainEntity;
import com.renberia.life.entity.PassengerEntity;
import com.renberia.life.entity.RefundReasonEntity;
import com.renberia.life.entity.TrainRefundDetailEntity;
import com.renberia.life.entity.TrainTimeTableEntity;
import com.renberia.life.binding.TrainTimeTableItemBinding;
import com.renberia.life.binding.LinearRecyclerDividerBinding;
import com.renberia.life.binding.RefundTrainOrderBinding;
import com.renberia.life.manager.CalendarReminderManager;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.presenter.TrainRefundDetailPresenter;
import com.renberia.life.presenter.TrainTimeTablePresenter;
import com.renberia.life.presenter.OrderRemindPresenter;
import com.renberia.life.adapter.travel.PassengerDetailAdapter;
import com.renberia.life.adapter.travel.TrainTimeTableAdapter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.TrainRefundView;
import com.renberia.life.view.TrainTimeTableView;
import com.renberia.life.view.OrderActionView;
import com.renberia.life.view.OrderRemindView;

import java.util.ArrayList;
import java.util.List;

public class RefundTrainOrderActivity extends NavigationActivity<RefundTrainOrderBinding> implements OrderActionView, View.OnClickListener , TrainTimeTableView, TrainRefundView, OrderRemindView {
    
    /**
     * Created in initView and filled by displayView with one PassengerEntity per ticket of the
     * service order.
     */
    public PassengerDetailAdapter mPassengerAdapter;
    /**
     * Replaced with a new adapter each time the timetable dialog opens, so showTrainTimeTable
     * fills whichever dialog was opened last.
     */
    public BaseRecyclerAdapter<TrainTimeTableEntity.DataBean, TrainTimeTableItemBinding>      mTrainTimeTableAdapter;
    public OrderDetailEntity                                                                  mOrderDetailEntity;
    /**
     * Null until the first timetable response arrives; once set, later dialog openings show it
     * without sending another request.
     */
    public TrainTimeTableEntity mTrainTimeTableEntity;
    
    @Override
    public void init() {
        
    }
    
    @Override
    public int initLayout() {
        return R.layout.activity_refund_train_order;
    }
    
    @Override
    public void initData() {
        // The intent must carry an OrderDetailEntity under "data", because the request below reads
        // its train order id with no null check.
        mOrderDetailEntity = (OrderDetailEntity) getIntent().getSerializableExtra("data");
        TrainRefundDetailPresenter trainRefundDetailPresenter = new TrainRefundDetailPresenter(this);
        // The presenter gets this activity as its TrainRefundView; showTrainRefundDetails is the
        // method of that view that fills the price labels.
        trainRefundDetailPresenter.load(ApiRequestBuilder.buildOrderIdOnlyParams(mOrderDetailEntity.getTrainOrder().getOrderId()));
        
    }
    
    
    
    @Override
    public void initView(RefundTrainOrderBinding mViewBinding) {
        // Vertical scrolling is turned off for the passenger list, so drags on it are not taken by
        // the list itself.
        mViewBinding.passengerList.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mPassengerAdapter = new PassengerDetailAdapter(getContext());
        mViewBinding.passengerList.setAdapter(mPassengerAdapter);
    }
    
    @Override
    public boolean displayView() {
        return false;
    }
    
    @Override
    public void initListener(RefundTrainOrderBinding mViewBinding) {
        super.initListener(mViewBinding);
        mViewBinding.trainInfo.tvCheckTime.setOnClickListener(this);
        // The navigation back button just finishes this screen.
        getNavigationBar().setBackBtnClickListener(new NavigationBar.OnBackBtnClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The check-time link opens the timetable dialog.
            case R.id.tv_train_check_time:
                showTrainTimeTableDialog();
                break;
            default:
                break;
        }
    }
    
    
    
    @Override
    public void displayView(RefundTrainOrderBinding mViewBinding) {
        // With no order passed in, the screen keeps its empty layout.
        if (mOrderDetailEntity == null) {
            return;
        }
        List<PassengerEntity> passengerEntities = new ArrayList<>();
        OrderTrainEntity trainOrder = mOrderDetailEntity.getTrainOrder();
        // serviceOrder supplies the route, times and train number used after the loop, and the
        // loop reads its tickets.
        OrderTrainEntity.TrainOrderReturnBean.ServiceOrderBean serviceOrder = trainOrder.getTrainOrderReturn().getService_order();
        for (OrderTrainEntity.TrainOrderReturnBean.ServiceOrderBean.TicketsBean ticket : trainOrder.getTrainOrderReturn().getService_order().getTickets()) {
            PassengerEntity passenger = new PassengerEntity();
            passenger.setId_no(ticket.getPassenger().getId_no());
            passenger.setId_type_name(ticket.getPassenger().getId_type_name());
            passenger.setName(ticket.getPassenger().getName());
            passenger.setSeat_no(ticket.getSeat_no());
            // Every row gets type 2 and starts closed. The state is copied only when the ticket
            // state string is all digits; otherwise it keeps the PassengerEntity default.
            passenger.setType(2);
            passenger.setId(ticket.getPassenger().getId());
            passenger.setOpen(false);
            if (TextHelper.isDigits(ticket.getState())) {
                passenger.setState(Integer.valueOf(ticket.getState()));
            }
            // isRefunding always returns false here, so every row is marked as not refunding.
            passenger.setRefunding(isRefunding());
            passengerEntities.add(passenger);
            // parsed only; the results are not used
            Double.valueOf(ticket.getPrice());
            Double.valueOf(ticket.getRefund_service_charge());
            Double.valueOf(ticket.getEstimate_refund_price());
            
        }
        mPassengerAdapter.setData(passengerEntities);
        mViewBinding.tvOrderNumber.setText(getString(R.string.order_number) + ": " + trainOrder.getOrderId());
        // created_at is shown with each dash replaced by a dot.
        mViewBinding.tvBookTime.setText(getString(R.string.time_book) + ": " + trainOrder.getTrainOrderReturn().getCreated_at().replace("-", "."));
        // The departure string is parsed as "yyyy-MM-dd HH:mm" and shown as month and day; the
        // same string gives the HH:mm departure time further down.
        mViewBinding.trainInfo.tvDepartureDate.setText(DateTimeUtil.convertDateFormat(serviceOrder.getDeparture_at(), "yyyy-MM-dd HH:mm", "M月d日"));
        mViewBinding.trainInfo.tvRoute.setText(serviceOrder.getDeparture_city_name() + "-" + serviceOrder.getArrival_city_name());
        mViewBinding.trainInfo.tvFromStation.setText(serviceOrder.getFrom_station());
        mViewBinding.trainInfo.tvDepartureTime.setText(DateTimeUtil.convertDateFormat(serviceOrder.getDeparture_at(), "yyyy-MM-dd HH:mm", "HH:mm"));
        mViewBinding.trainInfo.tvToStation.setText(serviceOrder.getTo_station());
        mViewBinding.trainInfo.tvArrivalTime.setText(DateTimeUtil.convertDateFormat(serviceOrder.getArrival_at(), "yyyy-MM-dd HH:mm", "HH:mm"));
        // The train type is used as a prefix joined directly to the train number.
        mViewBinding.trainInfo.tvTrainNumber.setText(trainOrder.getTrain_type() + serviceOrder.getTrain_no());
        mViewBinding.priceInfo.tvPriceLabel.setText(R.string.ticket_price);
        // run_time_span is split into whole hours and leftover minutes. For example, 135 gives
        // hour 2 and minute 15.
        int hour = serviceOrder.getRun_time_span() / 60;
        int minute = serviceOrder.getRun_time_span() % 60;
        
        // Hours are always shown and minutes only when non-zero, after the order_train_place
        // prefix. So 135 gives "2h15m", 120 gives "2h" and 45 gives "0h45m".
        mViewBinding.trainInfo.tvRunTime.setText(DisplayUtils.getString2(R.string.order_train_place)+(hour==0?"0h":(hour + "h")) + (minute == 0 ? "" : (minute + "m")));
        // Counts the days between departure and arrival. A positive count shows a badge, so an
        // arrival on the next day shows "+1". Zero or a negative count removes the badge with
        // GONE.
        int diff = DateTimeUtil.daysBetween(DateTimeUtil.parseDateWithFormat(serviceOrder.getDeparture_at(), "yyyy-MM-dd HH:mm"), DateTimeUtil.parseDateWithFormat(serviceOrder.getArrival_at(), "yyyy-MM-dd HH:mm"));
        if (diff > 0) {
            mViewBinding.trainInfo.tvDayOffset.setText("+" + diff);
            mViewBinding.trainInfo.tvDayOffset.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.trainInfo.tvDayOffset.setVisibility(View.GONE);
        }
    }
    
    /**
     * Always false; its value is passed to every passenger row in displayView.
     */
    public boolean isRefunding() {
        return false;
    }
    
    /**
     * OrderActionView callbacks for cancel, delete, refund reasons and skill results have empty
     * bodies on this screen.
     */
    @Override
    public void showOrderCancel(OrderDetailEntity orderDetailEntity) {
    
    }
    
    @Override
    public void showOrderDelete(OrderDetailEntity orderDetailEntity) {
    
    }
    
    @Override
    public void showOrderGetRefund(List<RefundReasonEntity> refundReasonEntities) {
    
    }
    
    @Override
    public void showOrderSkill(OrderRemindEntity orderSkillEntity) {
    
    }
    
    /**
     * On refund success a toast is shown, then reminders for this order id are requested with the
     * "delete" operation; the reply comes back through showOrderRemind.
     */
    @Override
    public void showOrderRefund(OrderDetailEntity orderDetailEntity) {
        ToastUtils.show(R.string.refund_success);
        OrderRemindPresenter orderRemindPresenter = new OrderRemindPresenter(this);
        orderRemindPresenter.load(ApiRequestBuilder.buildOperationParams(mOrderDetailEntity.getTrainOrder().getOrderId(),"delete"));
       
    }
    
    @Override
    public void showOrderRemind(OrderRemindEntity orderRemindEntity) {
        // The order's alarms are cancelled first. A null entity, a null list or an empty list of
        // reminders means there are no calendar events to remove, and the screen then closes at once.
        if (orderRemindEntity==null){
            resultActivity();
            return;
        }
        // A null clock list is skipped. Each clock's Android id is passed to
        // AlarmScheduler.cancelAlarm.
        if (orderRemindEntity.getClocks()!=null){
            for (int i = 0; i < orderRemindEntity.getClocks().size(); i++) {
                LogUtil.i("火车票删除闹钟");
                AlarmScheduler.cancelAlarm(this,orderRemindEntity.getClocks().get(i).getAndroidId());
            }
        }
        if (orderRemindEntity.getReminders()==null){
            resultActivity();
            return;
        }
        if (orderRemindEntity.getReminders().size()<=0){
            resultActivity();
            return;
        }
    
        // Both calendar read and write permissions are requested, since deleting events needs
        // them.
        applyPermission(new String[]{Manifest.permission.WRITE_CALENDAR,Manifest.permission.READ_CALENDAR}, new PermissionCallback() {
        
            @Override
            public void onDenied(List<String> permissions){
                // On denial, a dialog is built on the application's top activity. Only its left
                // button acts, and it opens the permission settings through
                // PermissionsUtils.toPermission.
                PopDialog.create(ProjectApplication.getInstance().getTopActivity()).setTitle("温馨提示").setContent("您还未允许晓悟访问您的日历读写权限，请前往设置开启访问日历访问权限").setLeftButtonText("去设置").setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean isLeftClick) {
                        if (isLeftClick){
                            PermissionsUtils.toPermission();
                        }
                    }
                });
            }
        
            @Override
            public void onGranted(){
                // Once permission is granted, each reminder's Android id is passed to
                // CalendarReminderManager.deleteEvent.
                for (int i = 0; i < orderRemindEntity.getReminders().size() ; i++) {
                    LogUtil.i("删除事项");
                    CalendarReminderManager.getInstance().deleteEvent(RefundTrainOrderActivity.this,orderRemindEntity.getReminders().get(i).getAndroidId());
                }
            }
        });
        // resultActivity runs right after the permission request, not inside its callback.
        resultActivity();

    }
    
    private void showTrainTimeTableDialog() {
        // The stops are requested only when nothing is cached, using the from and to stations, the
        // departure date cut to "yyyy-MM-dd", and the train number. The dialog is built either way
        // and stays empty until showTrainTimeTable fills it.
        if (mTrainTimeTableEntity == null) {
            OrderTrainEntity.TrainOrderReturnBean.ServiceOrderBean serviceOrder = mOrderDetailEntity.getTrainOrder().getTrainOrderReturn().getService_order();
            TrainTimeTablePresenter trainTimeTablePresenter = new TrainTimeTablePresenter(this);
            trainTimeTablePresenter.load(ApiRequestBuilder.buildTrainQueryParams(serviceOrder.getFrom_station(), serviceOrder.getTo_station(), DateTimeUtil.convertDateFormat(serviceOrder.getDeparture_at(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd"), serviceOrder.getTrain_no()));
        
        }
        // The dialog content is inflated and bound. The title is centred at 18sp and the list is
        // fixed at 330dp, converted to pixels.
        View view = View.inflate(this, R.layout.linear_recycler_divider, null);
        LinearRecyclerDividerBinding linearRecyclerDividerBinding = DataBindingUtil.bind(view);
        linearRecyclerDividerBinding.titleText.setText(R.string.train_check_time);
        linearRecyclerDividerBinding.titleText.setTextSize(18);
        ((LinearLayout.LayoutParams) linearRecyclerDividerBinding.titleText.getLayoutParams()).gravity = Gravity.CENTER;
        linearRecyclerDividerBinding.titleText.requestLayout();
        ((LinearLayout.LayoutParams) linearRecyclerDividerBinding.recyclerView.getLayoutParams()).height = DisplayUtils.dpToPx(330);
        linearRecyclerDividerBinding.recyclerView.requestLayout();
        ((LinearLayout.LayoutParams) linearRecyclerDividerBinding.titleText.getLayoutParams()).gravity = Gravity.CENTER;
        linearRecyclerDividerBinding.titleText.requestLayout();
        
        linearRecyclerDividerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is made for every opening, and cached data is copied into it when present.
        mTrainTimeTableAdapter = new TrainTimeTableAdapter(this);
        linearRecyclerDividerBinding.recyclerView.setAdapter(mTrainTimeTableAdapter);
        if (mTrainTimeTableEntity != null) {
            mTrainTimeTableAdapter.setData(mTrainTimeTableEntity.getData());
        }
        // The dialog is shown with all of its buttons hidden.
        PopDialog.create(this).setContent(view).setHideAllButton().show();
    }
    
    @Override
    public void showTrainTimeTable(TrainTimeTableEntity trainTimeTableEntity) {
        // The response is kept for later openings. An empty DataBean is inserted at index 0 before
        // the list is given to the adapter. Because later openings reuse the cache, this insertion
        // happens once per request.
        this.mTrainTimeTableEntity = trainTimeTableEntity;
        mTrainTimeTableEntity.getData().add(0, new TrainTimeTableEntity.DataBean());
        mTrainTimeTableAdapter.setData(mTrainTimeTableEntity.getData());
    }
    
    
    @Override
    public void showTrainRefundDetails(TrainRefundDetailEntity trainRefundDetailEntity) {
        // Each amount arrives as a string, is parsed with Double.valueOf and is formatted by
        // CommentMethod.getMoney. A non-numeric string makes Double.valueOf throw
        // NumberFormatException.
        double actualMoney = Double.valueOf(trainRefundDetailEntity.getTicketPrice());
        String s = CommentMethod.getMoney(actualMoney);
        getNavigationViewBind().priceInfo.tvTicketPrice.setText(s);
        s= CommentMethod.getMoney(Double.valueOf(trainRefundDetailEntity.getChargeFee()));
        getNavigationViewBind().priceInfo.tvChargeFee.setText(s);
        s=CommentMethod.getMoney(Double.valueOf(trainRefundDetailEntity.getRefundFee()));
        getNavigationViewBind().priceInfo.tvRefundFee.setText(s);
    }
}
