/*
 * Shows one taxi order on a map card and keeps it current: the order id from the launching Intent
 * is loaded at once, reloaded every five seconds by a background timer until one of the states
 * that stop it arrives, and also received from MatterManager pushes while the page is resumed.
 * Each new order entity is stored in orderDetail and passed to updateLayoutForState. That method
 * hides the sections, shows the one for the order's state and sets the route endpoints. It then
 * either asks AMap for a driving route or loads the recorded path from the server, and both end in
 * a new route overlay. Fields such as orderDetail, the passenger coordinates and the route point
 * lists are shared by the timer task, the click handlers and the presenter callbacks. Button
 * clicks start payment, cancelling, calling, deleting, invoicing and rating, and the presenters
 * report back through the view callbacks at the bottom.
 */
package com.renberia.life.ui.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.utils.NetWorkUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.MatterManager;
import com.renberia.life.api2.ChatGeoRequest;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.binding.MapCardBinding;
import com.renberia.life.bean.MatterBean;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.entity.InvoiceDetailEntity;
import com.renberia.life.entity.InvoiceJourneyEntity;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.entity.OrderTaxiDetailEntity;
import com.renberia.life.entity.RefundReasonEntity;
import com.renberia.life.entity.TaxiOrderChangeEntity;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.presenter.CancelPresenter;
import com.renberia.life.presenter.CheckActivityPresenter;
import com.renberia.life.presenter.InvoiceDetailPresenter2;
import com.renberia.life.presenter.InvoiceJourneyPresenter;
import com.renberia.life.presenter.OrderActionPresenter;
import com.renberia.life.presenter.OrderTaxiDetailPresenter;
import com.renberia.life.presenter.OrderTaxiPathPresenter;
import com.renberia.life.presenter.TaxiOrderPresenter;
import com.renberia.life.presenter.TaxiOrderPresenter2;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.view.OrderTaxiPathView;
import com.renberia.life.view.CancelMessageView;
import com.renberia.life.view.CheckActivityView;
import com.renberia.life.view.InvoiceDetailFlagView;
import com.renberia.life.view.InvoiceJourneyView;
import com.renberia.life.view.OrderActionView;
import com.renberia.life.view.OrderDetailView;
import com.renberia.life.view.TaxiEvaluationView;
import com.renberia.life.view.TaxiOrderDetailView;
import com.renberia.life.view.TaxiPollingView;
import com.renberia.life.ui.activity.WebNotitleActivity;
import com.renberia.life.ui.activity.personage.OpinionFeedbackActivity;
import com.renberia.life.ui.activity.personage.OpinionForMeActivity;
import com.renberia.life.ui.activity.personage.PayWaitActivity;
import com.renberia.life.ui.activity.wallet.InvoiceApplyTaxiActivity;
import com.renberia.life.ui.activity.wallet.InvoiceDetailActivity;
import com.renberia.life.ui.view.RatingView;
import com.renberia.life.ui.view.TaxiRouteOverlay;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements many view callbacks so that this one activity can be handed to each presenter it
 * creates; each callback either updates sections of the bound map card or starts the next request.
 * Almost all state lives in fields shared by the click handlers, the timer task and the presenter
 * callbacks, with orderDetail holding the latest order entity, so handlers that dereference it
 * expect a detail to have arrived already.
 */
public class OrderDetailTaxiTwoActivity extends NavigationActivity<MapCardBinding> implements OrderDetailView, View.OnClickListener
        , OrderActionView, RouteSearch.OnRouteSearchListener, CancelMessageView, InvoiceDetailFlagView, TaxiOrderDetailView
        , TaxiEvaluationView, InvoiceJourneyView, TaxiPollingView, CheckActivityView, OrderTaxiPathView {

    private static final String TAG = OrderDetailTaxiTwoActivity.class.getSimpleName();
    /**
     * Overlay for the current route, built anew by applyDriveRouteResult for each route result;
     * onDestroy removes its markers if one was ever built.
     */
    private TaxiRouteOverlay routeOverlay;
    /**
     * Star rating from the rating view truncated to an int, or the saved level parsed from the
     * order once it has a comment time; 0 means nothing chosen and blocks submission in onClick.
     */
    private int score;
    private String orderId;
    /**
     * Task scheduled on pollTimer, kept so cancelPollTimer can cancel it together with the timer.
     */
    private TimerTask refreshTask;
    /**
     * Latest order entity from either detail callback; null until the first non-null response, so
     * click handlers that read it expect the first load to be done.
     */
    private OrderTaxiDetailEntity orderDetail;
    /**
     * Distance in meters: set to the straight line between pickup and destination in
     * showPollingTaxiOrderDetails, and replaced by the AMap driving distance whenever a route
     * result has paths.
     */
    private double distance;
    private LatLng endLatLng;
    private LatLng startLatLng;
    private RouteSearch.FromAndTo fromAndTo;
    private RouteSearch.DriveRouteQuery driveQuery;
    private RouteSearch routeSearch;
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    /**
     * Seconds shown in the wait-time text; incremented on the elapsed timer thread and sent to
     * timerHandler as arg1.
     */
    private int elapsedSeconds;
    private Timer elapsedTimer;
    private TimerTask elapsedTask;
    /**
     * Bundle from onCreate, kept so initView can pass it to the map view's onCreate.
     */
    private Bundle savedState;
    private SpannableString amountText;

    /**
     * Daemon timer for the five-second detail refresh; cancelPollTimer sets it to null and only
     * initData schedules on it, so once cancelled the refresh does not resume in this activity.
     */
    private Timer pollTimer = new Timer(true);
    /**
     * True until the first polling callback, which switches the loading layout to its success
     * state even when that callback brings a null entity.
     */
    private boolean firstLoad = true;
    /**
     * Passenger coordinates sent with every detail and cancel request; they stay zero until a
     * cached location with a non-zero value is seen, and a later zero reading never overwrites a
     * known value.
     */
    private double userLat = 00;   //纬度
    private double userLng = 00;   //经度
    /**
     * Formatted duration of the last driving route that had a path; while it is empty the layout
     * falls back to the order's estimate time with a minute suffix.
     */
    private String durationText = "";
    /**
     * Intent extra "type", -1 when absent; with 0 the state-0 layout leaves the payment widgets
     * untouched and stops polling.
     */
    private int detailsType = -1;
    /**
     * Points the overlay draws, filled either from the AMap driving route steps or from the server
     * path strings; when it is empty no overlay is built.
     */
    private List<LatLng> routePoints = new ArrayList<>();
    /**
     * Copy of the last successful driving route, put back into routePoints when a route search
     * fails so the map keeps showing the previous line.
     */
    private List<LatLng> lastRoutePoints = new ArrayList<>();

    /**
     * Lets the address texts and the camera fit to pickup and destination happen only on the first
     * non-null polling update, so later refreshes leave the camera where the user put it.
     */
    private boolean needMoveCamera = true;
    public List<TextureMapView> mapList = new ArrayList<>();

    /**
     * Pending cancel flow: 0 none, 1 set by the give-up dialog, 2 set by the fee-warning dialog
     * from showCancelMessage; showTaxiOrderDetails reads it to decide on cancelPolling, and
     * showPollingCancel resets it to 0.
     */
    private int takeOrderAction = 0;
    /**
     * Which section opened the rating panel, 1 for coverSection and 2 for settingsSection; the
     * back button uses it to show that section again.
     */
    private int completeType = 0;       //状态  1、2
    private int maxCommentLength = 200;
    /**
     * Negated character class that matches any character other than ASCII letters and digits, CJK
     * ideographs from U+4E00 to U+9FA5, the space and the listed ASCII and full-width punctuation,
     * so a single match is enough to reject an input.
     */
    private static final String IGNORE_CHARACTER = "[^a-zA-Z0-9\\u4E00-\\u9FA5,、 .?!:;\"'…()，。？！：；”“’‘（）·]";

    /**
     * Created while the activity is constructed, so it is bound to that thread's looper; ticks
     * posted from the elapsed timer thread are therefore handled where the views may be touched.
     * Only messages with what 0x01 are acted on.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x01) {
                getNavigationViewBind().footerSection.waitTimeText.setText(DisplayUtils.getString2(R.string.now_wait_time) + ":  " + DateTimeUtil.formatDurationEn(msg.arg1));
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Receives pushed updates from MatterManager and feeds beans of type 3 through the same path
     * as a polling result; other callbacks are ignored. It is added in onResume and removed in
     * onPause, so pushes sent while the page is not in front are not seen here.
     */
    private MatterManager.MatterListener orderEventListener = new MatterManager.MatterListener() {

        @Override
        public void onMatterUpdated(MatterBean bean) {
            // The cast expects a type-3 bean to carry an OrderTaxiDetailEntity; any other object
            // throws ClassCastException.
            if (bean.getType() == 3) {
                OrderTaxiDetailEntity entity = (OrderTaxiDetailEntity) bean.getObj();
                showPollingTaxiOrderDetails(entity);
            }
        }

        @Override
        public void onMatterAdded(MatterBean bean) {
        }

        @Override
        public void onMatterCleared() {
        }

        @Override
        public void onMattersEmptied() {
        }

        @Override
        public void onMatterRemoved(MatterBean bean) {
        }
    };

    @Override
    public void init() {
        setTitle(R.string.order_detail);
    }

    @Override
    public void initData() {
        // The order id from the "data" extra is reused by the poll task, the invoice request, the
        // bargain link and the comment request.
        orderId = getIntent().getStringExtra("data");
        detailsType = getIntent().getIntExtra("type", -1);
        LogUtil.i(TAG, "initData   mOrderId:" + orderId + "    mOrderDetailsState:" + detailsType + "    " + orderDetail);
        // Same guard as in the poll task: a zero latitude or longitude from the cache keeps the
        // previous value, so with no usable fix both stay 0.
        if (ChatGeoRequest.getCachedLocation() != null) {
            userLat = ChatGeoRequest.getCachedLocation().getLatitude() == 0 ? userLat : ChatGeoRequest.getCachedLocation().getLatitude();
            userLng = ChatGeoRequest.getCachedLocation().getLongitude() == 0 ? userLng : ChatGeoRequest.getCachedLocation().getLongitude();
        }
        // First detail load right away; the poll task repeats it from one second later, so two
        // loads may be in flight close together.
        new OrderTaxiDetailPresenter(this).load(ApiRequestBuilder.buildPassengerLocationParams(orderId, userLat, userLng));
        startPollTimer();
        // Its answer reaches showHasCheckActivity, which decides whether contentLayout is shown.
        new CheckActivityPresenter(this).load(ApiRequestBuilder.buildOrderIdParams(orderId));
    }

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    public void initListener(final MapCardBinding bind) {
        super.initListener(bind);
    }

    @Override
    public void initView(final MapCardBinding bind) {
        // The map view's lifecycle starts here and is carried on by onResume, onPause and
        // onDestroy below.
        bind.mapView.onCreate(savedState);
        try {
            // If construction throws, routeSearch stays null and requestDriveRoute skips the
            // search, so only server paths can then produce an overlay.
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All these views share this activity as listener, and onClick tells them apart by view
        // id.
        bind.contentLayout.setOnClickListener(this);
        getNavigationViewBind().mapView.getMap().getUiSettings().setMyLocationButtonEnabled(false);
        getNavigationViewBind().mapView.getMap().getUiSettings().setTiltGesturesEnabled(false);
        getNavigationViewBind().mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        getNavigationViewBind().mapView.getMap().getUiSettings().setScaleControlsEnabled(false);
        getNavigationViewBind().footerSection.cancelButton.setOnClickListener(this);
        getNavigationViewBind().noticeSection.feedbackButton.setOnClickListener(this);
        getNavigationViewBind().noticeSection.callButton.setOnClickListener(this);
        getNavigationViewBind().noticeSection.invoiceButton.setOnClickListener(this);
        getNavigationViewBind().headerSection.callButton.setOnClickListener(this);
        getNavigationViewBind().headerSection.cancelButton.setOnClickListener(this);
        getNavigationViewBind().coverSection.deleteButton.setOnClickListener(this);
        getNavigationViewBind().coverSection.feedbackButton.setOnClickListener(this);
        getNavigationViewBind().coverSection.payButton.setOnClickListener(this);
        getNavigationViewBind().coverSection.callButton.setOnClickListener(this);
        getNavigationViewBind().coverSection.invoiceButton.setOnClickListener(this);
        getNavigationViewBind().coverSection.evaluateButton.setOnClickListener(this);
        getNavigationViewBind().settingsSection.callButton.setOnClickListener(this);
        getNavigationViewBind().settingsSection.invoiceButton.setOnClickListener(this);
        getNavigationViewBind().settingsSection.evaluateButton.setOnClickListener(this);
        getNavigationViewBind().settingsSection.feedbackButton.setOnClickListener(this);
        getNavigationViewBind().actionSection.callButton.setOnClickListener(this);
        //确认评分
        getNavigationViewBind().badgeSection.confirmButton.setOnClickListener(this);
        //返回上一页
        getNavigationViewBind().badgeSection.backButton.setOnClickListener(this);
        getNavigationViewBind().avatarView.setOnClickListener(this);
        getNavigationViewBind().linksContainer.setOnClickListener(this);
        getNavigationViewBind().badgeSection.ratingView.setOnRatingChangeListener(new RatingView.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float rating) {
                // The cast drops the fraction, so 4.5 stars becomes 4 and 0.5 becomes 0, which
                // keeps the confirm button in its disabled look.
                score = (int) rating;
                updateScoreView();
            }
        });

        // Checked on each insertion: if any inserted character matches IGNORE_CHARACTER the whole
        // insertion is dropped and a toast is shown.
        InputFilter inputFilter = new InputFilter() {
            Pattern pattern = Pattern.compile(IGNORE_CHARACTER);

            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
                Matcher matcher = pattern.matcher(charSequence);
                // find scans only the inserted text, so pasting "ok#" is rejected as a whole
                // because '#' is not in the allowed set, while "ok!" passes.
                if (matcher.find()) {
                    ToastUtils.show("非法字符！");
                    // An empty string replaces the inserted range with nothing; null keeps the
                    // input as typed.
                    return "";
                } else {
                    return null;
                }
            }
        };
        getNavigationViewBind().badgeSection.commentInput.setFilters(new InputFilter[]{inputFilter});

        getNavigationViewBind().badgeSection.commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is refreshed only up to maxCommentLength; at 201 characters it keeps
                // showing 200/200, since this listener does not trim the text.
                if (s.length() <= maxCommentLength) {
                    getNavigationViewBind().badgeSection.countText.setText(s.length() + "/" + maxCommentLength);
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate returns, for initView to read.
        savedState = savedInstanceState;
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // The platform calls this two-argument overload only for activities declared to persist
        // across reboots; other launches reach the map view through initView.
        getNavigationViewBind().mapView.onCreate(savedInstanceState);
    }


    /**
     * 启动Timer
     */
    private void startPollTimer() {
        LogUtil.i(TAG, "startTimer");
        // Runs on the timer's background thread: it refreshes the passenger position from the
        // cached location with the same non-zero guard and asks a new presenter for the order
        // again.
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                LogUtil.i("订单详情刷新打车");
                if (ChatGeoRequest.getCachedLocation() != null) {
                    userLat = ChatGeoRequest.getCachedLocation().getLatitude() == 0 ? userLat : ChatGeoRequest.getCachedLocation().getLatitude();
                    userLng = ChatGeoRequest.getCachedLocation().getLongitude() == 0 ? userLng : ChatGeoRequest.getCachedLocation().getLongitude();
                }
                new OrderTaxiDetailPresenter(OrderDetailTaxiTwoActivity.this).load(ApiRequestBuilder.buildPassengerLocationParams(
                        orderId, userLat, userLng));
            }
        };
        // First run one second after scheduling, then every five seconds until cancelPollTimer.
        pollTimer.schedule(refreshTask, 1000, 5000);
    }

    /**
     * 取消 Timer
     */
    private void cancelPollTimer() {
        LogUtil.i(TAG, "cancelTimer");
        // Cancelling the timer drops every task on it; the task is cancelled too and both fields
        // are nulled, so the method can be called again, as it is from several layout states and
        // from onDestroy.
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    /**
     * 启动 Timer
     */
    private void startElapsedTimer() {
        // Reuses the timer and the task when they already exist, so calling this on every state-10
        // update keeps one counter running instead of restarting it.
        if (elapsedTimer == null) {
            elapsedTimer = new Timer(true);
        }
        if (elapsedTask == null) {
            // The count restarts at zero only when no task is running yet.
            elapsedSeconds = 0;
            elapsedTask = new TimerTask() {
                @Override
                public void run() {
                    elapsedSeconds = elapsedSeconds + 1;
                    // Each tick hands the current count to timerHandler, which writes it into the
                    // wait-time text; at 65 the text shows DateTimeUtil.formatDurationEn(65).
                    Message message = new Message();
                    message.what = 0x01;
                    message.arg1 = elapsedSeconds;
                    timerHandler.sendMessage(message);
                }
            };
            elapsedTimer.schedule(elapsedTask, 1000, 1000);
        }
    }

    /**
     * 取消 Timer
     */
    private void cancelElapsedTimer() {
        if (elapsedTimer != null) {
            elapsedTimer.cancel();
            elapsedTimer = null;
        }
        if (elapsedTask != null) {
            elapsedTask.cancel();
            elapsedTask = null;
        }
        // Resetting here and in startElapsedTimer makes a later state-10 update count again from
        // zero.
        elapsedSeconds = 0;
    }

    /**
     * 获取路线  Request  Result
     */
    private void requestDriveRoute() {
        // Uses whatever startPoint and endPoint the last updateLayoutForState left; the answer
        // arrives asynchronously in onDriveRouteSearched.
        fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        // Driving query with strategy 0, no waypoints, no avoid areas and an empty avoid road.
        driveQuery = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
        LogUtil.i(TAG, "mStartLatlngPoint:" + startPoint + "   mEndLatlngPoint:" + endPoint);
        if (routeSearch != null) {
            routeSearch.calculateDriveRouteAsyn(driveQuery);
        }
    }

    private void sendFloatViewUpdate() {
        LogUtil.i(TAG, "sendUpdateFloatView");
        TaxiOrderChangeEntity changeEntity = new TaxiOrderChangeEntity();
        changeEntity.setState(orderDetail.getState());
        changeEntity.setOrderTaxiEntity(orderDetail);
        changeEntity.setTime(elapsedSeconds);
        switch (orderDetail.getState()) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 8:
                break;
            case 10:
                break;
            case 15:
                break;
        }
    }

    public void callPhone(String msg) {
        LogUtil.i(TAG, "callPhone");
        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed
        // without the user; a null phone number gives the Uri tel:null.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + msg);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 设置路由内容
     */
    private void applyDriveRouteResult(DriveRouteResult result) {
        LogUtil.i(TAG, "setDriveRouteResult");
        // A null result, used for server paths, or an empty path list leaves duration at 0 and
        // keeps the previous durationText and distance.
        boolean hasPath = result != null && result.getPaths() != null && !result.getPaths().isEmpty();
        int duration = 0;
        if (hasPath) {
            // Only the first path is used; AMap gives its duration in seconds and its distance in
            // meters, and the distance is also written into orderDetail before the overlay reads
            // it.
            duration = (int) result.getPaths().get(0).getDuration();
            durationText = DateTimeUtil.formatDurationMinimum(duration);
            distance = result.getPaths().get(0).getDistance();
            orderDetail.setDistance(distance);
        }
        // Without points nothing is drawn, which is the case when the first route search fails
        // before any success.
        if (routePoints.isEmpty()) return;
        // A new overlay is built from the start position, the points, the order and the duration,
        // with true as its last flag, and refreshMap draws it.
        routeOverlay = new TaxiRouteOverlay(this, getNavigationViewBind().mapView.getMap(), startLatLng, routePoints, orderDetail, duration, true);
        routeOverlay.refreshMap();
        // A null result marks the server path case, where the camera also zooms to the start
        // point.
        if (result == null) {
            routeOverlay.zoomToFromPoint();
        }
    }

    /**
     * 地图回到起点位置
     */
    private void zoomToStart() {
        LogUtil.i(TAG, "setCameraUpdateFactory");
        // Centres the camera on the pickup point at zoom level 15, with animation.
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(startLatLng, 15);
        getNavigationViewBind().mapView.getMap().animateCamera(update);
    }

    private void updateLayoutForState(int state) {
        LogUtil.i(TAG, " setLayoutStateData  state:" + state + "   mOrderTaxiEntity: " + orderDetail);
        // These seven sections are hidden first so switching states never leaves two of them
        // visible; the switch then shows the ones for the new state.
        getNavigationViewBind().footerSection.getRoot().setVisibility(View.GONE);
        getNavigationViewBind().statsSection.getRoot().setVisibility(View.GONE);
        getNavigationViewBind().noticeSection.getRoot().setVisibility(View.GONE);
        getNavigationViewBind().headerSection.getRoot().setVisibility(View.GONE);
        getNavigationViewBind().actionSection.getRoot().setVisibility(View.GONE);
        getNavigationViewBind().coverSection.getRoot().setVisibility(View.GONE);
        getNavigationViewBind().settingsSection.getRoot().setVisibility(View.GONE);

        // Default route endpoints run from pickup to destination; states 1, 2 and 15 overwrite
        // them with the driver's position below before the route is requested.
        startLatLng = new LatLng(orderDetail.getFromLat(), orderDetail.getFromLng());
        endLatLng = new LatLng(orderDetail.getToLat(), orderDetail.getToLng());
        //起点
        startPoint = new LatLonPoint(startLatLng.latitude, startLatLng.longitude);
        endPoint = new LatLonPoint(endLatLng.latitude, endLatLng.longitude);

        // Optional parts collapse to empty strings, so a missing order count or car colour leaves
        // no dangling suffix or separator.
        String driverCount = TextUtils.isEmpty(orderDetail.getDriverOrderCount()) ? "" : orderDetail.getDriverOrderCount() + "单";
        String driverColor = TextUtils.isEmpty(orderDetail.getDriverCarColor()) ? "" : "·" + orderDetail.getDriverCarColor();
        // durationText comes from an earlier route result, because this method requests the route
        // only at its end; before any result the order's estimate time with a minute suffix is
        // used.
        String durationTimeStr = TextUtils.isEmpty(durationText) ? orderDetail.getEstimateTime() + "分钟" : durationText;

        // Only the listed states change the layout; any other state leaves the seven sections
        // hidden but still requests a route and updates the source logo.
        switch (state) {
            case 0:
                getNavigationViewBind().coverSection.getRoot().setVisibility(View.VISIBLE);
                getNavigationViewBind().coverSection.driverNameText.setText(orderDetail.getDriverName() + "  " + driverCount);
                getNavigationViewBind().coverSection.carInfoText.setText(orderDetail.getDriverCard() + "  " + orderDetail.getDriverCarType() + driverColor);
                getNavigationViewBind().coverSection.driverScoreText.setText(FormatUtils.formatOneDecimal(orderDetail.getDriverLevel()) + "分");
                // isUserDo chooses between the cancellation fee display and the completed-trip
                // display with its payment choice.
                if (orderDetail.isUserDo()) {
                    getNavigationViewBind().coverSection.statusText.setText(DisplayUtils.getString2(R.string.order_now_cancel));
                    getNavigationViewBind().coverSection.payTipText.setVisibility(View.INVISIBLE);
                    try {
                        amountText = new SpannableString(DisplayUtils.getString2(R.string.cancel_money) + orderDetail.getAmount() + "元");
                        // Enlarges from index 4 up to the unit character; if the resource text
                        // plus amount is too short for that range, setSpan throws and the catch
                        // shows the same text unstyled.
                        amountText.setSpan(new AbsoluteSizeSpan(80)
                                , 4, amountText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        getNavigationViewBind().coverSection.priceText.setText(amountText);
                    } catch (Exception e) {
                        getNavigationViewBind().coverSection.priceText.setText(DisplayUtils.getString2(R.string.cancel_money) + orderDetail.getAmount() + "元");
                    }
                } else {
                    // Expects DataStore to hold wallet data, which decides between the auto-pay
                    // indicator and the pay button.
                    WalletEntity walletEntity = DataStore.getAmountData();
                    // With detailsType 0 the payment widgets are left as they were and polling
                    // stops. Otherwise auto-pay must be on with a ceiling of at least the amount,
                    // and then the pay button shows only when the bean balance is below amount
                    // times exchange rate and the cash balance is below the amount too. Example:
                    // amount 20 at rate 10 needs 200 beans; 150 beans with a balance of 15 shows
                    // the pay button, 150 beans with 25 shows auto-pay.
                    if (detailsType != 0) {
                        //开通自动支付    自动支付额度
                        if (walletEntity.getAutoPayment() && FormatUtils.compareDecimal(walletEntity.getAutoPaymentCeiling(), orderDetail.getAmount()) >= 0) {
                            String amountBeans = FormatUtils.multiplyDecimal(orderDetail.getAmount(), walletEntity.getExchangeRate());
                            if (FormatUtils.compareDecimal(walletEntity.getAggregateBeans(), amountBeans) < 0
                                    && FormatUtils.compareDecimal(walletEntity.getAggregateAmount(), orderDetail.getAmount()) < 0) {
                                //去充值按钮
                                getNavigationViewBind().coverSection.autoPayIcon.setVisibility(View.GONE);
                                getNavigationViewBind().coverSection.autoPayText.setVisibility(View.GONE);
                                getNavigationViewBind().coverSection.payButton.setVisibility(View.VISIBLE);
                                getNavigationViewBind().coverSection.payTipText.setVisibility(View.VISIBLE);
                            } else {
                                //免密支付
                                getNavigationViewBind().coverSection.autoPayIcon.setVisibility(View.VISIBLE);
                                getNavigationViewBind().coverSection.autoPayText.setVisibility(View.VISIBLE);
                                getNavigationViewBind().coverSection.payButton.setVisibility(View.GONE);
                                getNavigationViewBind().coverSection.payTipText.setVisibility(View.GONE);
                                getNavigationViewBind().coverSection.sourceLogo.setVisibility(View.GONE);
                                if (TextUtils.isEmpty(orderDetail.getCommentTime())) {
                                    getNavigationViewBind().coverSection.evaluateButton.setText(DisplayUtils.getString2(R.string.evaluate_taxi));
                                } else {
                                    getNavigationViewBind().coverSection.evaluateButton.setText(DisplayUtils.getString2(R.string.evaluate_detail));
                                }
                            }
                        } else {
                            //去充值按钮
                            getNavigationViewBind().coverSection.autoPayIcon.setVisibility(View.GONE);
                            getNavigationViewBind().coverSection.autoPayText.setVisibility(View.GONE);
                            getNavigationViewBind().coverSection.payButton.setVisibility(View.VISIBLE);
                            getNavigationViewBind().coverSection.payTipText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        cancelPollTimer();
                    }
                    getNavigationViewBind().coverSection.statusText.setText(DisplayUtils.getString2(R.string.taxi_complete));
                    try {
                        // Here the span starts at 0: for amount 36.5 the text is five characters
                        // long, and indexes 0 to 4 get size 90 while the unit keeps the normal
                        // size.
                        amountText = new SpannableString(orderDetail.getAmount() + "元");
                        amountText.setSpan(new AbsoluteSizeSpan(90)
                                , 0, amountText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        getNavigationViewBind().coverSection.priceText.setText(amountText);
                    } catch (Exception e) {
                        getNavigationViewBind().coverSection.priceText.setText(orderDetail.getAmount() + "元");
                    }
                }
                // Invoice state 2 hides the invoice button in states 0, 3 and 7; any other value
                // shows it.
                if (orderDetail.getInvoiceState() == 2) {
                    getNavigationViewBind().coverSection.invoiceButton.setVisibility(View.GONE);
                } else {
                    getNavigationViewBind().coverSection.invoiceButton.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                // Route runs from the driver's position to the pickup, and endLatLng moves to the
                // pickup as well.
                startPoint = new LatLonPoint(orderDetail.getDriverLat(), orderDetail.getDriverLng());
                endPoint = new LatLonPoint(orderDetail.getFromLat(), orderDetail.getFromLng());
                endLatLng = new LatLng(orderDetail.getFromLat(), orderDetail.getFromLng());
                getNavigationViewBind().headerSection.getRoot().setVisibility(View.VISIBLE);
                getNavigationViewBind().headerSection.driverNameText.setText(orderDetail.getDriverName() + "  " + driverCount);
                getNavigationViewBind().headerSection.driverScoreText.setText(FormatUtils.formatOneDecimal(orderDetail.getDriverLevel()) + "分");
                getNavigationViewBind().headerSection.carInfoText.setText(orderDetail.getDriverCard() + "  " + orderDetail.getDriverCarType() + driverColor);
                // distance is whatever was stored before this call: the straight-line value on the
                // polling path or the last route distance otherwise.
                getNavigationViewBind().headerSection.estimateText.setText("约" + FormatUtils.formatDistanceCn(distance) + "  " + orderDetail.getEstimatePrice() + "元");
                // The chosen duration text is written back into the order entity as its estimate
                // time.
                orderDetail.setEstimateTime(durationTimeStr);
                cancelPollTimer();
                break;
            case 2:
                getNavigationViewBind().actionSection.getRoot().setVisibility(View.VISIBLE);
                getNavigationViewBind().actionSection.driverNameText.setText(orderDetail.getDriverName() + "  " + driverCount);
                getNavigationViewBind().actionSection.driverScoreText.setText(FormatUtils.formatOneDecimal(orderDetail.getDriverLevel()) + "分");
                getNavigationViewBind().actionSection.carInfoText.setText(orderDetail.getDriverCard() + "  " + orderDetail.getDriverCarType() + driverColor);
                orderDetail.setEstimateTime(durationTimeStr);
                // Distance and arrival time are wrapped in font tags with colour #FF9600 and
                // parsed by Html.fromHtml, so only the values are coloured.
                getNavigationViewBind().actionSection.distanceText.setText(Html.fromHtml(DisplayUtils.getString2(R.string.distance_end) + "<font color='#FF9600'>"
                        + FormatUtils.formatDistanceCn(distance) + "</font>"));
                getNavigationViewBind().actionSection.arriveTimeText.setText(Html.fromHtml(DisplayUtils.getString2(R.string.predict)
                        + "<font color='#FF9600'>"
                        + durationTimeStr + "</font>后到达"));

                // Route runs from the driver's position to the destination.
                startPoint = new LatLonPoint(orderDetail.getDriverLat(), orderDetail.getDriverLng());
                endPoint = new LatLonPoint(orderDetail.getToLat(), orderDetail.getToLng());
                break;
            case 3:
                getNavigationViewBind().settingsSection.getRoot().setVisibility(View.VISIBLE);
                //车辆信息
                getNavigationViewBind().settingsSection.driverNameText.setText(orderDetail.getDriverName() + "  " + driverCount);
                getNavigationViewBind().settingsSection.driverScoreText.setText(FormatUtils.formatOneDecimal(orderDetail.getDriverLevel()) + "分");
                getNavigationViewBind().settingsSection.carInfoText.setText(orderDetail.getDriverCard() + "  " + orderDetail.getDriverCarType() + driverColor);
                //金额
                try {
                    amountText = new SpannableString(orderDetail.getAmount() + "元");
                    amountText.setSpan(new AbsoluteSizeSpan(90)
                            , 0, amountText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    getNavigationViewBind().settingsSection.priceText.setText(amountText);
                } catch (Exception e) {
                    getNavigationViewBind().settingsSection.priceText.setText(orderDetail.getAmount() + "元");
                }
                // An empty comment time means the order has no rating yet, so the button offers
                // rating; otherwise it offers the rating detail.
                if (TextUtils.isEmpty(orderDetail.getCommentTime())) {
                    getNavigationViewBind().settingsSection.evaluateButton.setText(DisplayUtils.getString2(R.string.evaluate_taxi));
                } else {
                    getNavigationViewBind().settingsSection.evaluateButton.setText(DisplayUtils.getString2(R.string.evaluate_detail));
                }
                if (orderDetail.getInvoiceState() == 2) {
                    getNavigationViewBind().settingsSection.invoiceButton.setVisibility(View.GONE);
                } else {
                    getNavigationViewBind().settingsSection.invoiceButton.setVisibility(View.VISIBLE);
                }
                cancelPollTimer();
                break;
            case 7:
                // Status 0 shows only the stats section with a message chosen by isUserDo; any
                // other status shows the notice section with driver details and the fee or reason.
                if (orderDetail.getStatus() == 0) {
                    getNavigationViewBind().statsSection.getRoot().setVisibility(View.VISIBLE);
                    if (!orderDetail.isUserDo()) {
                        getNavigationViewBind().statsSection.contentText.setText(DisplayUtils.getString2(R.string.platform_cancel_order));
                    } else {
                        getNavigationViewBind().statsSection.contentText.setText(DisplayUtils.getString2(R.string.cancel_taxi_for_you));
                    }
                } else {
                    getNavigationViewBind().noticeSection.getRoot().setVisibility(View.VISIBLE);
                    getNavigationViewBind().noticeSection.autoPayText.setVisibility(View.GONE);
                    getNavigationViewBind().noticeSection.autoPayIcon.setVisibility(View.GONE);
                    getNavigationViewBind().noticeSection.driverNameText.setText(orderDetail.getDriverName() + "  " + driverCount);
                    getNavigationViewBind().noticeSection.driverScoreText.setText(FormatUtils.formatOneDecimal(orderDetail.getDriverLevel()) + "分");
                    getNavigationViewBind().noticeSection.carInfoText.setText(orderDetail.getDriverCard() + "  " + orderDetail.getDriverCarType() + driverColor);
                    if (orderDetail.isUserDo()) {
                        // A fee is shown only when the amount compares greater than "0"; otherwise
                        // the no_money text is shown, and a driver-side cancel shows
                        // driver_cancel_order instead.
                        if (FormatUtils.compareDecimal(orderDetail.getAmount(), "0") > 0) {
                            try {
                                // The literal prefix is four characters, so the span from 4 to
                                // length-1 covers exactly the amount: for 5.00 the text is 9
                                // characters and the span 4 to 8 covers 5.00. Because the wallet
                                // check also sits in this try, an exception there shows the plain
                                // fee text instead.
                                amountText = new SpannableString("取消费用" + orderDetail.getAmount() + "元");
                                amountText.setSpan(new AbsoluteSizeSpan(90)
                                        , 4, amountText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                getNavigationViewBind().noticeSection.feeText.setText(amountText);
                                WalletEntity walletEntity = DataStore.getAmountData();
                                //开通自动支付    自动支付额度
                                if (walletEntity.getAutoPayment() && FormatUtils.compareDecimal(walletEntity.getAutoPaymentCeiling(), orderDetail.getAmount()) >= 0) {
                                    // Same rule as in state 0: the pay button appears only when
                                    // both balances fall short.
                                    String amountBeans = FormatUtils.multiplyDecimal(orderDetail.getAmount(), walletEntity.getExchangeRate());
                                    if (FormatUtils.compareDecimal(walletEntity.getAggregateBeans(), amountBeans) < 0
                                            && FormatUtils.compareDecimal(walletEntity.getAggregateAmount(), orderDetail.getAmount()) < 0) {
                                        //去充值按钮
                                        getNavigationViewBind().noticeSection.payButton.setVisibility(View.VISIBLE);
                                        getNavigationViewBind().noticeSection.autoPayText.setVisibility(View.GONE);
                                        getNavigationViewBind().noticeSection.autoPayIcon.setVisibility(View.GONE);
                                    } else {
                                        //免密支付
                                        getNavigationViewBind().noticeSection.autoPayText.setVisibility(View.VISIBLE);
                                        getNavigationViewBind().noticeSection.autoPayIcon.setVisibility(View.VISIBLE);
                                        getNavigationViewBind().noticeSection.payButton.setVisibility(View.GONE);
                                    }
                                } else {
                                    //去充值按钮
                                    getNavigationViewBind().noticeSection.payButton.setVisibility(View.VISIBLE);
                                    getNavigationViewBind().noticeSection.autoPayText.setVisibility(View.GONE);
                                    getNavigationViewBind().noticeSection.autoPayIcon.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                getNavigationViewBind().noticeSection.feeText.setText("取消费用" + orderDetail.getAmount() + "元");
                            }
                        } else {
                            getNavigationViewBind().noticeSection.feeText.setText(DisplayUtils.getString2(R.string.no_money));
                        }
                    } else {
                        getNavigationViewBind().noticeSection.feeText.setText(DisplayUtils.getString2(R.string.driver_cancel_order));
                    }
                }
                if (orderDetail.getInvoiceState() == 2) {
                    getNavigationViewBind().noticeSection.invoiceButton.setVisibility(View.GONE);
                } else {
                    getNavigationViewBind().noticeSection.invoiceButton.setVisibility(View.VISIBLE);
                }
                cancelPollTimer();
                break;
            case 8:
                // Status 0 sets the title and content; other statuses show the section with
                // whatever text it already holds.
                getNavigationViewBind().statsSection.getRoot().setVisibility(View.VISIBLE);
                if (orderDetail.getStatus() == 0) {
                    getNavigationViewBind().statsSection.titleText.setText(DisplayUtils.getString2(R.string.taxi_cancel));
                    getNavigationViewBind().statsSection.contentText.setText(DisplayUtils.getString2(R.string.no_car));
                }
                cancelPollTimer();
                break;
            case 10:
                getNavigationViewBind().footerSection.getRoot().setVisibility(View.VISIBLE);
                // The estimate comes straight from the order with a min suffix; the ticking wait
                // time is written separately by timerHandler.
                getNavigationViewBind().footerSection.estimateTimeText.setText(DisplayUtils.getString2(R.string.predict_time) + ":" + orderDetail.getEstimateTime() + "min");
                break;
            case 15:
                // Route start is the driver and the end is the destination, while endLatLng is set
                // to the pickup point.
                startPoint = new LatLonPoint(orderDetail.getDriverLat(), orderDetail.getDriverLng());
                endPoint = new LatLonPoint(orderDetail.getToLat(), orderDetail.getToLng());
                endLatLng = new LatLng(orderDetail.getFromLat(), orderDetail.getFromLng());
                getNavigationViewBind().headerSection.getRoot().setVisibility(View.VISIBLE);
                getNavigationViewBind().headerSection.driverNameText.setText(orderDetail.getDriverName() + "  " + driverCount);
                getNavigationViewBind().headerSection.driverScoreText.setText(FormatUtils.formatOneDecimal(orderDetail.getDriverLevel()) + "分");
                getNavigationViewBind().headerSection.carInfoText.setText(orderDetail.getDriverCard() + "  " + orderDetail.getDriverCarType() + driverColor);
                getNavigationViewBind().headerSection.estimateText.setText("约" + FormatUtils.formatDistanceCn(distance) + "  " + orderDetail.getEstimatePrice() + "元");
                break;
        }
        // Requested after the switch so the endpoints chosen for the state are used; the route
        // result updates the map and durationText only later.
        loadRouteForState(orderDetail.getState());
        updateSourceIcon(orderDetail.getSource());
    }

    /**
     * 显示平台LOGO
     */
    private void updateSourceIcon(String source) {
        // A null or empty source hides the logo in all five sections; a non-empty source that
        // matches no case changes nothing.
        if (TextUtils.isEmpty(source)) {
            getNavigationViewBind().headerSection.sourceLogo.setVisibility(View.GONE);
            getNavigationViewBind().actionSection.sourceLogo.setVisibility(View.GONE);
            getNavigationViewBind().coverSection.sourceLogo.setVisibility(View.GONE);
            getNavigationViewBind().settingsSection.sourceLogo.setVisibility(View.GONE);
            getNavigationViewBind().noticeSection.sourceLogo.setVisibility(View.GONE);
        } else {
            // Source keys are matched exactly and case-sensitively; each known key sets the same
            // icon on all five sections.
            switch (source) {
                case "caocao":
                    //曹操
                    getNavigationViewBind().headerSection.sourceLogo.setImageResource(R.mipmap.icon_caocao);
                    getNavigationViewBind().actionSection.sourceLogo.setImageResource(R.mipmap.icon_caocao);
                    getNavigationViewBind().coverSection.sourceLogo.setImageResource(R.mipmap.icon_caocao);
                    getNavigationViewBind().settingsSection.sourceLogo.setImageResource(R.mipmap.icon_caocao);
                    getNavigationViewBind().noticeSection.sourceLogo.setImageResource(R.mipmap.icon_caocao);
                    break;
                case "yidao":
                    //易到
                    getNavigationViewBind().headerSection.sourceLogo.setImageResource(R.mipmap.icon_yidao);
                    getNavigationViewBind().actionSection.sourceLogo.setImageResource(R.mipmap.icon_yidao);
                    getNavigationViewBind().coverSection.sourceLogo.setImageResource(R.mipmap.icon_yidao);
                    getNavigationViewBind().settingsSection.sourceLogo.setImageResource(R.mipmap.icon_yidao);
                    getNavigationViewBind().noticeSection.sourceLogo.setImageResource(R.mipmap.icon_yidao);
                    break;
                case "shouqi":
                    //首汽
                    getNavigationViewBind().headerSection.sourceLogo.setImageResource(R.mipmap.icon_shouqi);
                    getNavigationViewBind().actionSection.sourceLogo.setImageResource(R.mipmap.icon_shouqi);
                    getNavigationViewBind().coverSection.sourceLogo.setImageResource(R.mipmap.icon_shouqi);
                    getNavigationViewBind().settingsSection.sourceLogo.setImageResource(R.mipmap.icon_shouqi);
                    getNavigationViewBind().noticeSection.sourceLogo.setImageResource(R.mipmap.icon_shouqi);
                    break;
                case "shenzhou":
                    //神州租车
                    getNavigationViewBind().headerSection.sourceLogo.setImageResource(R.mipmap.icon_shenzhou);
                    getNavigationViewBind().actionSection.sourceLogo.setImageResource(R.mipmap.icon_shenzhou);
                    getNavigationViewBind().coverSection.sourceLogo.setImageResource(R.mipmap.icon_shenzhou);
                    getNavigationViewBind().settingsSection.sourceLogo.setImageResource(R.mipmap.icon_shenzhou);
                    getNavigationViewBind().noticeSection.sourceLogo.setImageResource(R.mipmap.icon_shenzhou);
                    break;
                case "didi":
                    // Only this source can reveal linksContainer, and only when a driver name is
                    // present; nothing in this method hides it again.
                    if (!TextUtils.isEmpty(orderDetail.getDriverName())) {
                        getNavigationViewBind().linksContainer.setVisibility(View.VISIBLE);
                    }
                    //滴滴
                    getNavigationViewBind().headerSection.sourceLogo.setImageResource(R.mipmap.icon_didi);
                    getNavigationViewBind().actionSection.sourceLogo.setImageResource(R.mipmap.icon_didi);
                    getNavigationViewBind().coverSection.sourceLogo.setImageResource(R.mipmap.icon_didi);
                    getNavigationViewBind().settingsSection.sourceLogo.setImageResource(R.mipmap.icon_didi);
                    getNavigationViewBind().noticeSection.sourceLogo.setImageResource(R.mipmap.icon_didi);
                    break;
                case "ruqichuxing":
                    //如祺出行
                    getNavigationViewBind().headerSection.sourceLogo.setImageResource(R.mipmap.ruqi);
                    getNavigationViewBind().actionSection.sourceLogo.setImageResource(R.mipmap.ruqi);
                    getNavigationViewBind().coverSection.sourceLogo.setImageResource(R.mipmap.ruqi);
                    getNavigationViewBind().settingsSection.sourceLogo.setImageResource(R.mipmap.ruqi);
                    getNavigationViewBind().noticeSection.sourceLogo.setImageResource(R.mipmap.ruqi);
                    break;
            }
        }
    }

    /**
     * 获取路线
     */
    private void loadRouteForState(int state) {
        LogUtil.i(TAG, "setRoute:" + state);
        // State 3, and state 0 when isUserDo is false, load the recorded trip path from the
        // server, which ends in showOrderTaxiPath; every other state asks AMap for a driving route
        // between the current startPoint and endPoint.
        if (3 == state) {
            new OrderTaxiPathPresenter(this).load(ApiRequestBuilder.buildOrderIdQueryParams(orderDetail.getOrderId()));
        } else if (state == 0 && !orderDetail.isUserDo()) {
            new OrderTaxiPathPresenter(this).load(ApiRequestBuilder.buildOrderIdQueryParams(orderDetail.getOrderId()));
        } else {
            requestDriveRoute();
        }
    }

    /**
     * 设置评价内容
     * <p>
     * 0       "期待您的评价~",
     * 1      "极不满意，我要投诉",
     * 2      "不太满意，我想吐槽",
     * 3      "基本满意，有待改进",
     * 4      "比较满意，有待提高",
     * 5      "非常满意，无可挑剔"
     */
    private void updateScoreView() {
        LogUtil.i(TAG, " setScore  score：" + score);
        // Score 0 gives the disabled button background and the prompt; 1 to 5 give the active
        // background and one hint each; any other value changes nothing.
        switch (score) {
            case 0:
                getNavigationViewBind().badgeSection.confirmButton.setBackground(DisplayUtils.getDrawable(R.drawable.bg_button_disabled));
                getNavigationViewBind().badgeSection.scoreHintText.setText("期待您的评价~");
                break;
            case 1:
                getNavigationViewBind().badgeSection.confirmButton.setBackground(DisplayUtils.getDrawable(R.drawable.bg_d5_yellow));
                getNavigationViewBind().badgeSection.scoreHintText.setText("极不满意，我要投诉");
                break;
            case 2:
                getNavigationViewBind().badgeSection.confirmButton.setBackground(DisplayUtils.getDrawable(R.drawable.bg_d5_yellow));
                getNavigationViewBind().badgeSection.scoreHintText.setText("不太满意，我想吐槽");
                break;
            case 3:
                getNavigationViewBind().badgeSection.confirmButton.setBackground(DisplayUtils.getDrawable(R.drawable.bg_d5_yellow));
                getNavigationViewBind().badgeSection.scoreHintText.setText("基本满意，有待改进");
                break;
            case 4:
                getNavigationViewBind().badgeSection.confirmButton.setBackground(DisplayUtils.getDrawable(R.drawable.bg_d5_yellow));
                getNavigationViewBind().badgeSection.scoreHintText.setText("比较满意，有待提高");
                break;
            case 5:
                getNavigationViewBind().badgeSection.confirmButton.setBackground(DisplayUtils.getDrawable(R.drawable.bg_d5_yellow));
                getNavigationViewBind().badgeSection.scoreHintText.setText("非常满意，无可挑剔");
                break;
        }
    }

    /**
     * Opens the target with the id list under "data" and type 4; the list must be an ArrayList
     * because of the cast.
     */
    public void launchActivity(Class<?> clzz, final List<String> mIds) {
        ((BaseActivity) getContext()).launchActivity(clzz, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putStringArrayListExtra("data", (ArrayList<String>) mIds);
                intent.putExtra("type", 4);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Several ids lead to the same action, and most flows read orderDetail, so they expect the
        // detail to be loaded.
        switch (v.getId()) {
            case R.id.back_button2:  //返回上一页
                LogUtil.i(TAG, " btnNavBack  mCompleteType：" + completeType);
                // Leaves the rating panel and returns to the section that opened it; with
                // completeType 0 all three sections are hidden.
                if (completeType == 1) {
                    getNavigationViewBind().coverSection.getRoot().setVisibility(View.VISIBLE);
                    getNavigationViewBind().badgeSection.getRoot().setVisibility(View.GONE);
                } else if (completeType == 2) {
                    getNavigationViewBind().settingsSection.getRoot().setVisibility(View.VISIBLE);
                    getNavigationViewBind().badgeSection.getRoot().setVisibility(View.GONE);
                } else {
                    getNavigationViewBind().coverSection.getRoot().setVisibility(View.GONE);
                    getNavigationViewBind().badgeSection.getRoot().setVisibility(View.GONE);
                    getNavigationViewBind().settingsSection.getRoot().setVisibility(View.GONE);
                }
                break;
            case R.id.bottom_btn: { //立即支付
                // One-element id list passed to the pay dialog and, once it ends, to the wait
                // page.
                ArrayList<String> orderIds = new ArrayList<>();
                orderIds.add(orderDetail.getOrderId());
                WalletPayManager.getInstance().showPayDialogWithTypes(this, orderIds, new PayResultCallback() {
                    @Override
                    public void onPayResult(PayResultCallback.PayStatus status, PayResultCallback.PayChannel channel, ArrayList<String> mOrderNos) {
                        switch (status) {
                            case FINISH:
                            // Finish and failure both open the wait page and close this one; any
                            // other status keeps the user here.
                            case FAILURE:
                                launchActivity(PayWaitActivity.class, new BaseActivity.IntentExpand() {
                                    @Override
                                    public void extraValue(Intent intent) {
                                        intent.putStringArrayListExtra("data", orderIds);
                                        intent.putExtra("type", 4);
                                    }
                                });
                                finish();
                                break;
                        }
                    }
                }, orderDetail.getAmount(), true);
                break;
            }
            case R.id.d4:  //地图 回到起点
                zoomToStart();
                break;
            case R.id.l3:
                launchActivity(TaxiWebViewActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("mOrderId", orderDetail.getOrderId());
                    }
                });
                break;
            case R.id.view_485: //砍价跳转H5
                LogUtil.i(TAG, "launchActivity WebNotitleActivity");
                launchActivity(WebNotitleActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // The query string carries the order id and the access token from User as
                        // they are, without encoding.
                        intent.putExtra("url",
                                UrlConst.SHARE_BARGAIN_URL + "?orderId=" + orderId + "&token=" + User.getAccessToken());
                    }
                });
                break;
            case R.id.feedback_btn: //取消
                // Connectivity is checked before a loading dialog is shown; the cancel presenter's
                // answer arrives in showCancelMessage, which hides it.
                if (!NetWorkUtils.isNetworkConnected(this)) {
                    ToastUtils.show("请查看网络是否可用");
                    return;
                }
                showLoadingDialog();
                new CancelPresenter(this).load(ApiRequestBuilder.buildOrderDetailParams(orderDetail.getOrderId()));
                break;
            // Both call buttons dial the driver's phone directly, without the time check used by
            // the complaint buttons.
            case R.id.taxi_tab3_phone:
            case R.id.driverCallButton2:
                callPhone(orderDetail.getDriverPhone());
                break;
            case R.id.img_feedback:
            case R.id.item_delete2:
                launchActivity(OpinionFeedbackActivity.class);
                break;
            case R.id.taxi_tab4_check_invoice:
                LogUtil.i(TAG, "InvoiceIsMakePresenter execute");
                new InvoiceDetailPresenter2(this).load(ApiRequestBuilder.buildOrderIdParams(orderDetail.getOrderId()));
                break;
            case R.id.taxi_tab5_check_invoice:
                new InvoiceDetailPresenter2(this).load(ApiRequestBuilder.buildOrderIdParams(orderDetail.getOrderId()));
                break;
            case R.id.taxi_tab2_invoice:
                LogUtil.i(TAG, " InvoiceIsMakePresenter execute");
                new InvoiceDetailPresenter2(this).load(ApiRequestBuilder.buildOrderIdParams(orderDetail.getOrderId()));
                break;
            case R.id.complain_img:
            case R.id.complain_txt: { //打电话
                String now = DateTimeUtil.formatDateTime(System.currentTimeMillis());
                // When the update time is not within one day of now, the call is replaced by a
                // dialog whose confirm opens OpinionForMeActivity; within a day the driver is
                // dialled.
                if (!DateTimeUtil.isWithinOneDay(orderDetail.getUpdateTime(), now)) {
                    PopDialog.create(OrderDetailTaxiTwoActivity.this)
                            .setTitle(DisplayUtils.getString2(R.string.contact_driver)).setContent(R.string.contanct_driver_timeout).setRightButtonColor(R.color.color_dialog_button)
                            .setLeftButtonColor(R.color.color_dialog_button)
                            .setLeftButtonText(DisplayUtils.getString2(R.string.confirm))
                            .setRightButtonText(DisplayUtils.getString2(R.string.cancel))
                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                @Override
                                public void onClick(View v, boolean isConfirm) {
                                    if (isConfirm) {
                                        launchActivity(OpinionForMeActivity.class);
                                    }
                                }
                            });
                } else {
                    callPhone(orderDetail.getDriverPhone());
                }
                break;
            }
            case R.id.taxi_tab2_complain: { //打电话
                LogUtil.i(TAG, " tvPayCallDriver  PopDialog");
                String now = DateTimeUtil.formatDateTime(System.currentTimeMillis());
                // Same one-day check as the complaint buttons above, for this button.
                if (!DateTimeUtil.isWithinOneDay(orderDetail.getUpdateTime(), now)) {
                    PopDialog.create(OrderDetailTaxiTwoActivity.this)
                            .setTitle(DisplayUtils.getString2(R.string.contact_driver)).setContent(R.string.contanct_driver_timeout).setRightButtonColor(R.color.color_dialog_button)
                            .setLeftButtonColor(R.color.color_dialog_button)
                            .setLeftButtonText(DisplayUtils.getString2(R.string.confirm))
                            .setRightButtonText(DisplayUtils.getString2(R.string.cancel))
                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                @Override
                                public void onClick(View v, boolean isConfirm) {
                                    if (isConfirm) {
                                        launchActivity(OpinionForMeActivity.class);
                                    }
                                }
                            });
                } else {
                    callPhone(orderDetail.getDriverPhone());
                }
                break;
            }
            case R.id.evaluate_invoice: //完成评价
                LogUtil.i(TAG, " tvCompleteEvaluate  mCompleteType：" + completeType);
                // Records the opening section before switching; an order already rated shows the
                // stored comment read-only, with no confirm button and no input.
                completeType = 2;
                if (TextUtils.isEmpty(orderDetail.getCommentTime())) {
                    getNavigationViewBind().settingsSection.getRoot().setVisibility(View.GONE);
                    getNavigationViewBind().badgeSection.getRoot().setVisibility(View.VISIBLE);
                } else {
                    getNavigationViewBind().settingsSection.getRoot().setVisibility(View.GONE);
                    getNavigationViewBind().badgeSection.getRoot().setVisibility(View.VISIBLE);
                    getNavigationViewBind().badgeSection.confirmButton.setVisibility(View.GONE);
                    getNavigationViewBind().badgeSection.inputLayout.setVisibility(View.GONE);
                    getNavigationViewBind().badgeSection.commentText.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.taxi_tab2_evaluate:
                LogUtil.i(TAG, " tvPayEvaluate  mCompleteType：" + completeType);
                // Same as the settings-section case, but coverSection is remembered as the one to
                // return to.
                completeType = 1;
                if (TextUtils.isEmpty(orderDetail.getCommentTime())) {
                    //去评价
                    getNavigationViewBind().coverSection.getRoot().setVisibility(View.GONE);
                    getNavigationViewBind().badgeSection.getRoot().setVisibility(View.VISIBLE);
                } else {
                    getNavigationViewBind().coverSection.getRoot().setVisibility(View.GONE);
                    getNavigationViewBind().badgeSection.getRoot().setVisibility(View.VISIBLE);
                    getNavigationViewBind().badgeSection.confirmButton.setVisibility(View.GONE);
                    getNavigationViewBind().badgeSection.inputLayout.setVisibility(View.GONE);
                    getNavigationViewBind().badgeSection.commentText.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.passengerDeleteButton: //删除订单
                LogUtil.i(TAG, "删除订单  PopDialog");
                PopDialog.create(OrderDetailTaxiTwoActivity.this)
                        .setTitle("删除订单")
                        .setContent("确认永久删除该笔订单吗？")
                        .setRightButtonColor(R.color.color_dialog_button)
                        .setLeftButtonColor(R.color.color_dialog_button)
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View v, boolean isConfirm) {
                                // Deletion runs only on confirm; success reaches showOrderDelete,
                                // which posts an event and closes the page.
                                if (isConfirm) {
                                    new OrderActionPresenter(OrderDetailTaxiTwoActivity.this).deleteOrder(ApiRequestBuilder.buildIdQueryParams(orderDetail.getOrderId()));
                                }
                            }
                        });
                break;
            case R.id.delete_img: //删除订单
                PopDialog.create(OrderDetailTaxiTwoActivity.this)
                        .setTitle("删除订单")
                        .setContent("确认永久删除该笔订单吗？")
                        .setRightButtonColor(R.color.color_dialog_button)
                        .setLeftButtonColor(R.color.color_dialog_button)
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View v, boolean isConfirm) {
                                if (isConfirm) {
                                    new OrderActionPresenter(OrderDetailTaxiTwoActivity.this).deleteOrder(ApiRequestBuilder.buildIdQueryParams(orderDetail.getOrderId()));
                                }
                            }
                        });
                break;
            case R.id.taxi_tab4_give_up:
                // Without a network no dialog is shown.
                if (!NetWorkUtils.isNetworkConnected(this)) {
                    ToastUtils.show("请查看网络是否可用");
                    return;
                }
                PopDialog.create(OrderDetailTaxiTwoActivity.this)
                        .setTitle(DisplayUtils.getString2(R.string.cancel_take_taxi))
                        .setContent(R.string.now_cancel_take_taxi)
                        .setRightButtonColor(R.color.color_dialog_button)
                        .setLeftButtonColor(R.color.color_dialog_button)
                        .setLeftButtonText(DisplayUtils.getString2(R.string.give_up_taxi))
                        .setRightButtonText(DisplayUtils.getString2(R.string.continue_take_taxi))
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View v, boolean isConfirm) {
                                if (isConfirm) {
                                    // Flag 1 makes showTaxiOrderDetails call cancelPolling once a
                                    // returned order is in state 10.
                                    takeOrderAction = 1;
                                    ToastUtils.show("正在取消，请稍等");
                                    showLoadingDialog();
                                    new TaxiOrderPresenter(OrderDetailTaxiTwoActivity.this).load(ApiRequestBuilder.buildPassengerLocationParams(orderDetail.getOrderId(), userLat, userLng));
                                }
                            }
                        });
                break;
            case R.id.d2: {
                LogUtil.i(TAG, " tvConfirm  score：" + score);
                // Nothing happens until a star is chosen.
                if (score == 0) {
                    return;
                }
                showLoadingDialog();
                // The trimmed comment may be empty, in which case only the rating is sent; on
                // success showTaxiOrderEvalua locks the panel.
                String etAdvice = getNavigationViewBind().badgeSection.commentInput.getText().toString().trim();
                new TaxiOrderPresenter2(this).load(ApiRequestBuilder.buildCommentParams(etAdvice, orderId, score));
                break;
            }
        }
    }

    @Override
    public void displayView(MapCardBinding mBinding) {
    }

    @Override
    protected void onResume() {
        LogUtil.i(TAG, "onResume");
        // The map view resumes before the base class and the MatterManager listener is attached
        // after it.
        getNavigationViewBind().mapView.onResume();
        super.onResume();
        MatterManager.getInstance().addListener(orderEventListener);
    }

    @Override
    protected void onPause() {
        LogUtil.i(TAG, "onPause");
        getNavigationViewBind().mapView.onPause();
        super.onPause();
        // Removing here balances the add in onResume.
        MatterManager.getInstance().removeListener(orderEventListener);
    }

    @Override
    protected void onDestroy() {
        LogUtil.i(TAG, "onDestroy");
        // Overlay markers go first, then the map cache and contents, then the map view; the timers
        // and handler are stopped before super.onDestroy so no tick reaches views being torn down.
        if (routeOverlay != null) {
            routeOverlay.removeMarkersQuietly();
        }
        getNavigationViewBind().mapView.getMap().removecache();
        getNavigationViewBind().mapView.getMap().clear();
        getNavigationViewBind().mapView.onDestroy();
        cancelElapsedTimer();
        cancelPollTimer();
        // Clears any tick the elapsed timer had already queued.
        timerHandler.removeCallbacksAndMessages(null);
        timerHandler.removeMessages(0x01);
        super.onDestroy();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_order_detail_taxi_two;
    }

    @Override
    public void showOrderDetails(OrderDetailEntity mOrderDetailEntity) {
        LogUtil.i(TAG, "showOrderDetails");
    }

    @Override
    public void showOrderRefund(OrderDetailEntity mOrderDetailEntity) {
    }

    @Override
    public void showOrderGetRefund(List<RefundReasonEntity> mReasonEntity) {
    }

    @Override
    public void showOrderCancel(OrderDetailEntity mOrderDetailEntity) {
    }

    @Override
    public void showOrderDelete(OrderDetailEntity result) {
        // The event informs other subscribers of the deletion before the page closes.
        EventBus.getDefault().post(new EventBusEntity("订单删除", null));
        ToastUtils.show("删除成功");
        finish();
    }

    @Override
    public void showInvoiceJourneyData(List<InvoiceJourneyEntity> mCanEntity, boolean mCanOpen) {
    }

    @Override
    public void showOpenInvoice() {
        // Reached after the openInvoice request succeeds; it opens the invoice application with
        // this order's id and its mapped supply type.
        hideLoadingDialog();
        ((BaseActivity) getContext()).launchActivity(InvoiceApplyTaxiActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                List<String> lisfOrderNo = new ArrayList<>();
                lisfOrderNo.add(orderDetail.getOrderId());
                intent.putStringArrayListExtra("data", (ArrayList<String>) lisfOrderNo);
                // mapSupplyType turns the order's supply type into the code the invoice page reads
                // as data2.
                intent.putExtra("data2", mapSupplyType(orderDetail.getSupplyType()));
            }
        });
    }

    @Override
    public void showInvoiceDetailData(final InvoiceDetailEntity mCanEntity, int mCanOpen) {
        // -1 and 0 first ask the server to open an invoice, continuing in showOpenInvoice; 1 opens
        // the existing invoice by its id; any other value does nothing.
        if (mCanOpen == -1 || mCanOpen == 0) {
            showLoadingDialog();
            new InvoiceJourneyPresenter(this).openInvoice(ApiRequestBuilder.buildOrderIdParams(orderId));
        } else if (mCanOpen == 1) {
            ((BaseActivity) getContext()).launchActivity(InvoiceDetailActivity.class, new BaseActivity.IntentExpand() {
                @Override
                public void extraValue(Intent intent) {
                    intent.putExtra("data", mCanEntity.getInvoiceId());
                }
            });
        }
    }

    /**
     * 地图过度到起点和终点
     */
    public void movePosition(LatLng startLatLng, LatLng endLatLng) {
        // Bounds from the two points with 80 dp of padding converted to pixels, so both points
        // stay inside the visible map.
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        bounds.include(startLatLng);
        bounds.include(endLatLng);
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds.build(), DisplayUtils.dpToPx(80.0));
        getNavigationViewBind().mapView.getMap().animateCamera(update);
    }

    /**
     * Supply type 8 maps to 1, 20 to 2, and anything else to 0.
     */
    private int mapSupplyType(int supplyType) {
        switch (supplyType) {
            case 8:
                return 1;
            case 20:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public void showCancelMessage(String leftCount, String driverBook) {
        hideLoadingDialog();
        // Both values must be non-empty or no dialog is shown; the loading dialog is hidden either
        // way.
        if (!TextUtils.isEmpty(leftCount) && !TextUtils.isEmpty(driverBook)) {
            String tagContent = "";
            int cancelTag = 0;
            if (!TextUtils.isEmpty(driverBook)) {
                // driverBook must be an integer string; a non-numeric value throws
                // NumberFormatException here.
                cancelTag = Integer.valueOf(driverBook);
            }
            // Tag 1 adds today's cancel count with the limit of seven, tag 2 the consecutive count
            // with the limit of five, and any other tag shows only the fee warning.
            if (1 == cancelTag) {
                tagContent = DisplayUtils.getString2(R.string.driver_cancel_take_taxi) + "<font color='#FF9600'>产生费用</font>确定放弃叫车吗？<br>（您今日已取消叫车" + leftCount + "次，当日取消叫车7次将导致账号当日被封禁)";
            } else if (2 == cancelTag) {
                tagContent = DisplayUtils.getString2(R.string.driver_cancel_take_taxi) + "<font color='#FF9600'>产生费用</font>确定放弃叫车吗？<br>（您已连续取消叫车" + leftCount + "次，连续取消叫车5次将导致账号当日被封禁)";
            } else {
                tagContent = DisplayUtils.getString2(R.string.driver_cancel_take_taxi) + "<font color='#FF9600'>产生费用</font>确定放弃叫车吗？";
            }
            PopDialog dialog = PopDialog.create(OrderDetailTaxiTwoActivity.this);
            final PopDialog finalDialog1 = dialog;
            dialog.setTitle(DisplayUtils.getString2(R.string.cancel_take_taxi))
                    .setContent(tagContent)
                    .setRightButtonColor(R.color.color_dialog_button)
                    .setLeftButtonColor(R.color.color_dialog_button)
                    .setLeftButtonText(DisplayUtils.getString2(R.string.give_up_taxi))
                    .setRightButtonText(DisplayUtils.getString2(R.string.continue_take_taxi))
                    .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                        @Override
                        public void onClick(View v, boolean isConfirm) {
                            if (isConfirm) {
                                // Flag 2 makes showTaxiOrderDetails call cancelPolling when a
                                // returned order is in state 15 or 1.
                                takeOrderAction = 2;
                                showLoadingDialog();
                                new TaxiOrderPresenter(OrderDetailTaxiTwoActivity.this).load(ApiRequestBuilder.buildPassengerLocationParams(
                                        orderDetail.getOrderId(), userLat, userLng));
                                finalDialog1.dismiss();
                            }
                        }
                    });
        }
    }

    @Override
    public void showTaxiOrderDetails(OrderTaxiDetailEntity orderTaxiEntity) {
        LogUtil.i(TAG, "showTaxiOrderDetails:" + orderTaxiEntity + "   isTakeOrder:" + takeOrderAction);
        hideLoadingDialog();
        // A null entity is ignored once the loading dialog is hidden, so the previous detail and
        // layout stay.
        if (orderTaxiEntity == null) return;
        orderDetail = orderTaxiEntity;
        if (ChatGeoRequest.getCachedLocation() != null) {
            userLat = ChatGeoRequest.getCachedLocation().getLatitude() == 0 ? userLat : ChatGeoRequest.getCachedLocation().getLatitude();
            userLng = ChatGeoRequest.getCachedLocation().getLongitude() == 0 ? userLng : ChatGeoRequest.getCachedLocation().getLongitude();
        }
        // The layout is rebuilt before the pending flag is checked, so the page reflects the state
        // that decides whether cancelPolling runs.
        updateLayoutForState(orderTaxiEntity.getState());
        sendFloatViewUpdate();
        // The flag stays set until showPollingCancel resets it, so each further detail in a
        // matching state sends cancelPolling again.
        if (takeOrderAction == 1) {
            if (orderTaxiEntity.getState() == 10) {
                showLoadingDialog();
                new OrderTaxiDetailPresenter(this).cancelPolling(ApiRequestBuilder.buildIdQueryParams(orderDetail.getOrderId()));
            }
        } else if (takeOrderAction == 2) {
            if (orderTaxiEntity.getState() == 15 ||
                    orderTaxiEntity.getState() == 1) {
                showLoadingDialog();
                new OrderTaxiDetailPresenter(this).cancelPolling(ApiRequestBuilder.buildIdQueryParams(orderDetail.getOrderId()));
            }
        }
    }

    @Override
    public void showTaxiOrderEvalua() {
        // On success the panel becomes read-only: both evaluate buttons switch to the detail text,
        // the input is replaced by the typed comment and the stars stop taking clicks.
        hideLoadingDialog();
        ToastUtils.show("评价成功，感谢您的建议");
        getNavigationViewBind().settingsSection.evaluateButton.setText(DisplayUtils.getString2(R.string.evaluate_detail));
        getNavigationViewBind().coverSection.evaluateButton.setText(DisplayUtils.getString2(R.string.evaluate_detail));
        getNavigationViewBind().badgeSection.confirmButton.setVisibility(View.GONE);
        getNavigationViewBind().badgeSection.commentText.setVisibility(View.VISIBLE);
        getNavigationViewBind().badgeSection.inputLayout.setVisibility(View.GONE);
        getNavigationViewBind().badgeSection.ratingView.setClickable(false);
        getNavigationViewBind().badgeSection.commentText.setText(getNavigationViewBind().badgeSection.commentInput.getText().toString());
    }

    /**
     * 仅显示路线  不做处理
     */
    @Override
    public void showOrderTaxiPath(List<String> pathList) {
        LogUtil.i(TAG, "showOrderTaxiPath:" + pathList);
        // Each non-empty entry must read "lat,lng" with latitude first; one malformed entry
        // throws, the catch prints it, and the points parsed so far stay in routePoints without an
        // overlay being drawn.
        if (pathList != null && pathList.size() > 0) {
            routePoints.clear();
            try {
                for (String str : pathList) {
                    if (!TextUtils.isEmpty(str)) {
                        String[] pathItem = str.split(",");
                        double lat = Double.valueOf(pathItem[0]);
                        double lng = Double.valueOf(pathItem[1]);
                        LatLng item = new LatLng(lat, lng);
                        routePoints.add(item);
                    }
                }
                // A null result makes applyDriveRouteResult keep duration and distance and zoom to
                // the start point.
                applyDriveRouteResult(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showPollingTaxiOrderDetails(OrderTaxiDetailEntity orderTaxiEntity) {
        LogUtil.i(TAG, "showPollingTaxiOrderDetails  entity:" + orderTaxiEntity);
        // Runs before the null check so the loading screen is dismissed even when the first
        // response has no order.
        if (firstLoad) {
            getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.SUCCESS);
            firstLoad = false;
        }
        if (orderTaxiEntity == null) return;
        orderDetail = orderTaxiEntity;
        startLatLng = new LatLng(orderDetail.getFromLat(), orderDetail.getFromLng());
        endLatLng = new LatLng(orderDetail.getToLat(), orderDetail.getToLng());
        // Straight-line meters between pickup and destination, used by the layout until a driving
        // route result replaces it.
        distance = AMapUtils.calculateLineDistance(startLatLng, endLatLng);
        orderDetail.setDistance(distance);
        if (ChatGeoRequest.getCachedLocation() != null) {
            userLat = ChatGeoRequest.getCachedLocation().getLatitude() == 0 ? userLat : ChatGeoRequest.getCachedLocation().getLatitude();
            userLng = ChatGeoRequest.getCachedLocation().getLongitude() == 0 ? userLng : ChatGeoRequest.getCachedLocation().getLongitude();
        }
        if (needMoveCamera) {
            getNavigationViewBind().distanceView.setText(orderDetail.getFromAddr());
            getNavigationViewBind().addressView.setText(orderDetail.getToAddr());
            movePosition(startLatLng, endLatLng);
            needMoveCamera = false;
        }
        updateLayoutForState(orderTaxiEntity.getState());
        // Once the order has a comment time its saved level must be an integer string; it sets the
        // stars, the hint text and the read-only comment.
        if (!TextUtils.isEmpty(orderDetail.getCommentTime())) {
            score = Integer.parseInt(orderDetail.getCommonLevel());
            getNavigationViewBind().badgeSection.ratingView.setStar(score);
            updateScoreView();
            getNavigationViewBind().badgeSection.ratingView.setClickable(false);
            getNavigationViewBind().badgeSection.commentText.setText(orderDetail.getCommonComment());
        }
        // The wait counter runs only in state 10; any other state stops it and resets it to zero.
        if (10 == orderDetail.getState()) {
            startElapsedTimer();
        } else {
            cancelElapsedTimer();
        }
        sendFloatViewUpdate();
    }

    /**
     * 回调 routeResult
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        LogUtil.i(TAG, "onDriveRouteSearched:" + result);
        // 1000 is AMap's success code; on success the polylines of every step of the first path
        // are joined in order into routePoints, and on any other code the last good points are put
        // back.
        if (errorCode == 1000) {
            routePoints.clear();
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    DrivePath drivePath = result.getPaths().get(0);
                    for (DriveStep step : drivePath.getSteps()) {
                        for (LatLonPoint point : step.getPolyline()) {
                            LatLng item = new LatLng(point.getLatitude(), point.getLongitude());
                            routePoints.add(item);
                        }
                    }
                }
            }
            // A success with no paths empties both lists, so a later failed search has nothing to
            // restore.
            lastRoutePoints = new ArrayList<>(routePoints);
        } else {
            routePoints.clear();
            routePoints.addAll(lastRoutePoints);
        }
        // Called in both branches; after a failed search only the restored points are redrawn, and
        // a null result also zooms to the start point.
        applyDriveRouteResult(result);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void showPollingCancel() {
        // Clears the pending cancel flag, notifies subscribers through EventBus and reloads the
        // order so the page shows its new state.
        takeOrderAction = 0;
        hideLoadingDialog();
        EventBus.getDefault().post(new EventBusEntity("取消叫车"));
        new OrderTaxiDetailPresenter(OrderDetailTaxiTwoActivity.this).load(ApiRequestBuilder.buildPassengerLocationParams(
                orderId, userLat, userLng));
    }

    @Override
    public void showHasCheckActivity(int tag) {
        // Tag 0 hides contentLayout; any other value shows it.
        if (0 == tag) {
            getNavigationViewBind().contentLayout.setVisibility(View.GONE);
        } else {
            getNavigationViewBind().contentLayout.setVisibility(View.VISIBLE);
        }
    }
}
