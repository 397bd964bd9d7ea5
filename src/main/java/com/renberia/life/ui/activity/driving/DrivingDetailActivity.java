/*
 * Shows one driving-service order, identified by the intent extra "data", as map markers plus a
 * bottom-sheet panel whose sections change with the order state. initData either reuses the order
 * cached in the DrivingRoutePresenter singleton or calls loadData to fetch it. loadData feeds the
 * fetched order back into that presenter and then calls refreshOrderView. refreshOrderView adopts
 * the presenter's copy when the ids match, registers orderListener for in-progress states, and
 * renders through displayView, which compares against lastState so it does not rebuild the panel
 * for an unchanged state. orderListener callbacks draw the driver's route, advance the waiting
 * counter and trigger reloads; cancellation goes reasons request, dialog, submit.
 */
package com.renberia.life.ui.activity.driving;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.utils.AnimatorUtils;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.R;
import com.renberia.life.audio.DrivingCallback;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.api2.DrivingRequest;
import com.renberia.life.binding.CancelReasonDialogBinding;
import com.renberia.life.binding.DrivingDetailBinding;
import com.renberia.life.binding.ImageTextBinding5;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.driving.cancel.adapter.DrivingCancelReasonAdapter;
import com.renberia.life.entity.DrivingCancelReasonEntity;
import com.renberia.life.entity.PayloadEntity;
import com.renberia.life.entity.driving.DrivingOrderDetailEntity;
import com.renberia.life.manager.DrivingRoutePresenter;
import com.renberia.life.manager.RequestBodyFactory;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.map.route.DriveRouteOverlay;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.ui.activity.personage.OpinionFeedbackActivity;
import com.renberia.life.ui.activity.personage.OpinionForMeActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the map and the detail panel, and acts as the click listener for the panel buttons. The
 * orderDetail field is the single source every render method reads.
 */
public class DrivingDetailActivity extends NavigationActivity<DrivingDetailBinding> implements View.OnClickListener, IBaseView {

    /**
     * Zoom applied by moveCamera when it builds a full camera position; bounds-based moves ignore
     * it.
     */
    private int zoomLevel = 18;
    /**
     * Counts onErrorCode callbacks. When it reaches 5, initData runs again and the count restarts
     * at 0.
     */
    private int refreshCount;
    /**
     * Seeded once from the order's creation time when it is still 0, then incremented by one on
     * each onErrorCode call while the state is 10.
     */
    private long waitSeconds;//等待时长
    /**
     * Created on the first successful drawRoute and reused afterwards, so later routes go through
     * updatePath instead of a new overlay.
     */
    private DriveRouteOverlay routeOverlay;
    /**
     * Time of the last accepted cancel click, used for the 2000 ms throttle in onClick.
     */
    private long lastClickTime;

    /**
     * Start and end markers are added once, on the first render that passes the lastState check,
     * and are moved rather than re-added after that.
     */
    private Marker startMarker;
    private Marker endMarker;
    /**
     * Driver marker. It exists only while the state is 1 or 17; any other state removes it and
     * sets it back to null so a later state can add a fresh one.
     */
    private Marker carMarker;
    /**
     * The options objects are rebuilt each time a marker is first created and are not read
     * anywhere else.
     */
    private MarkerOptions startMarkerOptions;
    private MarkerOptions endMarkerOptions;
    private MarkerOptions carMarkerOptions;

    /**
     * Cancelled and cleared when the panel renders state 4 or 7.
     */
    public CountDownTimer mCountDownTimer;
    /**
     * Null until loadData succeeds or refreshOrderView adopts the presenter's order. displayView
     * returns early while it is null.
     */
    DrivingOrderDetailEntity orderDetail;
    /**
     * Starts at -1 so the first render always passes the state-change check in displayView.
     */
    private int lastState = -1;

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_driving_detail;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView(DrivingDetailBinding contentViewBind) {
        // The map view needs onCreate before getMap is used in initMapView. Passing null means no
        // saved map state is restored.
        getNavigationViewBind().mapView.onCreate(null);
        initMapView();
    }

    /**
     * refreshOrderView calls this again on every refresh, so each button and the bottom-sheet
     * callback are simply assigned again with the same handlers.
     */
    @Override
    public void initListener(DrivingDetailBinding contentViewBind) {
        super.initListener(contentViewBind);
        getNavigationViewBind().detailPanel.cancelOrderButton.setOnClickListener(this);
        getNavigationViewBind().detailPanel.payButton.setOnClickListener(this);
        getNavigationViewBind().detailPanel.feedbackButton.setOnClickListener(this);
        getNavigationViewBind().detailPanel.opinionButton.setOnClickListener(this);
        getNavigationViewBind().detailPanel.driverPhoneButton.setOnClickListener(this);
        // The behavior comes from the bottom sheet's layout parameters, so bottomSheet must be a
        // child of a coordinator layout with a bottom-sheet behavior.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(getNavigationViewBind().bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                LogUtil.i("onStateChanged " + newState);
                // The dimming overlay fades in over 200 ms when the sheet is fully expanded and
                // fades out when it collapses. Dragging, settling and hidden states leave it
                // unchanged.
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        AnimatorUtils.show(getNavigationViewBind().sheetOverlay, 200);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        AnimatorUtils.hide(getNavigationViewBind().sheetOverlay, 200);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Chooses between a network fetch and the cached order. With no cached order, or a cached
     * order for a different id, it fetches. With the same id, state 18 always fetches, and state 0
     * fetches only while the amount is empty. For example, a cached state-0 order with amount ""
     * triggers loadData, while one with amount "30" renders straight from the cache. Any other
     * state renders from the cache. onErrorCode also calls this method after every fifth error.
     */
    @Override
    public void initData() {
        if (DrivingRoutePresenter.getInstance().getOrder() != null) {
            // If the extra is missing, equals(null) is false and the order is fetched.
            if (!DrivingRoutePresenter.getInstance().getOrder().getOrderId().equals(getIntent().getStringExtra("data"))) {
                loadData();
            } else {
                switch (DrivingRoutePresenter.getInstance().getOrder().getState()) {
                    case 0:
                        if (TextUtils.isEmpty(DrivingRoutePresenter.getInstance().getOrder().getAmount())) {
                            loadData();
                        } else {
                            refreshOrderView();
                        }
                        break;
                    case 18:
                        loadData();
                        break;
                    default:
                        refreshOrderView();
                        break;
                }
            }
        } else {
            loadData();
        }
    }

    /**
     * Works in two phases. The driver marker is updated on every call. The panel sections, markers
     * and camera are rebuilt only when the state changes, except state 0, which rebuilds every
     * time.
     */
    @Override
    public void displayView(DrivingDetailBinding contentViewBind) {
        if (orderDetail == null) {
            return;
        }
        // In state 1 the status row is forced visible and the car marker follows the reported
        // driver position, but only when a current location is present.
        if (orderDetail.getState() == 1) {
            if (orderDetail.getCurrentLocation() != null) {
                getNavigationViewBind().detailPanel.statusLayout.setVisibility(View.VISIBLE);
                updateCarMarker(orderDetail.getCurrentLocation().getLat(), orderDetail.getCurrentLocation().getLng());
            }
        } else if (orderDetail.getState() == 17) {
            if (carMarker == null) {
                if (orderDetail.getCurrentLocation() != null) {
                    updateCarMarker(orderDetail.getCurrentLocation().getLat(), orderDetail.getCurrentLocation().getLng());
                }
            } else {
                if (orderDetail.getCurrentLocation() != null) {
                    carMarker.setPosition(new LatLng(orderDetail.getCurrentLocation().getLat(), orderDetail.getCurrentLocation().getLng()));
                }
            }
        } else {
            // Leaving states 1 and 17 removes the driver marker from the map and clears the field
            // so it can be recreated later.
            if (carMarker != null) {
                carMarker.remove();
                carMarker = null;
            }
        }

        // The panel is rebuilt when the state differs from the last rendered one, or always in
        // state 0. For example, two refreshes both in state 17 rebuild only on the first; the
        // second only moves the car marker and returns. Two refreshes in state 0 both rebuild, so
        // a changed amount is shown.
        if (!(lastState == orderDetail.getState() && orderDetail.getState() != 0)) {
            lastState = orderDetail.getState();
            // Start and end markers are placed together, and only while no start marker exists
            // yet.
            if (startMarker == null) {
                updateStartMarker(orderDetail.getStartLocation().getLat(), orderDetail.getStartLocation().getLng());
                updateEndMarker(orderDetail.getEndLocation().getLat(), orderDetail.getEndLocation().getLng());
            }
        } else {
            return;
        }

        switch (orderDetail.getState()) {
            // State 10 hides every section except the waiting layout, shows the expected wait from
            // getTimeout, and centers on the start point at zoomLevel.
            case 10:
                getNavigationViewBind().detailPanel.driverInfoLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.statusLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.payLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.priceInfoLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.orderInfoLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.actionLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.waitingLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.expectedWaitText.setText("预计等待：" + DateTimeUtil.formatDurationEn(orderDetail.getTimeout()));
                moveCamera(orderDetail.getStartLocation().getLat(), orderDetail.getStartLocation().getLng(), true);
                break;
            // States 17 and 15 show the same sections and differ in the tip text and the camera
            // target. 17 centers on the start point, 15 on the driver's current location.
            case 17:
                getNavigationViewBind().detailPanel.driverInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.statusLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.payLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.priceInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.orderInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.actionLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.waitingLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.noticeLayout.setVisibility(View.GONE);

                showDriverInfo();
                showPriceInfo();
                showOrderInfo();
                getNavigationViewBind().detailPanel.waitingTipText.setText("已为您安排附近最优司机，请耐心等待；司机到达后可以免费等候您10分钟");
                moveCamera(orderDetail.getStartLocation().getLat(), orderDetail.getStartLocation().getLng(), true);
                break;
            case 15:
                getNavigationViewBind().detailPanel.driverInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.statusLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.payLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.priceInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.orderInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.actionLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.waitingLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.noticeLayout.setVisibility(View.GONE);
                showDriverInfo();
                showPriceInfo();
                showOrderInfo();
                getNavigationViewBind().detailPanel.waitingTipText.setText("司机已到达指定地点，将免费等候您10分钟；超时将收取等候费用");
                // Unlike the marker code above, this line reads the current location without a
                // null check, so state 15 requires the order to carry one.
                moveCamera(orderDetail.getCurrentLocation().getLat(), orderDetail.getCurrentLocation().getLng(), true);

                break;
            // State 1 frames the driver's current position and the destination with 100 dp padding
            // and turns off the own-location icon set up in initMyLocation.
            case 1:
                getNavigationViewBind().detailPanel.driverInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.statusLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.payLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.priceInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.orderInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.actionLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.waitingLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.noticeLayout.setVisibility(View.GONE);

                showDriverInfo();
                showPriceInfo();
                showOrderInfo();

                animateToBounds(orderDetail.getCurrentLocation().getLat(), orderDetail.getCurrentLocation().getLng(), orderDetail.getEndLocation().getLat(), orderDetail.getEndLocation().getLng(), DisplayUtils.dpToPx(100.0), null);
                getNavigationViewBind().mapView.getMap().setMyLocationEnabled(false);
                break;
            // State 18 frames start and end. The status text is set here once, because later
            // renders in state 18 return at the lastState check.
            case 18:
                getNavigationViewBind().detailPanel.driverInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.statusLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.payLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.priceInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.orderInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.actionLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.waitingLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.noticeLayout.setVisibility(View.GONE);

                showDriverInfo();
                showPriceInfo();
                showOrderInfo();
                animateToBounds(orderDetail.getStartLocation().getLat(), orderDetail.getStartLocation().getLng(), orderDetail.getEndLocation().getLat(), orderDetail.getEndLocation().getLng(), DisplayUtils.dpToPx(100.0), null);

                getNavigationViewBind().detailPanel.statusText.setText("已抵达目的地，等待司机确认费用");
                break;
            // State 3 shows the pay section with the amount, but hides the pay button and shows
            // the paid label instead.
            case 3:
                getNavigationViewBind().detailPanel.driverInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.statusLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.payLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.priceInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.orderInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.actionLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.waitingLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.noticeLayout.setVisibility(View.GONE);

                showDriverInfo();
                showPriceInfo();
                showOrderInfo();

                getNavigationViewBind().detailPanel.payAmountText.setText(Html.fromHtml(orderDetail.getAmount() + "<small><small>元</small></small>"));
                getNavigationViewBind().detailPanel.payButton.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.paidLabel.setVisibility(View.VISIBLE);
                animateToBounds(orderDetail.getStartLocation().getLat(), orderDetail.getStartLocation().getLng(), orderDetail.getEndLocation().getLat(), orderDetail.getEndLocation().getLng(), DisplayUtils.dpToPx(100.0), null);

                break;
            // State 19 does not touch actionLayout, so that section keeps whatever visibility the
            // previous render left. The start-to-end framing uses 50 dp padding instead of 100.
            case 19:
                getNavigationViewBind().detailPanel.driverInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.statusLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.payLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.priceInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.orderInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.waitingLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.noticeLayout.setVisibility(View.GONE);

                showDriverInfo();
                showPriceInfo();
                showOrderInfo();

                getNavigationViewBind().detailPanel.statusText.setText("订单已取消\n代驾司机取消了您的订单");
                animateToBounds(orderDetail.getStartLocation().getLat(), orderDetail.getStartLocation().getLng(), orderDetail.getEndLocation().getLat(), orderDetail.getEndLocation().getLng(), DisplayUtils.dpToPx(50.0), null);
                break;
            // State 4 hides every section except the status row and stops the countdown timer.
            // noticeLayout is not touched here.
            case 4:
                getNavigationViewBind().detailPanel.driverInfoLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.statusLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.payLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.priceInfoLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.orderInfoLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.actionLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.waitingLayout.setVisibility(View.GONE);

                getNavigationViewBind().detailPanel.statusText.setText("周围暂无空闲司机\n请稍候再试");
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
                moveCamera(orderDetail.getStartLocation().getLat(), orderDetail.getStartLocation().getLng(), true);
                break;
            // State 7 chooses its status text by whether a driver was assigned. The driver section
            // reappears only when driver info exists.
            case 7:
                getNavigationViewBind().detailPanel.driverInfoLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.statusLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.payLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.priceInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.orderInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.actionLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.waitingLayout.setVisibility(View.GONE);

                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
                if (orderDetail.getDriverInfo() != null) {
                    showDriverInfo();
                    getNavigationViewBind().detailPanel.driverInfoLayout.setVisibility(View.VISIBLE);
                    getNavigationViewBind().detailPanel.statusText.setText("订单已取消\n您取消了订单");
                } else {
                    getNavigationViewBind().detailPanel.statusText.setText("订单已取消\n司机未接单,您取消了订单");
                }
                showPriceInfo();
                showOrderInfo();
                moveCamera(orderDetail.getStartLocation().getLat(), orderDetail.getStartLocation().getLng(), true);
                break;
            // State 0 shows the pay section with the amount. Each HTML small tag shrinks the unit
            // one step, so "58" is followed by a doubly reduced unit. The pay button's visibility
            // is not set here.
            case 0:
                getNavigationViewBind().detailPanel.driverInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.statusLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.payLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.priceInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.orderInfoLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.actionLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().detailPanel.waitingLayout.setVisibility(View.GONE);
                getNavigationViewBind().detailPanel.noticeLayout.setVisibility(View.GONE);

                showDriverInfo();
                showPriceInfo();
                showOrderInfo();
                String payHTML = orderDetail.getAmount() + "<small><small>元</small></small>";
                getNavigationViewBind().detailPanel.payAmountText.setText(Html.fromHtml(payHTML));
                animateToBounds(orderDetail.getStartLocation().getLat(), orderDetail.getStartLocation().getLng(), orderDetail.getEndLocation().getLat(), orderDetail.getEndLocation().getLng(), DisplayUtils.dpToPx(100.0), null);
                break;
            // Other states update lastState and the start and end markers but leave the panel
            // sections as they were.
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.driving_detail_mCancelOrderButton:
                // Only one cancel request can start per 2 seconds. For example, clicks at 0 ms and
                // 1500 ms start one request, and a click at 2500 ms starts another.
                if (System.currentTimeMillis() - lastClickTime > 2000) {
                    lastClickTime = System.currentTimeMillis();
                    cancelOrder();
                }
                break;
            case R.id.personal_fragment_opinion_feedback:
                launchActivity(OpinionFeedbackActivity.class);
                break;
            case R.id.opinion_mine:
                launchActivity(OpinionForMeActivity.class);
                break;
            // Pays for just this order id, with the amount shown on screen. On FINISH the reload
            // waits 1000 ms before refetching. Other statuses are ignored.
            case R.id.driving_detail_pay:
                ArrayList<String> payIds = new ArrayList<>();
                payIds.add(orderDetail.getOrderId());
                WalletPayManager.getInstance().showPayDialogWithTypes(this, payIds, new PayResultCallback() {
                    @Override
                    public void onPayResult(PayStatus status, PayChannel channel, ArrayList<String> orderIds) {
                        switch (status) {
                            case FINISH:
                                DisplayUtils.postDelayed2(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadData();
                                        postEvent("代驾订单支付成功");
                                    }
                                }, 1000);
                                break;
                        }
                    }
                }, orderDetail.getAmount(), true);
                break;
            case R.id.driving_detail_mDriverMobileButton:
                // Calling is skipped while no driver is assigned.
                if (orderDetail.getDriverInfo() != null) {
                    CommentMethod.callPhone2(DrivingDetailActivity.this, orderDetail.getDriverInfo().getPhone());
                }
                break;
        }
    }


    /**
     * Receives updates from DrivingRoutePresenter. refreshOrderView registers it for states 1, 10,
     * 15, 17 and 18, and onDestroy unregisters it.
     */
    private DrivingCallback orderListener = new DrivingCallback() {
        @Override
        public void onRouteResult(DriveRouteResult result) {
            // In state 1 the first route path is drawn and its distance and duration fill the
            // status text, with both numbers highlighted in the orange color embedded in the HTML.
            if (orderDetail.getState() == 1) {
                drawRoute(result);
            }
            if (orderDetail != null) {
                if (orderDetail.getState() == 1) {
                    if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                        DrivePath drivePath = result.getPaths().get(0);
                        String htmlMileage = "距离目的地<font color='#FF9100'>" + FormatUtils.formatDistanceCn(drivePath.getDistance()) + "</font><br>预计<font color='#FF9100'>" + FormatUtils.formatDuration(drivePath.getDuration()) + "</font>后到达";
                        getNavigationViewBind().detailPanel.statusText.setText(Html.fromHtml(htmlMileage));
                    }
                }
            }
        }

        // Each call counts toward the five-error retry and, in state 10, moves the waited-time
        // display forward by one second.
        @Override
        public void onErrorCode(int errCode) {
            LogUtil.i("DrivingInfoCallback " + errCode);
            refreshCount++;
            if (refreshCount >= 5) {
                initData();
                refreshCount = 0;
            }

            if (orderDetail != null) {
                if (orderDetail.getState() == 10) {
                    // The first call computes elapsed seconds from the creation time. For example,
                    // an order created 90 seconds ago seeds 90. Later calls only increment, so the
                    // display tracks real time only if calls arrive once per second.
                    if (waitSeconds == 0) {
                        waitSeconds = (System.currentTimeMillis() - DateTimeUtil.parseDateWithFormat(orderDetail.getCreateTime(), "yyyy-MM-dd HH:mm:ss")) / 1000;
                    }
                    // The post-increment shows the current value and then adds one, so the next
                    // call shows 91 after 90.
                    getNavigationViewBind().detailPanel.waitedTimeText.setText("已等待：" + DateTimeUtil.formatDurationEn((int) (waitSeconds++)));
                }
            }
        }

        // The delivered entity is not used. A fresh copy is fetched so orderDetail and the
        // presenter stay in step with the server.
        @Override
        public void onOrderDetail(DrivingOrderDetailEntity orderDetail) {
            loadData();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the singleton presenter from calling into this destroyed screen. The
        // map view then gets its own destroy call.
        DrivingRoutePresenter.getInstance().removeListener(orderListener);
        getNavigationViewBind().mapView.onDestroy();
    }

    /**
     * Turns on the custom map style, removes zoom and locate buttons, disables tilt and rotate
     * gestures, and then configures the own-location layer.
     */
    public void initMapView() {
        AMap map = getNavigationViewBind().mapView.getMap();
        map.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true));
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        initMyLocation();
    }

    /**
     * Adds the marker the first time with z-index 1 and then only repositions it. The end and car
     * marker helpers follow the same pattern with their own icons.
     */
    private void updateStartMarker(double lat, double lng) {
        if (startMarker == null) {
            startMarkerOptions = new MarkerOptions()
                    .position(new LatLng(lat, lng))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_startingpoint))
                    .zIndex(1)
                    .draggable(false);
            startMarker = getNavigationViewBind().mapView.getMap().addMarker(startMarkerOptions);
        }
        startMarker.setPosition(new LatLng(lat, lng));
    }

    private void updateEndMarker(double lat, double lng) {
        if (endMarker == null) {
            endMarkerOptions = new MarkerOptions()
                    .position(new LatLng(lat, lng))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_end))
                    .zIndex(1)
                    .draggable(false);
            endMarker = getNavigationViewBind().mapView.getMap().addMarker(endMarkerOptions);
        }
        endMarker.setPosition(new LatLng(lat, lng));
    }

    private void updateCarMarker(double lat, double lng) {
        if (carMarker == null) {
            carMarkerOptions = new MarkerOptions()
                    .position(new LatLng(lat, lng))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_driver))
                    .zIndex(1)
                    .draggable(false);
            carMarker = getNavigationViewBind().mapView.getMap().addMarker(carMarkerOptions);
        }
        carMarker.setPosition(new LatLng(lat, lng));
    }

    /**
     * Maps a state code to the screen title. Codes without a case index Const.DataArray.OrderState
     * directly, so a code outside that array's bounds throws ArrayIndexOutOfBoundsException.
     */
    private String getStateText(int state) {
        String text;
        switch (state) {
            case 1:
                text = DisplayUtils.getString2(R.string.driver_driving);
                break;
            case 7:
            // States 7 and 19 share the canceled title, while displayView gives them different
            // status texts.
            case 19:
                text = DisplayUtils.getString2(R.string.order_canceled);
                break;
            case 10:
                text = DisplayUtils.getString2(R.string.request_designating);
                break;
            case 15:
                text = DisplayUtils.getString2(R.string.driver_arrived);
                break;
            case 3:
                text = "订单已完成";
                break;
            case 4:
                text = DisplayUtils.getString2(R.string.request_designate_failed);
                break;
            case 17:
                text = DisplayUtils.getString2(R.string.driver_received);
                break;
            case 18:
                text = DisplayUtils.getString2(R.string.arrive_destination);
                break;
            default:
                text = Const.DataArray.OrderState[state];
                break;
        }
        return text;
    }

    /**
     * With animation requested, the camera moves to a full position at zoomLevel with zero tilt
     * and bearing. Otherwise it only pans and keeps the current zoom. Nothing happens while there
     * is no binding.
     */
    private void moveCamera(double latitude, double longitude, boolean isNeedAnimate) {
        if (getNavigationViewBind() != null) {
            LatLng startLatLng = new LatLng(latitude, longitude);
            if (isNeedAnimate) {
                getNavigationViewBind().mapView.getMap().animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(startLatLng, zoomLevel, 0f, 0f)));
            } else {
                getNavigationViewBind().mapView.getMap().animateCamera(CameraUpdateFactory.changeLatLng(startLatLng));
            }
        }
    }

    /**
     * 绘制导航路线
     */
    private void drawRoute(DriveRouteResult driveRouteResult) {
        // Empty or missing results are ignored, and only the first path is drawn.
        if (driveRouteResult == null || driveRouteResult.getPaths() == null || driveRouteResult.getPaths().size() == 0) {
            return;
        }
        DrivePath drivePath = driveRouteResult.getPaths().get(0);
        //清空marker
        getNavigationViewBind().mapView.getMap().clear();
        if (routeOverlay == null) {
            // The first route builds the overlay with the driver position and the order's start
            // and end points, adds it to the map, hides node icons and zooms to fit. Node icons
            // are hidden after addToMap because adding creates them.
            routeOverlay = new DriveRouteOverlay(this, getNavigationViewBind().mapView.getMap(), drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos(), null);
            routeOverlay.setDriverLocation(new LatLng(orderDetail.getCurrentLocation().getLat(), orderDetail.getCurrentLocation().getLng()));
            routeOverlay.setStartAndEnd(new LatLng(orderDetail.getStartLocation().getLat(), orderDetail.getStartLocation().getLng()), new LatLng(orderDetail.getEndLocation().getLat(), orderDetail.getEndLocation().getLng()));
            routeOverlay.addToMap();//先添加到地图
            routeOverlay.setNodeIconVisible(false);
            routeOverlay.zoomToSpan();
        } else {
            // Later routes only pass the new path and driver position to the existing overlay,
            // without calling zoomToSpan again.
            routeOverlay.setDriverLocation(new LatLng(orderDetail.getCurrentLocation().getLat(), orderDetail.getCurrentLocation().getLng()));
            routeOverlay.updatePath(drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos(), null);
        }
    }

    /**
     * Requests the cancel reasons for this order and, when the response succeeds, opens the reason
     * dialog and posts a type-19 EventBus event. A response whose isSuccess is false leaves the
     * screen unchanged.
     */
    private void cancelOrder() {
        new DrivingRequest().requestDrivingCancelReasons(this, RequestBodyFactory.buildOrderIdParams(getIntent().getStringExtra("data")),
                new BasePresenter<PayloadEntity>() {

                    @Override
                    public void onSuccess(PayloadEntity model, boolean emptyTest) {
                        if (model.isSuccess()) {
                            // The payload is decoded through a Gson TypeToken so the generic list
                            // element type survives erasure.
                            List<DrivingCancelReasonEntity> reasons = (List<DrivingCancelReasonEntity>) model.getDecodePayload(new TypeToken<List<DrivingCancelReasonEntity>>() {
                            }.getType());
                            LogUtil.i(GsonUtils.toJson(reasons));
                            showCancelReasonDialog(reasons);
                            EventBus.getDefault().post(new EventBusEntity().setType(19));
                        }
                    }
                });
    }

    /**
     * Adopts the presenter's order when it tracks this id, and registers orderListener for the
     * in-progress states. It then renders, sets the title and wires the listeners again. If no
     * order is available from either source, nothing is shown and the loading layout stays as it
     * was.
     */
    private void refreshOrderView() {
        if (DrivingRoutePresenter.getInstance().getOrder() != null) {
            if (DrivingRoutePresenter.getInstance().getOrder().getOrderId().equals(getIntent().getStringExtra("data"))) {
                orderDetail = DrivingRoutePresenter.getInstance().getOrder();
                switch (orderDetail.getState()) {
                    case 1:
                    case 10:
                    case 15:
                    case 17:
                    case 18:
                        // Listeners are added each time this runs in these states, so any guard
                        // against duplicates depends on the presenter's addListener.
                        DrivingRoutePresenter.getInstance().addListener(orderListener);
                        break;
                }
            }
        }
        if (orderDetail != null) {
            LogUtil.i(GsonUtils.toJson(orderDetail));
            getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.SUCCESS);
            displayView(getNavigationViewBind());
            setTitle(getStateText(orderDetail.getState()));
            initListener(getNavigationViewBind());
        }
    }

    /**
     * Fetches the order for the id in the intent. States 0, 1, 10, 15, 17 and 18 are always handed
     * to the presenter. Other states are handed over only when the presenter already tracks this
     * same id. For example, if the presenter tracks order A and this screen opens finished order
     * B, the presenter is left alone, and refreshOrderView renders B from orderDetail because the
     * ids differ.
     */
    private void loadData() {
        new DrivingRequest().requestDrivingTemporary(this, RequestBodyFactory.buildOrderIdParams(getIntent().getStringExtra("data")),
                new BasePresenter<PayloadEntity>() {
                    @Override
                    public void onSuccess(PayloadEntity model, boolean emptyTest) {
                        if (model.isSuccess()) {
                            orderDetail = model.getDecodePayload(DrivingOrderDetailEntity.class);
                            switch (orderDetail.getState()) {
                                case 0:
                                case 1:
                                case 10:
                                case 15:
                                case 17:
                                case 18:
                                    DrivingRoutePresenter.getInstance().onOrderStateChanged(orderDetail);
                                    break;
                                default:
                                    if (DrivingRoutePresenter.getInstance().getOrder() != null) {
                                        if (DrivingRoutePresenter.getInstance().getOrder().getOrderId().equals(getIntent().getStringExtra("data"))) {
                                            DrivingRoutePresenter.getInstance().onOrderStateChanged(orderDetail);
                                        }
                                    }
                                    break;

                            }
                            refreshOrderView();
                        }
                    }
                });
    }

    private void showCancelReasonDialog(List<DrivingCancelReasonEntity> reasons) {
        // Inflates the reason sheet, binds it and attaches a vertical list adapter.
        View root = View.inflate(this, R.layout.layout_dialog_driving_cancel_reason, null);
        CancelReasonDialogBinding cancelBinding = DataBindingUtil.bind(root);
        DrivingCancelReasonAdapter adapter = new DrivingCancelReasonAdapter(this);
        cancelBinding.reasonList.setLayoutManager(new LinearLayoutManager(this));
        cancelBinding.reasonList.setAdapter(adapter);

        cancelBinding.titleText.setText("司机正在赶来的路上" + "\n请选择您取消订单的原因");
        // Reasons other than code 109 are inserted at the front, which reverses their order, and
        // 109 goes to the end. For example, [A, B, 109, C] becomes [C, B, A, 109].
        List<DrivingCancelReasonEntity> datas = new ArrayList<>();
        for (DrivingCancelReasonEntity reason : reasons) {
            if (reason.getReasonCode() != 109) {
                datas.add(0, reason);
            } else {
                datas.add(reason);
            }
        }
        adapter.setData(datas);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<DrivingCancelReasonEntity, ImageTextBinding5>() {
            @Override
            public void onItemClick(ImageTextBinding5 itemBinding, DrivingCancelReasonEntity parameter, int position, View view) {
                // Clears every selection before marking the tapped reason, so at most one reason
                // is selected. Code 109 reveals the free-text input, and any other code hides it.
                for (DrivingCancelReasonEntity reason : adapter.getData()) {
                    reason.setSelect(false);
                }

                parameter.setSelect(true);
                adapter.notifyDataSetChanged();
                if (parameter.getReasonCode() == 109) {
                    cancelBinding.reasonInput.setVisibility(View.VISIBLE);
                } else {
                    cancelBinding.reasonInput.setVisibility(View.GONE);
                }
            }
        });

        final AroundDialog dialog = AroundDialog.create(this, R.style.AroundDialog);
        // The dialog sits at the bottom with its built-in buttons hidden and ignores outside taps,
        // so the close and confirm buttons are the exit paths wired here.
        dialog.setContent(root).setHideAllButton().setGravity(Gravity.BOTTOM).setCanceledTouchOutside(false).show();
        cancelBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancelBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans for the selected reason. Because selection is exclusive, at most one match
                // is found.
                DrivingCancelReasonEntity selectReason = null;
                for (DrivingCancelReasonEntity reason : adapter.getData()) {
                    if (reason.isSelect()) {
                        selectReason = reason;
                    }
                }
                if (selectReason == null) {
                    ToastUtils.show("请选择取消原因");
                    return;
                }
                // Reason 109 requires typed text, which is copied into the reason detail before
                // submitting.
                if (selectReason.getReasonCode() == 109) {
                    if (TextUtils.isEmpty(cancelBinding.reasonInput.getText())) {
                        ToastUtils.show("请输入您的取消原因");
                        return;
                    } else {
                        selectReason.setReasonDetail(cancelBinding.reasonInput.getText().toString());
                    }
                }
                // Submits the reason code and detail for this order. On success the presenter's
                // order is cleared with null; otherwise the order is reloaded. The dialog closes
                // right after the request is sent, without waiting for the response.
                new DrivingRequest().requestDrivingSubmit(DrivingDetailActivity.this,
                        RequestBodyFactory.buildCancelReasonParams(getIntent().getStringExtra("data"), selectReason.getReasonCode(), selectReason.getReasonDetail()),
                        new BasePresenter<PayloadEntity>() {
                            @Override
                            public void onSuccess(PayloadEntity model, boolean emptyTest) {
                                if (model.isSuccess()) {
                                    DrivingRoutePresenter.getInstance().onOrderStateChanged(null);
                                } else {
                                    loadData();
                                }
                            }
                        });
                dialog.dismiss();
            }
        });

    }

    /**
     * 显示司机信息
     */
    private void showDriverInfo() {
        // Reads driver info without a null check, so callers may only use it when the order has a
        // driver. The rating bar is capped at 5 and filled from getNewLevel converted with
        // Float.valueOf.
        if (orderDetail != null) {
            ViewUtils.loadImage(getNavigationViewBind().detailPanel.driverAvatar, orderDetail.getDriverInfo().getPictureSmall());
            getNavigationViewBind().detailPanel.driverNameText.setText(orderDetail.getDriverInfo().getName());
            getNavigationViewBind().detailPanel.driverYearsText.setText("驾龄" + orderDetail.getDriverInfo().getYear() + "年");
            getNavigationViewBind().detailPanel.driverRating.setMax(5);
            float star = Float.valueOf(orderDetail.getDriverInfo().getNewLevel());
            getNavigationViewBind().detailPanel.driverRating.setRating(star);
        }
    }

    private void showPriceInfo() {
        if (orderDetail != null) {
            String price;
            String mileage;
            String startAddress;
            String endAddress;
            // States 0 and 3 show final values: amount, real distance and real addresses. Every
            // other state shows estimated fee, distance and the requested addresses. For example,
            // a state-3 order shows the amount under the order-price label, while state 17 shows
            // the estimate under the estimated-price label.
            if (orderDetail.getState() == 0 || orderDetail.getState() == 3) {
                price = orderDetail.getAmount() + "<small><small>元</small></small>";
                mileage = orderDetail.getRealDistance() + "<small><small>km</small></small>";
                startAddress = orderDetail.getRealStart();
                endAddress = orderDetail.getRealDestination();
                getNavigationViewBind().detailPanel.priceLabel.setText("订单价格");
                getNavigationViewBind().detailPanel.mileageLabel.setText("订单里程");
            } else {
                price = orderDetail.getPriceEstimated().getFee() + "<small><small>元</small></small>";
                mileage = orderDetail.getPriceEstimated().getDistance() + "<small><small>km</small></small>";
                startAddress = orderDetail.getStartLocation().getAddress();
                endAddress = orderDetail.getEndLocation().getAddress();
                getNavigationViewBind().detailPanel.priceLabel.setText("预估价格");
                getNavigationViewBind().detailPanel.mileageLabel.setText("预估里程");
            }
            getNavigationViewBind().detailPanel.priceText.setText(Html.fromHtml(price));
            getNavigationViewBind().detailPanel.mileageText.setText(Html.fromHtml(mileage));
            getNavigationViewBind().detailPanel.startAddressText.setText(startAddress);
            getNavigationViewBind().detailPanel.endAddressText.setText(endAddress);
        }
    }

    private void showOrderInfo() {
        if (orderDetail != null) {
            getNavigationViewBind().detailPanel.orderIdText.setText(orderDetail.getOrderId());
            // Replaces each dash in the creation time, so a value in the form yyyy-MM-dd HH:mm:ss
            // shows as yyyy.MM.dd HH:mm:ss.
            getNavigationViewBind().detailPanel.orderTimeText.setText(orderDetail.getCreateTime().replace("-", "."));
        }
    }

    private void initMyLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Color.alpha(0) evaluates to 0, which as a color int is fully transparent, so the
        // accuracy circle's stroke and fill are invisible.
        myLocationStyle.strokeColor(Color.alpha(0));
        myLocationStyle.radiusFillColor(Color.alpha(0));
        // The own-location icon rotates with the device heading, but the camera is not re-centered
        // on each fix, leaving the state-based camera moves in control.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.map_icon_locationpoint));
        getNavigationViewBind().mapView.getMap().setMyLocationStyle(myLocationStyle);
        getNavigationViewBind().mapView.getMap().setMyLocationEnabled(true);
    }

    /**
     * Frames two points inside one bounds box with padding in pixels. The bounds are built before
     * the binding check, and the callback may be null, as every caller here passes.
     */
    private void animateToBounds(double startLat, double startLng, double endLat, double endLng, int padding, AMap.CancelableCallback callback) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(new LatLng(startLat, startLng)).include(new LatLng(endLat, endLng)).build(), padding);
        if (getNavigationViewBind() != null) {
            getNavigationViewBind().mapView.getMap().animateCamera(cameraUpdate, callback);
        }
    }
}
