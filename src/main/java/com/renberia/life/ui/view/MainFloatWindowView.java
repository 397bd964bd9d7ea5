/*
 * Shows the main overlay panel: a menu of action buttons, favorite and share controls, taxi and
 * designated-driving order status cards, and a location-permission prompt. All of it is drawn from
 * one data-bound layout. Button clicks go through onClick, which reports numbered actions to an
 * OnActionSelectedListener, opens an order detail screen, or starts a location permission request.
 * Taxi cards change only when the host calls updateTaxiStatus, updateTaxiButtons or
 * updateRideStatusPanel. The driving card is driven by setDrivingOrderDetailEntity, which
 * registers orderListener with the DrivingRoutePresenter singleton so later presenter callbacks
 * rewrite its texts. The host Context must be a BaseActivity to open detail screens and a
 * MainActivity when GPS is off, because both are reached by casting getContext().
 */
package com.renberia.life.ui.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.PermissionsUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.audio.DrivingCallback;
import com.renberia.life.binding.MainFloatWindowBinding;
import com.renberia.life.entity.OrderTaxiDetailEntity;
import com.renberia.life.entity.driving.DrivingOrderDetailEntity;
import com.renberia.life.manager.BluetoothManager;
import com.renberia.life.manager.DrivingRoutePresenter;
import com.renberia.life.presenter.LocationPresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.util.GeoUtils;
import com.renberia.life.view.LocationView;
import com.renberia.life.ui.activity.MainActivity;
import com.renberia.life.ui.activity.driving.DrivingDetailActivity;
import com.renberia.life.ui.activity.order.OrderDetailTaxiTwoActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 主悬浮层
 */
public class MainFloatWindowView extends FrameLayout
        implements View.OnClickListener, LocationView {


    /**
     * Created by initView during construction, so every public method can use it without a null
     * check.
     */
    private MainFloatWindowBinding binding;

    /**
     * Optional; it is told only when the taxi card is closed from onClick.
     */
    private ViewStateListener viewStateListener;

    /**
     * The label set here is read back in onClick for the favorite icon to choose the
     * cancelFavorite flag, so the text affects behaviour as well as display.
     */
    public void setWorksFavorite(boolean isfavorite) {
        binding.favoriteText.setText(isfavorite ? "取消收藏" : "收藏");
        binding.favoriteIcon.setImageResource(isfavorite ? R.mipmap.game_icon_cancelcollection : R.mipmap.game_icon_collection);
    }

    public interface ViewStateListener {

        void onStateChanged();
    }

    public void setmOnViewStateListener(ViewStateListener viewStateListener) {
        this.viewStateListener = viewStateListener;
    }

    public MainFloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public MainFloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so initView runs exactly once per instance.
     */
    public MainFloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated with no parent and then added with MATCH_PARENT, so the bound layout fills this
        // FrameLayout; DataBindingUtil.bind needs the layout to be a data-binding layout.
        View view = inflate(getContext(), R.layout.layout_main_float_window, null);
        binding = DataBindingUtil.bind(view);

        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Listeners are attached only after binding exists, because each one is reached through
        // binding.
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.drivingOrderLayout.setOnClickListener(this);
        binding.drivingOrderButton.setOnClickListener(this);
        binding.taxiCloseButton.setOnClickListener(this);
        binding.locationCloseButton.setOnClickListener(this);
        binding.taxiOrderLayout.setOnClickListener(this);

        binding.challengeButton.setOnClickListener(this);

        binding.singButton.setOnClickListener(this);
        binding.dubButton.setOnClickListener(this);
        binding.guessButton.setOnClickListener(this);
        binding.favoriteIcon.setOnClickListener(this);
        binding.shareIcon.setOnClickListener(this);
        binding.shareGiftButton.setOnClickListener(this);
        binding.settingsButton.setOnClickListener(this);

        binding.locationButton.setOnClickListener(this);
    }

    /**
     * A nonzero integral shows the plain share icon and the share string resource. Zero switches
     * to the envelope icon and the share-gift label, so updateShareButton(5) gives "share" and
     * updateShareButton(0) gives the gift version.
     */
    public void updateShareButton(int integral) {
        if (integral != 0) {
            binding.shareIcon.setImageResource(R.mipmap.game_icon_shareit);
            binding.shareText.setText(DisplayUtils.getString2(R.string.share));
        } else {
            binding.shareIcon.setImageResource(R.mipmap.fiction_icon_envelope);
            binding.shareText.setText("分享有礼");
        }
    }

    public void requestLocationIfGranted() {
        // -1 is PackageManager.PERMISSION_DENIED, so the prompt is hidden only when fine location
        // is granted and system location is on. Only in that case is the Bluetooth reconnect count
        // also reset.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != -1 &&
                GeoUtils.isLocationEnabled()) {
            binding.locationPermissionLayout.setVisibility(GONE);
            BluetoothManager.getInstance().resetReconnectCount();
        } else {
            binding.locationPermissionLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Location results delivered to this view are ignored.
     */
    @Override
    public void locationResponse(Object data) {
    }

    /**
     * Stored by updateTaxiButtons for state 0 and by every updateTaxiStatus call; it is read when
     * the taxi card is tapped.
     */
    private OrderTaxiDetailEntity taxiOrder;

    /**
     * The target screen receives the order id under "data" and the order state under "type". The
     * cast throws if the view is hosted outside a BaseActivity.
     */
    public void launchDetailActivity(final Class activity, final String orderId, final int state) {
        ((BaseActivity) getContext()).launchActivity(activity, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data", orderId);
                intent.putExtra("type", state);
            }
        });
    }

    /**
     * State 1 shows the stage-one group and hides stage two; state 2 does the reverse and writes
     * panelText into stage two only. State 3 hides the whole panel. Any other state leaves every
     * view as it was, so updateRideStatusPanel(2, "x") shows only stage two reading "x".
     */
    public void updateRideStatusPanel(int state, String panelText) {
        switch (state) {
            case 1:
                binding.rideStatusLayout.setVisibility(View.VISIBLE);
                binding.stageOneTitle.setVisibility(View.VISIBLE);
                binding.stageOneIcon.setVisibility(View.VISIBLE);
                binding.stageOneText.setVisibility(View.VISIBLE);
                binding.stageOneDivider.setVisibility(View.VISIBLE);

                binding.stageTwoTitle.setVisibility(View.GONE);
                binding.stageTwoIcon.setVisibility(View.GONE);
                binding.stageTwoText.setVisibility(View.GONE);
                binding.stageTwoDivider.setVisibility(View.GONE);
                break;
            case 2:
                binding.rideStatusLayout.setVisibility(View.VISIBLE);

                binding.stageOneTitle.setVisibility(View.GONE);
                binding.stageOneIcon.setVisibility(View.GONE);
                binding.stageOneText.setVisibility(View.GONE);
                binding.stageOneDivider.setVisibility(View.GONE);

                binding.stageTwoIcon.setVisibility(View.VISIBLE);
                binding.stageTwoTitle.setVisibility(View.VISIBLE);
                binding.stageTwoDivider.setVisibility(View.VISIBLE);

                binding.stageTwoText.setVisibility(View.VISIBLE);
                binding.stageTwoText.setText(panelText);
                break;
            case 3:
                binding.rideStatusLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only state 0 stores order, and it also hides the order card. States 1, 2, 10 and 15 hide
     * just the close button and keep the card. Any other state hides both.
     */
    public void updateTaxiButtons(int state, OrderTaxiDetailEntity order) {
        switch (state) {
            case 0:
                taxiOrder = order;
                binding.taxiOrderLayout.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
            case 10:
            case 15:
                binding.taxiCloseButton.setVisibility(View.GONE);
                break;
            default:
                binding.taxiCloseButton.setVisibility(View.GONE);
                binding.taxiOrderLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * order is dereferenced at once, so it must not be null. The route line "from-to" is written
     * for every state before the state-specific text.
     */
    public void updateTaxiStatus(int state, OrderTaxiDetailEntity order, int elapsedSecond) {
        taxiOrder = order;
        binding.taxiRouteText.setText(order.getFromAddr() + "-" + order.getToAddr());
        switch (state) {
            case 0:
                binding.taxiOrderLayout.setVisibility(View.GONE);
                break;
            case 1:
                binding.taxiCloseButton.setVisibility(View.GONE);
                // For state 1 the text shows the distance to the pickup point and the estimated
                // arrival, with both values coloured through Html.fromHtml font spans.
                String s = "距您<font  color=\"#FF9E26\">" + FormatUtils.formatDistanceCn(order.getDistance()) + "</font>"
                        + "  预计<font  color=\"#FF9E26\">" + order.getEstimateTime() + "</font>到达预定位置";
                binding.taxiStatusText.setText(Html.fromHtml(s));
                break;
            case 2:
                binding.taxiCloseButton.setVisibility(View.GONE);
                // State 2 uses the same format, measured to the destination instead.
                s = "距离目的地<font  color=\"#FF9E26\">" + FormatUtils.formatDistanceCn(order.getDistance()) + "</font>"
                        + "  预计<font  color=\"#FF9E26\">" + order.getEstimateTime() + "</font>到达";
                binding.taxiStatusText.setText(Html.fromHtml(s));
                break;
            case 8:
                binding.taxiCloseButton.setVisibility(View.GONE);
                // For state 8 the no-cars message appears only when the order status is 0;
                // otherwise the status text is cleared to empty.
                s = order.getStatus() == 0 ? "<font  color=\"#FF9E26\">抱歉，附近暂无可用车辆，叫车已停止！</font>" : "";
                binding.taxiStatusText.setText(Html.fromHtml(s));
                break;
            case 10:
                binding.taxiCloseButton.setVisibility(View.GONE);
                // The elapsed call time comes from the caller's elapsedSecond. The estimate is
                // shown with a minutes suffix, so an estimate of 3 reads as "3分钟".
                String timePass = DateTimeUtil.formatDurationZh(elapsedSecond);
                s = "已为您叫车<font  color=\"#FF9E26\">" + timePass + "</font>  预计<font  color=\"#FF9E26\">" + order.getEstimateTime() + "分钟</font>叫到车";
                binding.taxiStatusText.setText(Html.fromHtml(s));
                break;
            case 15:
                binding.taxiCloseButton.setVisibility(View.GONE);
                s = "<font  color=\"#FF9E26\">司机已到达预定地点</font>";
                binding.taxiStatusText.setText(Html.fromHtml(s));
                break;
            default:
                // Unlisted states hide the taxi card without changing the status text.
                binding.taxiOrderLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(final View v) {
        // Menu actions are forwarded as numeric ids 1 to 7, and the second argument is true only
        // for the cancel-favorite case. Each forward is skipped when no listener is set.
        switch (v.getId()) {
            case R.id.floatAction7:
                if (clickListener != null)
                    clickListener.onActionSelected(7, false);
                break;
            case R.id.settingsButton:
                // Each tap flips the menu between shown and hidden and swaps the arrow icon to
                // match.
                if (binding.menuLayout.getVisibility() == View.VISIBLE) {
                    binding.menuLayout.setVisibility(View.GONE);
                    binding.menuArrow.setImageResource(R.mipmap.game_icon_collapse);
                } else {
                    binding.menuLayout.setVisibility(View.VISIBLE);
                    binding.menuArrow.setImageResource(R.mipmap.game_icon_collapse_up);
                }
                break;
            case R.id.floatAction2:
                if (clickListener != null)
                    clickListener.onActionSelected(2, false);
                break;
            case R.id.floatAction3:
                if (clickListener != null)
                    clickListener.onActionSelected(3, false);
                break;
            case R.id.floatAction1:
                if (clickListener != null)
                    clickListener.onActionSelected(1, false);
                break;
            // 收藏
            case R.id.favoriteIcon:
                if (clickListener != null) {
                    // The label is trimmed before it is compared with the collection string
                    // resource. A match sends action 4 with cancelFavorite true; anything else
                    // sends false.
                    String tag = binding.favoriteText.getText().toString().trim();
                    if (DisplayUtils.getString2(R.string.collection).equals(tag))
                        clickListener.onActionSelected(4, true);
                    else
                        clickListener.onActionSelected(4, false);
                }
                break;
            case R.id.shareIcon:
                if (clickListener != null)
                    clickListener.onActionSelected(5, false);
                break;
            case R.id.floatAction6:
                if (clickListener != null)
                    clickListener.onActionSelected(6, false);
                break;
            case R.id.drivingOrderButton:
            case R.id.drivingOrderLayout:
                // The screen opens only when a driving order with a non-empty id is held;
                // otherwise a warning toast appears. setDrivingOrderDetailEntity can clear
                // drivingOrder for unknown states.
                if (drivingOrder != null && !TextUtils.isEmpty(drivingOrder.getOrderId()))
                    launchDetailActivity(DrivingDetailActivity.class, drivingOrder.getOrderId(), drivingOrder.getState());
                else {
                    ToastUtils.showWarn("订单不存在");
                }
                break;
            case R.id.view_83:
                // This closes the taxi card by hiding its close button and layout, then notifies
                // viewStateListener so the host can react.
                binding.taxiCloseButton.setVisibility(View.GONE);
                binding.taxiOrderLayout.setVisibility(GONE);
                if (viewStateListener != null) {
                    viewStateListener.onStateChanged();
                }
                break;
            case R.id.taxiOrderLayout:
                if (taxiOrder != null && !TextUtils.isEmpty(taxiOrder.getOrderId()))
                    launchDetailActivity(OrderDetailTaxiTwoActivity.class, taxiOrder.getOrderId(), taxiOrder.getState());
                else {
                    ToastUtils.showWarn("订单不存在");
                }
                break;
            case R.id.locationCloseButton:
                binding.locationPermissionLayout.setVisibility(View.GONE);
                break;
            case R.id.locationButton:// 检查GPS是否开启
                // With GPS on, fine-location permission is requested. On grant,
                // requestLocationIfGranted hides the prompt and a new LocationPresenter loads with
                // this view as its LocationView. A denial does nothing.
                if (GeoUtils.isLocationEnabled()) {
                    PermissionsUtils.apply(
                            getContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            new PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    requestLocationIfGranted();
                                    new LocationPresenter(MainFloatWindowView.this).load(null);
                                }

                                @Override
                                public void onDenied(List<String> permissons) {
                                }
                            }
                    );
                } else {
                    // 调用activity方法，请求GPS开启
                    ((MainActivity) getContext()).toRequestGPS();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the numeric action id chosen in onClick, plus whether the favorite tap should
     * cancel.
     */
    public interface OnActionSelectedListener {

        void onActionSelected(int actionID, boolean cancelFavorite);
    }

    private OnActionSelectedListener clickListener;

    public void setOnGameViewClickListener(OnActionSelectedListener listener) {
        clickListener = listener;
    }

    /**
     * Counts onErrorCode callbacks; it is reset whenever the driving order is cleared or returns
     * to state 0.
     */
    private int clickCount;
    /**
     * Seconds since the driving order was created, computed once in state 10 and reset with
     * clickCount.
     */
    private long waitSeconds;

    /**
     * Each call adds orderListener to the presenter, passes the order to it, and posts a type-17
     * event, even for a null order. Only after that is the card text updated.
     */
    public void setDrivingOrderDetailEntity(DrivingOrderDetailEntity detail) {
        drivingOrder = detail;
        DrivingRoutePresenter.getInstance().addListener(orderListener);
        DrivingRoutePresenter.getInstance().onOrderStateChanged(drivingOrder);
        EventBus.getDefault().post(new EventBusEntity().setData(detail).setType(17));

        if (drivingOrder != null) {
            binding.locationCloseButton.setVisibility(GONE);
            binding.locationButton.setVisibility(GONE);

            // State 0 keeps the current text. Any state not listed drops drivingOrder to null, but
            // the listener stays registered.
            switch (drivingOrder.getState()) {
                case 0:
                    break;
                case 1:
                    binding.drivingStateText.setText(R.string.driver_driving);
                    break;
                case 10:
                    binding.drivingStateText.setText(R.string.request_designating);
                    break;
                case 15:
                    binding.drivingStateText.setText(R.string.driver_arrived);
                    break;
                case 17:
                    binding.drivingStateText.setText(R.string.driver_received);
                    break;
                case 18:
                    binding.drivingStateText.setText(R.string.arrive_destination);
                    break;
                default://其他状态
                    drivingOrder = null;
                    break;
            }
        } else {
            // A null order unregisters orderListener and clears both counters, so a later order
            // starts counting from zero.
            binding.locationCloseButton.setVisibility(GONE);
            binding.locationButton.setVisibility(GONE);

            DrivingRoutePresenter.getInstance().removeListener(orderListener);
            waitSeconds = 0L;
            clickCount = 0;
        }
    }

    //代驾订单
    private long pendingTime = 0L;
    /**
     * Set only by setDrivingOrderDetailEntity and cleared to null for unknown states; its state
     * decides which route and error texts appear.
     */
    private DrivingOrderDetailEntity drivingOrder;
    /**
     * Called back by DrivingRoutePresenter while registered; it shares drivingOrder, clickCount
     * and waitSeconds with the outer view.
     */
    private DrivingCallback orderListener = new DrivingCallback() {

        @Override
        public void onOrderDetail(DrivingOrderDetailEntity detail) {
            // A null detail resets the counters but keeps the current state text.
            if (detail == null) {
                binding.locationCloseButton.setVisibility(GONE);
                binding.locationButton.setVisibility(GONE);
                waitSeconds = 0L;
                clickCount = 0;
            } else {
                binding.locationCloseButton.setVisibility(GONE);
                binding.locationButton.setVisibility(GONE);
                // The label comes from detail's state, but drivingOrder is not replaced here, so
                // onRouteResult and onErrorCode keep using the last state passed to
                // setDrivingOrderDetailEntity.
                switch (detail.getState()) {
                    // State 0 re-posts the type-17 event with the fresh detail and restarts both
                    // counters.
                    case 0:
                        EventBus.getDefault().post(new EventBusEntity().setData(detail).setType(17));
                        waitSeconds = 0L;
                        clickCount = 0;
                        break;
                    case 1:
                        binding.drivingStateText.setText(R.string.driver_driving);
                        break;
                    case 10:
                        binding.drivingStateText.setText(R.string.request_designating);
                        break;
                    case 15:
                        binding.drivingStateText.setText(R.string.driver_arrived);
                        break;
                    case 17:
                        binding.drivingStateText.setText(R.string.driver_received);
                        break;
                    case 18:
                        binding.drivingStateText.setText(R.string.arrive_destination);
                        break;
                    default://其他状态
                        drivingOrder = null;
                        binding.locationCloseButton.setVisibility(GONE);
                        binding.locationButton.setVisibility(GONE);
                        waitSeconds = 0L;
                        clickCount = 0;
                        break;
                }
            }
        }

        @Override
        public void onRouteResult(DriveRouteResult driveRouteResult) {
            // Only states 15 and 1 of the held order change the status line; other states keep the
            // previous text.
            if (drivingOrder != null) {
                switch (drivingOrder.getState()) {
                    case 15:
                        binding.drivingStatusText.setText(Html.fromHtml("司机已到达指定位置等候，请及时前往"));
                        break;
                    case 1:
                        // Only the first path is used. A null or empty result leaves the text
                        // unchanged, so stale distance text can stay visible.
                        if (driveRouteResult != null && driveRouteResult.getPaths() != null && driveRouteResult.getPaths().size() > 0) {
                            DrivePath path = driveRouteResult.getPaths().get(0);
                            String des = "距离目的地<font color='#FF9100'>" + FormatUtils.formatDistanceCn(path.getDistance()) + "</font>预计还要<font color='#FF9100'>" + FormatUtils.formatDuration(path.getDuration()) + "</font>";
                            binding.drivingStatusText.setText(Html.fromHtml(des));
                        }
                        break;
                }
            }
        }

        //结果失败
        @Override
        public void onErrorCode(int errorCode) {
            // Every fifth error posts the order query event and restarts the count, so errors 1 to
            // 4 post nothing, the fifth posts, and the sixth counts as 1 again.
            clickCount++;
            if (clickCount >= 5) {
                EventBus.getDefault().post(new EventBusEntity("代驾订单查询"));
                clickCount = 0;
            }
            if (drivingOrder != null) {
                switch (drivingOrder.getState()) {
                    case 10:
                        // Computed only while waitSeconds is 0: creation time is parsed as
                        // yyyy-MM-dd HH:mm:ss and subtracted from now, so an order created 90
                        // seconds ago gives 90.
                        if (waitSeconds == 0) {
                            waitSeconds = (System.currentTimeMillis() - DateTimeUtil.parseDateWithFormat(drivingOrder.getCreateTime(), "yyyy-MM-dd HH:mm:ss")) / 1000;
                        }
                        binding.drivingStatusText.setText(Html.fromHtml("正在为您努力寻找司机"));
                        break;
                    case 17:
                        binding.drivingStatusText.setText(Html.fromHtml("已为您找到司机，司机正在努力赶来"));
                        break;
                    case 18:
                        binding.drivingStatusText.setText(Html.fromHtml("已抵达目的地，等待司机确认费用"));
                        break;
                }
            }
        }
    };
}
