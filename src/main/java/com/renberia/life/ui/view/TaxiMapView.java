/*
 * Runs a taxi order screen inside a FrameLayout, built from an AMap map, route search and a set of
 * per-state layouts driven by an OrderTaxiDetailEntity. startOrder must be called first: it
 * inflates and binds the layout, creates the map and RouteSearch, and then calls updateOrderView.
 * Each later refresh goes through updateOrderView, which shows the layout for the current order
 * state and picks the route endpoints. It then either starts an async drive search or loads a
 * recorded path, and both routes end in setDriveRouteResult drawing a TaxiRouteOverlay. The
 * overridden presenter-view callbacks feed new order data back in, run the two-step cancel flow
 * keyed by cancelType, and open invoice, rating and payment screens. A one-second Timer posts to a
 * Handler that shows the elapsed waiting time, and destroy or release stops it and destroys the
 * map.
 */
package com.renberia.life.ui.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.LoadingDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.NetWorkUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.common.DataStore;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.entity.InvoiceDetailEntity;
import com.renberia.life.entity.InvoiceJourneyEntity;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.entity.OrderTaxiDetailEntity;
import com.renberia.life.entity.RefundReasonEntity;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.binding.TaxiStateBaseBinding;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.api2.ChatGeoRequest;
import com.renberia.life.presenter.InvoiceJourneyPresenter;
import com.renberia.life.presenter.OrderTaxiDetailPresenter;
import com.renberia.life.presenter.TaxiOrderPresenter;
import com.renberia.life.presenter.TaxiOrderPresenter2;
import com.renberia.life.presenter.OrderActionPresenter;
import com.renberia.life.presenter.OrderTaxiPathPresenter;
import com.renberia.life.presenter.InvoiceDetailPresenter2;
import com.renberia.life.presenter.CancelPresenter;
import com.renberia.life.view.TaxiOrderDetailView;
import com.renberia.life.view.TaxiEvaluationView;
import com.renberia.life.view.OrderActionView;
import com.renberia.life.view.CancelMessageView;
import com.renberia.life.view.OrderTaxiPathView;
import com.renberia.life.view.InvoiceDetailFlagView;
import com.renberia.life.view.InvoiceJourneyView;
import com.renberia.life.view.TaxiPollingView;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.ui.activity.order.TaxiWebViewActivity;
import com.renberia.life.ui.activity.personage.OpinionFeedbackActivity;
import com.renberia.life.ui.activity.personage.OpinionForMeActivity;
import com.renberia.life.ui.activity.personage.PayWaitActivity;
import com.renberia.life.ui.activity.wallet.InvoiceApplyTaxiActivity;
import com.renberia.life.ui.activity.wallet.InvoiceDetailActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 打车地图页面封装公共类
 *
 */
public class TaxiMapView extends FrameLayout implements View.OnClickListener, RouteSearch.OnRouteSearchListener, OrderActionView, TaxiOrderDetailView,
        OrderTaxiPathView, InvoiceDetailFlagView, CancelMessageView, TaxiEvaluationView, InvoiceJourneyView, TaxiPollingView {
    private static final String TAG = TaxiMapView.class.getSimpleName();
    /**
     * Start and end of the next drive route search. updateOrderView defaults them to the pickup
     * and destination, overrides them with the driver position in several states, and
     * searchDriveRoute reads them.
     */
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    private RouteSearch routeSearch;
    /**
     * Both are rebuilt on every searchDriveRoute call from the current startPoint and endPoint.
     */
    private RouteSearch.FromAndTo fromAndTo;
    private RouteSearch.DriveRouteQuery driveRouteQuery;
    /**
     * fromLatLng and toLatLng follow the latest entity passed to updateOrderView. The origin pair
     * is only assigned in startOrder, so it keeps the first entity's pickup and destination and is
     * the basis of originDistance.
     */
    private LatLng fromLatLng, toLatLng, originFromLatLng, originToLatLng;
    private View rootView;
    /**
     * Most recent overlay created by setDriveRouteResult; destroy removes its markers and drops
     * the reference.
     */
    private TaxiRouteOverlay routeTask;
    /**
     * True from startOrder until destroy or reset; cancelOrder does nothing while it is false.
     */
    private boolean orderActive;
    private OrderTaxiDetailEntity orderEntity;
    /**
     * routePoints is the polyline given to the next overlay. lastRoutePoints holds a copy of the
     * last successful search, so a failed search can redraw the previous route instead of an empty
     * one.
     */
    private List<LatLng> routePoints = new ArrayList<>();
    private List<LatLng> lastRoutePoints = new ArrayList();

    // 乘客当前定位点
    private double latitude, longitude;
    /**
     * distance starts as the straight-line distance in metres from pickup to destination and is
     * replaced by the first route path's distance whenever a drive search returns a path.
     * originDistance keeps the straight-line value from startOrder and is what states 1 and 2
     * display.
     */
    private double distance, originDistance;
    /**
     * Formatted duration of the latest route path. While it is empty, updateOrderView falls back
     * to the entity's estimate followed by 分钟.
     */
    private String durationText = "";

    /**
     * Mirrors the visibility set by show and hide; isShowing returns it.
     */
    public boolean visible = false;
    private TaxiStateBaseBinding binding;
    /**
     * Set to this in startOrder and handed to every presenter built in the click and dialog
     * handlers, so startOrder must run before any of those handlers fire.
     */
    private TaxiMapView selfView;

    /**
     * 标记取消叫车行为
     * 1:取消标准（无费用）
     * 2:取消叫车收费（收费）
     */
    private int cancelType = 0;
    /**
     * Host activity given to startOrder. It is used for the loading dialog, network checks,
     * launching screens and the payment dialog.
     */
    private BaseActivity activity;

    /**
     * 打开评价前所在的页面
     * 1:待支付页
     * 2:完成页
     */
    private int ratingMode = 0;
    /**
     * Current star count, 0 to 5. It comes either from the rating control or from the order's
     * stored comment level, and updateRatingView renders it.
     */
    private int rating = 0;

    /**
     * Cancels and nulls both the Timer and its task, because a cancelled TimerTask cannot be
     * scheduled again and startTimer only builds new ones when the fields are null. Resetting
     * elapsedSeconds to 0 lets the next startTimer begin again from the offset since the order's
     * creation time.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        elapsedSeconds = 0;
    }

    private Timer timer;
    private TimerTask timerTask;
    /**
     * Seconds waited. It is incremented on the Timer thread and passed on through the handler
     * message, and updateOrderView also hands it to orderStateListener.
     */
    private int elapsedSeconds;
    /**
     * 监听订单状态
     */
    private OnChangeOrderStateListener orderStateListener;
    /**
     * 接单状态
     */
    private OnStateListener stateListener;

    /**
     * Needs binding from startOrder. Turns off the location button, tilt, rotate and scale
     * controls on the map, sends clicks of the listed views to onClick and keeps rating in step
     * with the rating control. It also filters and counts the text typed into binding.h.b.
     */
    private void initListeners() {
        //设置定位按钮是否显示
        binding.o.getMap().getUiSettings().setMyLocationButtonEnabled(false);
        binding.o.getMap().getUiSettings().setTiltGesturesEnabled(false);
        binding.o.getMap().getUiSettings().setRotateGesturesEnabled(false);
        binding.o.getMap().getUiSettings().setScaleControlsEnabled(false);

        binding.c.setOnClickListener(this);
        binding.m.e.setOnClickListener(this);
        binding.i.k.setOnClickListener(this);
        binding.i.c.setOnClickListener(this);
        binding.i.d.setOnClickListener(this);
        binding.i.a.setOnClickListener(this);

        binding.e.a.setOnClickListener(this);
        binding.e.d.setOnClickListener(this);
        binding.k.m.setOnClickListener(this);
        binding.k.g.setOnClickListener(this);
        binding.k.a.setOnClickListener(this);
        binding.k.d.setOnClickListener(this);
        binding.k.j.setOnClickListener(this);
        binding.k.i.setOnClickListener(this);
        binding.g.d.setOnClickListener(this);
        binding.g.g.setOnClickListener(this);
        binding.g.f.setOnClickListener(this);
        binding.j.a.setOnClickListener(this);
        binding.d.setOnClickListener(this);
        binding.l.setOnClickListener(this);
        binding.h.e.setOnClickListener(this);
        binding.h.a.setOnClickListener(this);
        binding.h.d.setOnRatingChangeListener(new RatingView.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float rating) {
                // The float from the control is truncated, so 3.5 stars becomes 3 before
                // updateRatingView runs.
                TaxiMapView.this.rating = (int) rating;
                updateRatingView();
            }
        });
        InputFilter emojiFilter = new InputFilter() {
            // Matches any single character that is not an ASCII letter or digit, a CJK ideograph
            // in U+4E00 to U+9FA5, or one of the punctuation marks listed.
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5,、 .?!:;\"'…()，。？！：；”“’‘（）·]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The pattern is tested against the whole inserted text, so a single disallowed
                // character rejects all of it: pasting ok# drops both letters along with the #.
                Matcher matcher = pattern.matcher(source);
                if (!matcher.find()) {
                    return null; // 允许输入
                } else {
                    ToastUtils.show("非法字符！");
                    return ""; // 阻止输入
                }
            }
        };
        binding.h.b.setFilters(new InputFilter[]{emojiFilter});

        binding.h.b.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter only changes while the text is at most 200 characters long. Past
                // that it keeps showing the last value it set.
                if (editable.length() <= 200) {
                    binding.h.h.setText(editable.length() + "/200");
                }
            }
        });
    }

    public TaxiMapView(@NonNull Context context) {
        super(context);
    }

    public TaxiMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TaxiMapView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Opens clazz with the list stored under data and type set to 4. paths must really be an
     * ArrayList, since it is cast to one for putStringArrayListExtra.
     */
    public void launchActivityWithPaths(Class clazz, List<String> paths) {
        ((BaseActivity) getContext()).launchActivity(clazz, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putStringArrayListExtra("data", (ArrayList<String>) paths);
                intent.putExtra("type", 4);
            }
        });
    }

    /**
     * 移动到起始点，精确到街道级
     */
    public void moveCameraToStart() {
        // Depends on fromLatLng, which startOrder and updateOrderView set from the order's pickup
        // coordinates.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(fromLatLng, 15);
        binding.o.getMap().animateCamera(cameraUpdate);
    }

    /**
     * A rating outside 0 to 5 matches no case and leaves the background and the text unchanged.
     */
    private void updateRatingView() {
        switch (rating) {
            case 5:
                binding.h.e.setBackground(DisplayUtils.getDrawable(R.drawable.bg_d5_yellow));
                binding.h.g.setText("非常满意，无可挑剔");
                break;
            case 4:
                binding.h.e.setBackground(DisplayUtils.getDrawable(R.drawable.bg_d5_yellow));
                binding.h.g.setText("比较满意，有待提高");
                break;
            case 3:
                binding.h.e.setBackground(DisplayUtils.getDrawable(R.drawable.bg_d5_yellow));
                binding.h.g.setText("基本满意，有待改进");
                break;
            case 2:
                binding.h.e.setBackground(DisplayUtils.getDrawable(R.drawable.bg_d5_yellow));
                binding.h.g.setText("不太满意，我想吐槽");
                break;
            case 1:
                binding.h.e.setBackground(DisplayUtils.getDrawable(R.drawable.bg_d5_yellow));
                binding.h.g.setText("极不满意，我要投诉");
                break;
            case 0:
                binding.h.e.setBackground(DisplayUtils.getDrawable(R.drawable.bg_d5_ccc));
                binding.h.g.setText("期待您的评价~");
                break;
        }
    }


    /**
     * 设置车辆来源图标
     */
    private void setRouseImage(String source) {
        LogUtil.i(TAG, "setRouseImage:" + source);
        // A null or empty source leaves the icons as they are, and so does any string that matches
        // none of the cases below.
        if (TextUtils.isEmpty(source)) return;
        switch (source) {
            case "caocao": {
                binding.e.g.setImageResource(R.drawable.taxi_icon_caocao);
                binding.j.g.setImageResource(R.drawable.taxi_icon_caocao);
                binding.k.o.setImageResource(R.drawable.taxi_icon_caocao);
                binding.g.m.setImageResource(R.drawable.taxi_icon_caocao);
                binding.i.l.setImageResource(R.drawable.taxi_icon_caocao);
            }
            break;
            case "shouqi": {
                binding.e.g.setImageResource(R.drawable.taxi_icon_shouqi);
                binding.j.g.setImageResource(R.drawable.taxi_icon_shouqi);
                binding.k.o.setImageResource(R.drawable.taxi_icon_shouqi);
                binding.g.m.setImageResource(R.drawable.taxi_icon_shouqi);
                binding.i.l.setImageResource(R.drawable.taxi_icon_shouqi);
            }
            break;
            case "shenzhou": {
                binding.e.g.setImageResource(R.drawable.taxi_icon_shenzhou);
                binding.j.g.setImageResource(R.drawable.taxi_icon_shenzhou);
                binding.k.o.setImageResource(R.drawable.taxi_icon_shenzhou);
                binding.g.m.setImageResource(R.drawable.taxi_icon_shenzhou);
                binding.i.l.setImageResource(R.drawable.taxi_icon_shenzhou);
            }
            break;
            case "didi": {
                // Only this source can show binding.l, and only when a driver name is present.
                // updateOrderView hides binding.l on every refresh just before calling this
                // method, so the check is made again each time.
                if (!TextUtils.isEmpty(orderEntity.getDriverName())) {
                    binding.l.setVisibility(VISIBLE);
                }
                binding.i.l.setImageResource(R.drawable.taxi_icon_didi);
                binding.e.g.setImageResource(R.drawable.taxi_icon_didi);
                binding.j.g.setImageResource(R.drawable.taxi_icon_didi);
                binding.k.o.setImageResource(R.drawable.taxi_icon_didi);
                binding.g.m.setImageResource(R.drawable.taxi_icon_didi);
            }
            break;
            case "yidao": {
                binding.e.g.setImageResource(R.drawable.taxi_icon_yidao);
                binding.j.g.setImageResource(R.drawable.taxi_icon_yidao);
                binding.k.o.setImageResource(R.drawable.taxi_icon_yidao);
                binding.g.m.setImageResource(R.drawable.taxi_icon_yidao);
                binding.i.l.setImageResource(R.drawable.taxi_icon_yidao);
            }
            break;
            case "ruqichuxing": {
                binding.e.g.setImageResource(R.drawable.taxi_icon_ruqichuxing);
                binding.j.g.setImageResource(R.drawable.taxi_icon_ruqichuxing);
                binding.k.o.setImageResource(R.drawable.taxi_icon_ruqichuxing);
                binding.g.m.setImageResource(R.drawable.taxi_icon_ruqichuxing);
                binding.i.l.setImageResource(R.drawable.taxi_icon_ruqichuxing);
            }
            break;
        }
    }

    /**
     * Takes the duration and distance from the first path when there is one and stores the
     * distance on the order. It then builds a new TaxiRouteOverlay from fromLatLng and
     * routePoints. With no route points it stops after updating those numbers, so nothing is
     * drawn. showOrderTaxiPath passes null: the duration stays 0 and the camera zooms to the
     * pickup point.
     */
    private void setDriveRouteResult(DriveRouteResult result) {
        boolean hasPath = result != null && result.getPaths() != null && !result.getPaths().isEmpty();
        int duration = 0;
        if (hasPath) {
            duration = (int) result.getPaths().get(0).getDuration();
            durationText = DateTimeUtil.formatDurationMinimum(duration);
            distance = result.getPaths().get(0).getDistance();
            orderEntity.setDistance(distance);
        }
        if (routePoints.isEmpty()) return;
        routeTask = new TaxiRouteOverlay(binding.o.getContext(), binding.o.getMap(), fromLatLng, routePoints, orderEntity, duration, false);
        routeTask.refreshMap();
        // 没有规划结果时缩放到起点
        if (result == null) {
            routeTask.zoomToFromPoint();
        }
    }

    /**
     * Created on the thread that builds the view, it receives the Timer's messages so that the
     * text update and the listener call run on that thread and not on the Timer thread. It skips
     * the update once destroy has nulled binding or reset has cleared the order.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null && msg.what == 1) {
                if (binding != null && binding.m != null && binding.m.f != null && orderEntity != null) {
                    binding.m.f.setText(DisplayUtils.getString2(R.string.already_wait) + ":  " + DateTimeUtil.formatDurationEn(msg.arg1));
                    if (orderStateListener != null) {
                        orderStateListener.onOrderStateChanged(orderEntity.getState(), orderEntity, msg.arg1);
                    }
                }
            }
            super.handleMessage(msg);
        }
    };

    private void startTimer() {
        // Uses the seconds since the order's creation time, but keeps the current count when that
        // returns 0. For an order created 90 seconds ago the count becomes 90, and the first tick
        // one second later shows and reports 91.
        elapsedSeconds = DateTimeUtil.secondsSince(orderEntity.getCreateTime()) == 0 ? elapsedSeconds : DateTimeUtil.secondsSince(orderEntity.getCreateTime());
        // The Timer and the task are only built when null, so calling show again in state 10 does
        // not schedule a second task. The Timer thread is a daemon and does not keep the process
        // alive.
        if (timer == null) {
            timer = new Timer(true);
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    elapsedSeconds++;
                    Message message = new Message();
                    message.what = 1; // 消息ID 1 表示更新等待时长
                    message.arg1 = elapsedSeconds; // 将已过去的时间作为参数传递
                    handler.sendMessage(message);
                }
            };
            timer.schedule(timerTask, 1000, 1000); // 延迟1秒后开始，之后每隔1秒执行一次
        }
    }

    public void callDriver(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call, so no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        binding.getRoot().getContext().startActivity(intent);
    }

    /**
     * Only acts on an active order. In state 10 it builds a confirmation dialog whose confirm sets
     * cancelType 1 and reloads the order, and then returns. In states 1 and 15 it loads through
     * CancelPresenter, and showCancelMessage is the callback that builds the charged-cancel
     * dialog. Any other state does nothing.
     */
    public void cancelOrder() {
        if (orderEntity != null) {
            int state = orderEntity.getState();
            if (state == 10) {
                if (orderActive) {
                    PopDialog.create(binding.getRoot().getContext())
                            .setTitle(DisplayUtils.getString2(R.string.cancel_tip))
                            .setContent(R.string.tip_cancel_2)
                            .setRightButtonColor(R.color.cl_dark_blue)
                            .setLeftButtonColor(R.color.cl_dark_blue)
                            .setLeftButtonText(DisplayUtils.getString2(R.string.give_up_taxi))
                            .setRightButtonText(DisplayUtils.getString2(R.string.continue_take_taxi))
                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                @Override
                                public void onClick(View view, boolean isConfirm) {
                                    if (isConfirm) {
                                        cancelType = 1;
                                        ToastUtils.show("正在取消，请稍等");
                                        showLoading();
                                        // This reload is only the first step: showTaxiOrderDetails
                                        // sees cancelType 1 and sends the cancel only if the fresh
                                        // state is still 10.
                                        new TaxiOrderPresenter(selfView).load(ApiRequestBuilder.buildPassengerLocationParams(orderEntity.getOrderId(), latitude, longitude));
                                    }
                                }
                            });
                }
                return;
            }
            if (state == 1 || state == 15) {
                if (orderActive) {
                    new CancelPresenter(selfView).load(ApiRequestBuilder.buildOrderDetailParams(orderEntity.getOrderId()));
                }
            }
        }
    }

    /**
     * Tears down in this order: stops the timer, destroys the map view, removes the inflated
     * layout, clears the route markers and pending handler messages, then hides the view. Any
     * exception is swallowed. binding is nulled only inside the branch that destroys the map view.
     */
    public void destroy() {
        try {
            LogUtil.i("TaxiMapView Destroy");
            stopTimer();
            if (binding != null) {
                TextureMapView mapView = binding.o;
                if (mapView != null) {
                    mapView.onDestroy();
                    binding = null;
                }
            }
            if (rootView != null) {
                removeView(rootView);
                rootView = null;
            }
            startPoint = null;
            endPoint = null;
            orderActive = false;
            visible = false;
            if (routeTask != null) {
                routeTask.removeMarkersQuietly();
                routeTask = null;
            }
            // Drops any queued tick messages so that no waiting-time update arrives after
            // teardown.
            handler.removeCallbacksAndMessages(null);
            handler.removeMessages(1);
            hide();
        } catch (Exception e) {
            // 销毁过程中的异常忽略
        }
    }

    @Override
    public void onClick(View v) {
        if (!DateTimeUtil.shouldProceedClick()) return;
        switch (v.getId()) {
            case R.id.img_location:
                moveCameraToStart();
                break;
            case R.id.img_call:
                callDriver(orderEntity.getDriverPhone());
                break;
            case R.id.service_layout:
                ((BaseActivity) getContext()).launchActivity(TaxiWebViewActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("mOrderId", orderEntity.getOrderId());
                    }
                });
                break;
            // Requires a network connection. It shows the loading dialog and loads the cancel
            // message, and showCancelMessage dismisses the dialog when it runs.
            case R.id.feedback_btn: {
                if (!NetWorkUtils.isNetworkConnected(activity)) {
                    ToastUtils.show("请查看网络是否可用");
                    return;
                }
                showLoading();
                new CancelPresenter(selfView).load(ApiRequestBuilder.buildOrderDetailParams(orderEntity.getOrderId()));
            }
            break;
            // 投诉
            case R.id.img_feedback:
                activity.launchActivity(OpinionFeedbackActivity.class);
                break;
            case R.id.item_delete2:
                ((BaseActivity) getContext()).launchActivity(OpinionFeedbackActivity.class);
                break;
            // Within one day of the order's update time, a complaint dials the driver directly.
            // Otherwise a dialog offers to open OpinionForMeActivity on confirm. complain_txt and
            // taxi_tab2_complain below apply the same rule.
            case R.id.complain_img: {
                String now = DateTimeUtil.formatDateTime(System.currentTimeMillis());
                if (!DateTimeUtil.isWithinOneDay(orderEntity.getUpdateTime(), now)) {
                    PopDialog.create(binding.getRoot().getContext())
                            .setTitle(DisplayUtils.getString2(R.string.complain_title3))
                            .setContent(R.string.complain_content3)
                            .setRightButtonColor(R.color.cl_dark_blue)
                            .setLeftButtonColor(R.color.cl_dark_blue)
                            .setLeftButtonText(DisplayUtils.getString2(R.string.confirm))
                            .setRightButtonText(DisplayUtils.getString2(R.string.cancel))
                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                @Override
                                public void onClick(View view, boolean isConfirm) {
                                    //不能投诉不联系选择去投诉留言
                                    if (isConfirm)
                                        activity.launchActivity(OpinionForMeActivity.class);
                                }
                            });
                } else {
                    callDriver(orderEntity.getDriverPhone());
                }
                break;
            }
            case R.id.taxi_tab3_phone:
                callDriver(orderEntity.getDriverPhone());
                break;
            // All three invoice buttons share one lookup; showInvoiceDetailData then uses the
            // returned state to decide whether to open a new invoice or show the existing one.
            case R.id.taxi_tab4_check_invoice:
            case R.id.taxi_tab5_check_invoice:
            case R.id.taxi_tab2_invoice:
                new InvoiceDetailPresenter2(selfView).load(ApiRequestBuilder.buildOrderIdParams(orderEntity.getOrderId()));
                break;
            case R.id.delete_img:
                PopDialog.create(binding.getRoot().getContext())
                        .setTitle("删除订单")
                        .setContent("确认永久删除该笔订单吗？")
                        .setRightButtonColor(R.color.cl_dark_blue)
                        .setLeftButtonColor(R.color.cl_dark_blue)
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean isConfirm) {
                                // Deletion is only requested on confirm. showOrderDelete then
                                // posts the deletion event and leaves this view unchanged.
                                if (isConfirm)
                                    new OrderActionPresenter(selfView).deleteOrder(ApiRequestBuilder.buildIdQueryParams(orderEntity.getOrderId()));
                            }
                        });
                break;
            case R.id.complain_txt: {
                String now = DateTimeUtil.formatDateTime(System.currentTimeMillis());
                if (!DateTimeUtil.isWithinOneDay(orderEntity.getUpdateTime(), now)) {
                    PopDialog.create(activity)
                            .setTitle(DisplayUtils.getString2(R.string.complain_title3))
                            .setContent(R.string.complain_content3)
                            .setRightButtonColor(R.color.cl_dark_blue)
                            .setLeftButtonColor(R.color.cl_dark_blue)
                            .setLeftButtonText(DisplayUtils.getString2(R.string.confirm))
                            .setRightButtonText(DisplayUtils.getString2(R.string.cancel))
                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                @Override
                                public void onClick(View view, boolean isConfirm) {
                                    //不能投诉不联系选择去投诉留言
                                    if (isConfirm)
                                        activity.launchActivity(OpinionForMeActivity.class);
                                }
                            });
                } else {
                    callDriver(orderEntity.getDriverPhone());
                }
            }
            break;
            case R.id.taxi_tab2_complain: {
                String now = DateTimeUtil.formatDateTime(System.currentTimeMillis());
                if (!DateTimeUtil.isWithinOneDay(orderEntity.getUpdateTime(), now)) {
                    PopDialog.create(binding.getRoot().getContext())
                            .setTitle(DisplayUtils.getString2(R.string.complain_title3))
                            .setContent(R.string.complain_content3)
                            .setRightButtonColor(R.color.cl_dark_blue)
                            .setLeftButtonColor(R.color.cl_dark_blue)
                            .setLeftButtonText(DisplayUtils.getString2(R.string.confirm))
                            .setRightButtonText(DisplayUtils.getString2(R.string.cancel))
                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                @Override
                                public void onClick(View view, boolean isConfirm) {
                                    //不能投诉不联系选择去投诉留言
                                    if (isConfirm)
                                        activity.launchActivity(OpinionForMeActivity.class);
                                }
                            });
                } else {
                    callDriver(orderEntity.getDriverPhone());
                }
            }
            break;
            // ratingMode records which layout was hidden: 2 for binding.g here and 1 for binding.k
            // below. The back handler uses it to show that layout again.
            case R.id.evaluate_invoice:
                ratingMode = 2;
                binding.g.getRoot().setVisibility(GONE);
                binding.h.getRoot().setVisibility(VISIBLE);
                break;
            case R.id.taxi_tab2_evaluate:
                ratingMode = 1;
                binding.k.getRoot().setVisibility(GONE);
                binding.h.getRoot().setVisibility(VISIBLE);
                break;
            //立即评价
            case R.id.d2: // 详情页与此共用评价面板，提交键的 id 固定为 d2
            // Comments that are empty or only whitespace are refused before any request is made,
            // but a rating of 0 is still sent.
            case R.id.taxi_complain_btn: {
                String comment = binding.h.b.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    ToastUtils.show("请输入评价内容");
                    return;
                }
                activity.showLoadingDialog();
                new TaxiOrderPresenter2(selfView).load(ApiRequestBuilder.buildCommentParams(comment, orderEntity.getOrderId(), rating));
            }
            break;
            case R.id.bottom_btn: {
                ArrayList<String> orderIds = new ArrayList<>();
                orderIds.add(orderEntity.getOrderId());
                // Both FINISH and FAILURE open PayWaitActivity with this order id and report state
                // 8 to stateListener. Any other status does nothing.
                WalletPayManager.getInstance().showPayDialogWithTypes(activity, orderIds, new PayResultCallback() {
                    @Override
                    public void onPayResult(PayResultCallback.PayStatus payStatus, PayResultCallback.PayChannel payChannel, ArrayList<String> list) {
                        switch (payStatus) {
                            case FINISH:
                            case FAILURE:
                                launchActivityWithPaths(PayWaitActivity.class, orderIds);
                                if (stateListener != null) {
                                    stateListener.onStateChanged(8, orderEntity);
                                }
                                break;
                        }
                    }
                }, orderEntity.getAmount(), true);
            }
            break;
            case R.id.back_button2: // 评价面板的返回键（与详情页共用）
            case R.id.taxi_complain_cancel:
                // While ratingMode is still 0 there is no known source layout, so all three
                // layouts are hidden.
                if (ratingMode == 1) {
                    binding.k.getRoot().setVisibility(VISIBLE);
                    binding.h.getRoot().setVisibility(GONE);
                } else if (ratingMode == 2) {
                    binding.g.getRoot().setVisibility(VISIBLE);
                    binding.h.getRoot().setVisibility(GONE);
                } else {
                    binding.k.getRoot().setVisibility(GONE);
                    binding.h.getRoot().setVisibility(GONE);
                    binding.g.getRoot().setVisibility(GONE);
                }
                break;
            // Hides this view and hands the current state and order to stateListener.
            case R.id.i_know:
                hide();
                if (stateListener != null) {
                    stateListener.onStateChanged(orderEntity.getState(), orderEntity);
                }
                break;
            // The same confirm-then-reload cancel as state 10 in cancelOrder, but with a network
            // check first and with no state or orderActive check.
            case R.id.taxi_tab4_give_up:
                if (!NetWorkUtils.isNetworkConnected(activity)) {
                    ToastUtils.show("请查看网络是否可用");
                    return;
                }
                PopDialog.create(binding.getRoot().getContext())
                        .setTitle(DisplayUtils.getString2(R.string.cancel_tip))
                        .setContent(R.string.tip_cancel_2)
                        .setRightButtonColor(R.color.cl_dark_blue)
                        .setLeftButtonColor(R.color.cl_dark_blue)
                        .setLeftButtonText(DisplayUtils.getString2(R.string.give_up_taxi))
                        .setRightButtonText(DisplayUtils.getString2(R.string.continue_take_taxi))
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean isConfirm) {
                                if (isConfirm) {
                                    cancelType = 1;
                                    ToastUtils.show("正在取消，请稍等");
                                    showLoading();
                                    new TaxiOrderPresenter(selfView).load(ApiRequestBuilder.buildPassengerLocationParams(orderEntity.getOrderId(), latitude, longitude));
                                }
                            }
                        });
                break;
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int i) {

    }

    /**
     * 驾车路线查找回调
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        // With code 1000 it flattens every step polyline of the first path into routePoints and
        // snapshots them; for example, two steps with 3 and 4 points give 7 points. With any other
        // code it restores the last successful points. In both cases setDriveRouteResult receives
        // the raw result.
        LogUtil.i(TAG, "onDriveRouteSearched:" + result);
        if (rCode == 1000) {
            routePoints.clear();
            // 解析路线
            if (result != null && result.getPaths() != null
                    && result.getPaths().size() > 0) {
                DrivePath drivePath = result.getPaths()
                        .get(0);
                for (DriveStep step : drivePath.getSteps()) {
                    for (LatLonPoint point : step.getPolyline()) {
                        routePoints.add(new LatLng(point.getLatitude(), point.getLongitude()));
                    }
                }
            }
            // A separate copy, so the next routePoints.clear() does not empty the snapshot.
            lastRoutePoints = new ArrayList<>(routePoints);
        } else {
            routePoints.clear();
            routePoints.addAll(lastRoutePoints);
        }
        setDriveRouteResult(result);
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int i) {

    }

    /**
     * The waiting timer is only started when the order is in state 10.
     */
    public void show() {
        setVisibility(VISIBLE);
        visible = true;
        if (orderEntity != null && 10 == orderEntity.getState()) {
            startTimer();
        }
    }

    public void hide() {
        setVisibility(GONE);
        visible = false;
    }

    private LoadingDialog loadingDialog;

    /**
     * Builds one dialog lazily, which neither a touch outside nor the back key can cancel, and
     * shows it only when it is hidden, so repeated calls never open a second one. It needs
     * activity from startOrder.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Must run before any other method that touches binding. The AMap privacy calls come first
     * because AMap requires them before its map and search classes are used. The layout is added
     * at MATCH_PARENT (-1) in both directions, and the map's onCreate gets the saved state before
     * any getMap call. After the points and straight-line distances are set, updateOrderView
     * renders the entity and show makes the view visible. An exception is printed and swallowed,
     * so a failure part-way through leaves the later fields unset.
     */
    public void startOrder(OrderTaxiDetailEntity entity, Bundle savedInstanceState, BaseActivity activity) {
        try {
            ServiceSettings.updatePrivacyShow(activity, true, true);
            ServiceSettings.updatePrivacyAgree(activity, true);
            selfView = this;
            this.activity = activity;
            rootView = View.inflate(getContext(), R.layout.taxi_status_base_layout, null);
            binding = DataBindingUtil.bind(rootView);
            addView(rootView, -1, -1);
            binding.o.onCreate(savedInstanceState);
            // 初始化路线规划
            routeSearch = new RouteSearch(binding.o.getContext());
            routeSearch.setRouteSearchListener(this);
            LogUtil.i("NavigationView 开始打车");
            orderEntity = entity;
            orderActive = true;
            initListeners();
            fromLatLng = new LatLng(orderEntity.getFromLat(), orderEntity.getFromLng());
            toLatLng = new LatLng(orderEntity.getToLat(), orderEntity.getToLng());
            originFromLatLng = new LatLng(orderEntity.getFromLat(), orderEntity.getFromLng());
            originToLatLng = new LatLng(orderEntity.getToLat(), orderEntity.getToLng());
            latitude = orderEntity.getFromLat();
            longitude = orderEntity.getFromLng();
            zoomToBounds(fromLatLng, toLatLng);
            binding.q.setText(orderEntity.getFromAddr());
            binding.p.setText(orderEntity.getToAddr());
            distance = AMapUtils.calculateLineDistance(fromLatLng, toLatLng);
            originDistance = AMapUtils.calculateLineDistance(originFromLatLng, originToLatLng);
            orderEntity.setDistance(distance);
            updateOrderView(entity);
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void zoomToBounds(LatLng from, LatLng to) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(from);
        builder.include(to);
        LatLngBounds latLngBounds = builder.build();
        // 设置 padding 为 80dp，以确保内容不会填充整个屏幕
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, DisplayUtils.dpToPx(80.0));
        binding.o.getMap().animateCamera(cameraUpdate);
    }

    public boolean isOrderActive() {
        return orderActive;
    }

    public OrderTaxiDetailEntity getOrderTaxiEntity() {
        return orderEntity;
    }

    /**
     * 订单状态变化监听
     */
    public void setOnChangeOrderStateListener(OnChangeOrderStateListener listener) {
        orderStateListener = listener;
    }

    public void setOnStateListener(OnStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * 路线规划信息
     */
    public void searchDriveRoute() {
        // The query asks for driving mode 0 with no pass-by points, no avoid areas and an empty
        // avoid-road name. Nothing is sent before startOrder creates routeSearch, and the result
        // arrives in onDriveRouteSearched.
        fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo,
                0, null,
                null, "");// 第一个参数表示路径规划的起点和终点
        if (routeSearch != null) {
            routeSearch.calculateDriveRouteAsyn(driveRouteQuery);
        }
    }

    /**
     * Redraws everything for entity. It hides the state layouts, stores the entity and defaults
     * the search to pickup-to-destination. It fills the layout for the state, then loads the
     * recorded path (state 3, or state 0 when isUserDo is false) or starts a drive search. Last it
     * notifies orderStateListener and sets the source icons. A state with no case leaves every
     * state layout hidden.
     */
    public synchronized void updateOrderView(OrderTaxiDetailEntity entity) {
        LogUtil.i(TAG, "onChangePageView:" + entity.getState());
        binding.m.getRoot().setVisibility(GONE);
        binding.f.getRoot().setVisibility(GONE);
        binding.i.getRoot().setVisibility(GONE);
        binding.e.getRoot().setVisibility(GONE);
        binding.j.getRoot().setVisibility(GONE);
        binding.k.getRoot().setVisibility(GONE);
        binding.g.getRoot().setVisibility(GONE);
        orderEntity = entity;
        fromLatLng = new LatLng(orderEntity.getFromLat(), orderEntity.getFromLng());
        toLatLng = new LatLng(orderEntity.getToLat(), orderEntity.getToLng());
        startPoint = new LatLonPoint(fromLatLng.latitude,
                fromLatLng.longitude);
        endPoint = new LatLonPoint(toLatLng.latitude,
                toLatLng.longitude);
        // Missing parts become empty strings. A missing order count leaves just the name and two
        // spaces, and a car colour c appears as ·c right after the car type.
        String orderCount = TextUtils.isEmpty(orderEntity.getDriverOrderCount()) ? "" : orderEntity.getDriverOrderCount() + "单";
        String carColor = TextUtils.isEmpty(orderEntity.getDriverCarColor()) ? "" : "·" + orderEntity.getDriverCarColor();
        // Example: with durationText empty and an estimate of 12 the text is 12分钟; after a route
        // search it is the formatted path duration.
        String duration = TextUtils.isEmpty(durationText) ? orderEntity.getEstimateTime() + "分钟" : durationText;
        if (!TextUtils.isEmpty(orderEntity.getCommentTime())) {
            // commonLevel must hold an integer string whenever a comment time is present, since
            // parseInt throws on anything else.
            rating = Integer.parseInt(orderEntity.getCommonLevel());
            updateRatingView();
            binding.h.f.setText(orderEntity.getCommonComment());
        }
        switch (orderEntity.getState()) {
            case 15:
                // In this state the search runs from the driver to the destination. In state 1
                // below it runs from the driver to the pickup point.
                startPoint = new LatLonPoint(orderEntity.getDriverLat(), orderEntity.getDriverLng());
                endPoint = new LatLonPoint(orderEntity.getToLat(), orderEntity.getToLng());
                toLatLng = new LatLng(orderEntity.getFromLat(), orderEntity.getFromLng());
                binding.e.getRoot().setVisibility(VISIBLE);
                binding.e.e.setText(orderEntity.getDriverName() + "  " + orderCount);
                binding.e.c.setText(FormatUtils.formatOneDecimal(orderEntity.getDriverLevel()) + "分");
                binding.e.b.setText(orderEntity.getDriverCard() + "  " + orderEntity.getDriverCarType() + carColor);
                binding.e.f.setText("约" + FormatUtils.formatDistanceCn(distance) + "  " + orderEntity.getEstimatePrice() + "元");
                break;
            case 1: {
                startPoint = new LatLonPoint(orderEntity.getDriverLat(), orderEntity.getDriverLng());
                endPoint = new LatLonPoint(orderEntity.getFromLat(), orderEntity.getFromLng());
                toLatLng = new LatLng(orderEntity.getFromLat(), orderEntity.getFromLng());
                binding.e.getRoot().setVisibility(VISIBLE);
                binding.e.e.setText(orderEntity.getDriverName() + "  " + orderCount);
                binding.e.c.setText(FormatUtils.formatOneDecimal(orderEntity.getDriverLevel()) + "分");
                binding.e.b.setText(orderEntity.getDriverCard() + "  " + orderEntity.getDriverCarType() + carColor);
                binding.e.f.setText("约" + FormatUtils.formatDistanceCn(originDistance) + "  " + orderEntity.getEstimatePrice() + "元");
                // Writes the duration text back into the order's estimate, and orderStateListener
                // sees it at the end of this method.
                orderEntity.setEstimateTime(duration);
                stopTimer();
            }
            break;
            case 2: {
                binding.j.getRoot().setVisibility(VISIBLE);
                binding.j.e.setText(orderEntity.getDriverName() + "  " + orderCount);
                binding.j.f.setText(FormatUtils.formatOneDecimal(orderEntity.getDriverLevel()) + "分");
                binding.j.b.setText(orderEntity.getDriverCard() + "  " + orderEntity.getDriverCarType() + carColor);
                orderEntity.setEstimateTime(duration);
                binding.j.d.setText(Html.fromHtml(DisplayUtils.getString2(R.string.show_taxi_mile_text3) + "<font color='#FF9600'>" + FormatUtils.formatDistanceCn(originDistance) + "</font>"));
                binding.j.c.setText(Html.fromHtml(DisplayUtils.getString2(R.string.after_t) + "<font color='#FF9600'>" + duration + "</font>后到达"));
                startPoint = new LatLonPoint(orderEntity.getDriverLat(), orderEntity.getDriverLng());
                endPoint = new LatLonPoint(orderEntity.getToLat(), orderEntity.getToLng());
            }
            break;
            case 0: {
                binding.k.getRoot().setVisibility(VISIBLE);
                binding.k.k.setText(orderEntity.getDriverName() + "  " + orderCount);
                binding.k.e.setText(orderEntity.getDriverCard() + "  " + orderEntity.getDriverCarType() + carColor);
                binding.k.h.setText(FormatUtils.formatOneDecimal(orderEntity.getDriverLevel()) + "分");
                if (orderEntity.isUserDo()) {
                    binding.k.l.setText(DisplayUtils.getString2(R.string.order_now_cancel));
                    binding.k.c.setVisibility(INVISIBLE);
                    try {
                        // The span starts at index 4 and ends before the trailing 元, so it
                        // enlarges whatever follows a four-character prefix. If the prefix
                        // resource is shorter than that, the start can pass the end, setSpan
                        // throws and the catch sets plain text instead.
                        priceText = new SpannableString(DisplayUtils.getString2(R.string.cancel_charge) + orderEntity.getAmount() + "元");
                        priceText.setSpan(new AbsoluteSizeSpan(80), 4, priceText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.k.n.setText(priceText);
                    } catch (Exception e) {
                        binding.k.n.setText(DisplayUtils.getString2(R.string.cancel_charge) + orderEntity.getAmount() + "元");
                    }
                } else {
                    //当前钱包可抵扣金额大于当前支付金额
                    WalletEntity walletEntity = DataStore.getAmountData();
                    // Choosing the controls to show needs auto payment turned on and a ceiling at
                    // least equal to the amount. Even then binding.k.a and c are shown only when
                    // both balances fall short. Example: an amount of 10 at rate 10 needs 100
                    // beans. With 50 beans and 5 in money both fall short, so a and c show. With
                    // 150 beans, f and b show instead.
                    if (walletEntity.getAutoPayment() && FormatUtils.compareDecimal(walletEntity.getAutoPaymentCeiling(), orderEntity.getAmount()) >= 0) {
                        String beans = FormatUtils.multiplyDecimal(orderEntity.getAmount(), walletEntity.getExchangeRate());
                        if (FormatUtils.compareDecimal(walletEntity.getAggregateBeans(), beans) < 0 && FormatUtils.compareDecimal(walletEntity.getAggregateAmount(), orderEntity.getAmount()) < 0) {
                            binding.k.f.setVisibility(GONE);
                            binding.k.b.setVisibility(GONE);
                            binding.k.a.setVisibility(VISIBLE);
                            binding.k.c.setVisibility(VISIBLE);
                        } else {
                            binding.k.f.setVisibility(VISIBLE);
                            binding.k.b.setVisibility(VISIBLE);
                            binding.k.a.setVisibility(GONE);
                            binding.k.c.setVisibility(GONE);
                            binding.k.o.setVisibility(GONE);
                            if (TextUtils.isEmpty(orderEntity.getCommentTime())) {
                                binding.k.i.setText(DisplayUtils.getString2(R.string.evaluate));
                            } else {
                                binding.k.i.setText(DisplayUtils.getString2(R.string.check_evaluate));
                            }
                        }
                    } else {
                        binding.k.f.setVisibility(GONE);
                        binding.k.b.setVisibility(GONE);
                        binding.k.a.setVisibility(VISIBLE);
                        binding.k.c.setVisibility(VISIBLE);
                    }
                    binding.k.l.setText(DisplayUtils.getString2(R.string.complete_payment_2));
                    try {
                        priceText = new SpannableString(orderEntity.getAmount() + "元");
                        // The span from 0 to length-1 covers only the amount: for 8.00元, length 5,
                        // it enlarges characters 0 to 3.
                        priceText.setSpan(new AbsoluteSizeSpan(90), 0, priceText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.k.n.setText(priceText);
                    } catch (Exception e) {
                        binding.k.n.setText(orderEntity.getAmount() + "元");
                    }
                }
                // Invoice state 2 hides binding.k.j; every other value shows it. States 3 and 7
                // follow the same rule.
                if (orderEntity.getInvoiceState() == 2) {
                    binding.k.j.setVisibility(GONE);
                } else {
                    binding.k.j.setVisibility(VISIBLE);
                }
            }
            break;
            case 3: {
                binding.g.getRoot().setVisibility(VISIBLE);
                binding.g.h.setText(orderEntity.getDriverName() + "  " + orderCount);
                binding.g.i.setText(FormatUtils.formatOneDecimal(orderEntity.getDriverLevel()) + "分");
                binding.g.e.setText(orderEntity.getDriverCard() + "  " + orderEntity.getDriverCarType() + carColor);
                try {
                    priceText = new SpannableString(orderEntity.getAmount() + "元");
                    priceText.setSpan(new AbsoluteSizeSpan(90), 0, priceText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.g.j.setText(priceText);
                } catch (Exception e) {
                    binding.g.j.setText(orderEntity.getAmount() + "元");
                }
                if (TextUtils.isEmpty(orderEntity.getCommentTime())) {
                    binding.g.f.setText(DisplayUtils.getString2(R.string.evaluate));
                } else {
                    binding.g.f.setText(DisplayUtils.getString2(R.string.check_evaluate));
                }
                if (orderEntity.getInvoiceState() == 2) {
                    binding.g.g.setVisibility(GONE);
                } else {
                    binding.g.g.setVisibility(VISIBLE);
                }
            }
            break;
            case 7:
                // Status 0 shows binding.f, with its button text chosen by isUserDo. Any other
                // status fills binding.i with the driver details and the cancel fee text.
                if (orderEntity.getStatus() == 0) {
                    binding.f.getRoot().setVisibility(VISIBLE);
                    if (orderEntity.isUserDo()) {
                        binding.f.c.setText(DisplayUtils.getString2(R.string.go_pay));
                    } else {
                        binding.f.c.setText(DisplayUtils.getString2(R.string.deal_with_it));
                    }
                } else {
                    binding.i.getRoot().setVisibility(VISIBLE);
                    binding.i.b.setVisibility(GONE);
                    binding.i.h.setText(orderEntity.getDriverName() + "  " + orderCount);
                    binding.i.g.setText(FormatUtils.formatOneDecimal(orderEntity.getDriverLevel()) + "分");
                    binding.i.e.setText(orderEntity.getDriverCard() + "  " + orderEntity.getDriverCarType() + carColor);
                    if (orderEntity.isUserDo()) {
                        // Only a positive amount gets the styled fee and the wallet check; an
                        // amount of 0 or below shows no_punish.
                        if (FormatUtils.compareDecimal(orderEntity.getAmount(), "0") > 0) {
                            try {
                                // The four-character prefix 取消费用 lines up with span start 4. For
                                // an amount of 12.50 the string has length 10, and indices 4 to 8
                                // cover 12.50.
                                priceText = new SpannableString("取消费用" + orderEntity.getAmount() + "元");
                                priceText.setSpan(new AbsoluteSizeSpan(90), 4, priceText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.i.j.setText(priceText);
                                //当前钱包可抵扣金额大于当前支付金额
                                WalletEntity walletEntity = DataStore.getAmountData();
                                if (walletEntity.getAutoPayment() && FormatUtils.compareDecimal(walletEntity.getAutoPaymentCeiling(), orderEntity.getAmount()) >= 0) {
                                    String beans = FormatUtils.multiplyDecimal(orderEntity.getAmount(), walletEntity.getExchangeRate());
                                    if (FormatUtils.compareDecimal(walletEntity.getAggregateBeans(), beans) < 0 && FormatUtils.compareDecimal(walletEntity.getAggregateAmount(), orderEntity.getAmount()) < 0) {
                                        binding.i.a.setVisibility(VISIBLE);
                                        binding.i.b.setVisibility(GONE);
                                        binding.i.f.setVisibility(GONE);
                                    } else {
                                        binding.i.b.setVisibility(VISIBLE);
                                        binding.i.f.setVisibility(VISIBLE);
                                        binding.i.a.setVisibility(GONE);
                                    }
                                } else {
                                    binding.i.a.setVisibility(VISIBLE);
                                    binding.i.b.setVisibility(GONE);
                                    binding.i.f.setVisibility(GONE);
                                }
                            } catch (Exception e) {
                                // If anything in the try fails, only the plain fee text is set,
                                // and the three button visibilities keep their previous values.
                                binding.i.j.setText("取消费用" + orderEntity.getAmount() + "元");
                            }
                        } else {
                            binding.i.j.setText(DisplayUtils.getString2(R.string.no_punish));
                        }

                    } else {
                        binding.i.j.setText(DisplayUtils.getString2(R.string.tip_cancel));
                    }
                }
                if (orderEntity.getInvoiceState() == 2) {
                    binding.i.d.setVisibility(GONE);
                } else {
                    binding.i.d.setVisibility(VISIBLE);
                }
                // States 1, 7 and 8 stop the waiting timer here; the other states leave it running
                // or stopped as it was.
                stopTimer();
                break;
            case 10: {
                binding.m.getRoot().setVisibility(VISIBLE);
                binding.m.a.setVisibility(VISIBLE);
                binding.m.h.setVisibility(GONE);
                binding.m.c.setVisibility(VISIBLE);
                // In this state the entity's estimate is shown as given, without the computed
                // duration text.
                binding.m.d.setText(DisplayUtils.getString2(R.string.estimated_arrival) + ":" + entity.getEstimateTime() + "min");

            }
            break;
            case 8: {
                if (orderEntity.getStatus() == 0) {
                    binding.m.getRoot().setVisibility(VISIBLE);
                    binding.m.a.setVisibility(GONE);
                    binding.m.h.setVisibility(VISIBLE);
                    binding.m.h.setText(DisplayUtils.getString2(R.string.stop_cancel));
                    binding.m.g.setText(DisplayUtils.getString2(R.string.wait_driver_no_punish));
                    binding.m.c.setVisibility(GONE);
                }
                stopTimer();
            }
            break;
        }
        // Recorded paths come back through showOrderTaxiPath. Every other case goes through the
        // async drive search and onDriveRouteSearched.
        if (3 == orderEntity.getState()) {
            new OrderTaxiPathPresenter(this).load(ApiRequestBuilder.buildOrderIdQueryParams(orderEntity.getOrderId()));
        } else {
            if (orderEntity.getState() == 0 && !orderEntity.isUserDo()) {
                new OrderTaxiPathPresenter(this).load(ApiRequestBuilder.buildOrderIdQueryParams(orderEntity.getOrderId()));
            } else {
                searchDriveRoute();
            }
        }
        if (orderStateListener != null) {
            // Copies the current distance onto the order before the listener sees it. The time
            // passed is whatever count the timer last reached, or 0 after stopTimer.
            orderEntity.setDistance(distance);
            orderStateListener.onOrderStateChanged(orderEntity.getState(), entity, elapsedSeconds);
        }
        binding.l.setVisibility(GONE);
        //设置图标
        setRouseImage(orderEntity.getSource());
    }

    /**
     * Scratch span for the price labels, rebuilt by each branch that uses it.
     */
    private SpannableString priceText;

    @Override
    public void showOrderDelete(OrderDetailEntity entity) {
        // Only posts an EventBusEntity for other subscribers; this view itself does not change.
        EventBus.getDefault().post(new EventBusEntity("订单删除", null));
    }

    @Override
    public void showOrderCancel(OrderDetailEntity entity) {

    }

    @Override
    public void showOrderRefund(OrderDetailEntity entity) {

    }

    @Override
    public void showOrderGetRefund(List<RefundReasonEntity> entity) {

    }

    @Override
    public void showTaxiOrderEvalua() {
        // Switches both evaluate buttons to the check-evaluation text, hides the input and the
        // submit control, and copies the typed text into binding.h.f.
        activity.hideLoadingDialog();
        ToastUtils.show("评价成功，感谢您的建议");
        binding.g.f.setText(DisplayUtils.getString2(R.string.check_evaluate));
        binding.k.i.setText(DisplayUtils.getString2(R.string.check_evaluate));
        binding.h.e.setVisibility(GONE);
        binding.h.b.setVisibility(GONE);
        binding.h.f.setVisibility(VISIBLE);
        binding.h.f.setText(binding.h.b.getText().toString());
    }

    @Override
    public void showTaxiOrderDetails(OrderTaxiDetailEntity entity) {
        // Refreshes the location, then runs updateOrderView and then stateListener, and only after
        // that the second cancel step, so the page already shows the fresh state when the cancel
        // is sent or refused.
        dismissLoading();
        if (entity == null) {
            return;
        }
        if (ChatGeoRequest.getCachedLocation() != null) {
            // Each coordinate is taken from the cached location only when it is non-zero. A cached
            // latitude of 0.0 keeps the previous latitude, while a non-zero cached longitude is
            // still used.
            latitude = ChatGeoRequest.getCachedLocation().getLatitude() == 0.0 ? latitude : ChatGeoRequest.getCachedLocation().getLatitude();
            longitude = ChatGeoRequest.getCachedLocation().getLongitude() == 0.0 ? longitude : ChatGeoRequest.getCachedLocation().getLongitude();
        }
        updateOrderView(entity);
        if (stateListener != null) {
            stateListener.onStateChanged(orderEntity.getState(), orderEntity);
        }
        // cancelType 1 needs the fresh state to still be 10, and type 2 needs 15 or 1. Otherwise
        // the flag is reset and a toast explains why. When the check passes, cancelPolling is sent
        // and showPollingCancel clears the flag afterwards.
        switch (cancelType) {
            case 1:
                if (entity.getState() == 10) {
                    showLoading();
                    new OrderTaxiDetailPresenter(selfView).cancelPolling(ApiRequestBuilder.buildIdQueryParams(orderEntity.getOrderId()));
                } else {
                    cancelType = 0;
                    ToastUtils.show("司机已接单了，请确认后在进行取消操作");
                }
                break;
            case 2:
                if (entity.getState() == 15 || entity.getState() == 1) {
                    showLoading();
                    new OrderTaxiDetailPresenter(selfView).cancelPolling(ApiRequestBuilder.buildIdQueryParams(orderEntity.getOrderId()));
                } else {
                    cancelType = 0;
                    ToastUtils.show("订单已经进行中，请联系客服进行取消操作");
                }
                break;
        }
    }

    @Override
    public void showOrderTaxiPath(List<String> entity) {
        // Each entry is lat,lng: for example 30.5,120.1 becomes LatLng(30.5, 120.1), and blank
        // entries are skipped. A null or empty list leaves routePoints untouched. A malformed
        // entry ends the loop with only the points parsed so far, and nothing is drawn.
        LogUtil.i(TAG, "showOrderTaxiPath:" + entity);
        if (entity != null && entity.size() > 0) {
            routePoints.clear();
            try {
                for (String item : entity) {
                    if (!TextUtils.isEmpty(item)) {
                        String[] lastPoint = item.split(",");
                        LatLng data = new LatLng(Double.valueOf(lastPoint[0]), Double.valueOf(lastPoint[1]));
                        routePoints.add(data);
                    }
                }
                setDriveRouteResult(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showInvoiceDetailData(InvoiceDetailEntity entity, int state) {
        // State 0 or -1 starts opening an invoice through InvoiceJourneyPresenter. State 1 opens
        // InvoiceDetailActivity with the entity's invoice id. Any other state is ignored.
        switch (state) {
            case 0:
            case -1:
                activity.showLoadingDialog();
                new InvoiceJourneyPresenter(TaxiMapView.this).openInvoice(ApiRequestBuilder.buildOrderIdParams(orderEntity.getOrderId()));
                break;
            case 1:
                ((BaseActivity) getContext()).launchActivity(InvoiceDetailActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", entity.getInvoiceId());
                    }
                });
                break;
        }
    }

    @Override
    public void showInvoiceJourneyData(List<InvoiceJourneyEntity> entity, boolean isNetWork) {

    }

    @Override
    public void showOpenInvoice() {
        // Passes this order's id as a one-item list; data2 is 1 when the supply type is 8 and 0
        // otherwise.
        activity.hideLoadingDialog();
        ((BaseActivity) getContext()).launchActivity(InvoiceApplyTaxiActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                ArrayList<String> ids = new ArrayList<>();
                ids.add(orderEntity.getOrderId());
                intent.putStringArrayListExtra("data", ids);
                intent.putExtra("data2", orderEntity.getSupplyType() == 8 ? 1 : 0);
            }
        });
    }

    /**
     * 显示可取消标记信息
     */
    @Override
    public void showCancelMessage(String count, String commentNum) {
        // Does nothing unless both strings are non-empty, and commentNum must be numeric. A value
        // of 1 adds today's cancel count to the warning and 2 adds the consecutive count; anything
        // else shows only the base warning. Confirming sets cancelType 2 and reloads, so
        // showTaxiOrderDetails sends the cancel only if the state is still 15 or 1.
        dismissLoading();
        if (!TextUtils.isEmpty(count) && !TextUtils.isEmpty(commentNum)) {
            int cancelNum = 0;
            if (!TextUtils.isEmpty(commentNum)) {
                cancelNum = Integer.valueOf(commentNum);
            }
            String cancelTips = cancelNum == 1 ?
                    DisplayUtils.getString2(R.string.cancel_charge_3) + "<font color='#FF9600'>产生费用</font>确定放弃叫车吗？<br>（您今日已取消叫车" + count + "次，当日取消叫车7次将导致账号当日被封禁)"
                    : cancelNum == 2 ?
                    DisplayUtils.getString2(R.string.cancel_charge_3) + "<font color='#FF9600'>产生费用</font>确定放弃叫车吗？<br>（您已连续取消叫车" + count + "次，连续取消叫车5次将导致账号当日被封禁)"
                    : DisplayUtils.getString2(R.string.cancel_charge_3) + "<font color='#FF9600'>产生费用</font>确定放弃叫车吗？";
            PopDialog.create(binding.getRoot().getContext())
                    .setTitle(DisplayUtils.getString2(R.string.cancel_tip))
                    .setContent(cancelTips)
                    .setRightButtonColor(R.color.cl_dark_blue)
                    .setLeftButtonColor(R.color.cl_dark_blue)
                    .setLeftButtonText(DisplayUtils.getString2(R.string.give_up_taxi))
                    .setRightButtonText(DisplayUtils.getString2(R.string.continue_take_taxi))
                    .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                        @Override
                        public void onClick(View view, boolean isConfirm) {
                            if (isConfirm) {
                                cancelType = 2;
                                showLoading();
                                new TaxiOrderPresenter(selfView).load(ApiRequestBuilder.buildPassengerLocationParams(orderEntity.getOrderId(), latitude, longitude));
                            }
                        }
                    });
        }
    }

    @Override
    public void showPollingTaxiOrderDetails(OrderTaxiDetailEntity entity) {
        // 轮询到的订单详情同样刷新页面
        if (entity != null) {
            // A null entity is ignored and leaves the page as it was.
            updateOrderView(entity);
        }
    }

    /**
     * @return 打车地图是否正在显示
     */
    public boolean isShowing() {
        return visible;
    }

    /**
     * 推送/轮询来的订单变化
     */
    public void update(OrderTaxiDetailEntity entity) {
        // Pushed and polled changes take the same path, so both render exactly as
        // showPollingTaxiOrderDetails does.
        showPollingTaxiOrderDetails(entity);
    }

    /**
     * 按当前位置重新加载订单详情
     */
    public void reloadOrder() {
        // Uses the latest known passenger location and does nothing once reset has cleared the
        // order.
        if (orderEntity != null) {
            new TaxiOrderPresenter(selfView).load(ApiRequestBuilder.buildPassengerLocationParams(orderEntity.getOrderId(), latitude, longitude));
        }
    }

    /**
     * 结束当前订单的计时，清掉订单
     */
    public void reset() {
        // Unlike destroy, this leaves the map, binding and listeners in place. Only the timer, the
        // loading dialog, the active flag and the order are cleared.
        stopTimer();
        dismissLoading();
        orderActive = false;
        orderEntity = null;
    }

    /**
     * 释放地图与路线
     */
    public void release() {
        destroy();
    }

    @Override
    public void showPollingCancel() {
        // Final step of a cancel: it clears the flag, posts the cancel event and reloads, so the
        // page shows the updated order. orderEntity must still be set at this point.
        cancelType = 0;
        dismissLoading();
        EventBus.getDefault().post(new EventBusEntity("取消叫车"));
        new TaxiOrderPresenter(selfView).load(ApiRequestBuilder.buildPassengerLocationParams(orderEntity.getOrderId(), latitude, longitude));
    }

    /**
     * Called with the order's state after new details arrive and when the notice is dismissed.
     * After a payment dialog finishes or fails it is called with 8.
     */
    public interface OnStateListener {
        public void onStateChanged(int state, OrderTaxiDetailEntity entity);
    }

    /**
     * 监听订单更新
     */
    public interface OnChangeOrderStateListener {
        /**
         * timeSecond is the elapsed waiting count. It is sent on every timer tick and on every
         * updateOrderView while this listener is set.
         */
        void onOrderStateChanged(int state, OrderTaxiDetailEntity entity, int timeSecond);
    }
}
