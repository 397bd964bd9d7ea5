/*
 * Hosts a full-screen turn-by-turn navigation layer for car, walking, riding and transit trips,
 * driven by the AMap navigation SDK. startNavigation resolves start and end points from a
 * MapDirectionEntity, inflates the navigation layout once, then recreates the navigation engine
 * and registers naviListener. The engine then calls back in sequence: onInitNaviSuccess plans a
 * route for the trip type, onCalculateRouteSuccess picks a route and starts guidance, and
 * onNaviInfoUpdate keeps the bound panels and any NaviInfoListener current. Arrival, emulator end,
 * the exit dialog and onNaviCancel all finish through stopNavigation, which tears down the engine
 * and view and resets the fields so the next startNavigation starts clean. The static navigating
 * flag exposes the running state to other code without a reference to the view.
 */
package com.renberia.life.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.NaviSetting;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.ActivityNaviBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.component.NavigationActions;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.MapDirectionEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.manager.PlayManager;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.view.MessageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavigationView extends FrameLayout implements View.OnClickListener, MessageView {

    /**
     * Navigation engine for the current trip; destroyed and set to null in stopNavigation, so
     * callbacks and click handlers check it or rely on a trip being active.
     */
    AMapNavi naviEngine;
    AMapNaviView naviView;
    /**
     * Only written by the auto-lock button handler and by stopNavigation.
     */
    private boolean lockMode;
    /**
     * Mirrors the traffic lights and traffic line toggle; starts true and is restored to true when
     * navigation stops.
     */
    private boolean trafficVisible = true;
    View contentView;
    ActivityNaviBinding binding;
    WeakReference<NaviInfoListener> infoListenerRef;
    private NaviInfoListener infoListener;
    private NavStateListener stateListener;
    /**
     * Static, so it is shared by every instance: set true when startNavigation begins and false
     * only at the end of stopNavigation.
     */
    private static boolean navigating;
    private MapDirectionEntity mapDirection;
    private BaseActivity activity;
    private int tripType;
    /**
     * Index of the route the caller chose; onCalculateRouteSuccess maps it to a route id and falls
     * back to the first id when it is out of range.
     */
    private int schemePosition;
    /**
     * Compared with the priority of the voice PlayManager is playing, so ending navigation stops
     * playback only when that voice has the same priority.
     */
    public int priority = 50;
    private int zoomLevel = 16;
    /**
     * Route overlays keyed by the engine's route ids; cleared and rebuilt on every successful
     * calculation, so keyAt indexes follow ascending route id.
     */
    private SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    /**
     * Passed to calculateDriveRoute; startNavigation clears them and adds exactly one start and
     * one end point, plus any way points from the entity.
     */
    List<NaviLatLng> startPoints = new ArrayList<>();
    List<NaviLatLng> endPoints = new ArrayList<>();
    List<NaviLatLng> wayPoints = new ArrayList<>();

    NaviLatLng startPoint, endPoint;

    /**
     * Set when navigation starts; onNaviInfoUpdate measures elapsed time from it to decide whether
     * the trip counts as used.
     */
    private long startTime;
    /**
     * Statistics code 1 to 4 taken from the trip type; set to -1 once reported, so usage is
     * recorded at most once per navigation.
     */
    private int naviType;//统计


    public NavigationView(@NonNull Context context) {
        this(context, null);
    }

    public NavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static boolean isNavigating() {
        return navigating;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the system location settings only when the GPS provider is off; it returns before GPS
     * is enabled, and guidance still starts right after this call in onCalculateRouteSuccess.
     */
    private void openLocationSettings() {
        // 判断 GPS 模块是否开启,如果没有则开启
        if (!isGpsEnabled()) {
            // 转到手机设置界面，用户设置 GPS
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // activity must have been set through setActivity before a route succeeds, because
            // both this call and isGpsEnabled use it.
            activity.startActivityForResult(intent, 11);
        }
    }

    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Builds the navigation view options from scratch on every start, so no setting carries over
     * from a previous trip; does nothing until the layout has been inflated.
     */
    private void applyViewOptions() {
        if (naviView == null) {
            return;
        }
        AMapNaviViewOptions options = new AMapNaviViewOptions();
        options.setSettingMenuEnabled(false);
        options.setNaviNight(false);
        options.setTrafficInfoUpdateEnabled(true);
        options.setCameraInfoUpdateEnabled(true);
        // 设置屏幕常亮
        options.setScreenAlwaysBright(true);
        options.setModeCrossDisplayShow(false);
        options.setRealCrossDisplayShow(false);
        options.setTrafficBarEnabled(false);
        // 隐藏界面上的按钮配置项
        options.setLayoutVisible(false);

        // Auto-lock of the map to the vehicle is turned on for every trip type except 3, public
        // transit.
        if (tripType != 3) {
            options.setAutoLockCar(true);
        }
        options.setCompassEnabled(false);
        options.setCompassEnabled(false);
        options.setStartPointBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.starting_point));
        options.setEndPointBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.destination));
        // zoomLevel starts at 16 and is put back to 16 by stopNavigation.
        options.setZoom(zoomLevel);
        options.setTilt(0);
        naviView.setViewOptions(options);
    }

    /**
     * Teardown order matters: the listener is removed before stopNavi and destroy so no further
     * callbacks reach this view, and the view is destroyed before the layout is removed. Clearing
     * contentView and binding makes the next startNavigation inflate a fresh layout. Listeners
     * registered with setOnStateListener are dropped, so callers must register again for each
     * trip.
     */
    public void stopNavigation() {
        if (naviEngine != null) {
            naviEngine.removeAMapNaviListener(naviListener);
            naviEngine.stopNavi();
            AMapNavi.destroy();
            naviEngine = null;
        }
        if (naviView != null) {
            naviView.onDestroy();
            naviView = null;
        }
        if (contentView != null) {
            removeView(contentView);
        }

        wayPoints.clear();
        startPoints.clear();
        endPoints.clear();
        mapDirection = null;
        contentView = null;
        binding = null;
        startPoint = endPoint = null;
        stateListener = null;
        zoomLevel = 16;
        hideView();
        lockMode = false;
        trafficVisible = true;
        navigating = false;
    }

    public void hideView() {
        setVisibility(GONE);
    }

    /**
     * 判断是否相同路线
     */
    public boolean isSameRoute(MapDirectionEntity entity) {
        // True only while a route is active and the trip type and scheme match, and either the
        // entity's end point is the same object held in endPoint or both destination strings are
        // equal. When the end points are not the same object, the entity's destination string must
        // be non-null.
        return mapDirection != null
                && entity.getTripType() == tripType
                && entity.getSchemePosition() == schemePosition
                && (entity.getEndLatLng() == endPoint
                || entity.getDestination_gps().equals(mapDirection.getDestination_gps()));
    }


    /**
     * Besides making the layer visible, reports the shown navigation with the current trip type,
     * but only when a trip is set.
     */
    public void showView() {
        setVisibility(VISIBLE);
        if (mapDirection != null) {
            NavigationActions.showNavigation(null, mapDirection.getTripType());
        }
    }

    /**
     * Starts or restarts navigation; calling it again while navigating replaces the trip and
     * engine but reuses the inflated layout. Both coordinate strings are split before the null
     * check, so they must be present even when explicit start and end points are supplied.
     */
    public void startNavigation(MapDirectionEntity entity, Bundle savedInstanceState) {
        LogUtil.i("NavigationView 开始导航");
        mapDirection = entity;
        navigating = true;
        tripType = entity.getTripType();
        schemePosition = entity.getSchemePosition();
        String[] originLatLng = mapDirection.getOrigin_gps().split(",");
        String[] destinationLatLng = mapDirection.getDestination_gps().split(",");
        if (entity.getStartLatLng() != null && entity.getEndLatLng() != null) {
            startPoint = entity.getStartLatLng();
            endPoint = entity.getEndLatLng();
        } else {
            // The strings are read as longitude then latitude: "116.39,39.90" splits into
            // ["116.39", "39.90"] and becomes NaviLatLng(39.90, 116.39). A string without a comma
            // throws ArrayIndexOutOfBoundsException.
            startPoint = new NaviLatLng(Double.parseDouble(originLatLng[1]), Double.parseDouble(originLatLng[0]));
            endPoint = new NaviLatLng(Double.parseDouble(destinationLatLng[1]), Double.parseDouble(destinationLatLng[0]));
        }
        // The layout is inflated once and kept until stopNavigation, so savedInstanceState reaches
        // naviView.onCreate only on the first start after a stop.
        if (contentView == null) {
            contentView = inflate(getContext(), R.layout.activity_navi, null);
            binding = (ActivityNaviBinding) android.databinding.DataBindingUtil.bind(contentView);
            naviView = (AMapNaviView) contentView.findViewById(R.id.navi_view);
            naviView.onCreate(savedInstanceState);
            addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        startPoints.clear();
        endPoints.clear();
        wayPoints.clear();
        // 初始化起终点
        startPoints.add(startPoint);
        endPoints.add(endPoint);
        if (mapDirection.getWayPoints() != null) {
            wayPoints.addAll(mapDirection.getWayPoints());
        }
        // All three optional views are made visible first, so views hidden by a previous ride trip
        // come back before this trip's type hides its own.
        binding.thirdPanel.driveOnlyView.setVisibility(VISIBLE);
        binding.thirdPanel.nonRideView.setVisibility(VISIBLE);
        binding.thirdPanel.nonRideExtraView.setVisibility(VISIBLE);
        // Maps trip types 0 to 3 to statistics codes 1 to 4; any other type keeps the previous
        // naviType and leaves all three views visible.
        switch (mapDirection.getTripType()) {
            case 0://车行
                naviType = 1;
                break;
            case 1://步行
                binding.thirdPanel.driveOnlyView.setVisibility(GONE);
                naviType = 2;
                break;
            case 2://骑行
                binding.thirdPanel.driveOnlyView.setVisibility(GONE);
                binding.thirdPanel.nonRideView.setVisibility(GONE);
                binding.thirdPanel.nonRideExtraView.setVisibility(GONE);
                naviType = 3;
                break;
            case 3://公共交通
                binding.thirdPanel.driveOnlyView.setVisibility(GONE);
                naviType = 4;
                break;
        }
        startTime = System.currentTimeMillis();
        // 先销毁已有实例
        if (naviEngine != null) {
            naviEngine.removeAMapNaviListener(naviListener);
            AMapNavi.destroy();
            naviEngine = null;
        }

        try {
            // The SDK's privacy show and agree calls are made before getInstance. If any step
            // throws, the error is only printed and naviEngine may stay null while the view is
            // still shown.
            NaviSetting.updatePrivacyShow(getContext(), true, true);
            NaviSetting.updatePrivacyAgree(getContext(), true);
            naviEngine = AMapNavi.getInstance(getContext().getApplicationContext());
            naviEngine.setEmulatorNaviSpeed(60);
            naviEngine.addAMapNaviListener(naviListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Options, visibility and click handlers are set up immediately; route planning waits for
        // onInitNaviSuccess.
        applyViewOptions();
        showView();
        bindListeners();
    }

    public MapDirectionEntity getData() {
        return mapDirection;
    }

    public ActivityNaviBinding getMapNavigationView() {
        return binding;
    }

    public int getTripType() {
        return tripType;
    }

    /**
     * AMapNaviListener 导航回调
     */
    AMapNaviListener naviListener = new AMapNaviListener() {
        @Override
        public void onTrafficStatusUpdate() {

        }

        @Override
        public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

        }

        @Override
        public void onGetNavigationText(int i, String s) {

        }

        // Each spoken instruction first stops any current speech so the newest instruction
        // replaces it, and is skipped entirely while voice wake-up is recognizing so it does not
        // talk over the user.
        @Override
        public void onGetNavigationText(String s) {
            // 导航播报信息回调函数
            LogUtil.i("导航播报信息回调函数:" + s);
            if (!VoiceWakeupManager.getInstance().isRecognizing()) {
                TtsManager.getInstance().stop();
                TtsManager.getInstance().speak(s, 50);
            }
        }

        // The trip type is read for endNavigation before stopNavigation clears mapDirection, so
        // this order must be kept.
        @Override
        public void onEndEmulatorNavi() {
            // 模拟导航停止回调函数
            LogUtil.i("模拟导航停止");
            StatisticsRecord.navigationFinish();
            NavigationActions.endNavigation(null,mapDirection.getTripType());

            CommentMethod.showLeftText(DisplayUtils.getString2(R.string.navi_end), 50, true);
            stopNavigation();
            LogUtil.i("到达目的地");
        }

        @Override
        public void onArriveDestination() {
            // GPS 导航到达目的地回调函数
            StatisticsRecord.navigationFinish();
            // Same order as the emulator end: report the finish with the trip type, show the end
            // text, then tear down.
            NavigationActions.endNavigation(null, mapDirection.getTripType());

            CommentMethod.showLeftText(DisplayUtils.getString2(R.string.navi_end), 50, true);
            stopNavigation();
            LogUtil.i("到达目的地");
        }

        // Puts the map back into lock mode as soon as guidance begins.
        @Override
        public void onStartNavi(int i) {
            //  启动导航后回调函数
            LogUtil.i("启动导航后回调函数:" + i);
            naviView.recoverLockMode();
        }

        @Override
        public void onCalculateRouteSuccess(int[] ints) {
            LogUtil.i("多路线算路成功回调:" + ints.length);

        }

        @Override
        public void notifyParallelRoad(int i) {
            // 平行路切换提示
        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfo) {

        }

        @Override
        public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

        }

        @Override
        public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

        }

        @Override
        public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

        }

        @Override
        public void showCross(AMapNaviCross aMapNaviCross) {

        }

        @Override
        public void hideCross() {

        }

        @Override
        public void showModeCross(AMapModelCross aMapModelCross) {

        }

        @Override
        public void hideModeCross() {

        }

        @Override
        public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

        }

        @Override
        public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

        }

        @Override
        public void hideLaneInfo() {

        }

        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
            LogUtil.i("驾车路径规划失败");
        }

        @Override
        public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

        }

        @Override
        public void onGpsOpenStatus(boolean b) {

        }

        // Runs on every guidance update. The statistics block reports once: starting at t, an
        // update at t + 200000 ms passes the 180000 ms check, records naviType and sets it to -1
        // so later updates skip it. Exceptions, such as binding already cleared, are printed and
        // the update is dropped.
        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {
            //当前导航信息包含了导航的状态信息
            //这个回调中包含所有的导航数据信息
            try {
                //统计时间180秒以下算未使用导航
                if (naviType != -1 && System.currentTimeMillis() - startTime > 180000) {
                    StatisticsRecord.useNavigation(naviType);
                    naviType = -1;
                }

                binding.firstPanel.turnTipView.setIconType(naviInfo.getIconType());
                // Distance left on the current step followed by a suffix string, then the name of
                // the next road.
                ViewUtils.setText(binding.firstPanel.distanceText, FormatUtils.formatDistance(naviInfo.getCurStepRetainDistance()) + getContext().getString(R.string.suffix_with));
                ViewUtils.setText(binding.firstPanel.roadText, naviInfo.getNextRoadName());

                // thirdText combines the remaining path distance and the estimated remaining time
                // into one line.
                ViewUtils.setText(binding.secondPanel.thirdText,
                        getContext().getString(R.string.navi_remain_distance) + FormatUtils.formatDistance(naviInfo.getPathRetainDistance())
                                + "，" + getContext().getString(R.string.navi_estimate) + FormatUtils.formatDuration(naviInfo.getPathRetainTime()));
                // The registered listener receives the raw NaviInfo and the current trip after the
                // panels have been updated.
                if (infoListener != null) {
                    infoListener.onNaviInfo(naviInfo, mapDirection);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCalculateRouteFailure(int i) {
            LogUtil.i("驾车路径规划失败");
        }

        @Override
        public void onReCalculateRouteForYaw() {
            // 偏航后重新计算路线回调

        }

        @Override
        public void onReCalculateRouteForTrafficJam() {
            // 拥堵后重新规划路径回调
        }

        @Override
        public void onArrivedWayPoint(int i) {
            // GPS 到达途径点回调函数
        }

        @Override
        public void onGpsSignalWeak(boolean b) {
        }

        @Override
        public void onInitNaviFailure() {
            LogUtil.i("导航初始始失败");
        }

        // Route planning starts here rather than in startNavigation, once the engine reports it is
        // ready. A driving strategy that is empty or not a number leaves strategy at 0; "10" gives
        // 10.
        @Override
        public void onInitNaviSuccess() {
            LogUtil.i("导航初始始成功");
            // 初始化成功之后的回调函数
            // 在此处驾车线路规划
            int strategy = 0;
            try {
                // 驾车选择策略
                String s = mapDirection.getDriving_strategy();
                if (!TextUtils.isEmpty(s)) {
                    strategy = Integer.parseInt(s);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Only driving uses the point lists and so the way points; walking and riding use the
            // single start and end points, and transit (3) plans a walking route between them. An
            // unknown trip type plans nothing.
            switch (mapDirection.getTripType()) {
                case 0://车行
                    if (naviEngine != null) {
                        //第四个参数表示路径计算策略
                        naviEngine.calculateDriveRoute(startPoints, endPoints, wayPoints, strategy);
                    }
                    break;
                case 1://步行
                    if (naviEngine != null) {
                        naviEngine.calculateWalkRoute(startPoint, endPoint);
                    }
                    break;
                case 2://骑行
                    if (naviEngine != null) {
                        naviEngine.calculateRideRoute(startPoint, endPoint);
                    }
                    break;
                case 3://公共交通
                    if (naviEngine != null) {
                        naviEngine.calculateWalkRoute(startPoint, endPoint);
                    }
                    break;
            }
        }

        // Returns early if the trip was stopped or no path exists. Otherwise an overlay is rebuilt
        // for each calculated path, keyed by route id.
        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
            if (naviEngine == null) {
                return;
            }
            if (naviEngine.getNaviPath() == null) {
                return;
            }
            routeOverlays.clear();
            HashMap<Integer, AMapNaviPath> paths = naviEngine.getNaviPaths();
            float min = Integer.MAX_VALUE;
            for (Map.Entry<Integer, AMapNaviPath> entry : paths.entrySet()) {
                RouteOverLay routeOverlay = new RouteOverLay(naviView.getMap(), entry.getValue(), getContext());
                if (!TextUtils.isEmpty(mapDirection.getSelectDistance())) {
                    min = Math.min(min, Math.abs(Float.valueOf(mapDirection.getSelectDistance().replace("公里", "")) - routeOverlay.getAMapNaviPath().getAllLength()));
                }
                routeOverlays.put(entry.getKey(), routeOverlay);
            }
            // Example: route ids 12, 13 and 14 give keyAt indexes 0 to 2; schemePosition 1 selects
            // id 13, while schemePosition 5 is out of range and selects id 12, the first.
            if (mapDirection.getSchemePosition() > routeOverlays.size() - 1) {
                naviEngine.selectRouteId(routeOverlays.keyAt(0));
            } else {
                naviEngine.selectRouteId(routeOverlays.keyAt(mapDirection.getSchemePosition()));
            }
            // The location settings check runs before guidance starts; startNavi is called with
            // type 1 and its result is only logged.
            openLocationSettings();
            boolean b = naviEngine.startNavi(1);
            LogUtil.i("开始导航:" + b);

            LogUtil.i("驾车路径规划成功");
        }

        @Override
        public void onPlayRing(int i) {
        }

        @Override
        public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

        }

        @Override
        public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

        }
    };
    /**
     * Listener for the navigation view; only cancel and show mode changes act, and cancel ends
     * navigation like the exit flow but without the dialog or the messages.
     */
    private AMapNaviViewListener naviViewListener = new AMapNaviViewListener() {
        @Override
        @Deprecated
        public void onNaviTurnClick() {
            // 转弯view的点击回调
        }

        @Override
        @Deprecated
        public void onNextRoadClick() {
            // 下一个道路View点击回调
        }

        @Override
        public void onScanViewButtonClick() {
            // 全览按钮点击回调
        }

        @Override
        @Deprecated
        public void onLockMap(boolean b) {
            // 锁定地图状态回调
        }

        @Override
        public void onNaviViewLoaded() {
            //导航页面加载成功
        }

        @Override
        public void onMapTypeChanged(int i) {

        }

        @Override
        public void onNaviSetting() {

        }

        @Override
        public void onNaviCancel() {
            // 导航界面的退出：与退出按钮一样结束导航
            stopNavigation();
        }

        @Override
        public boolean onNaviBackClick() {
            return false;
        }

        @Override
        public void onNaviMapMode(int i) {
        }

        // Keeps the lock button label and the second panel in step with the view mode. In mode 2
        // the button offers auto-lock and secondText replaces thirdText. Any other mode offers the
        // overview and shows thirdText with the remaining distance and time.
        @Override
        public void onNaviViewShowMode(int showMode) {
            if (showMode != 2) {
                binding.thirdPanel.lockModeText.setText(R.string.navi_view_overview);
                binding.secondPanel.secondText.setVisibility(GONE);
                binding.secondPanel.thirdText.setVisibility(VISIBLE);
            } else {
                // show mode = 2 切换为全览模式
                binding.thirdPanel.lockModeText.setText(R.string.navi_view_autolock);
                binding.secondPanel.secondText.setVisibility(VISIBLE);
                binding.secondPanel.thirdText.setVisibility(GONE);
            }
        }
    };

    /**
     * Needs binding, so it only runs after the layout is inflated in startNavigation; the panel
     * views all route to onClick, which switches on their ids.
     */
    private void bindListeners() {
        binding.secondPanel.firstText.setOnClickListener(this);
        binding.secondPanel.thirdText.setOnClickListener(this);
        binding.secondPanel.secondText.setOnClickListener(this);
        binding.thirdPanel.zoomInView.setOnClickListener(this);
        binding.thirdPanel.zoomOutView.setOnClickListener(this);
        binding.thirdPanel.lockModeText.setOnClickListener(this);
        binding.thirdPanel.trafficText.setOnClickListener(this);
        binding.topBar.setOnClickListener(this);
        binding.middleBar.setOnClickListener(this);
        binding.bottomBar.setOnClickListener(this);
        binding.naviView.getMap().setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // 点击地图后恢复自动锁车状态
                binding.naviView.setShowMode(1);
            }
        });
        binding.naviView.setAMapNaviViewListener(naviViewListener);
    }


    /**
     * The ids handled here belong to views bound in bindListeners; zoom, lock and mode buttons act
     * on naviView directly, so they assume an active trip.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_zoom_in:
                naviView.zoomIn();
                break;
            case R.id.iv_zoom_out:
                naviView.zoomOut();
                break;
            case R.id.iv_lock:
                // Toggles between mode 1 and mode 2; the resulting onNaviViewShowMode callback
                // updates the labels.
                if (naviView.isRouteOverviewNow()) {
                    // 路径全览时，手动切换到自动锁车
                    naviView.setShowMode(1);
                } else {
                    // 自动锁车时，手动切换到路径全览
                    naviView.setShowMode(2);
                }
                break;
            // Hides the layer without stopping navigation: an event is posted, the hide is
            // reported with the trip type, and the state listener gets 1.
            case R.id.iv_hide:
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusEntity("隐藏导航", null));
                NavigationActions.hideNavigation(null, mapDirection.getTripType());
                hideView();
                if (stateListener != null) {
                    stateListener.onStateChange(1);
                }
                break;
            // The two mode buttons swap visibility so only the button for the other mode is shown.
            case R.id.iv_north_mode:
                naviView.setNaviMode(1);
                binding.middleBar.setVisibility(GONE);
                binding.bottomBar.setVisibility(VISIBLE);
                break;
            case R.id.iv_car_mode:
                naviView.setNaviMode(0);
                binding.middleBar.setVisibility(VISIBLE);
                binding.bottomBar.setVisibility(GONE);
                break;
            // One flag drives both the traffic lights and the traffic line, and the label is
            // updated from the new value.
            case R.id.iv_traffic_lights:
                trafficVisible = !trafficVisible;
                binding.thirdPanel.trafficText.setText(trafficVisible ? R.string.navi_view_traffic_open : R.string.navi_view_traffic_close);
                naviView.setTrafficLightsVisible(trafficVisible);
                naviView.setTrafficLine(trafficVisible);
                break;
            case R.id.ic_autolock:
                naviView.recoverLockMode();
                lockMode = false;
                binding.thirdPanel.lockModeText.setText(R.string.navi_view_overview);
                break;
            // Ending needs confirmation. On confirm, speech stops, the end is reported while
            // mapDirection is still set, and a left-side text message is saved and spoken.
            // stopNavigation then clears the trip, the message is posted as an event, and voice
            // playback stops only if its priority matches this view's priority.
            case R.id.iv_end_navi:
                PopDialog.create(activity)
                        .setContent(R.string.sure_exit_nav)
                        .setOnViewClickListener((dialog, success) -> {
                            if (success) {
                                TtsManager.getInstance().stop();
                                NavigationActions.endNavigation(null, mapDirection.getTripType());

                                MsgEntity entity = new MsgEntity();
                                entity.setSpeakType(1);
                                entity.setTimestamp(System.currentTimeMillis());
                                entity.setType(MsgEntity.ItemType.TEXT_LEFT);
                                entity.setMsgType(0);
                                entity.setMsg("导航已结束");
                                MsgDao.getInstance().saveMessage(entity);
                                TtsManager.getInstance().speak("导航已结束", 50);
                                stopNavigation();
                                org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusEntity("VoiceCompound", entity));
                                if (PlayManager.getInstance().getPlayer() != null
                                        && PlayManager.getInstance().getPlayer().getVoice() != null
                                        && PlayManager.getInstance().getPlayer().getVoice().getPriority() == priority) {
                                    PlayManager.getInstance().stop();
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * The listener is wrapped in a WeakReference and also read back into infoListener, which
     * onNaviInfoUpdate uses. Unlike the state listener, it survives stopNavigation.
     */
    public void setOnNaviInfoUpdateListener(NaviInfoListener infoListener) {
        this.infoListenerRef = new WeakReference<>(infoListener);
        this.infoListener = infoListenerRef.get();
    }

    /**
     * stopNavigation clears this listener, so it must be set again for each trip.
     */
    public void setOnStateListener(NavStateListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public void showMessageDetail(MsgEntity content, boolean feedback) {

    }

    /**
     * Receives each guidance update together with the trip it belongs to.
     */
    public interface NaviInfoListener {
        void onNaviInfo(NaviInfo naviInfo, MapDirectionEntity mapDirectionEntity);
    }

    /**
     * The only call shown passes 1, when the user hides the navigation layer.
     */
    public interface NavStateListener {
        void onStateChange(int visible);
    }
}
