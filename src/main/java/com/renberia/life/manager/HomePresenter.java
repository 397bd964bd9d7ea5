/*
 * Serves as the home screen's receiver for flight-order, wallet and alarm results. attach stores
 * the activity, then starts flight-order, wallet and alarm-clock requests, plus an advertising
 * request when the activity is a MainActivity; each presenter is given this object as its view.
 * Flight orders are saved as a message, posted on EventBus and sent for cancellation by id, and a
 * popup is laid out unless the home pager page is showing. Today's open alarm clocks are scheduled
 * and their ids passed to a ConfirmPresenter. Every callback reads the shared activity field, so
 * attach must run before results are handled.
 */
package com.renberia.life.manager;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.FlightPopupBinding;
import com.renberia.life.binding.MainActivityBinding;
import com.renberia.life.audio.IdNameCallback;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.DataStore;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.AmountEntity;
import com.renberia.life.entity.MiFlightOrderEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.entity.matter.AlarmUpdateEntity;
import com.renberia.life.presenter.AdvertisingPresenter;
import com.renberia.life.presenter.AlarmClockPresenter;
import com.renberia.life.presenter.ConfirmPresenter;
import com.renberia.life.presenter.MiFlightOrderPresenter;
import com.renberia.life.presenter.WalletPresenter;
import com.renberia.life.adapter.FlightOrderAdapter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.AlarmView;
import com.renberia.life.view.FlightOrderView;
import com.renberia.life.view.HintView;
import com.renberia.life.view.WalletAmountView;
import com.renberia.life.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomePresenter implements FlightOrderView, WalletAmountView, AlarmView, HintView {
    /**
     * The single shared object; the activity stored on it by the latest attach is the one every
     * later callback uses.
     */
    private static HomePresenter instance;
    /**
     * Reused buffer for the alarm ids to confirm; it is cleared at the start of each non-empty
     * alarm list, so entries never carry over between batches.
     */
    private List<AlarmUpdateEntity> alarmUpdates = new ArrayList<>();
    /**
     * Set by attach and read when inflating the popup, scheduling alarms and opening the ticket
     * flow; null until attach runs.
     */
    BaseActivity activity;
    /**
     * The first call creates the instance; later calls return that same object.
     */
    public static HomePresenter getInstance() {
        if (instance == null) {
            instance = new HomePresenter();
        }
        return instance;
    }

    /**
     * Each presenter gets this object as its view, so its results arrive in the show methods
     * below; the advertising presenter needs a MainActivity, hence the type check.
     */
    private void loadPresenters() {
        new MiFlightOrderPresenter(this).load(RequestBodyFactory.buildRecordTypeParams("flight"));
        new WalletPresenter(this).load(null);
        new AlarmClockPresenter(this).load(null);
        if (activity instanceof MainActivity) {
            new AdvertisingPresenter((MainActivity) activity).load(null);
        }
    }

    /**
     * The activity is stored before the requests start, so any callback that reads it finds it
     * already set.
     */
    public void attach(BaseActivity activity) {
        this.activity = activity;
        loadPresenters();
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showFlightOrders(List<MiFlightOrderEntity> flightOrders, boolean success) {
        if (flightOrders != null && flightOrders.size() > 0) {
            // Joins order ids with commas and sums record counts across orders, e.g. order 12 with
            // two records and order 34 with one give "12,34" and 3.
            StringBuilder sb = new StringBuilder();
            int recylerSize=0;
            for (MiFlightOrderEntity flightOrderEntity : flightOrders) {
                sb.append(flightOrderEntity.getId()).append(",");
                recylerSize+=flightOrderEntity.getRecords().size();
            }
            // Removes the trailing comma left by the loop; the list is non-empty here, so there is
            // always one to remove.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            // Wraps the whole order list in an outside-order message, stores it through MsgDao and
            // posts it under the VoiceCompound key.
            MsgEntity msgEntity = new MsgEntity();
            msgEntity.setSpeakType(1);
            msgEntity.setType(MsgEntity.ItemType.OUTSIDE_ORDER);
            msgEntity.setMsgType(MsgEntity.ResultType.OUTSIDE_ORDER);
            msgEntity.setData(new MsgEntity.Data());
            msgEntity.getData().setMiFlights(flightOrders);
            msgEntity.setMsg("小米机票");
            MsgDao.getInstance().saveMessage(msgEntity);
            EventBus.getDefault().post(new EventBusEntity("VoiceCompound", msgEntity));
            // The joined ids go to a new presenter's cancelFlightOrder only after the message has
            // been saved and posted.
            new MiFlightOrderPresenter(this).cancelFlightOrder(RequestBodyFactory.buildIdsParams(sb.toString()));
            // The cast assumes MainActivity's binding is a MainActivityBinding; any other activity
            // type always goes on to build the popup.
            if (activity instanceof MainActivity && ((MainActivityBinding) ((MainActivity) activity).getViewBind()).pager.getCurrentItem() == 0) {
                // 首页不弹出弹窗
                return;
            }
            View contentView = View.inflate(activity, R.layout.flight_popup, null);
            FlightPopupBinding flightPopupBinding = DataBindingUtil.bind(contentView);
            // The title uses the summed record count, not the order count, e.g. one order holding
            // three records still shows 3.
            flightPopupBinding.titleText.setText("您有"+recylerSize+"张机票需要确认");
            // Only one order with exactly one record gets the detailed flight card; one order with
            // several records, or several orders, falls back to the adapter list.
            if (flightOrders.size() == 1) {
                flightPopupBinding.singleOrderLayout.setVisibility(View.VISIBLE);
                MiFlightOrderEntity flightOrder = flightOrders.get(0);
                if (flightOrder.getRecords().size() == 1) {
                    MiFlightOrderEntity.FlightRecordBean record = flightOrder.getRecords().get(0);
                    flightPopupBinding.flightInfo.flightIcon.setImageResource(R.drawable.flight_planes);
                    // The yyyy-MM-dd departure date is reformatted with a pattern built from the
                    // month and day string resources.
                    long timeMillis = DateTimeUtil.parseDateWithFormat(record.getDeparture_trip().getDate(), "yyyy-MM-dd");
                    flightPopupBinding.flightInfo.dateText.setText(DateTimeUtil.formatMillis(timeMillis, "M" + DisplayUtils.getString2(R.string.month) + "d" + DisplayUtils.getString2(R.string.day)));
                    flightPopupBinding.flightInfo.routeText.setText(record.getDeparture_trip().getFromCityName() + "-" + record.getDeparture_trip().getToCityName());
                    // Cabin and price come from the first vendor only, so a record with no vendors
                    // throws here.
                    flightPopupBinding.flightInfo.cabinText.setText(record.getVendors().get(0).getDeparture_vendor().getCabin_info());
                    flightPopupBinding.flightInfo.departureAirportText.setText(record.getDeparture_trip().getDepAirport() + record.getDeparture_trip().getDepTerminal());
                    flightPopupBinding.flightInfo.departureTimeText.setText(record.getDeparture_trip().getBtime());
                    flightPopupBinding.flightInfo.stopCityText.setText(record.getDeparture_trip().getStopCityName());
                    flightPopupBinding.flightInfo.arrivalAirportText.setText(record.getDeparture_trip().getArrAirport() + record.getDeparture_trip().getArrTerminal());
                    flightPopupBinding.flightInfo.arrivalTimeText.setText(record.getDeparture_trip().getEtime());
                    flightPopupBinding.flightInfo.flightNumberText.setText(record.getDeparture_trip().getCom() + record.getDeparture_trip().getCode());
                    flightPopupBinding.flightInfo.flightTypeText.setText(record.getDeparture_trip().getFlightTypeFullName());
                    flightPopupBinding.flightInfo.durationText.setText(DisplayUtils.getString2(R.string.about) + CommentMethod.getDuration(record.getDeparture_trip().getCostTime()));
                    flightPopupBinding.orderLabel.setText(R.string.order_flight);
                    flightPopupBinding.priceText.setText(record.getVendors().get(0).getDeparture_vendor().getVppr());
                    // Expiry is the creation timestamp plus expireIn, compared with the current
                    // milliseconds, e.g. created at 1,000,000 with expireIn 900,000 counts as
                    // expired once now passes 1,900,000; the button then shows the payed text.
                    if (flightOrder.getCreateTimeStamp() + flightOrder.getExpireIn() < System.currentTimeMillis()) {
                        flightPopupBinding.orderButton.setText(R.string.payed);
                    }
                    // costTime is treated as minutes, e.g. a 22:30 departure with costTime 150
                    // ends at 01:00; when daysBetween counts that as one day, the label shows
                    // "+1".
                    long timeMillis1 = DateTimeUtil.parseDateWithFormat(record.getDeparture_trip().getDate() + " " + record.getDeparture_trip().getBtime(), "yyyy-MM-dd HH:mm");
                    int diffDays = DateTimeUtil.daysBetween(timeMillis1, timeMillis1 + record.getDeparture_trip().getCostTime() * 60 * 1000);
                    if (diffDays > 0) {
                        flightPopupBinding.flightInfo.dayOffsetText.setText("+" + diffDays);
                        flightPopupBinding.flightInfo.dayOffsetText.setVisibility(View.VISIBLE);
                    } else {
                        flightPopupBinding.flightInfo.dayOffsetText.setVisibility(View.GONE);
                    }
                    flightPopupBinding.orderButton.setOnClickListener(new OrderClickListener(this, flightOrder));
                } else {
                    // Hides the single-order card again, since it was made visible above, and
                    // lists the orders through FlightOrderAdapter.
                    flightPopupBinding.singleOrderLayout.setVisibility(View.GONE);
                    flightPopupBinding.orderList.setVisibility(View.VISIBLE);
                    BaseRecyclerAdapter<MiFlightOrderEntity, ViewDataBinding> adapter = new FlightOrderAdapter(activity);
                    flightPopupBinding.orderList.setLayoutManager(new LinearLayoutManager(activity));
                    flightPopupBinding.orderList.setAdapter(adapter);
                    adapter.setData(flightOrders);
                }
            } else {
                flightPopupBinding.singleOrderLayout.setVisibility(View.GONE);
                flightPopupBinding.orderList.setVisibility(View.VISIBLE);
                BaseRecyclerAdapter<MiFlightOrderEntity, ViewDataBinding> adapter = new FlightOrderAdapter(activity);
                flightPopupBinding.orderList.setLayoutManager(new LinearLayoutManager(activity));
                flightPopupBinding.orderList.setAdapter(adapter);
                adapter.setData(flightOrders);
            }
            // The inflated popup content is handed to PopDialog with its buttons hidden.
            PopDialog.create(activity)
                    .setContent(contentView)
                    .setHideAllButton()
                    .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                        @Override
                        public void onClick(View v, boolean isDialog) {

                        }
                    });
        }
    }

    @Override
    public void showHint() {

    }

    @Override
    public void showWalletData(WalletEntity walletEntity) {
        // Only a non-null wallet reaches DataStore; a null one leaves the stored amounts as they
        // were.
        if (walletEntity != null) {
            DataStore.setAmountData(walletEntity);
        }
    }

    @Override
    public void showWalletAmounts(AmountEntity amountEntity) {

    }

    @Override
    public void showAlarmClock(AlarmClockEntity alarmClockEntity) {

    }

    @Override
    public void showAlarmClockList(List<AlarmClockEntity> alarmClocks) {
        // A null or empty list returns without clearing alarmUpdates, so the previous batch stays
        // in the field.
        if (alarmClocks != null && alarmClocks.size() > 0) {
            LogUtil.i("showAlarmClockList=====1111111111");
            alarmUpdates.clear();
            // The calendar is read once before the loop. Calendar.MONTH counts from 0, so adding 1
            // matches the 1-based month value compared below, e.g. March is 2 + 1 = 3.
            Calendar calendar=Calendar.getInstance();
            int month=calendar.get(Calendar.MONTH)+1;
            for (int i = 0; i < alarmClocks.size();i++) {
                //只要闹钟
                if ("CLOCK".equals(alarmClocks.get(i).getType())&&"OPEN".equals(alarmClocks.get(i).getState()))
                {
                    // Each kept alarm gets an update record with its id and the current time in
                    // milliseconds, as a string.
                    AlarmUpdateEntity updateEntity = new AlarmUpdateEntity();
                    updateEntity.setId(alarmClocks.get(i).getId());
                    updateEntity.setUpdateTimeStamp(String.valueOf(System.currentTimeMillis()));
                    // An alarm tied to an order is scheduled and confirmed only when its year,
                    // month and day equal today's; an alarm without an order id always is.
                    // Scheduling uses the attached activity as its context.
                    if (!TextUtils.isEmpty(alarmClocks.get(i).getOrderId()))
                    {
                        LogUtil.i(String.valueOf(calendar.get(Calendar.YEAR)==alarmClocks.get(i).getYear()));
                        LogUtil.i(String.valueOf(month==alarmClocks.get(i).getMonthValue()));
                        LogUtil.i(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)==alarmClocks.get(i).getDayOfMonth()));
                        //只要当天的报警列表
                        if (calendar.get(Calendar.YEAR)==alarmClocks.get(i).getYear()&&month==alarmClocks.get(i).getMonthValue()&&calendar.get(Calendar.DAY_OF_MONTH)==alarmClocks.get(i).getDayOfMonth())
                        {
                            alarmUpdates.add(updateEntity);
                            AlarmScheduler.getInstance().scheduleAlarm(activity,alarmClocks.get(i),false);
                        }

                    }
                    else
                    {
                        alarmUpdates.add(updateEntity);
                        AlarmScheduler.getInstance().scheduleAlarm(activity,alarmClocks.get(i),false);
                    }
                }
            }
            // One confirm request goes out per list, carrying every collected id, and only when at
            // least one alarm was kept.
            if (alarmUpdates.size()>0)
            {
                new ConfirmPresenter(this).load(RequestBodyFactory.buildAlarmIdsParams(alarmUpdates));
            }

        }
    }

    @Override
    public void showAlarmClockDelete() {

    }

    /*------------------------------------------------------------------------机票订单点击----------------------------------------------------------*/
    private static class OrderClickListener implements View.OnClickListener {
        /**
         * Holds the presenter and the order shown on the card; as a static class it keeps only
         * these two references.
         */
        final HomePresenter presenter;
        final MiFlightOrderEntity order;

        OrderClickListener(HomePresenter presenter, MiFlightOrderEntity order) {
            this.presenter = presenter;
            this.order = order;
        }
        @Override
        public void onClick(View v) {
            // Fetches a timestamp first; the purchase starts only when TicketCallback receives the
            // answer.
            CommentMethod.getTimestamp(presenter.activity, new TicketCallback(this));
        }
    }

    /**
     * Bridges the timestamp answer back to the click: it ignores the time and number it receives
     * and opens the purchase for the stored order.
     */
    private static class TicketCallback implements IdNameCallback {
        final OrderClickListener clickListener;
        TicketCallback(OrderClickListener clickListener) {
            this.clickListener = clickListener;
        }
        @Override
        public void onIdName(long time,String num) {
            // The activity is read from the presenter when the answer arrives, so an attach made
            // in between changes which activity is used.
            CommentMethod.toBuyTicket(clickListener.order, clickListener.presenter.activity);
        }
    }
}
