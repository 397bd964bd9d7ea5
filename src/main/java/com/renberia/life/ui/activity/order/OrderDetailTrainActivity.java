/*
 * Shows one train-ticket order, fetched by the id passed in the launching intent, and lets the
 * user act on it according to its state. loadData fetches the order and hands it to showOrder,
 * which fills the static trip, passenger and price fields and then calls updateStatus to set the
 * title, description, countdown and the two bottom buttons for the current state code. Both bottom
 * buttons are dispatched by their current label text, so updateStatus decides which action a tap
 * performs. Payment, event-bus messages and returns from other screens set needRefresh, and
 * onResume then reloads the order.
 */
package com.renberia.life.ui.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.bean.skillbean.OrderTrainEntity;
import com.dravavio.qiwu.module.skill.QWSkillAPIManager;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.binding.AgreementDialogBinding;
import com.renberia.life.binding.BaseDetailScrollBinding;
import com.renberia.life.binding.LinearRecyclerDividerBinding;
import com.renberia.life.binding.TrainTimeTableItemBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.component.BindingRecyclerAdapter;
import com.renberia.life.entity.TrainTimeTableEntity;
import com.renberia.life.adapter.travel.TrainTimeTableAdapter;
import com.renberia.life.manager.RequestBodyFactory;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.presenter.TrainTimeTablePresenter;
import com.renberia.life.recycler.BaseRecyclerAdapter;
import com.renberia.life.recycler.BaseViewHolder;
import com.renberia.life.ui.activity.CheckPassengerPhoneActivity;
import com.renberia.life.ui.activity.login.Verification12306Activity;
import com.renberia.life.ui.activity.personage.PayWaitActivity;
import com.renberia.life.util.AssetUtils;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.TrainTimeTableView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailTrainActivity extends NavigationActivity<BaseDetailScrollBinding> implements View.OnClickListener, TrainTimeTableView {

    /**
     * At most one timer runs at a time: updateStatus cancels the previous one before possibly
     * starting another, and onDestroy cancels it so no tick writes to views after the page is
     * gone.
     */
    protected CountDownTimer countDownTimer;
    /**
     * Read from the "data" intent extra in initData and used as the key for every fetch, cancel,
     * delete and payment call on this page.
     */
    private String orderId;
    /**
     * Null until the first successful load; the click handlers, toPay and showTimeTable read it,
     * so actions before loading either do nothing or fail.
     */
    private OrderTrainEntity order;

    private TrainTimeTableAdapter timeTableAdapter;
    /**
     * Last timetable response, kept so that reopening the stops dialog can fill the new adapter
     * before the new request answers.
     */
    private TrainTimeTableEntity timeTable;
    /**
     * Set by payment and by event-bus messages, then consumed in onResume, so the reload happens
     * once when the page is visible again rather than while another screen is on top.
     */
    private boolean needRefresh;

    @Override
    public int initLayout() {
        return R.layout.base_detail_scroll_layout;
    }

    @Override
    public void initView(BaseDetailScrollBinding bindView) {

    }

    @Override
    public void displayView(BaseDetailScrollBinding binding) {

    }

    @Override
    public boolean displayView() {
        return false;
    }

    /**
     * The three icon buttons share the activity's onClick, while the two bottom buttons get their
     * own listeners because their action depends on the order state.
     */
    private void bindClickListeners() {
        getNavigationViewBind().copyButton.setOnClickListener(this);
        getNavigationViewBind().agreementButton.setOnClickListener(this);
        getNavigationViewBind().timeTableButton.setOnClickListener(this);

        getNavigationViewBind().primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action is chosen from the button's current label, which updateStatus sets
                // per state; a label changed there without a matching branch here makes the tap do
                // nothing.
                String trim = getNavigationViewBind().primaryButton.getText().toString().trim();
                if ("去支付".equals(trim)) {
                    toPay();
                } else if ("去核验".equals(trim)) {
                    // The same "去核验" label is used for states 21 and 22, so the order's state
                    // picks the screen: 22 opens the passenger phone check with the order id, 21
                    // opens the account verification screen with type 3, and any other state does
                    // nothing.
                    if (order != null && Integer.parseInt(order.getState()) == 22) {
                        launchActivity(CheckPassengerPhoneActivity.class, new IntentExpand() {
                            @Override
                            public void extraValue(Intent intent) {
                                intent.putExtra("data", orderId);
                            }
                        });
                    } else if (order != null && Integer.parseInt(order.getState()) == 21) {
                        launchActivity(Verification12306Activity.class, new IntentExpand() {
                            @Override
                            public void extraValue(Intent intent) {
                                intent.putExtra("type", 3);
                            }
                        });
                    }
                } else if ("退票".equals(trim)) {
                    launchActivity(RefundTrainTicketActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", order);
                        }
                    });

                } else if ("改签".equals(trim)) {
                    // Rebooking is not offered in the app; this branch only builds an
                    // informational dialog with a single button whose click does nothing.
                    PopDialog.create(OrderDetailTrainActivity.this)
                            .setTitle("改签提示")
                            .setContent("改签功能尚未开放，您可以选择退票或持身份证到售票窗口办理改签手续")
                            .setHideRightButton()
                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                @Override
                                public void onClick(View view, boolean isLeft) {
                                }
                            });
                }
            }
        });


        getNavigationViewBind().secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same label-based dispatch as the primary button; the three refund-related labels
                // all open the refund screen with the whole order entity.
                String trim = getNavigationViewBind().secondaryButton.getText().toString().trim();
                if ("删除订单".equals(trim)) {
                    // Codes 1 and 2 are the only values showConfirmDialog maps to delete and
                    // cancel.
                    showConfirmDialog(1);
                } else if ("取消订单".equals(trim)) {
                    showConfirmDialog(2);
                } else if ("退票".equals(trim)) {
                    launchActivity(RefundTrainTicketActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", order);
                        }
                    });

                } else if ("退票明细".equals(trim)) {
                    launchActivity(RefundTrainTicketActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", order);
                        }
                    });

                } else if ("退款明细".equals(trim)) {
                    launchActivity(RefundTrainTicketActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", order);
                        }
                    });
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showOrder(OrderTrainEntity orderEntity) {
        // Stored before anything else so that button handlers and the timetable dialog see the
        // order that is now displayed.
        order = orderEntity;
        updateStatus(orderEntity);

        // The departure date is parsed to a timestamp only to work out the weekday shown next to
        // the month-day text.
        long timestamp = DateTimeUtil.parseDateWithFormat(orderEntity.getDepartureAt(), "yyyy-MM-dd");
        String monthDay = DateTimeUtil.convertDateFormat(orderEntity.getDepartureAt(), "yyyy-MM-dd", "MM-dd");
        String weekDay = DateTimeUtil.formatWeekdayOfMillis(timestamp);
        getNavigationViewBind().departureDate.setText(monthDay + " " + weekDay);
        getNavigationViewBind().routeCities.setText(orderEntity.getDepartureCityName() + "-" + orderEntity.getArrivalCityName());
        getNavigationViewBind().fromStation.setText(orderEntity.getFromStation());
        getNavigationViewBind().toStation.setText(orderEntity.getToStation());

        // Departure and arrival strings carry a time part, which is cut down to hours and minutes
        // for display.
        getNavigationViewBind().departureTime.setText(DateTimeUtil.convertDateFormat(orderEntity.getDepartureAt(), "yyyy-MM-dd HH:mm", "HH:mm"));
        getNavigationViewBind().arrivalTime.setText(DateTimeUtil.convertDateFormat(orderEntity.getArrivalAt(), "yyyy-MM-dd HH:mm", "HH:mm"));

        getNavigationViewBind().trainNumber.setText(orderEntity.getTrainType() + orderEntity.getTrainNo());
        // The trip length is derived from the two timestamps, not read from the order; for example
        // 08:15 to 12:45 on the same day gives 270 minutes, which CommentMethod.getDuration then
        // formats.
        long minutes = DateTimeUtil.minutesBetween(orderEntity.getDepartureAt(), orderEntity.getArrivalAt());
        String durationFmt = CommentMethod.getDuration(minutes);
        getNavigationViewBind().duration.setText(durationFmt);
        getNavigationViewBind().seatType.setText(orderEntity.getSeatType());

        // The list sits inside a scrolling page, so its own nested scrolling is turned off and the
        // outer view scrolls the passengers.
        getNavigationViewBind().passengerList.setLayoutManager(new LinearLayoutManager(getContext()));
        getNavigationViewBind().passengerList.setNestedScrollingEnabled(false);
        getNavigationViewBind().passengerList.setHasFixedSize(true);
        getNavigationViewBind().passengerList.setAdapter(new BaseRecyclerAdapter<OrderTrainEntity.Passenger>(R.layout.layout_train_passenger, orderEntity.getPassengers()) {
            @Override
            protected void bindItem(BaseViewHolder viewHolder, OrderTrainEntity.Passenger passenger, int position) {
                View guideView = viewHolder.findView(R.id.guide_view);
                TextView nameView = (TextView) viewHolder.findView(R.id.name);
                TextView typeView = (TextView) viewHolder.findView(R.id.type);
                TextView codeTypeView = (TextView) viewHolder.findView(R.id.code_type);
                View dividerView = viewHolder.findView(R.id.divider_view);

                // INVISIBLE rather than GONE keeps the guide's space on later rows so all rows
                // stay aligned, with the marker drawn only on the first.
                guideView.setVisibility(position == 0?View.VISIBLE:View.INVISIBLE);
                nameView.setText(passenger.getName());
                typeView.setText(passenger.getPassengerTypeName());
                codeTypeView.setText(passenger.getCertificateTypeName() + "：" + passenger.getCertificateNo());
                // The divider is removed only under the last passenger; with three passengers rows
                // 0 and 1 show it and row 2 does not.
                dividerView.setVisibility(position == orderEntity.getPassengers().size() - 1?View.GONE:View.VISIBLE);
            }
        });

        getNavigationViewBind().contactName.setText(orderEntity.getContactName());
        // The raw contact phone is passed through CommentMethod.encryptPhoneNumber before it is
        // displayed.
        getNavigationViewBind().contactPhone.setText(CommentMethod.encryptPhoneNumber(orderEntity.getContactPhone()));

        // The seat label repeats the seat type with the passenger count, for example a seat type
        // with two passengers gives the type followed by "x2".
        getNavigationViewBind().ticketLabel.setText(orderEntity.getSeatType() + "x" + orderEntity.getPassengers().size());
        getNavigationViewBind().ticketPrice.setText("￥" + orderEntity.getTicketTotalPrice());
        // An empty or null extra price hides the whole service-fee row; otherwise the row is
        // labelled with the passenger count and shows the extra price as given.
        if (TextUtils.isEmpty(orderEntity.getExtraPrice())) {
            getNavigationViewBind().serviceFeeLayout.setVisibility(View.GONE);
        } else {
            getNavigationViewBind().serviceFeeLayout.setVisibility(View.VISIBLE);
            getNavigationViewBind().serviceFeeLabel.setText("服务费x" + orderEntity.getPassengers().size());
            getNavigationViewBind().serviceFee.setText("￥" + orderEntity.getExtraPrice());
        }
        getNavigationViewBind().totalAmount.setText("￥" + orderEntity.getAmount());
        getNavigationViewBind().orderNumber.setText(orderEntity.getOrderId());
        getNavigationViewBind().createTime.setText(orderEntity.getCreateAt());
    }

    /**
     * Rebuilds the state area and the bottom buttons from scratch each time it runs, including
     * when a countdown ends and calls it again with a locally changed state.
     */
    private void updateStatus(OrderTrainEntity orderEntity) {
        // Without a state code there is nothing to switch on, so the views keep whatever they
        // showed before.
        if (orderEntity == null || orderEntity.getState() == null) {
            return;
        }
        // Stops the timer of the previous state so two countdowns never write to the description
        // at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // getTerm is compared with the current time in seconds, so it is treated as a deadline in
        // epoch seconds; a deadline 900 seconds ahead gives 900, and a passed deadline is clamped
        // to 0 below so the timer ends at once.
        int realTimes = (int) (orderEntity.getTerm() - System.currentTimeMillis() / 1000);
        realTimes = realTimes < 0 ? 0 : realTimes;
        getNavigationViewBind().hintLayout.setVisibility(View.GONE);
        // A stopped train overrides every state code and returns before the bottom bar is made
        // visible, so the buttons keep their earlier visibility and labels.
        if (orderEntity.isTrainStoped()) {
            // 停班
            getNavigationViewBind().stateTitle.setText("列车停运");
            getNavigationViewBind().stateDesc.setText(orderEntity.getTrainStopedDesc());
            return;
        }

        getNavigationViewBind().stateTitle.setText(orderEntity.getStateMessage());
        getNavigationViewBind().bottomLayout.setVisibility(View.VISIBLE);
        getNavigationViewBind().primaryButton.setVisibility(View.VISIBLE);
        // Integer.parseInt throws NumberFormatException on a non-numeric state; codes without a
        // case leave the description and button labels as they were, with the bar and primary
        // button visible.
        switch (Integer.parseInt(orderEntity.getState())) {
            case 0:
                // Unpaid order: counts down to the payment deadline and refreshes the text every
                // second.
                countDownTimer = new CountDownTimer(realTimes * 1000, 1000) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String leftEx;
                        // Above one minute the remaining time is formatted with minutes and
                        // seconds, for example 61000 ms with "mm分ss秒"; from one minute down only
                        // the seconds pattern is used.
                        if (millisUntilFinished > 1000 * 60) {
                            String payTime = DateTimeUtil.formatMillis(millisUntilFinished, "mm分ss秒");
                            leftEx = "请<font color=\"#FF9100\">" + payTime + "</font>内完成支付";
                        } else {
                            String payTime = DateTimeUtil.formatMillis(millisUntilFinished, "ss秒");
                            leftEx = "请<font color=\"#FF9100\">" + payTime + "</font>内完成支付";
                        }
                        // The amount and deadline are joined into HTML so Html.fromHtml can colour
                        // the remaining time.
                        getNavigationViewBind().stateDesc.setText(Html.fromHtml("总计￥" + orderEntity.getAmount() + "，" + leftEx));
                    }

                    @Override
                    public void onFinish() {
                        // When the payment window ends the state is changed locally to 8 and
                        // redrawn, so the page shows the closed order without asking the server.
                        orderEntity.setState(String.valueOf(8));
                        orderEntity.setStateMessage("交易关闭");
                        updateStatus(orderEntity);
                    }
                }.start();
                getNavigationViewBind().primaryButton.setBackgroundResource(R.drawable.shape_solit_main);
                getNavigationViewBind().secondaryButton.setBackgroundResource(R.drawable.shape_solit_999999);
                getNavigationViewBind().primaryButton.setText("去支付");
                getNavigationViewBind().secondaryButton.setText("取消订单");
                break;
            case 1:
                // States 1, 10 and 14 hide the whole bottom bar, leaving no action while the order
                // is being processed or needs support.
                getNavigationViewBind().stateDesc.setText("正在为您出票");
                getNavigationViewBind().stateDesc.setTextColor(ContextCompat.getColor(this, R.color.color666666));
                getNavigationViewBind().bottomLayout.setVisibility(View.GONE);
                break;
            case 2:
                getNavigationViewBind().stateTitle.setText("出票成功");
                // An empty difference tip falls back to a fixed wish for a good trip; otherwise
                // the tip from the order is shown.
                if (TextUtils.isEmpty(orderEntity.getDifferenceTip())) {
                    getNavigationViewBind().stateDesc.setText("祝您旅途愉快");
                } else {
                    getNavigationViewBind().stateDesc.setText(orderEntity.getDifferenceTip());
                }
                getNavigationViewBind().stateDesc.setTextColor(ContextCompat.getColor(this, R.color.color666666));
                getNavigationViewBind().primaryButton.setBackgroundResource(R.drawable.shape_solit_999999);
                getNavigationViewBind().secondaryButton.setBackgroundResource(R.drawable.shape_solit_999999);
                // Ticket issued: the primary label leads to the rebooking notice and the secondary
                // label to the refund screen.
                getNavigationViewBind().primaryButton.setText("改签");
                getNavigationViewBind().secondaryButton.setText("退票");
                break;
            case 3:
                getNavigationViewBind().stateDesc.setText("您已成功使用服务");
                getNavigationViewBind().stateDesc.setTextColor(ContextCompat.getColor(this, R.color.color666666));
                // For finished, refunded, cancelled, timed-out and failed orders only the
                // secondary button is shown, labelled with the single action left.
                getNavigationViewBind().primaryButton.setVisibility(View.GONE);
                getNavigationViewBind().secondaryButton.setText("删除订单");
                break;
            case 4:
                // An empty failure reason falls back to a fixed failure text; otherwise the reason
                // from the order is shown.
                if (TextUtils.isEmpty(orderEntity.getFailureReason())) {
                    getNavigationViewBind().stateDesc.setText("出票失败");
                } else {
                    getNavigationViewBind().stateDesc.setText(orderEntity.getFailureReason());
                }
                getNavigationViewBind().stateDesc.setTextColor(ContextCompat.getColor(this, R.color.color666666));
                getNavigationViewBind().primaryButton.setVisibility(View.GONE);
                getNavigationViewBind().secondaryButton.setBackgroundResource(R.drawable.shape_solit_999999);
                getNavigationViewBind().secondaryButton.setText("取消订单");
                break;
            case 5:
                getNavigationViewBind().stateDesc.setText("正在为您申请退款");
                getNavigationViewBind().stateDesc.setTextColor(ContextCompat.getColor(this, R.color.color666666));
                getNavigationViewBind().primaryButton.setVisibility(View.GONE);
                getNavigationViewBind().secondaryButton.setText("退款明细");
                break;
            case 6:
                if (TextUtils.isEmpty(orderEntity.getFailureReason())) {
                    getNavigationViewBind().stateDesc.setText("已完成退款");
                } else {
                    getNavigationViewBind().stateDesc.setText(orderEntity.getFailureReason());
                }
                getNavigationViewBind().stateDesc.setTextColor(ContextCompat.getColor(this, R.color.color666666));
                getNavigationViewBind().primaryButton.setVisibility(View.GONE);
                getNavigationViewBind().secondaryButton.setText("删除订单");
                break;
            case 7:
                getNavigationViewBind().stateDesc.setText("订单已取消");
                getNavigationViewBind().stateDesc.setTextColor(ContextCompat.getColor(this, R.color.color666666));
                getNavigationViewBind().primaryButton.setVisibility(View.GONE);
                getNavigationViewBind().secondaryButton.setText("删除订单");
                break;
            // 8 and 16 share one display, and 8 is also the state the payment countdown switches
            // to when it ends.
            case 8:
            case 16:
                getNavigationViewBind().stateDesc.setText("超时自动取消");
                getNavigationViewBind().stateDesc.setTextColor(ContextCompat.getColor(this, R.color.color666666));
                getNavigationViewBind().primaryButton.setVisibility(View.GONE);
                getNavigationViewBind().secondaryButton.setText("删除订单");
                break;
            case 10:
                getNavigationViewBind().stateDesc.setText("正在为您占座，请稍等");
                getNavigationViewBind().stateDesc.setTextColor(ContextCompat.getColor(this, R.color.color666666));
                getNavigationViewBind().bottomLayout.setVisibility(View.GONE);
                break;
            case 12:
                getNavigationViewBind().stateDesc.setText("退票中");
                getNavigationViewBind().stateDesc.setTextColor(ContextCompat.getColor(this, R.color.color666666));
                getNavigationViewBind().primaryButton.setVisibility(View.GONE);
                getNavigationViewBind().secondaryButton.setText("退票明细");
                break;
            case 13:
                getNavigationViewBind().stateDesc.setText("请求异常导致预订失败了");
                getNavigationViewBind().stateDesc.setTextColor(ContextCompat.getColor(this, R.color.color666666));
                getNavigationViewBind().primaryButton.setVisibility(View.GONE);
                getNavigationViewBind().secondaryButton.setText("删除订单");
                break;
            case 14:
                getNavigationViewBind().stateDesc.setText("退款失败，请联系客服");
                getNavigationViewBind().stateDesc.setTextColor(ContextCompat.getColor(this, R.color.color666666));
                getNavigationViewBind().bottomLayout.setVisibility(View.GONE);
                break;
            case 20:
                getNavigationViewBind().bottomLayout.setVisibility(View.GONE);
                getNavigationViewBind().stateDesc.setText("已改签");
                break;
            // Account verification needed: the dialog is shown each time updateStatus runs with
            // this state, including after a reload on resume.
            case 21:
                showVerifyDialog(21);
                int realTimes3 = 0;
                // The verification window is read as seconds from getVerifyTerm, or 30 * 60 = 1800
                // seconds when absent; unlike the payment case it is not compared with the current
                // time, so each redraw restarts the full window.
                if (!TextUtils.isEmpty(orderEntity.getVerifyTerm())) {
                    realTimes3 = Integer.parseInt(orderEntity.getVerifyTerm());
                } else {
                    realTimes3 = 30 * 60;
                }
                countDownTimer = new CountDownTimer(realTimes3 * 1000, 1000) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String leftEx1;
                        if (millisUntilFinished > 1000 * 60) {
                            String payTime = DateTimeUtil.formatMillis(millisUntilFinished, "mm分ss秒");
                            leftEx1 = "您的12306账号需要核验，请在" + payTime + "内完成核验，方可继续出票";
                        } else {
                            String payTime = DateTimeUtil.formatMillis(millisUntilFinished, "ss秒");
                            leftEx1 = "您的12306账号需要核验，请在" + payTime + "内完成核验，方可继续出票";
                        }
                        getNavigationViewBind().stateDesc.setText(leftEx1);
                    }

                    @Override
                    public void onFinish() {
                        // When verification time runs out the state is changed locally to 7, which
                        // redraws the page as cancelled with only the delete action.
                        orderEntity.setState(String.valueOf(7));
                        orderEntity.setStateMessage("已取消");
                        updateStatus(orderEntity);
                    }
                }.start();
                getNavigationViewBind().primaryButton.setBackgroundResource(R.drawable.shape_solit_main);
                getNavigationViewBind().secondaryButton.setBackgroundResource(R.drawable.shape_solit_999999);
                getNavigationViewBind().primaryButton.setText("去核验");
                getNavigationViewBind().secondaryButton.setText("取消订单");
                break;
            // Passenger contact verification: same flow as 21 but with its own text and dialog
            // route, and the primary tap goes to the phone check with the order id.
            case 22:
                showVerifyDialog(22);
                int realTimes2 = 0;
                if (!TextUtils.isEmpty(orderEntity.getVerifyTerm())) {
                    realTimes2 = Integer.parseInt(orderEntity.getVerifyTerm());
                } else {
                    realTimes2 = 30 * 60;
                }
                countDownTimer = new CountDownTimer(realTimes2 * 1000, 1000) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String leftEx;
                        if (millisUntilFinished > 1000 * 60) {
                            String payTime = DateTimeUtil.formatMillis(millisUntilFinished, "mm分ss秒");
                            leftEx = "订单中有乘客联系方式需要核验，请在" + payTime + "内完成核验，方可继续出票";
                        } else {
                            String payTime = DateTimeUtil.formatMillis(millisUntilFinished, "ss秒");
                            leftEx = "订单中有乘客联系方式需要核验，请在" + payTime + "内完成核验，方可继续出票";
                        }
                        getNavigationViewBind().stateDesc.setText(leftEx);
                    }

                    @Override
                    public void onFinish() {
                        orderEntity.setState(String.valueOf(7));
                        orderEntity.setStateMessage("已取消");
                        updateStatus(orderEntity);
                    }
                }.start();

                getNavigationViewBind().primaryButton.setBackgroundResource(R.drawable.shape_solit_main);
                getNavigationViewBind().secondaryButton.setBackgroundResource(R.drawable.shape_solit_999999);
                getNavigationViewBind().primaryButton.setText("去核验");
                getNavigationViewBind().secondaryButton.setText("取消订单");
                break;
        }
    }

    /**
     * Type 1 asks before deleting and type 2 before cancelling; any other type leaves the title
     * and content empty and the click does nothing.
     */
    private void showConfirmDialog(int type) {
        String title = "";
        String content = "";
        switch (type) {
            case 1:
                title = "删除订单";
                content = "确定永久删除该笔订单？";
                break;
            case 2:
                title = "取消订单";
                content = "确定取消该笔订单？";
                break;
        }
        PopDialog.create(getContext())
                .setTitle(title)
                .setContent(content)
                .setRightButtonColor(R.color.colorOrange)
                .setLeftButtonColor(R.color.colorOrange)
                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean isLeft) {
                        // Only the left button carries out the action; a right-side click returns
                        // without calling the server.
                        if (!isLeft) return;
                        switch (type) {
                            case 1:
                                deleteOrder();
                                break;
                            case 2:
                                cancelOrder();
                                break;
                        }
                    }
                });

    }

    /**
     * Shows the agreement text from the bundled HTML asset in a dialog anchored to the bottom that
     * closes on an outside touch.
     */
    private void showAgreement() {
        View contentView = View.inflate(this, R.layout.layout_agreement_dialog, null);
        AgreementDialogBinding bind = DataBindingUtil.bind(contentView);
        String readAsset = AssetUtils.readAsset(this, "untrain_agreement.html");
        bind.contentText.setText(Html.fromHtml(readAsset));


        AroundDialog.create(this, R.style.ShareDialog)
                .setContent(bind.getRoot())
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setHideAllButton()
                .setCanceledTouchOutside(true)
                .show();
    }

    /**
     * The request for the stops is started before the dialog is built; the answer arrives through
     * showTrainTimeTable, which needs timeTableAdapter to be set by then.
     */
    private void showTimeTable() {
        // If the order has not loaded yet, reading its stations throws inside this block, the
        // exception is printed and no dialog appears.
        try {
            new TrainTimeTablePresenter(this)
                    .load(RequestBodyFactory.buildTrainQueryParams(order.getFromStation(), order.getToStation(),
                            DateTimeUtil.formatMillis(CommentMethod.getTimestamp(order.getDepartureAt()),
                                    "yyyy-MM-dd"),
                            order.getTrainNo()));

            View contentView = View.inflate(this, R.layout.layout_line_recyclerview, null);
            LinearRecyclerDividerBinding bind = DataBindingUtil.bind(contentView);
            bind.titleText.setText(R.string.order_stops);
            bind.titleText.setTextSize(18);
            ((LinearLayout.LayoutParams) bind.titleText.getLayoutParams()).gravity = Gravity.CENTER;
            bind.titleText.requestLayout();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bind.recyclerView.getLayoutParams();
            // The list gets a fixed height of 330 dp so the dialog stays the same size however
            // many stops come back.
            layoutParams.height = DisplayUtils.dpToPx(330.0);
            bind.recyclerView.requestLayout();
            ((LinearLayout.LayoutParams) bind.titleText.getLayoutParams()).gravity = Gravity.CENTER;
            bind.titleText.requestLayout();
            bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // A new adapter is made on every opening, replacing the one a late answer from an
            // earlier request would write into.
            timeTableAdapter = new TrainTimeTableAdapter(this);
            bind.recyclerView.setAdapter(timeTableAdapter);
            // A timetable from an earlier opening fills the list right away; the new request then
            // replaces it.
            if (timeTable != null) {
                timeTableAdapter.setData(timeTable.getData());
            }
            PopDialog.create(this)
                    .setContent(contentView)
                    .setHideAllButton()
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * stateCode 21 routes the confirm button to account verification and any other code to the
     * passenger phone check; the dialog cannot be closed by touching outside, only by its two
     * buttons.
     */
    private void showVerifyDialog(final int stateCode) {
        View contentView = View.inflate(this, R.layout.layout_train_verify_dialog, null);
        final AroundDialog dialog = AroundDialog.create(this);
        dialog.setContent(contentView)
                .setHideAllButton()
                .setCanceledTouchOutside(false)
                .show();

        contentView.findViewById(R.id.btn_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (21 == stateCode) {
                    launchActivity(Verification12306Activity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("type", 3);
                        }
                    });

                } else {
                    launchActivity(CheckPassengerPhoneActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", orderId);
                        }
                    });
                }
                dialog.dismiss();
            }
        });

        contentView.findViewById(R.id.btn_output).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Only for 21 is the title text replaced; other codes keep the title from the layout.
        if (21 == stateCode) {
            ((TextView) contentView.findViewById(R.id.title)).setText("您的12306账号需要核验，请在30分钟内完成核 验，方可继续出票");
        }
    }

    @Override
    public void init() {
        setTitle(R.string.order_detail);
    }

    /**
     * Order matters: orderId must be read before loadData uses it, and the bus registration comes
     * last, so events posted before it are not received.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("data");

        loadData();

        bindClickListeners();

        EventBus.getDefault().register(this);
    }

    /**
     * On success the page closes; on failure the error code and message are shown and the page
     * stays open.
     */
    private void cancelOrder() {
        QWSkillAPIManager.getInstance().getTrain().cancel(orderId, "行程取消", new APICallback<String>() {
            @Override
            public void onSucceed(String s) {
                ToastUtils.show("取消成功");
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.show(errorCode + "===" + errorMsg);
            }
        });
    }

    /**
     * Same outcome handling as cancelOrder: close on success, show code and message on failure.
     */
    private void deleteOrder() {
        QWSkillAPIManager.getInstance().getTrain().delete(orderId, new APICallback<String>() {
            @Override
            public void onSucceed(String s) {
                ToastUtils.show("删除成功");
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.show(errorCode + "===" + errorMsg);
            }
        });
    }

    /**
     * Used for the first load and for every refresh from onResume; each successful call reruns
     * showOrder and so rebuilds the state and timer.
     */
    private void loadData() {
        QWSkillAPIManager.getInstance().getTrain().getOrder(orderId, new APICallback<OrderTrainEntity>() {
            @Override
            public void onSucceed(OrderTrainEntity orderTrainEntity) {
                // A successful call with a null body leaves the loading layout as it was and draws
                // nothing.
                if (orderTrainEntity != null) {
                    getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.SUCCESS);
                    showOrder(orderTrainEntity);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.show(errorCode + "===" + errorMsg);
                // A failed load marks the loading layout as an error and then closes the page,
                // since it has nothing to show.
                getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.ERROR);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_copy:
                // Copies the order number as displayed, so it works only after showOrder has
                // filled it.
                ViewUtils.copyText(getNavigationViewBind().orderNumber.getText());
                break;
            case R.id.iv_des:
                showAgreement();
                break;
            case R.id.iv_time_table:
                showTimeTable();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the base class tears down the views it writes to.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity event) {
        // Event types 4 and 5 only mark the page for a reload; the reload itself waits for
        // onResume.
        if (event != null && event.getType() == 4) {
            needRefresh = true;
        } else if (event != null && event.getType() == 5) {
            needRefresh = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after the reload starts, so one event or payment triggers one
        // reload.
        if (needRefresh) {
            loadData();
            needRefresh = false;
        }
    }

    @Override
    public void showTrainTimeTable(TrainTimeTableEntity data) {
        // The response is cached for later dialog openings, and an empty entry is inserted at
        // index 0 of the returned list, so the adapter's list begins with it before the first
        // stop.
        timeTable = data;
        TrainTimeTableEntity.DataBean firstBean = new TrainTimeTableEntity.DataBean();
        data.getData().add(0, firstBean);
        timeTableAdapter.setData(timeTable.getData());
    }

    /**
     * Does nothing until the order is loaded, because the amount sent to the payment dialog comes
     * from it.
     */
    public void toPay() {
        if (order == null) {
            return;
        }
        // Set before the dialog opens, so the page reloads on return whether the payment finished,
        // failed or was dismissed.
        needRefresh = true;
        final ArrayList<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
        WalletPayManager.getInstance().showPayDialogWithTypes(this, orderIds,
                new PayResultCallback() {
                    @Override
                    public void onPayResult(PayStatus payStatus, PayChannel channel, ArrayList<String> paidOrderIds) {
                        // Only a finished payment moves on to the waiting screen; every other
                        // status leaves the user on this page.
                        switch (payStatus) {
                            case FINISH:
                                toPayWait(orderIds);
                                break;
                            default:
                                break;
                        }
                    }
                }, order.getAmount(), false);
    }

    /**
     * Opens the waiting screen for a result with request code 1001, passing the paid ids with type
     * 2, and marks this page to reload when it comes back into view.
     */
    public void toPayWait(final ArrayList<String> orderIds) {
        needRefresh = true;
        launchActivity(PayWaitActivity.class, new IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data", orderIds);
                intent.putExtra("type", 2);
            }
        }, 1001);
    }
}
