/*
 * Shows one courier delivery order. It fetches the order by the id passed in the "data" extra,
 * fills the sender, receiver, weight, distance and price fields once, and redraws buttons, hint
 * texts and two map markers each time a new state arrives. A daemon Timer re-requests the order
 * one second after start and then every two minutes, and each reply flows through showOrderDetails
 * into updateDeliveryState and refreshMarkers. Two side timers depend on the state and share the
 * orderDelivery field: a CountDownTimer for the payment deadline in state 0, and a one-second
 * counter for the waiting time in state 10. Presenter callbacks also handle cancelling after a fee
 * check, paying through the wallet dialog, and opening or viewing an invoice.
 */
package com.renberia.life.ui.activity.delivery;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.binding.ActivityOrderDetailDeliveryBinding;
import com.renberia.life.binding.CaptionBinding;
import com.renberia.life.binding.ItemCardImageListBinding;
import com.renberia.life.common.Const;
import com.renberia.life.common.DataStore;
import com.renberia.life.entity.AmountEntity;
import com.renberia.life.entity.DeliveryStateEntity;
import com.renberia.life.entity.InvoiceDetailEntity;
import com.renberia.life.entity.InvoiceJourneyEntity;
import com.renberia.life.entity.OrderDeliveryEntity;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.entity.RefundReasonEntity;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.presenter.DeliveryCancelPresenter;
import com.renberia.life.presenter.InvoiceDetailPresenter2;
import com.renberia.life.presenter.InvoiceJourneyPresenter;
import com.renberia.life.presenter.OrderActionPresenter;
import com.renberia.life.presenter.OrderDetailPresenter;
import com.renberia.life.presenter.WalletPresenter;
import com.renberia.life.adapter.DeliveryStateAdapter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.view.DeliveryCancelView;
import com.renberia.life.view.InvoiceDetailFlagView;
import com.renberia.life.view.InvoiceJourneyView;
import com.renberia.life.view.OrderActionView;
import com.renberia.life.view.OrderDetailView;
import com.renberia.life.view.WalletAmountView;
import com.renberia.life.ui.activity.personage.OpinionFeedbackActivity;
import com.renberia.life.ui.activity.personage.PayWaitActivity;
import com.renberia.life.ui.activity.wallet.InvoiceApplyDeliveryActivity;
import com.renberia.life.ui.activity.wallet.InvoiceDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 功能:闪送:订单详情
 */

public class OrderDetailDeliveryActivity extends NavigationActivity<ActivityOrderDetailDeliveryBinding>
        implements OrderDetailView, View.OnClickListener, OrderActionView, InvoiceDetailFlagView,
        DeliveryCancelView, WalletAmountView, InvoiceJourneyView {
    /**
     * Request code for PayWaitActivity; onActivityResult reloads the order when a result with this
     * code returns, whatever its result code.
     */
    public static final int PAY_RETURN = 1001;
    /**
     * Kept from onCreate so initView can hand it to MapView.onCreate, which the map view uses to
     * restore its state.
     */
    private Bundle savedState;
    /**
     * Latest order from the server, replaced on every detail reply. The state, marker, dialog and
     * click code all read it.
     */
    private OrderDeliveryEntity orderDelivery;
    private BitmapDescriptor starticon;
    private BitmapDescriptor endicon;
    /**
     * Marker positions. updateDeliveryState first sets them to sender and receiver, then states 1
     * and 2 move them to the courier and the courier's current target.
     */
    private LatLng startpoistion;
    private LatLng endpoistion;
    private Marker startmarker;
    private Marker endmarker;
    private String orderId = "";
    /**
     * False until the first marker refresh. It guards the one-time fill of the fixed fields in
     * showOrderDetails and the single camera fit, so later refreshes leave the user's map view
     * alone.
     */
    private boolean order_one = false;

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still presses call, so
     * no call permission is involved.
     */
    public void callPhone(String Mobilephone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri uri = Uri.parse("tel:" + Mobilephone);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Elapsed-seconds counter for waiting state 10: counterTask adds one to count every second and
     * posts the new value to tickHandler.
     */
    private TimerTask counterTask;
    private Timer counterTimer = new Timer(true);
    private int count;

    /**
     * Stops and drops both the timer and its task, and zeroes the count. startElapsedCounter
     * recreates the Timer when it finds it null, so the counter can start again later.
     */
    private void resetCounter() {
        if (counterTimer != null) {
            counterTimer.cancel();
            counterTimer = null;
        }
        if (counterTask != null) {
            counterTask.cancel();
            counterTask = null;
        }
        count = 0;
    }

    /**
     * Turns the counter's background ticks into text on the main thread. Message what 1 carries
     * the elapsed seconds in arg1, for example 75, which DateTimeUtil.formatClock formats for
     * waitTimeText.
     */
    private Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                getNavigationViewBind().waitTimeText.setText(DisplayUtils.getString2(R.string.package_received) + ":  " + DateTimeUtil.formatClock(msg.arg1));
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedState = savedInstanceState;
    }

    /**
     * Builds the smallest bounds that hold both marker positions. Both fields must already be set,
     * which updateDeliveryState does before refreshMarkers calls this.
     */
    public LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(new LatLng(startpoistion.latitude, startpoistion.longitude));
        builder.include(new LatLng(endpoistion.latitude, endpoistion.longitude));
        return builder.build();
    }

    /**
     * Returns the position in stateList whose type equals the order's state, or 0 when none
     * matches. With the list built by buildDeliveryStates, state 15 gives index 4.
     */
    private int findCurrentStateIndex() {
        if (stateList != null || stateList.size() > 0) {
            for (int i = 0; i < stateList.size(); i++) {
                if (orderDelivery.getState() == stateList.get(i).getType()) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Redraws the screen for one delivery state. It first hides every optional button and panel
     * and resets the hint colour, then the switch turns on only what that state needs, and finally
     * it redraws the markers. The payment countdown's onFinish also calls it with 8, while
     * refreshMarkers still reads the stored order state.
     */
    private void updateDeliveryState(int deliveryState) {
        if (orderDelivery == null) {
            return;
        }
        getNavigationViewBind().callCourierButton.setVisibility(View.GONE);
        getNavigationViewBind().cancelOrderButton.setVisibility(View.GONE);
        getNavigationViewBind().feedbackButton.setVisibility(View.GONE);
        getNavigationViewBind().invoiceButton.setVisibility(View.GONE);
        getNavigationViewBind().courierLayout.setVisibility(View.GONE);
        getNavigationViewBind().orderInfoLayout.setVisibility(View.GONE);
        getNavigationViewBind().payButton.setVisibility(View.GONE);
        getNavigationViewBind().refundNoticeText.setVisibility(View.GONE);
        getNavigationViewBind().countdownLabel.setVisibility(View.GONE);
        getNavigationViewBind().countdownText.setVisibility(View.GONE);
        getNavigationViewBind().waitTimeText.setVisibility(View.GONE);
        getNavigationViewBind().ongoingLayout.setVisibility(View.GONE);
        getNavigationViewBind().stateHintLayout.setVisibility(View.VISIBLE);
        getNavigationViewBind().stateHintText.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
        // Only states up to 13 index the OrderState title array; states 15 and 16 set their titles
        // inside their own cases.
        if (deliveryState <= 13) {
            getNavigationViewBind().stateTitleText.setText(Const.DataArray.OrderState[deliveryState]);
        }
        // The default marker pair runs from sender to receiver; the courier states below override
        // it.
        startpoistion = new LatLng(orderDelivery.getExpressOrderReturn().getDetail().getSenderLat(), orderDelivery.getExpressOrderReturn().getDetail().getSenderLng());
        endpoistion = new LatLng(orderDelivery.getExpressOrderReturn().getDetail().getReceiverLat(), orderDelivery.getExpressOrderReturn().getDetail().getReceiverLng());
        if (!TextUtils.isEmpty(orderDelivery.getExpressOrderReturn().getDetail().getCourier())) {
            getNavigationViewBind().courierText.setText("闪送员:   " + orderDelivery.getExpressOrderReturn().getDetail().getCourier());
        }
        // Every state redraw stops the payment countdown, so each refresh in state 0 starts one
        // fresh timer from the server's remaining seconds instead of stacking timers.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        switch (deliveryState) {
            // Unpaid: pay and cancel are offered and a deadline countdown runs.
            case 0:
                getNavigationViewBind().ongoingLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().orderInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().payButton.setVisibility(View.VISIBLE);
                getNavigationViewBind().cancelOrderButton.setVisibility(View.VISIBLE);
                getNavigationViewBind().stateHintText.setText("请尽快支付");
                getNavigationViewBind().countdownLabel.setVisibility(View.VISIBLE);
                getNavigationViewBind().countdownText.setVisibility(View.VISIBLE);
                startCountdown();
                break;
            case 1:
                getNavigationViewBind().ongoingLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().courierLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().orderInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().stateTitleText.setText(DisplayUtils.getString2(R.string.received_order));
                getNavigationViewBind().stateHintText.setText("已接单，等待闪送员上门收件");

                getNavigationViewBind().callCourierButton.setVisibility(View.VISIBLE);
                getNavigationViewBind().cancelOrderButton.setVisibility(View.VISIBLE);
                // The start marker moves to the last point of the courier trail. Without a trail
                // it stays at the sender.
                if (orderDelivery.getExpressOrderReturn().getDetail().getCourierTrails() != null && orderDelivery.getExpressOrderReturn().getDetail().getCourierTrails().size() > 0) {
                    int size = orderDelivery.getExpressOrderReturn().getDetail().getCourierTrails().size();
                    startpoistion = new LatLng(Double.valueOf(orderDelivery.getExpressOrderReturn().getDetail().getCourierTrails().get(size - 1).getLat()), Double.valueOf(orderDelivery.getExpressOrderReturn().getDetail().getCourierTrails().get(size - 1).getLng()));
                }
                // While the courier is picking up, the target is the sender's address.
                endpoistion = new LatLng(Double.valueOf(orderDelivery.getExpressOrderReturn().getDetail().getSenderLat()), Double.valueOf(orderDelivery.getExpressOrderReturn().getDetail().getSenderLng()));
                // Stops any waiting-time counter left over from state 10 once a courier has taken
                // the order.
                resetCounter();
                break;
            case 2:
                getNavigationViewBind().ongoingLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().courierLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().orderInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().stateTitleText.setText(DisplayUtils.getString2(R.string.delivery_zc));
                getNavigationViewBind().stateHintText.setText("正在配送中，请耐心等候");
                getNavigationViewBind().feedbackButton.setVisibility(View.VISIBLE);
                // As in state 1, the courier's latest trail point replaces the start; here the
                // target is the receiver.
                if (orderDelivery.getExpressOrderReturn().getDetail().getCourierTrails() != null && orderDelivery.getExpressOrderReturn().getDetail().getCourierTrails().size() > 0) {
                    int size = orderDelivery.getExpressOrderReturn().getDetail().getCourierTrails().size();
                    startpoistion = new LatLng(Double.valueOf(orderDelivery.getExpressOrderReturn().getDetail().getCourierTrails().get(size - 1).getLat()), Double.valueOf(orderDelivery.getExpressOrderReturn().getDetail().getCourierTrails().get(size - 1).getLng()));
                }
                endpoistion = new LatLng(Double.valueOf(orderDelivery.getExpressOrderReturn().getDetail().getReceiverLat()),
                        Double.valueOf(orderDelivery.getExpressOrderReturn().getDetail().getReceiverLng()));

                break;
            case 3:
                getNavigationViewBind().orderInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().stateTitleText.setText(DisplayUtils.getString2(R.string.completed));
                getNavigationViewBind().stateHintText.setText("物品已送达，请查收");
                getNavigationViewBind().courierLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().feedbackButton.setVisibility(View.VISIBLE);
                getNavigationViewBind().invoiceButton.setVisibility(View.VISIBLE);
                // Final states stop the two-minute refresh; cases 5, 6, 7, 8, 13 and 16 do the
                // same.
                cancelRefreshTimer();

                break;
            case 5:
                getNavigationViewBind().stateHintLayout.setVisibility(View.GONE);
                getNavigationViewBind().feedbackButton.setVisibility(View.VISIBLE);
                getNavigationViewBind().refundNoticeText.setVisibility(View.VISIBLE);
                getNavigationViewBind().refundNoticeText.setText("退款将原路退回付款账户");
                cancelRefreshTimer();
                break;
            case 6:
                getNavigationViewBind().stateHintLayout.setVisibility(View.GONE);
                getNavigationViewBind().refundNoticeText.setVisibility(View.VISIBLE);
                getNavigationViewBind().refundNoticeText.setText("交易金额已退款到付款账户");
                cancelRefreshTimer();
                break;

            case 7:
                getNavigationViewBind().stateHintLayout.setVisibility(View.GONE);
                // When isUserDo is true, the notice depends on the payment time. If there is none,
                // the order closed unpaid; otherwise the refund goes back to the paying account.
                if (orderDelivery.isUserDo()) {
                    if (TextUtils.isEmpty(orderDelivery.getPaymentTime())) {
                        getNavigationViewBind().refundNoticeText.setVisibility(View.VISIBLE);
                        getNavigationViewBind().refundNoticeText.setText("未完成付款，交易已关闭");
                    } else {
                        getNavigationViewBind().refundNoticeText.setVisibility(View.VISIBLE);
                        getNavigationViewBind().refundNoticeText.setText("退款将原路退回付款账户");
                    }
                    // The cancel fee is the amount minus the refund. For example, amount 30 and
                    // refund 25 give 5, shown as ¥5 in orange HTML and stated as deducted from the
                    // refund. A difference of 0 or less leaves the hint panel hidden.
                    if (!TextUtils.isEmpty(orderDelivery.getRefundPrice())) {
                        if (FormatUtils.subtractDecimal(orderDelivery.getExpressOrderReturn().getAmount(), orderDelivery.getRefundPrice()) > 0) {
                            String s = "取消订单已产生费用<font  color=\"#FF9E26\">¥" +  FormatUtils.subtractDecimal(orderDelivery.getExpressOrderReturn().getAmount(), orderDelivery.getRefundPrice()) + "</font>，将从退款中扣除";
                            getNavigationViewBind().stateHintText.setText(Html.fromHtml(s));
                            getNavigationViewBind().viewCodeButton.setVisibility(View.GONE);
                            getNavigationViewBind().stateHintLayout.setVisibility(View.VISIBLE);
                            getNavigationViewBind().stateHintText.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
                            getNavigationViewBind().feedbackButton.setVisibility(View.VISIBLE);
                            getNavigationViewBind().courierLayout.setVisibility(View.VISIBLE);
                            getNavigationViewBind().invoiceButton.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // When isUserDo is false, the hint says the courier cancelled and asks the
                    // user to order again.
                    getNavigationViewBind().stateHintText.setText("闪送员已取消您的订单，请重新下单");
                    getNavigationViewBind().stateHintText.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
                    getNavigationViewBind().courierLayout.setVisibility(View.VISIBLE);
                    getNavigationViewBind().viewCodeButton.setVisibility(View.GONE);
                    getNavigationViewBind().feedbackButton.setVisibility(View.VISIBLE);
                }
                cancelRefreshTimer();
                break;
            case 8:
                getNavigationViewBind().stateHintLayout.setVisibility(View.GONE);
                getNavigationViewBind().feedbackButton.setVisibility(View.VISIBLE);
                getNavigationViewBind().refundNoticeText.setVisibility(View.VISIBLE);
                getNavigationViewBind().refundNoticeText.setText("未完成付款，交易已关闭");
                cancelRefreshTimer();
                break;

            // Paid and waiting for a courier: the wait-time line shows and the elapsed counter
            // starts. Each two-minute refresh calls it again, but its null checks keep a single
            // task.
            case 10:
                getNavigationViewBind().ongoingLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().orderInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().stateTitleText.setText(DisplayUtils.getString2(R.string.payment_finish));
                getNavigationViewBind().cancelOrderButton.setVisibility(View.VISIBLE);
                getNavigationViewBind().stateHintText.setText("已发出订单，等待闪送员接单");
                getNavigationViewBind().waitTimeText.setVisibility(View.VISIBLE);
                // Long.valueOf parses the payment timestamp, so it must be a numeric string.
                getNavigationViewBind().countdownText.setText(DisplayUtils.getString2(R.string.package_received) + DateTimeUtil.formatMillis(Long.valueOf(orderDelivery.getPaymentTimeStamp()), "mm:ss"));
                startElapsedCounter();
                break;

            case 13:
                getNavigationViewBind().stateTitleText.setText("交易失败");
                getNavigationViewBind().stateHintLayout.setVisibility(View.GONE);
                getNavigationViewBind().feedbackButton.setVisibility(View.VISIBLE);
                getNavigationViewBind().refundNoticeText.setVisibility(View.VISIBLE);
                getNavigationViewBind().stateHintText.setVisibility(View.GONE);
                getNavigationViewBind().refundNoticeText.setText("服务异常的导致交易失败，将为您退款");
                cancelRefreshTimer();
                break;

            // Courier at the sender's address. No trail override runs here, so the start stays at
            // the sender, and refreshMarkers places both markers there.
            case 15:
                getNavigationViewBind().ongoingLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().stateTitleText.setText(DisplayUtils.getString2(R.string.arrived_destination));
                getNavigationViewBind().orderInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().courierLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().callCourierButton.setVisibility(View.VISIBLE);
                getNavigationViewBind().cancelOrderButton.setVisibility(View.VISIBLE);
                getNavigationViewBind().stateHintText.setText("已到达寄件地址，等待闪送员收件");
                break;

            // No courier took the order: the notice reports a refund, and the refresh stops.
            case 16:
                getNavigationViewBind().stateTitleText.setText(DisplayUtils.getString2(R.string.canceled));
                getNavigationViewBind().refundNoticeText.setVisibility(View.VISIBLE);
                getNavigationViewBind().refundNoticeText.setText("附近暂无闪送员接单,已为你退款");
                getNavigationViewBind().stateHintLayout.setVisibility(View.GONE);
                cancelRefreshTimer();
                break;
            default:
                break;
        }
        refreshMarkers();
    }

    /**
     * Redraws the two markers. It clears the whole map and drops the old marker handles, picks
     * icons by state (courier icon for states 1, 2 and 15, sender icon otherwise), adds markers at
     * the current positions, and fits the camera to both only on the first call.
     */
    private void refreshMarkers() {

        if (getNavigationViewBind().mapView != null && getNavigationViewBind().mapView.getMap() != null) {

            getNavigationViewBind().mapView.getMap().clear();

        }
        if (startmarker != null) {
            startmarker.remove();
            startmarker = null;
        }
        if (endmarker != null) {
            endmarker.remove();
            endmarker = null;
        }
        if (orderDelivery.getState() == 1 || orderDelivery.getState() == 15) {
            starticon = BitmapDescriptorFactory.fromResource(R.drawable.courier_men);
            endicon = BitmapDescriptorFactory.fromResource(R.drawable.qc_send);
        } else if (orderDelivery.getState() == 2) {
            starticon = BitmapDescriptorFactory.fromResource(R.drawable.courier_men);
            endicon = BitmapDescriptorFactory.fromResource(R.drawable.delivery_end);
        } else {
            starticon = BitmapDescriptorFactory.fromResource(R.drawable.qc_send);
            endicon = BitmapDescriptorFactory.fromResource(R.drawable.delivery_end);

        }
        // In state 15 both markers go at the start position, so the courier and the pickup point
        // overlap.
        if (orderDelivery.getState() == 15) {
            startmarker = getNavigationViewBind().mapView.getMap().addMarker(new MarkerOptions().
                    position(startpoistion).icon(starticon));
            endmarker = getNavigationViewBind().mapView.getMap().addMarker(new MarkerOptions().
                    position(startpoistion).icon(endicon));
        } else {
            startmarker = getNavigationViewBind().mapView.getMap().addMarker(new MarkerOptions().
                    position(startpoistion).icon(starticon));
            endmarker = getNavigationViewBind().mapView.getMap().addMarker(new MarkerOptions().
                    position(endpoistion).icon(endicon));

        }
        // The 100dp padding keeps both markers away from the map edges. After this first fit,
        // refreshes do not move the camera.
        if (!order_one) {
            animateToBounds(getLatLngBounds(), DisplayUtils.dpToPx(100));
            order_one = true;
        }
    }

    /**
     * animateCamera gets a null callback, so the camera just animates with no completion notice.
     */
    private void animateToBounds(LatLngBounds bounds, int padding) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
        if (getNavigationViewBind().mapView != null) {
            getNavigationViewBind().mapView.getMap().animateCamera(cameraUpdate, null);
        }
    }

    /**
     * Payment-deadline timer for state 0. It is cancelled on each state redraw and in onDestroy.
     */
    public CountDownTimer mCountDownTimer;

    private void startCountdown() {
        // getCountdown is in seconds: 900 gives a 900000 ms timer that ticks each second and shows
        // mm:ss such as 14:59. When it runs out, the screen switches to the closed-unpaid layout
        // of state 8 without waiting for the server.
        mCountDownTimer = new CountDownTimer(orderDelivery.getCountdown() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getNavigationViewBind().countdownText.setText(DateTimeUtil.formatMillis(millisUntilFinished, "mm:ss"));
            }

            @Override
            public void onFinish() {
                updateDeliveryState(8);
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void init() {
        setTitle(R.string.deliver_details);
    }

    @Override
    public void initData() {
        // Order id from the launching intent's "data" extra. The detail, refresh and
        // invoice-status requests reuse it.
        orderId = getIntent().getStringExtra("data");
        startRefreshTimer();
    }

    private TimerTask refreshTask;

    /**
     * Stops the periodic refresh and nulls both the timer and the task.
     */
    private void cancelRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }

    }

    private Timer refreshTimer = new Timer(true);

    /**
     * The first load runs after one second, then every 2 * 60 * 1000 = 120000 ms. run executes on
     * the Timer's background thread and builds a new OrderDetailPresenter each time; its reply
     * arrives in showOrderDetails.
     */
    private void startRefreshTimer() {

        refreshTask = new TimerTask() {
            @Override
            public void run() {
                LogUtil.i("闪送订单刷新");
                new OrderDetailPresenter(OrderDetailDeliveryActivity.this).load(ApiRequestBuilder.buildItemIdParams(orderId));
            }
        };
        refreshTimer.schedule(refreshTask, 1000, 2 * 60 * 1000);
    }

    /**
     * Shared handle for whichever dialog is open, the state list or the pickup code; each dismiss
     * listener sets it back to null.
     */
    private AroundDialog dialog;
    /**
     * Timeline entries appended once by buildDeliveryStates and shown in the state dialog.
     */
    private List<DeliveryStateEntity> stateList = new ArrayList<>();
    private CaptionBinding passwordBinding;
    private View passwordView;
    private View stateListView;
    private ItemCardImageListBinding stateListBinding;
    private DeliveryStateAdapter stateAdapter;


    private void showStateDialogIfAllowed() {
        int currentState = orderDelivery.getState();
        // 允许查看物流状态的订单状态：未支付、待接单等
        if (currentState == 0 || currentState == 1 || currentState == 2 || currentState == 3
                || currentState == 10 || currentState == 15) {
            showStateDialog();
        }
    }

    /**
     * Builds a fresh list view and adapter on every open and highlights the entry for the current
     * state. Outside taps do not close it; only the close image does.
     */
    private void showStateDialog() {
        stateListView = View.inflate(this, R.layout.item_card_image_list, null);
        stateListBinding = DataBindingUtil.bind(stateListView);
        stateAdapter = new DeliveryStateAdapter(this);
        stateListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        stateListBinding.recyclerView.setAdapter(stateAdapter);
        stateAdapter.setData(stateList);
        stateAdapter.setSelectedPosition(findCurrentStateIndex());
        dialog = AroundDialog.create(this);
        dialog.setContent(stateListView)
                .setGravity(Gravity.CENTER)
                .setHideAllButton()
                .setCanceledTouchOutside(false)
                .show();
        stateListBinding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                OrderDetailDeliveryActivity.this.dialog = null;
            }
        });
    }

    /**
     * Shows the pickup code from the order detail; when the code is empty, the layout's own text
     * stays. Outside taps close this dialog.
     */
    private void showPasswordDialog() {

        passwordView = View.inflate(this, R.layout.item_caption, null);
        passwordBinding = DataBindingUtil.bind(passwordView);
        dialog = AroundDialog.create(this);
        dialog.setContent(passwordView)
                .setGravity(Gravity.CENTER)
                .setHideAllButton()
                .setCanceledTouchOutside(true)
                .show();
        if (!TextUtils.isEmpty(orderDelivery.getExpressOrderReturn().getDetail().getPassword())) {
            passwordBinding.captionText.setText(orderDelivery.getExpressOrderReturn().getDetail().getPassword());
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                OrderDetailDeliveryActivity.this.dialog = null;
            }
        });

    }

    /**
     * All action buttons share this activity's onClick, which tells them apart by view id.
     */
    @Override
    public void initListener(ActivityOrderDetailDeliveryBinding binding) {
        super.initListener(binding);
        binding.callCourierButton.setOnClickListener(this);
        binding.invoiceButton.setOnClickListener(this);
        binding.feedbackButton.setOnClickListener(this);
        binding.cancelOrderButton.setOnClickListener(this);
        binding.reloadButton.setOnClickListener(this);
        binding.viewCodeButton.setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        binding.copyOrderIdButton.setOnClickListener(this);
        binding.stateDetailButton.setOnClickListener(this);
    }

    @Override
    public void initView(ActivityOrderDetailDeliveryBinding binding) {
        // MapView must receive the activity's lifecycle calls: onCreate here, then onResume,
        // onPause and onDestroy below.
        binding.mapView.onCreate(savedState);
        getNavigationViewBind().mapView.getMap().getUiSettings().setMyLocationButtonEnabled(false);
        getNavigationViewBind().mapView.getMap().getUiSettings().setTiltGesturesEnabled(false); // 禁止倾斜手势
        getNavigationViewBind().mapView.getMap().getUiSettings().setRotateGesturesEnabled(false); // 禁止旋转手势
        getNavigationViewBind().mapView.getMap().getUiSettings().setScaleControlsEnabled(false);//比例尺
        getNavigationViewBind().mapView.getMap().getUiSettings().setZoomControlsEnabled(false);

    }

    @Override
    public void displayView(ActivityOrderDetailDeliveryBinding binding) {

    }

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_order_detail_delivery;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A manual reload shows the loading dialog, which showOrderDetails hides.
            case R.id.reload_btn:
                showLoadingDialog();
                new OrderDetailPresenter(this).load(ApiRequestBuilder.buildItemIdParams(orderId));
                break;
            case R.id.see_state:
                showStateDialogIfAllowed();
                break;
            case R.id.order_num_copy:
                ViewUtils.copyText(getNavigationViewBind().orderIdText.getText());
                break;
            case R.id.tv_feedback:
                ((BaseActivity) getContext()).launchActivity(OpinionFeedbackActivity.class);
                break;
            // Cancelling first asks the server for the cancel fee; showDeliveryCancel then shows
            // the matching confirmation.
            case R.id.abandon_order:
                showLoadingDialog();
                new DeliveryCancelPresenter(this).load(ApiRequestBuilder.buildOrderQueryParams(orderId));
                break;
            case R.id.call_runner:
                callPhone(orderDelivery.getExpressOrderReturn().getDetail().getCourierMobile());
                break;
            // Pays this single order through the wallet dialog for the order amount. On FINISH,
            // the locally built id list goes to the payment-wait screen; other statuses do
            // nothing.
            case R.id.toXfGoPay:
                ArrayList<String> orderIds = new ArrayList<>();
                orderIds.add(orderDelivery.getOrderId());
                WalletPayManager.getInstance().showPayDialogWithTypes(OrderDetailDeliveryActivity.this, orderIds, new PayResultCallback() {
                    @Override
                    public void onPayResult(PayStatus payStatus, PayChannel payChannel, ArrayList<String> ordersIds) {

                        switch (payStatus) {
                            case FINISH:
                                if (orderIds != null && orderIds.size() > 0) {
                                    toPayWait(orderIds);
                                }
                                break;
                        }
                    }
                }, orderDelivery.getExpressOrderReturn().getAmount(), false);
                break;

            case R.id.view_code:
                showPasswordDialog();
                break;
            // Status 1 opens the existing invoice by its id. Status -1 or 0, which includes the
            // default before the invoice reply, requests an invoice, and showOpenInvoice then
            // opens the apply screen. Other statuses do nothing.
            case R.id.see_invoice:
                if (invoiceStatus != -1 && invoiceStatus != 0) {
                    switch (invoiceStatus) {
                        case 1:
                            ((BaseActivity) getContext()).launchActivity(InvoiceDetailActivity.class, new BaseActivity.IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("data", invoiceDetail.getInvoiceId());
                                }
                            });
                            break;
                    }
                } else {
                    showLoadingDialog();
                    new InvoiceJourneyPresenter(this).openInvoice(ApiRequestBuilder.buildOrderIdParams(orderDelivery.getOrderId()));
                }
                break;

            default:
                break;
        }

    }

    /**
     * Filled by showInvoiceDetailData after the first detail reply; invoiceStatus is 0 until then.
     */
    private InvoiceDetailEntity invoiceDetail;
    private int invoiceStatus;

    /**
     * Labels the invoice button from the status: 1 means an invoice exists, and -1 or 0 means one
     * can be requested. Other values keep the current label. It also switches the loading layout
     * to its content view.
     */
    @Override
    public void showInvoiceDetailData(InvoiceDetailEntity data, int state) {
        invoiceStatus = state;
        invoiceDetail = data;
        if (invoiceStatus != -1 && invoiceStatus != 0) {
            switch (invoiceStatus) {
                case 1:
                    getNavigationViewBind().invoiceButton.setText(R.string.check_invoice_detail);
                    break;
            }
        } else {
            getNavigationViewBind().invoiceButton.setText(R.string.open_invoice_detail);
        }
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
    }

    @Override
    public void showInvoiceJourneyData(List<InvoiceJourneyEntity> data, boolean status) {

    }

    /**
     * Runs when the invoice request succeeds; passes the order id to the apply screen as a
     * one-item list under "data".
     */
    @Override
    public void showOpenInvoice() {
        hideLoadingDialog();
        ((BaseActivity) getContext()).launchActivity(InvoiceApplyDeliveryActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                ArrayList<String> orderList = new ArrayList<>();
                orderList.add(orderDelivery.getOrderId());
                intent.putStringArrayListExtra("data", orderList);
            }
        });
    }

    @Override
    public void showOrderGetRefund(List<RefundReasonEntity> data) {

    }

    /**
     * After a successful cancel, the wallet data and the order are reloaded, so both the balance
     * cache and the screen pick up the new state.
     */
    @Override
    public void showOrderCancel(OrderDetailEntity data) {
        hideLoadingDialog();
        new WalletPresenter(this).load(null);
        new OrderDetailPresenter(this).load(ApiRequestBuilder.buildItemIdParams(orderId));
    }

    @Override
    public void showOrderRefund(OrderDetailEntity data) {

    }

    @Override
    public void showOrderDelete(OrderDetailEntity data) {

    }

    /**
     * Sets count from DateTimeUtil.secondsUntil on the payment time, keeping the old count when
     * that returns 0, then schedules one ticking task if none exists. The null checks keep
     * repeated calls from refreshes to a single task, and let the counter resume after
     * resetCounter.
     */
    private void startElapsedCounter() {
        count = DateTimeUtil.secondsUntil(orderDelivery.getPaymentTime()) == 0 ? count : DateTimeUtil.secondsUntil(orderDelivery.getPaymentTime());
        if (counterTimer == null) {
            counterTimer = new Timer(true);
        }
        if (counterTask == null) {
            counterTask = new TimerTask() {
                @Override
                public void run() {
                    count++;
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = count;
                    tickHandler.sendMessage(message);
                }
            };
            counterTimer.schedule(counterTask, 1000, 1000);
        }
    }

    /**
     * Every detail reply lands here: from the timer, a reload, the payment return or a cancel. A
     * null reply shows the error layout. Otherwise the order is stored, the fixed fields are
     * filled on the first reply only, and the state view is redrawn.
     */
    @Override
    public void showOrderDetails(OrderDetailEntity data) {
        hideLoadingDialog();
        if (data == null) {
            getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.ERROR);
            return;
        }
        orderDelivery = data.getExpressOrder();
        if (!order_one) {
            buildDeliveryStates();
            getNavigationViewBind().senderText.setText(orderDelivery.getCreateExpressOrder().getSender().getName() + "  " + orderDelivery.getCreateExpressOrder().getSender().getMobile());
            getNavigationViewBind().receiverText.setText(orderDelivery.getCreateExpressOrder().getReceiver().getName() + "  " + orderDelivery.getCreateExpressOrder().getReceiver().getMobile());
            getNavigationViewBind().senderAddressText.setText(orderDelivery.getCreateExpressOrder().getSender().getAddress());
            getNavigationViewBind().receiverAddressText.setText(orderDelivery.getCreateExpressOrder().getReceiver().getAddress());
            // Weight shows at least 5KG: empty or below 5 gives "5KG", so "3" shows 5KG and "8"
            // shows 8KG. A non-empty value must parse as an integer.
            if (TextUtils.isEmpty(orderDelivery.getCreateExpressOrder().getWeight())) {
                getNavigationViewBind().weightText.setText("5KG");
            } else if (Integer.valueOf(orderDelivery.getCreateExpressOrder().getWeight()) < 5) {
                getNavigationViewBind().weightText.setText("5KG");
            } else {
                getNavigationViewBind().weightText.setText(orderDelivery.getCreateExpressOrder().getWeight() + "KG");
            }
            // Distance is parsed as a double and formatted by FormatUtils; an empty value shows
            // 未知.
            if (TextUtils.isEmpty(orderDelivery.getCreateExpressOrder().getDistance())) {
                getNavigationViewBind().distanceText.setText("未知");
            } else {
                getNavigationViewBind().distanceText.setText(FormatUtils.formatDistanceCn(Double.valueOf(orderDelivery.getCreateExpressOrder().getDistance())));
            }
            getNavigationViewBind().amountText.setText("￥" + orderDelivery.getExpressOrderReturn().getAmount());
            getNavigationViewBind().orderIdText.setText(orderDelivery.getOrderId());
            getNavigationViewBind().createTimeText.setText("下单时间:  " + orderDelivery.getCreateTime());
            // Invoice status is fetched once, with the first reply.
            new InvoiceDetailPresenter2(this).load(ApiRequestBuilder.buildOrderIdParams(orderId));
        }
        updateDeliveryState(orderDelivery.getState());
    }

    /**
     * Appends the fixed timeline with times taken from the matching order timestamps; paid and
     * waiting share the payment time. The type numbers match the state codes used in
     * updateDeliveryState, except 100 for the paid step. Repeated calls would append duplicates,
     * so only the first reply calls it.
     */
    private void buildDeliveryStates() {
        if (orderDelivery == null) {
            return;
        }
        stateList.add(new DeliveryStateEntity("订单提交成功", 0, orderDelivery.getCreateTime()));
        stateList.add(new DeliveryStateEntity("已支付", 100, orderDelivery.getPaymentTime()));
        stateList.add(new DeliveryStateEntity("等待接单", 10, orderDelivery.getPaymentTime()));
        stateList.add(new DeliveryStateEntity("已接单", 1, orderDelivery.getPendingTime()));
        stateList.add(new DeliveryStateEntity("已到达寄件地址", 15, orderDelivery.getArrivedTime()));
        stateList.add(new DeliveryStateEntity("配送中", 2, orderDelivery.getDeliveringTime()));
        stateList.add(new DeliveryStateEntity("已送达", 3, orderDelivery.getCompletedTime()));
    }

    /**
     * Caches the wallet reply, which is requested after a cancel, in DataStore; a null reply
     * leaves the cache as it was.
     */
    @Override
    public void showWalletData(WalletEntity data) {
        if (data != null) {
            DataStore.setAmountData(data);

        }
    }

    @Override
    public void showWalletAmounts(AmountEntity data) {

    }

    @Override
    protected void onResume() {
        getNavigationViewBind().mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        getNavigationViewBind().mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (getNavigationViewBind().mapView.isActivated()) {
            getNavigationViewBind().mapView.getMap().removecache();
            getNavigationViewBind().mapView.getMap().clear();
        }
        // The map is destroyed and all timers are stopped, so no ticks or refreshes reach a
        // destroyed view.
        getNavigationViewBind().mapView.onDestroy();
        cancelRefreshTimer();
        resetCounter();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Opens the payment-wait screen with the order ids and type 6, expecting a result under
     * PAY_RETURN.
     */
    public void toPayWait(ArrayList<String> orderIds) {
        launchActivity(PayWaitActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data", orderIds);
                intent.putExtra("type", 6);
            }
        }, PAY_RETURN);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PAY_RETURN) {
            new OrderDetailPresenter(OrderDetailDeliveryActivity.this).load(ApiRequestBuilder.buildItemIdParams(orderId));
        }
    }

    /**
     * Reply to the cancel-fee query. Empty data shows nothing. Integer.valueOf parses the value,
     * so a non-numeric string throws. A value of 0 or less gives the plain confirmation; a higher
     * value warns about a fee.
     */
    @Override
    public void showDeliveryCancel(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        String content;
        if (Integer.valueOf(data) <= 0) {
            content = DisplayUtils.getString2(R.string.is_cancel_order);
        } else {
            content = "取消订单可能产生费用，确定要放弃订单吗?";
        }
        PopDialog.create(this).setContent(content)
                .setRightButtonColor(R.color.main_blue)
                .setLeftButtonColor(R.color.main_blue)
                .setLeftButtonText(DisplayUtils.getString2(R.string.confirm))
                .setRightButtonText(DisplayUtils.getString2(R.string.cancel))
                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean isConfirm) {
                        // Only the confirm choice sends the cancel with index 8; its success
                        // returns through showOrderCancel.
                        if (isConfirm) {
                            new OrderActionPresenter(OrderDetailDeliveryActivity.this).cancelOrder(ApiRequestBuilder.buildIdWithIndexParams(orderDelivery.getOrderId(), 8));
                        }
                    }
                });
    }
}
