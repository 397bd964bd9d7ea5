/*
 * Shows a train order that arrives under "data" as an OrderTrainEntity, with one row per ticket,
 * and lets the user refund one ticket at a time. A row's button, for a ticket in state 2, asks
 * QWSkillAPIManager for the refund fee and shows the breakdown in a dialog. Confirming calls
 * refund with that ticket's long electronic number. On success the order is fetched again and
 * rebound through bindOrderInfo, and an EventBus event of type 5 is posted. trainOrder is shared:
 * the title, the row buttons and every request read it, and reloadOrder replaces it. The timetable
 * dialog sends a new stop request on each opening.
 */
package com.renberia.life.ui.activity.order;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.bean.skillbean.OrderTrainEntity;
import com.dravavio.qiwu.bean.skillbean.TrainRefundEntity;
import com.dravavio.qiwu.module.skill.QWSkillAPIManager;
import com.android.baselibrary.R;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TrainTimeTableEntity;
import com.renberia.life.binding.TrainTimeTableItemBinding;
import com.renberia.life.binding.LinearRecyclerDividerBinding;
import com.renberia.life.binding.NestedRecyclerBase;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.TrainTimeTablePresenter;
import com.renberia.life.adapter.travel.TrainTimeTableAdapter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.TrainTimeTableView;
import com.renberia.life.recycler.BaseViewHolder;
import com.renberia.life.recycler.SimpleRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

// 退款车票
public class RefundTrainTicketActivity extends NavigationActivity<NestedRecyclerBase> implements View.OnClickListener, TrainTimeTableView {

    /**
     * Refilled in place by bindOrderInfo, and each new row adapter is given this same list. Rows
     * compare their position with its size to hide the gap under the last row.
     */
    private List<OrderTrainEntity.TicketBean>                                          tickets = new ArrayList<>();
    /**
     * Set from the intent in initData and replaced by reloadOrder after a refund.
     */
    private OrderTrainEntity                                                           trainOrder;
    /**
     * Holds the latest timetable response. It is shown at once when the dialog reopens, while a
     * fresh request runs.
     */
    private TrainTimeTableEntity                                                       mTrainTimeTableEntity;
    /**
     * Replaced each time the timetable dialog opens, so a response fills the dialog opened last.
     */
    private BaseRecyclerAdapter<TrainTimeTableEntity.DataBean, TrainTimeTableItemBinding> mTimeTableAdapter;

    @Override
    public void init() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_refund_train_ticket;
    }

    @Override
    public void initData() {
        // The order state must be a digit string: Integer.parseInt throws NumberFormatException
        // otherwise.
        trainOrder = (OrderTrainEntity) getIntent().getSerializableExtra("data");

        bindClickListeners();
        bindOrderInfo(trainOrder);
        // The title is chosen by the order state: 13 and 5 each get their own title, and any other
        // state gets the apply title. reloadOrder calls only bindOrderInfo, so the title keeps the
        // state read here.
        if (13 == Integer.parseInt(trainOrder.getState())) {
            setTitle("退票明细");
        } else if (5 == Integer.parseInt(trainOrder.getState())) {
            setTitle("退款明细");
        } else {
            setTitle("申请退票");
        }
    }

    private void bindClickListeners(){
        getNavigationViewBind().tvCopy.setOnClickListener(this);
        getNavigationViewBind().llCheckTime.setOnClickListener(this);
    }

    private void bindOrderInfo(OrderTrainEntity trainOrder) {
        // The departure string is parsed as "yyyy-MM-dd" for the weekday, while the times below
        // read the same field as "yyyy-MM-dd HH:mm".
        long time = DateTimeUtil.parseDateWithFormat(trainOrder.getDepartureAt(), "yyyy-MM-dd");
        getNavigationViewBind().tvDepartureDate.setText(DateTimeUtil.convertDateFormat(trainOrder.getDepartureAt(), "yyyy-MM-dd", "MM-dd") + " " + DateTimeUtil.formatWeekdayOfMillis(time));
        getNavigationViewBind().tvRoute.setText(trainOrder.getDepartureCityName() + "-" + trainOrder.getArrivalCityName());
        getNavigationViewBind().tvFromStation.setText(trainOrder.getFromStation());
        getNavigationViewBind().tvToStation.setText(trainOrder.getToStation());
        getNavigationViewBind().tvDepartureTime.setText(DateTimeUtil.convertDateFormat(trainOrder.getDepartureAt(), "yyyy-MM-dd HH:mm", "HH:mm"));
        getNavigationViewBind().tvArrivalTime.setText(DateTimeUtil.convertDateFormat(trainOrder.getArrivalAt(), "yyyy-MM-dd HH:mm", "HH:mm"));
        getNavigationViewBind().tvTrainNumber.setText(trainOrder.getTrainType() + trainOrder.getTrainNo());
        getNavigationViewBind().tvOrderId.setText(trainOrder.getOrderId());
        getNavigationViewBind().tvCreateTime.setText(trainOrder.getCreateAt());
        // The shared list is cleared before refilling, so a reload does not duplicate rows.
        tickets.clear();
        tickets.addAll(trainOrder.getTickets());
        getNavigationViewBind().recyclerTickets.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off and the size is fixed, so the list scrolls only as part of the
        // page.
        getNavigationViewBind().recyclerTickets.setNestedScrollingEnabled(false);
        getNavigationViewBind().recyclerTickets.setHasFixedSize(true);
        getNavigationViewBind().recyclerTickets.setAdapter(new SimpleRecyclerAdapter<OrderTrainEntity.TicketBean>(R.layout.item_train_ticket, tickets) {

            @SuppressLint("SetTextI18n")
            @Override
            protected void bindItem(BaseViewHolder viewHolder, OrderTrainEntity.TicketBean ticket, int position) {
                TextView name = (TextView) viewHolder.findView(R.id.tv_pass_name);
                TextView type = (TextView) viewHolder.findView(R.id.tv_ticket_type);
                TextView seat = (TextView) viewHolder.findView(R.id.tv_seat);
                TextView idCard = (TextView) viewHolder.findView(R.id.tv_id_card);
                TextView seatName = (TextView) viewHolder.findView(R.id.tv_seat_name_price);
                TextView status = (TextView)  viewHolder.findView(R.id.tv_status);
                TextView operational = (TextView) viewHolder.findView(R.id.bt_train_ticket_status);
                View line = viewHolder.findView(R.id.gap);
                // Every row hides its action button when the whole order is in state 13 or 5. It
                // reads the field rather than the parameter, so the value set by reloadOrder is
                // used.
                if (13 == Integer.parseInt(RefundTrainTicketActivity.this.trainOrder.getState()) || 5 == Integer.parseInt(RefundTrainTicketActivity.this.trainOrder.getState())) {
                    operational.setVisibility(View.GONE);
                } else {
                    operational.setVisibility(View.VISIBLE);
                }
                // The divider is hidden under the last row only.
                if (position == tickets.size() - 1) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
                name.setText(ticket.getPassenger().getCertificateName());
                int passengerType = ticket.getPassenger().getPassengerType();
                // passengerType 2 gets the child-ticket label, and any other value gets the adult
                // label.
                if (2 == passengerType) {
                    type.setText("儿童票");
                } else {
                    type.setText("成人票");
                }
                seat.setText(ticket.getCompleteSeatNo());
                idCard.setText(ticket.getPassenger().getCertificateNo());
                seatName.setText(ticket.getSeatName() + " " + ticket.getTicketPrice());
                status.setText(ticket.getStateMessage());
                // Ticket state 6 gets one status colour and every other state gets another.
                if (ticket.getState() == 6) {
                    status.setTextColor(ContextCompat.getColor(RefundTrainTicketActivity.this, com.android.baselibrary.R.color.color6E6E6E));
                } else {
                    status.setTextColor(ContextCompat.getColor(RefundTrainTicketActivity.this, com.android.baselibrary.R.color.colorFF9100));
                }
                // Only state 2 gets the active button style, and the click handler below also acts
                // only for state 2.
                if (2 == ticket.getState()) {
                    operational.setBackgroundResource(R.drawable.selector_train_flight_check);
                    operational.setTextColor(ContextCompat.getColor(RefundTrainTicketActivity.this, com.android.baselibrary.R.color.colorFF2A2A2A));
                } else {
                    operational.setBackgroundResource(R.drawable.shape_train_ticket_status);
                    operational.setTextColor(ContextCompat.getColor(RefundTrainTicketActivity.this, com.android.baselibrary.R.color.color999999));
                }
                operational.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (2 == ticket.getState()) {
                            // The loading dialog is shown before the fee request; both callbacks
                            // of requestRefundFee hide it.
                            showLoadingDialog();
                            requestRefundFee(ticket);
                        }
                    }
                });
            }
        });
    }

    private void requestRefundFee(OrderTrainEntity.TicketBean ticket) {
        // The fee is asked for by order id and ticket id. Success passes the result and the ticket
        // on to the refund dialog.
        QWSkillAPIManager.getInstance().getTrain().getRefundFee(trainOrder.getOrderId(),
                ticket.getTicketId(), new APICallback<TrainRefundEntity>() {
            @Override
            public void onSucceed(TrainRefundEntity entity) {
                hideLoadingDialog();
                showRefundDialogOnUiThread(entity, ticket);
            }

            @Override
            public void onError(int i, String s) {
                hideLoadingDialog();
                PopDialog.create(RefundTrainTicketActivity.this)
                        .setHideTitle()
                        .setContent(s)
                        .setHideRightButton()
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean isLeftClick) {
                            }
                        });
            }
        });
    }

    private void showRefundDialogOnUiThread(TrainRefundEntity refundEntity, OrderTrainEntity.TicketBean ticket) {
        // The dialog is built inside runOnUiThread, because onSucceed is not assumed to run on the
        // main thread.
        runOnUiThread(() -> showRefundDialog(refundEntity, ticket));
    }

    /**
     * The dialog is shown first and its texts filled afterward. It closes on an outside touch and
     * has its own two buttons instead of the dialog's buttons.
     */
    private void showRefundDialog(TrainRefundEntity refundEntity, OrderTrainEntity.TicketBean ticket) {
        View view = View.inflate(RefundTrainTicketActivity.this,
                R.layout.dialog_train_flight_refund , null);
        AroundDialog aroundDialog = AroundDialog.create(this);
        aroundDialog.setContent(view)
                .setHideAllButton()
                .setCanceledTouchOutside(true)
                .show();
        TextView tv_would_price = view.findViewById(R.id.tv_would_price);
        TextView tv_service_charge = view.findViewById(R.id.tv_service_charge);
        TextView tv_chang_charge = view.findViewById(R.id.tv_chang_charge);
        TextView tv_actual_money = view.findViewById(R.id.tv_actual_money);
        // Each amount is shown as given, with a currency sign in front; the two deductions also
        // get a minus sign.
        tv_would_price.setText("￥" + refundEntity.getTicketPrice());
        tv_service_charge.setText("-￥" + refundEntity.getChargeFee());
        tv_chang_charge.setText("-￥" + refundEntity.getFixChargeFee());
        tv_actual_money.setText("￥" + refundEntity.getRefundFee());
        view.findViewById(R.id.bt_cancel_refund).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aroundDialog.dismiss();
            }
        });
        view.findViewById(R.id.bt_true_refund).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming dismisses the dialog and then submits the refund for this ticket
                // only.
                aroundDialog.dismiss();
                refundTicket(ticket);
            }
        });
    }

    private void refundTicket(OrderTrainEntity.TicketBean ticket) {
        // refund takes a list of electronic numbers; here the list holds just this ticket's
        // number.
        String longElecNo = ticket.getLongElecNo();
        ArrayList<String> strings = new ArrayList<>();
        strings.add(longElecNo);
        QWSkillAPIManager.getInstance().getTrain().refund(trainOrder.getOrderId(), strings, new APICallback<String>() {
            @Override
            public void onSucceed(String s) {
                // On success the order is reloaded so rows show new states, and an event of type 5
                // is posted. On error the server message is shown as a toast.
                reloadOrder();
                EventBus.getDefault().post(new EventBusEntity().setType(5));
            }
            @Override
            public void onError(int i, String s) {
                ToastUtils.show(s);
            }
        });
    }

    @Override
    public void initView(NestedRecyclerBase viewBind) {

    }

    @Override
    public void displayView(NestedRecyclerBase viewBind) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                // Copies the order id text shown on screen.
                ViewUtils.copyText(getNavigationViewBind().tvOrderId.getText());
                break;
            case R.id.llCheckTime:
                showTrainTimeTableDialog();
                break;
            default:
                break;

        }

    }

    @Override
    public void showTrainTimeTable(TrainTimeTableEntity trainTimeTableEntity) {
        // Each response replaces the cache, gets an empty DataBean at index 0, and fills the
        // adapter of the current dialog.
        this.mTrainTimeTableEntity = trainTimeTableEntity;
        mTrainTimeTableEntity.getData().add(0, new TrainTimeTableEntity.DataBean());
        mTimeTableAdapter.setData(mTrainTimeTableEntity.getData());
    }

    private void showTrainTimeTableDialog() {
        // Any exception while building the request or the dialog is printed, and the dialog is
        // then not shown.
        try {
            TrainTimeTablePresenter trainTimeTablePresenter = new TrainTimeTablePresenter(this);
            // A request is sent on every opening. The date comes from CommentMethod.getTimestamp
            // on the departure string and is formatted as "yyyy-MM-dd".
            trainTimeTablePresenter.load(ApiRequestBuilder.buildTrainQueryParams(trainOrder.getFromStation(), trainOrder.getToStation(),
                    DateTimeUtil.formatMillis(CommentMethod.getTimestamp(trainOrder.getDepartureAt()),"yyyy-MM-dd"), trainOrder.getTrainNo()));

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
            mTimeTableAdapter = new TrainTimeTableAdapter(this);
            linearRecyclerDividerBinding.recyclerView.setAdapter(mTimeTableAdapter);
            // The previous response, if any, is shown right away and is replaced when the new one
            // arrives.
            if (mTrainTimeTableEntity != null) {
                mTimeTableAdapter.setData(mTrainTimeTableEntity.getData());
            }
            PopDialog.create(this).setContent(view).setHideAllButton().show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void reloadOrder() {
        // Fetches the order again by id; errors are ignored and the old data stays on screen.
        QWSkillAPIManager.getInstance().getTrain().getOrder(trainOrder.getOrderId(), new APICallback<OrderTrainEntity>() {
            @Override
            public void onSucceed(OrderTrainEntity orderTrainEntity) {
                // The field is assigned before rebinding because each row reads this.trainOrder's
                // state to decide whether to show its button.
                trainOrder = orderTrainEntity;
                bindOrderInfo(orderTrainEntity);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }
}
