/*
 * Shows a public-transit route on an AMap map inside a collapsing app-bar layout. The layout also
 * holds a horizontal pager of alternative paths and a list of the selected path's walk, vehicle
 * and end segments. start() inflates and binds the layout, parses the origin and destination, and
 * then either uses paths already on the MapDirectionEntity or runs an asynchronous bus search.
 * Both branches continue in the same order: draw the overlay and compute the bounds, set up the
 * map and lists, attach listeners, show. Swiping the pager or choosing a line inside a segment
 * rebuilds the list and the overlay, and app-bar states move the camera between the fitted route
 * and a fixed screen point. destroy() releases the map and resets the fields so that start() can
 * run again.
 */
package com.renberia.life.ui.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.api2.ChatGeoRequest;
import com.renberia.life.binding.CollapsingMapBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.component.NavigationActions;
import com.renberia.life.entity.MapBusSchemeEntity;
import com.renberia.life.entity.MapBusSchemeEntity.ItemType;
import com.renberia.life.entity.MapDirectionEntity;
import com.renberia.life.map.adapter.BusPathSummaryAdapter;
import com.renberia.life.map.adapter.BusSegmentAdapter;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.map.route.BusRouteOverlay;
import com.renberia.life.map.route.CoordinateConverter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.GeoUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the inflated layout as its only child. binding is non-null only between start() and
 * destroy(), so callbacks and delayed tasks check it before they touch the map.
 */
public class BusMapView extends FrameLayout
        implements View.OnClickListener,  RouteSearch.OnRouteSearchListener {

    public int defaultPadding = 50;
    /**
     * Set by start() from the direction's GPS strings. setBusRouteOverlay reads both for distance,
     * bounds and zoom, so it can run only after start() has parsed them.
     */
    LatLonPoint startPoint, endPoint;
    /**
     * Camera target for the fitted-route view. It is replaced on each overlay draw and reused when
     * the app bar expands and after the top-margin reset.
     */
    private LatLngBounds bounds;
    /**
     * Zoom used when centering on centerPoint. It is recomputed from the start-to-end distance on
     * each overlay draw and reset to 18 by destroy().
     */
    private int zoomLevel = 18;

    private BusSegmentAdapter schemeAdapter;
    private View rootView;
    CollapsingMapBinding binding;

    /**
     * Turns raw app-bar offsets into coarse states. The four position states are reported only
     * when the state changes, while SCROLL is reported after every offset callback.
     */
    private static abstract class OffsetListener implements AppBarLayout.OnOffsetChangedListener {

        public enum ScrollState {
            EXPANDED,
            COLLAPSED,
            IDLE,
            CENTER,
            SCROLL
        }

        private ScrollState state = ScrollState.IDLE;
        public abstract void onStateChanged(AppBarLayout appBarLayout, ScrollState state);

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (collapseThreshold == 0) {
                collapseThreshold = appBarLayout.getTotalScrollRange() - DisplayUtils.dpToPx(250);
            }

            LogUtil.i(appBarLayout.getTotalScrollRange() + "========" + Math.abs(verticalOffset) + "========" + (appBarLayout.getTotalScrollRange() - DisplayUtils.dpToPx(250)));


            // Checked in this order against the total scroll range R: offset 0 is EXPANDED,
            // |offset| of at least R is COLLAPSED, at least R minus 250dp is CENTER, and anything
            // else is IDLE. For example, with R = 1000px and 250dp = 750px, an offset of -300
            // gives CENTER and -100 gives IDLE.
            if (verticalOffset == 0) {
                if (state != ScrollState.EXPANDED) {
                    onStateChanged(appBarLayout, ScrollState.EXPANDED);
                    collapseThreshold = 0;
                }
                state = ScrollState.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (state != ScrollState.COLLAPSED) {
                    onStateChanged(appBarLayout, ScrollState.COLLAPSED);
                }

                state = ScrollState.COLLAPSED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() - DisplayUtils.dpToPx(250)) {
                if (state != ScrollState.CENTER) {
                    onStateChanged(appBarLayout, ScrollState.CENTER);
                }

                state = ScrollState.CENTER;
            } else {
                if (state != ScrollState.IDLE) {
                    onStateChanged(appBarLayout, ScrollState.IDLE);
                }

                state = ScrollState.IDLE;
            }

            // Fired unconditionally, so listeners get SCROLL once per offset event even when the
            // state did not change.
            onStateChanged(appBarLayout, ScrollState.SCROLL);
        }

    }

    public static int collapseThreshold;

    /**
     * Set when the first CENTER state moves the camera to centerPoint. While it is set, CENTER
     * does not re-center and setBusRouteOverlay does not refit the bounds. Cleared on EXPANDED and
     * by destroy().
     */
    public boolean centered = false;
    /**
     * Last non-SCROLL state the app bar reported. The pager's swipe handler reads it to choose how
     * the camera moves.
     */
    private OffsetListener.ScrollState scrollState = OffsetListener.ScrollState.COLLAPSED;

    /**
     * Turns on the location dot with a custom icon. Color.alpha(0) evaluates to 0, a fully
     * transparent color, so the accuracy circle's stroke and fill do not show.
     */
    private void enableMyLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.alpha(0));
        myLocationStyle.radiusFillColor(Color.alpha(0));
        myLocationStyle.myLocationType(5);
        binding.mapView.getMap().setMyLocationStyle(myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.dotmylocation)));//设置小蓝点的图标
        binding.mapView.getMap().setMyLocationEnabled(true);
    }

    /**
     * Writes the segment's endpoints into the shared direction and posts it on EventBus. The
     * direction is updated even after destroy(), but the event is posted only while the view is
     * bound.
     */
    private void startNavigation(NaviLatLng startNaviLatLng, NaviLatLng endNaviLatLng) {
        direction.setStartLatLng(startNaviLatLng);
        direction.setEndLatLng(endNaviLatLng);
        direction.setTripType(3);
        if(binding == null) return;
        EventBus.getDefault().post(new EventBusEntity().setData(direction).setType(7));
    }



    /**
     * The constructors only build the empty frame; nothing is inflated until start().
     */
    public BusMapView(@NonNull Context context) {
        this(context, null);
    }

    public BusMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusMapView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Attaches the click, app-bar and segment-list listeners. It must run after initMap(), which
     * creates schemeAdapter, and after setBusRouteOverlay(), which sets the bounds the EXPANDED
     * handler animates to. Each call adds one more offset listener.
     */
    private void bindListeners() {
        binding.avatarImage.setOnClickListener(this);

        // The collapsing toolbar's layout params are captured once; the handlers below change its
        // scroll flags in place.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.collapsingToolbar.getLayoutParams();

        binding.appBar.addOnOffsetChangedListener(new OffsetListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {
                // scrollState takes every reported state except SCROLL.
                if (state != ScrollState.SCROLL) scrollState = state;
                LogUtil.i(state + "");
                // Expanding clears centered and fits the whole route with 50dp padding. The
                // expanded and centered states keep ENTER_ALWAYS, so the bar can come back on any
                // downward scroll; the collapsed state drops it.
                if (state == ScrollState.EXPANDED) {
                    centered = false;
                    animateToBounds(bounds, DisplayUtils.dpToPx(50), null);
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP); //设置CollapsingToolbarLayout的属性
                } else if (state == ScrollState.COLLAPSED) {
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP); //设置CollapsingToolbarLayout的属性
                } else if (state == ScrollState.CENTER) {
                    // Only the first CENTER after an expand moves the camera. It converts the
                    // screen point at half the width and 250dp down into a map coordinate and
                    // animates there at zoomLevel.
                    if(!centered){
                        centered = true;
                        centerPoint = binding.mapView.getMap().getProjection().fromScreenLocation(new Point(DisplayUtils.getScreenWidth() / 2, DisplayUtils.dpToPx(250)));
                        binding.mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(centerPoint, zoomLevel));
                    }
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP); //设置CollapsingToolbarLayout的属性

                }

                // Acts only while the app bar has a non-zero top margin. The margin is cleared,
                // the route is fitted again after 500ms, and 400ms later the camera centers on the
                // 250dp screen point. Once the margin is 0, later SCROLL events do nothing here.
                if (state == ScrollState.SCROLL) {
                    if (binding != null && binding.appBar != null) {
                        //重新调整 appBar的布局
                        CoordinatorLayout.LayoutParams scrollLayoutParams = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
                        if (scrollLayoutParams.topMargin != DisplayUtils.dpToPx(0)) {
                            scrollLayoutParams.topMargin = DisplayUtils.dpToPx(0);
                            binding.appBar.setLayoutParams(scrollLayoutParams);


                            DisplayUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Both delayed tasks check binding again because destroy() may
                                    // have nulled it during the delay.
                                    if (binding != null && binding.mapView != null) {
                                        animateToBounds(bounds, DisplayUtils.dpToPx(50), null);
                                        DisplayUtils.postDelayed(new Runnable() {

                                            @Override
                                            public void run() {
                                                if (binding != null && binding.mapView != null) {
                                                    centerPoint = binding.mapView.getMap().getProjection().fromScreenLocation(new Point(DisplayUtils.getScreenWidth() / 2, DisplayUtils.dpToPx(250)));
                                                    binding.mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(centerPoint, zoomLevel));
                                                }
                                            }
                                        }, 400);

                                    }
                                }
                            }, 500);

                        }
                    }
                }

            }
        });

        // A click on the navigation button starts navigation along that walk segment. A click on a
        // view with a String tag makes the tagged line the one shown for that vehicle segment.
        schemeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MapBusSchemeEntity, ViewDataBinding>() {
            @Override
            public void onItemClick(ViewDataBinding binding, MapBusSchemeEntity item, int position, View clickedView) {

                int clickedId = clickedView.getId();
                if (clickedId == R.id.layout_start_navigation) {
                    startNavigation(CoordinateConverter.toNaviLatLng(item.getRouteBusWalkItem().getOrigin()),CoordinateConverter.toNaviLatLng(item.getRouteBusWalkItem().getDestination()));
                }

                //切换当前的 公交车路线
                if (clickedView.getTag() != null && clickedView.getTag() instanceof String) {
                    String currSelectItem = (String) clickedView.getTag();
                    // Moves the tagged name to the front of the comma-separated list by swapping
                    // it with index 0. For "A,B,C" with tag "C", the swap at index 2 gives
                    // "C,B,A,", and the rebuild loop below adds the trailing comma.
                    String[] motorNames = item.getMotorName().toString().split(",");
                    StringBuffer motorNameBuffer = new StringBuffer();
                    for (int i = 0; i < motorNames.length; i++) { //元素打头排
                        if (motorNames[i].equals(currSelectItem)) {
                            motorNames[i] = motorNames[0];
                            motorNames[0] = currSelectItem;
                        }
                    }
                    for (String motorName : motorNames) {
                        motorNameBuffer.append(motorName);
                        motorNameBuffer.append(",");
                    }
                    item.setMotorName(motorNameBuffer);

                    for (RouteBusLineItem buslines : item.getRouteBusLineItems()) {
                        // Line names are read as "name(street--terminus)". For "5(A--B)" the name
                        // is "5" and the terminus "B". Only the line whose name equals the tag
                        // updates the item. A name without '(' is compared whole and sets no
                        // terminus.
                        String lineName = MapBusSchemeEntity.lineNamePrefix(buslines.getBusLineName());
                        if (lineName.equals(currSelectItem)) {
                            item.setMotorOrigination(buslines.getDepartureBusStation().getBusStationName());
                            item.setMotorDestination(buslines.getArrivalBusStation().getBusStationName());
                            item.setStationCount(buslines.getPassStationNum());
                            if (!buslines.getBusLineName().contains("(")) continue;
                            String street = buslines.getBusLineName().substring(buslines.getBusLineName().indexOf("("), buslines.getBusLineName().indexOf("--"));
                            item.setMotorTerminus(buslines.getBusLineName().substring(buslines.getBusLineName().indexOf("--") + 2, buslines.getBusLineName().indexOf(")")));

                        }
                    }
                    // Redraws every row, because the clicked item's texts were changed in place.
                    schemeAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    /**
     * Configures the map and both lists, and returns early after destroy(). Zoom buttons are
     * hidden, and the map's center point is placed at half the screen width and 100dp from the
     * top.
     */
    private void initMap() {
        if(binding == null) return;

        binding.mapView.getMap().getUiSettings().setZoomControlsEnabled(false);

        binding.mapView.getMap().setPointToCenter(DisplayUtils.getScreenWidth() / 2, DisplayUtils.dpToPx(100));

        enableMyLocation();

        //初始化 列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        schemeAdapter = new BusSegmentAdapter(getContext());
        binding.recyclerView.setAdapter(schemeAdapter);

        //加载行程列表
        initRouteList(binding, direction.getPaths());
        setPath((BusPath) direction.getPaths().get(direction.getSchemePosition()));
    }

    /**
     * Redraws the map for one path. It clears everything already on the map, draws the new overlay
     * without node icons, and recomputes bounds and zoomLevel. A null path leaves the map and the
     * stored path unchanged.
     */
    private void setBusRouteOverlay(BusPath busPath) {
        if (busPath == null) {
            return;
        }

        this.busPath = busPath;

        binding.mapView.getMap().clear();

        BusRouteOverlay busRouteOverlay = new BusRouteOverlay(binding.mapView.getContext(), binding.mapView.getMap(), busPath, startPoint, endPoint);
        // Beyond a distance of 200000 (in GeoUtils.calculateDistance units), the bounds cover only
        // the two endpoints. Nearer routes use the stops collected by computeBounds.
        if (GeoUtils.calculateDistance(startPoint.getLatitude(), startPoint.getLongitude(), endPoint.getLatitude(), endPoint.getLongitude()) > 200000) {
            bounds = LatLngBounds.builder().
                    include(new LatLng(startPoint.getLatitude(), startPoint.getLongitude()))
                    .include(new LatLng(endPoint.getLatitude(), endPoint.getLongitude()))
                    .build();
        } else {
            bounds = computeBounds(busPath);
        }

        busRouteOverlay.addToMap();
        busRouteOverlay.setNodeIconVisibility(false);
        busRouteOverlay.drawRoute();

        zoomLevel = GeoUtils.getScaleLevel(GeoUtils.calculateDistance(startPoint.getLatitude(), startPoint.getLongitude(), endPoint.getLatitude(), endPoint.getLongitude()));
        LogUtil.i("mZoomLevel " + GeoUtils.calculateDistance(startPoint.getLatitude(), startPoint.getLongitude(), endPoint.getLatitude(), endPoint.getLongitude()));
        LogUtil.i(zoomLevel + "");
        // While the collapse handling has the camera centered, redrawing keeps the current camera
        // instead of refitting.
        if(!centered){
            if(bounds != null) animateToBounds(bounds, DisplayUtils.dpToPx(50), null);
        }

    }


    /**
     * Rebuilds the segment list for one path. For each step it appends, in this order: a walk
     * entry, a TRANSIT entry, the bus entry, the railway entry, and on the last step an END entry.
     * lastNodeName carries the previous vehicle's destination so that the next walk can start
     * there.
     */
    private void setPath(BusPath busPath) {

        //设置底部 公交路线详情
        schemeAdapter.clear();
        List<MapBusSchemeEntity> dataList = new ArrayList<>();

        String lastNodeName = "";
        for (BusStep busStep : busPath.getSteps()) { //按每个step循环

            MapBusSchemeEntity routeBusWalkItem = null, routeBusLineItem = null, tempBusItem = null;
            // A bus step that follows a MOTOR or TRANSIT entry, with no walk in between, also gets
            // a TRANSIT copy built from the same lines, added before the bus's own entry.
            if (busStep.getBusLines() != null) { //公共汽车
                routeBusLineItem = new MapBusSchemeEntity(busStep.getBusLines());

                //对相邻的2个 公共汽车进行合并
                if (dataList.size() > 0 &&
                        (dataList.get(dataList.size() - 1).getItemType() == ItemType.MOTOR ||
                                dataList.get(dataList.size() - 1).getItemType() == ItemType.TRANSIT) &&
                        (busStep.getWalk() == null || busStep.getWalk().getDestination() == null)) {
                    tempBusItem = new MapBusSchemeEntity(busStep.getBusLines());
                    tempBusItem.setItemType(ItemType.TRANSIT);
                }
            }

            MapBusSchemeEntity routeRailwayItem = null; //地铁
            // When a step has both bus lines and a railway, this railway copy replaces the bus
            // TRANSIT copy, so each step adds at most one TRANSIT entry.
            if (busStep.getRailway() != null) {
                routeRailwayItem = new MapBusSchemeEntity(busStep.getRailway());

                //对相邻的2个 公共汽车进行合并
                if (dataList.size() > 0 &&
                        (dataList.get(dataList.size() - 1).getItemType() == ItemType.MOTOR ||
                                dataList.get(dataList.size() - 1).getItemType() == ItemType.TRANSIT) &&
                        (busStep.getWalk() == null || busStep.getWalk().getDestination() == null)) {
                    tempBusItem = new MapBusSchemeEntity(busStep.getRailway());
                    tempBusItem.setItemType(ItemType.TRANSIT);
                }
            }

            // Walks without a destination are skipped. Walk names default to the trip's origin and
            // destination. In a step with a bus line, the walk ends at that line's departure stop
            // and begins at the previous vehicle's arrival when one is known; railway steps leave
            // these names unchanged.
            if (busStep.getWalk() != null && busStep.getWalk().getDestination() != null) {
                routeBusWalkItem = new MapBusSchemeEntity(busStep.getWalk());
                routeBusWalkItem.setWalkOriginName(direction.getOrigin_name());
                routeBusWalkItem.setWalkDestinationName(direction.getDestination_name());

                if (routeBusLineItem != null) {
                    if(!TextUtils.isEmpty(routeBusLineItem.getMotorOrigination()))
                        routeBusWalkItem.setWalkDestinationName(routeBusLineItem.getMotorOrigination());

                    if(!TextUtils.isEmpty(lastNodeName)) routeBusWalkItem.setWalkOriginName(lastNodeName);
                }
            }

            //步行开始
            if (routeBusWalkItem != null) dataList.add(routeBusWalkItem);

            // Vehicle entries with an empty motor name are dropped and do not advance
            // lastNodeName.
            if (tempBusItem != null && !TextUtils.isEmpty(tempBusItem.getMotorName())) {
                dataList.add(tempBusItem);
                lastNodeName = tempBusItem.getMotorDestination();
            }

            if (routeBusLineItem != null && !TextUtils.isEmpty(routeBusLineItem.getMotorName())) {
                dataList.add(routeBusLineItem);
                lastNodeName = routeBusLineItem.getMotorDestination();
            }

            if (routeRailwayItem != null && !TextUtils.isEmpty(routeRailwayItem.getMotorName())) {
                dataList.add(routeRailwayItem);
                lastNodeName = routeRailwayItem.getMotorDestination();
            }
            MapBusSchemeEntity routeEnd = null;
            // indexOf finds the step's position by equals. END is added only on the last step, and
            // only when the list then ends in a MOTOR or TRANSIT entry, so a path that ends in a
            // walk gets no END row.
            if (busPath.getSteps().indexOf(busStep) == busPath.getSteps().size() - 1) {
                if (dataList.size() > 0
                        && (dataList.get(dataList.size() - 1).getItemType() == ItemType.MOTOR || dataList.get(dataList.size() - 1).getItemType() == ItemType.TRANSIT)) {
                    routeEnd = new MapBusSchemeEntity();
                    routeEnd.setItemType(ItemType.END);
                    routeEnd.setDestinationName(direction.getDestination_name());
                }
            }

            if (routeEnd != null) dataList.add(routeEnd);
        }

        schemeAdapter.setData(dataList);
    }
    /**
     * Map point under the screen position (half width, 250dp), set by the collapse handlers. Route
     * switches in the pager move the camera back to it.
     */
    private LatLng centerPoint;

    /**
     * Both branches animate. With animated true, the camera moves to the target at zoomLevel with
     * no tilt or bearing. With false, only the center changes and the current zoom is kept. Does
     * nothing after destroy().
     */
    private void moveCamera(double lat, double lgt, boolean animated) {
        if(binding != null) {
            LatLng goal = new LatLng(lat, lgt);
            if (animated) {
                binding.mapView.getMap().animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(goal, zoomLevel, 0, 0)));
            } else {
                binding.mapView.getMap().animateCamera(CameraUpdateFactory.changeLatLng(goal));
            }
        }
    }

    /**
     * Padding is in pixels and callback may be null. The camera update is built before the binding
     * check.
     */
    private void animateToBounds(LatLngBounds bounds, int padding, AMap.CancelableCallback callback) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
        if(binding != null) {
            binding.mapView.getMap().animateCamera(cameraUpdate, callback);
        }
    }

    private RouteSearch routeSearch;
    private RouteSearch.FromAndTo fromAndTo;
    private LatLng originPoint;

    /**
     * Builds and sends the asynchronous bus query; the result arrives in onBusRouteSearched.
     * bus_strategy, when set, must be a plain integer: a non-numeric value makes parseInt throw,
     * and start() catches that.
     */
    private void searchBusRoute() {
        int busMode = RouteSearch.BUS_DEFAULT;// 公交模式
        if(!TextUtils.isEmpty(direction.getBus_strategy())) {
            busMode = Integer.parseInt(direction.getBus_strategy());
        }
        int nightFlag = 0;// 是否计算夜班车
        // The bus search is scoped to the located city; 北京 only while no city has been located.
        String city = ChatGeoRequest.getCachedLocation() != null && !TextUtils.isEmpty(ChatGeoRequest.getCachedLocation().getCity())
                ? ChatGeoRequest.getCachedLocation().getCity() : "北京";
        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, busMode, city, nightFlag);
        if(routeSearch != null)
            routeSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
    }

    /**
     * Continues only for errorCode 1000 with at least one path. All returned paths are copied into
     * a new list on direction, and the one at getProgramme() is drawn. The same setup order as in
     * start() then follows.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        if (binding == null) return;
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null
                    && result.getPaths().size() > 0) {
                BusPath busPath = result.getPaths().get(direction.getProgramme());
                direction.setPaths(new ArrayList<>());
                direction.getPaths().addAll(result.getPaths());
                direction.setPath(busPath);
                setBusRouteOverlay(busPath);
                initMap();
                bindListeners();
                show();
            }
        }
    }

    /**
     * Drive, walk and ride results are ignored; these overrides only satisfy
     * RouteSearch.OnRouteSearchListener.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }


    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }
    /**
     * Fills the horizontal path pager and its indicator. The layout manager, snap helper and
     * scroll listener are attached only while the pager has no layout manager yet, so repeated
     * calls reuse them. The adapter is reused in the same way and just given the new paths. Any
     * exception is logged and the rest of this setup is skipped.
     */
    private void initRouteList(CollapsingMapBinding binding, List<Path> paths) {
        try {
            binding.header.indicator.setCount(paths.size());
            LinearLayoutManager layoutManager;
            if (binding.header.pagerList.getLayoutManager() == null) {
                layoutManager = new LinearLayoutManager(binding.header.indicator.getContext(), LinearLayoutManager.HORIZONTAL, false);
                binding.header.pagerList.setLayoutManager(layoutManager);

                PagerSnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(binding.header.pagerList);
                binding.header.pagerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // A swipe counts only once scrolling has settled and the first visible
                        // page differs from the indicator. Then the indicator, the segment list
                        // and the map overlay all switch to that path index.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && direction != null) {
                            if (binding.header.indicator.getIndex() != layoutManager.findFirstVisibleItemPosition()) {
                                //切换公交路线
                                try {
                                    int index = layoutManager.findFirstVisibleItemPosition();
                                    binding.header.indicator.setIndex(index);
                                    setPath((BusPath) direction.getPaths().get(index));
                                    setBusRouteOverlay((BusPath) direction.getPaths().get(index));

                                    // When expanded, the camera only shifts to centerPoint and
                                    // keeps the current zoom; otherwise it also resets to
                                    // zoomLevel. If no collapse state has set centerPoint yet,
                                    // dereferencing it throws. The catch below then logs the
                                    // exception, after the list and overlay have already switched.
                                    if(scrollState == OffsetListener.ScrollState.EXPANDED) {
                                        moveCamera(centerPoint.latitude, centerPoint.longitude, false);
                                    } else {
                                        moveCamera(centerPoint.latitude, centerPoint.longitude, true);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
                });
            }

            BusPathSummaryAdapter summaryAdapter;
            if (binding.header.pagerList.getAdapter() == null) {
                summaryAdapter = new BusPathSummaryAdapter(getContext());
                binding.header.pagerList.setAdapter(summaryAdapter);
            } else {
                summaryAdapter = (BusPathSummaryAdapter) binding.header.pagerList.getAdapter();
            }

            summaryAdapter.setData(paths);
            // Starts the pager and the indicator on the originally selected path.
            binding.header.pagerList.scrollToPosition(direction.getSchemePosition());
            binding.header.indicator.setIndex(direction.getSchemePosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Optional listener, notified with type 1 when the avatar button hides the view.
     */
    private OnStateListener stateListener;
/**
 * tripType and schemePosition are copied from the direction in start(), and isSameRoute compares
 * against them.
 */
private int tripType;
    private int schemePosition;
    public interface OnStateListener {

        void onNavigationHidden(int type);
    }

    /**
     * An avatar click posts an event, hides the view and notifies the listener, but does not
     * release the map. The stop-image branch stops speech and fully destroys the view.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.avatar_image) { //隐藏当前视图
            EventBus.getDefault().post(new EventBusEntity("隐藏导航", null));
            hide();
            if(stateListener != null) stateListener.onNavigationHidden(1);
        } else if (id == R.id.image_stop) {
            TtsManager.getInstance().stop();
            destroy();
        }
    }

    private BaseActivity activity;

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setOnStateListener(OnStateListener onStateListener) {
        this.stateListener = onStateListener;
    }


    /**
     * True from the beginning of start() until destroy(), even when start() threw after setting
     * it.
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * Makes the view visible and passes the current trip type to NavigationActions; direction must
     * already be set.
     */
    public void show() {
        setVisibility(View.VISIBLE);
        NavigationActions.showNavigation(null, direction.getTripType());
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Releases the map through onDestroy before dropping the binding, removes the inflated layout,
     * and restores the fields to their initial values so start() can run again. direction,
     * tripType and schemePosition are kept.
     */
    public void destroy() {
        LogUtil.i("BusMapView Destroy");//view销毁
        if (binding != null) {
            binding.mapView.onDestroy();
            binding = null;
        }
        if (rootView != null) removeView(rootView);
        rootView = null;
        binding = null;
        startPoint = null;
        endPoint = null;
        originPoint = null;
        zoomLevel = 18;
        hide();
        ready = false;
        autoCenter = true;
        running = false;
        centered = false;
        bounds = null;
    }

    /**
     * Path currently drawn on the map, set by setBusRouteOverlay.
     */
    private BusPath busPath;


    private boolean ready;
    private boolean autoCenter = true;
    private boolean running;
/**
 * Trip data passed to start(). A search replaces its path list and selected path, and starting
 * navigation replaces its endpoints.
 */
private MapDirectionEntity direction;
    public MapDirectionEntity getData() {
        return direction;
    }

    public int getTripType() {
        return tripType;
    }

    /**
     * Compares trip type and scheme position against the values saved in start(), and compares the
     * path by reference, not by equals. Returns false before any start(); after that,
     * directionEntity must be non-null.
     */
    public boolean isSameRoute(MapDirectionEntity directionEntity) {
        return direction != null &&
                directionEntity.getTripType() == tripType &&
                directionEntity.getSchemePosition() == schemePosition
        && directionEntity.getPath() == direction.getPath();
    }

    /**
     * Sets up the view for one trip. The layout is bound and mapView.onCreate runs before any map
     * access, the points are parsed before the overlay uses them, and existing paths skip the
     * search. Any exception is printed, and setup stays wherever it had reached.
     */
    public void start(MapDirectionEntity direction, Bundle saveInstanceState) {
        try {
            LogUtil.i("BusMapView start");//view创建
            running = true;
            this.direction = direction;
            rootView = View.inflate(getContext(), R.layout.activity_cultural_detail, null);
            binding = (CollapsingMapBinding) DataBindingUtil.bind(rootView);
            // -1 is MATCH_PARENT for both width and height.
            addView(rootView, -1, -1);

            binding.mapView.onCreate(saveInstanceState);

            tripType = direction.getTripType();
            schemePosition = direction.getSchemePosition();

            // The GPS strings are "longitude,latitude": for "116.4,39.9" the point gets latitude
            // 39.9 and longitude 116.4.
            String[] startGpsStrs = this.direction.getOrigin_gps().split(",");
            String[] endGpsStrs = this.direction.getDestination_gps().split(",");
            startPoint = new LatLonPoint(Double.valueOf(startGpsStrs[1]), Double.valueOf(startGpsStrs[0]));
            endPoint = new LatLonPoint(Double.valueOf(endGpsStrs[1]), Double.valueOf(endGpsStrs[0]));


            if (direction.getPaths() != null) {
                setBusRouteOverlay((BusPath) direction.getPaths().get(direction.getSchemePosition()));
                initMap();
                bindListeners();
                show();
                return;
            }

            // The privacy flags are set before RouteSearch is built; the query is then sent with
            // this view as the result listener.
            ServiceSettings.updatePrivacyShow(getContext(), true, true);
            ServiceSettings.updatePrivacyAgree(getContext(), true);

            routeSearch = new RouteSearch(getContext());
            routeSearch.setRouteSearchListener(this);
            fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
            searchBusRoute();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Collects walk destinations, the departure station of every bus line whose latitude is not
     * exactly 0, and railway arrival stops. The start and end points are not added directly.
     */
    public LatLngBounds computeBounds(BusPath busPath) {
        LatLngBounds.Builder builder = LatLngBounds.builder();

        for (BusStep busStep : busPath.getSteps()) {

            if (busStep.getWalk() != null && busStep.getWalk().getDestination() != null) {
                builder.include(new LatLng(busStep.getWalk().getDestination().getLatitude(), busStep.getWalk().getDestination().getLongitude()));
            }

            if (busStep.getBusLines() != null && busStep.getBusLines().size() > 0) { //公共汽车
                for(RouteBusLineItem buslines : busStep.getBusLines()) {
                    if(buslines != null && buslines.getDepartureBusStation().getLatLonPoint().getLatitude() != 0)
                        builder.include(new LatLng(buslines.getDepartureBusStation().getLatLonPoint().getLatitude(), buslines.getDepartureBusStation().getLatLonPoint().getLongitude()));
                }
            }

            if (busStep.getRailway() != null) { //地铁
                builder.include(new LatLng(busStep.getRailway().getArrivalstop().getLocation().getLatitude(), busStep.getRailway().getArrivalstop().getLocation().getLongitude()));
            }
        }

        return builder.build();
    }
}
