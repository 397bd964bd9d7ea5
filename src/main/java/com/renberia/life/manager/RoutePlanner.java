/*
 * Plans routes between two points with the AMap route search service and draws the chosen plan on
 * a TextureMapView. planRoute parses the origin and destination, builds a FromAndTo and pans the
 * camera to the origin. setMode then starts an asynchronous drive, bus, ride or walk search. Each
 * result returns through one of the four on...RouteSearched callbacks, which store it, pass the
 * path list and mode number to the ListPageCallback, clamp the shared selectedIndex and draw that
 * path. selectPath, getSelectedPath and getPaths read the stored result for the current mode. The
 * host forwards lifecycle events through onPause, onResume, onDestroy and saveState.
 * addInputTipsWatcher separately feeds place suggestions for an EditText.
 */
package com.renberia.life.manager;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.renberia.life.R;
import com.renberia.life.api2.ChatGeoRequest;
import com.renberia.life.audio.ListPageCallback;
import com.renberia.life.audio.TipCallback;
import com.renberia.life.entity.MapDirectionEntity;
import com.renberia.life.map.route.BusRouteOverlay;
import com.renberia.life.map.route.DriveRouteOverlay2;
import com.renberia.life.map.route.RideRouteOverlay;
import com.renberia.life.map.route.WalkRouteOverlay;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanner implements RouteSearch.OnRouteSearchListener {

    /**
     * Set to null by onDestroy; every draw method and lifecycle method except saveState checks for
     * that.
     */
    private TextureMapView mapView;
    /**
     * Stays null if init threw; each search method then quietly does nothing.
     */
    private RouteSearch searcher;

    /**
     * One stored result per mode; each is replaced only by a successful, non-empty search of that
     * mode, so a failed search leaves the previous one in place.
     */
    private DriveRouteResult driveResult;
    private BusRouteResult busResult;
    private WalkRouteResult walkResult;

    /**
     * Both are replaced on every text change by addInputTipsWatcher.
     */
    private InputtipsQuery tipsQuery;
    private Inputtips inputTips;
    private Context context;
    /**
     * Set by planRoute and read by the bus and drive searches for their strategy and avoid-road
     * values.
     */
    private MapDirectionEntity direction;

    private RideRouteResult rideResult;
    /**
     * Built by planRoute; every search query wraps it, so planRoute must run before setMode.
     */
    private RouteSearch.FromAndTo fromAndTo;
    private ListPageCallback listener;
    // 0 drive, 1 bus, 2 ride, 3 walk
    private int mode = 0;

    /**
     * Shared by all four modes, so switching mode keeps the index; the callbacks clamp it to the
     * new path count.
     */
    private int selectedIndex = 0;

    public RoutePlanner(TextureMapView mapView) {
        this.mapView = mapView;
        this.context = mapView.getContext();
        // The map is configured and the route search client is created as soon as the planner
        // exists.
        init();
    }

    /**
     * The result arrives in onWalkRouteSearched.
     */
    private void searchWalkRoute() {
        RouteSearch.WalkRouteQuery walkRouteQuery = new RouteSearch.WalkRouteQuery(fromAndTo);
        if (searcher != null) {
            searcher.calculateWalkRouteAsyn(walkRouteQuery);
        }
    }

    /**
     * Color.alpha(0) is 0, so the accuracy circle's stroke and fill are fully transparent and only
     * the custom icon shows. onResume calls this again because onPause turns the location layer
     * off.
     */
    private void enableMyLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.alpha(0));
        myLocationStyle.radiusFillColor(Color.alpha(0));
        myLocationStyle.myLocationType(5);
        // location marker icon resource
        mapView.getMap().setMyLocationStyle(myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.navigation_icon_navigate)));
        mapView.getMap().setMyLocationEnabled(true);
    }

    /**
     * With zoom, the camera moves to zoom 13 with no tilt and no bearing; without it, the camera
     * only pans and keeps the current zoom. planRoute uses the pan form.
     */
    private void moveCamera(double latitude, double longitude, boolean zoom) {
        LatLng target = new LatLng(latitude, longitude);
        if (zoom) {
            mapView.getMap().animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(target, 13f, 0, 0)));
        } else {
            mapView.getMap().animateCamera(CameraUpdateFactory.changeLatLng(target));
        }
    }

    /**
     * All four draw methods share this shape: clear every overlay on the map so only one plan is
     * visible, draw the route with node icons hidden, and fit the camera to the route.
     */
    private void drawBusRoute(BusPath busPath, BusRouteResult busRouteResult) {
        if (busPath == null || busRouteResult == null || mapView == null) {
            return;
        }
        mapView.getMap().clear();
        final com.renberia.life.map.route.BusRouteOverlay busRouteOverlay = new com.renberia.life.map.route.BusRouteOverlay(mapView.getContext(), this.mapView.getMap(),
                busPath, busRouteResult.getStartPos(), busRouteResult.getTargetPos());
        busRouteOverlay.removeFromMap();
        busRouteOverlay.setNodeIconVisibility(false);
        busRouteOverlay.drawRoute();
        busRouteOverlay.zoomToSpan();
    }

    private void drawDriveRoute(DrivePath drivePath, DriveRouteResult driveRouteResult) {
        if (drivePath == null || driveRouteResult == null || mapView == null) {
            return;
        }
        mapView.getMap().clear();
        // The drive overlay takes one extra constructor argument, passed here as null.
        final DriveRouteOverlay2 driveRouteOverlay2 = new DriveRouteOverlay2(mapView.getContext(), this.mapView.getMap(),
                drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos(), null);
        driveRouteOverlay2.removeFromMap();
        driveRouteOverlay2.setNodeIconVisibility(false);
        driveRouteOverlay2.drawRoute();
        driveRouteOverlay2.zoomToSpan();
    }

    private void drawRideRoute(RidePath ridePath, RideRouteResult rideRouteResult) {
        if (ridePath == null || rideRouteResult == null || mapView == null) {
            return;
        }
        mapView.getMap().clear();
        final RideRouteOverlay walkRouteOverlay = new RideRouteOverlay(mapView.getContext(), this.mapView.getMap(),
                ridePath, rideRouteResult.getStartPos(), rideRouteResult.getTargetPos());
        walkRouteOverlay.removeFromMap();
        walkRouteOverlay.setNodeIconVisibility(false);
        walkRouteOverlay.drawRoute();
        walkRouteOverlay.zoomToSpan();
    }

    private void drawWalkRoute(WalkPath walkPath, WalkRouteResult walkRouteResult) {
        if (walkPath == null || walkRouteResult == null || mapView == null) {
            return;
        }
        mapView.getMap().clear();
        final WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(mapView.getContext(), this.mapView.getMap(),
                walkPath, walkRouteResult.getStartPos(), walkRouteResult.getTargetPos());
        walkRouteOverlay.removeFromMap();
        walkRouteOverlay.setNodeIconVisibility(false);
        walkRouteOverlay.drawRoute();
        walkRouteOverlay.zoomToSpan();
    }

    private void searchBusRoute() {
        int strategy = 0;
        // A missing strategy stays 0, and a non-numeric one such as "abc" is logged and also left
        // at 0.
        if (!TextUtils.isEmpty(direction.getBus_strategy())) {
            try {
                strategy = Integer.parseInt(direction.getBus_strategy());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The bus search is scoped to the located city; 北京 only while no city has been located.
        String city = ChatGeoRequest.getCachedLocation() != null && !TextUtils.isEmpty(ChatGeoRequest.getCachedLocation().getCity())
                ? ChatGeoRequest.getCachedLocation().getCity() : "北京";
        // The final argument is the query's night flag, passed as 0.
        RouteSearch.BusRouteQuery busRouteQuery = new RouteSearch.BusRouteQuery(fromAndTo, strategy,
                city, 0);
        if (searcher != null) {
            searcher.calculateBusRouteAsyn(busRouteQuery);
        }
    }

    private void searchDriveRoute() {
        // The direction's avoidroad text is passed as the query's last argument, and the two nulls
        // mean no waypoints and no avoid areas.
        String avoidPolygon = "";
        if (!TextUtils.isEmpty(direction.getAvoidroad())) {
            avoidPolygon = direction.getAvoidroad();
        }
        int strategy = 0;
        // Parsed the same way as the bus strategy: missing or non-numeric text gives 0.
        if (!TextUtils.isEmpty(direction.getDriving_strategy())) {
            try {
                strategy = Integer.parseInt(direction.getDriving_strategy());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, strategy,
                null, null, avoidPolygon);
        if (searcher != null) {
            searcher.calculateDriveRouteAsyn(driveRouteQuery);
        }
    }

    private void searchRideRoute() {
        RouteSearch.RideRouteQuery rideRouteQuery = new RouteSearch.RideRouteQuery(fromAndTo);
        if (searcher != null) {
            searcher.calculateRideRouteAsyn(rideRouteQuery);
        }
    }

    /**
     * If selectedIndex is past the end of the list, get throws and the catch returns null.
     * Example: with mode 1, no bus result and a ride result, the ride path at selectedIndex is
     * returned.
     */
    public Path getSelectedPath() {
        try {
            // a mode without paths falls through to the next mode's result
            switch (mode) {
                case 0:
                    if (driveResult != null && driveResult.getPaths() != null && driveResult.getPaths().size() > 0) {
                        return driveResult.getPaths().get(selectedIndex);
                    }
                case 1:
                    if (busResult != null && busResult.getPaths() != null && busResult.getPaths().size() > 0) {
                        return busResult.getPaths().get(selectedIndex);
                    }
                case 2:
                    if (rideResult != null && rideResult.getPaths() != null && rideResult.getPaths().size() > 0) {
                        return rideResult.getPaths().get(selectedIndex);
                    }
                case 3:
                    if (walkResult != null && walkResult.getPaths() != null && walkResult.getPaths().size() > 0) {
                        return walkResult.getPaths().get(selectedIndex);
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The cast is unchecked, so the caller's T must match the current mode's path type or a
     * ClassCastException appears where the elements are used. Returns null when no mode from the
     * current one onward has paths.
     */
    public <T extends Path> List<T> getPaths() {
        // a mode without paths falls through to the next mode's result
        switch (mode) {
            case 0:
                if (driveResult != null && driveResult.getPaths() != null && driveResult.getPaths().size() > 0) {
                    return (List<T>) driveResult.getPaths();
                }
            case 1:
                if (busResult != null && busResult.getPaths() != null && busResult.getPaths().size() > 0) {
                    return (List<T>) busResult.getPaths();
                }
            case 2:
                if (rideResult != null && rideResult.getPaths() != null && rideResult.getPaths().size() > 0) {
                    return (List<T>) rideResult.getPaths();
                }
            case 3:
                if (walkResult != null && walkResult.getPaths() != null && walkResult.getPaths().size() > 0) {
                    return (List<T>) walkResult.getPaths();
                }
        }
        return null;
    }

    public void addInputTipsWatcher(EditText editText, TipCallback callback) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String newText = s.toString().trim();
                // Suggestions are scoped to the located city, so typing before a location is
                // cached starts no request.
                if (ChatGeoRequest.getCachedLocation() == null || ChatGeoRequest.getCachedLocation().getCity() == null) {
                    return;
                }
                // Each keystroke builds a new query and client, which replace the previous ones.
                tipsQuery = new InputtipsQuery(newText, ChatGeoRequest.getCachedLocation().getCity());

                inputTips = new Inputtips(context, tipsQuery);
                inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                    @Override
                    public void onGetInputtips(List<Tip> list, int i) {
                        if (callback != null) {
                            ArrayList<Tip> tips = new ArrayList<>();
                            // Tips without coordinates are dropped because a route needs a point.
                            if (list != null && !list.isEmpty()) {
                                for (Tip item : list) {
                                    if (item.getPoint() != null) {
                                        tips.add(item);
                                    }
                                }
                            }
                            // On a non-success code the filtered list is discarded and the
                            // callback is not called.
                            if (AMapException.CODE_AMAP_SUCCESS == i) {
                                callback.onTips(tips);
                            }
                        }
                    }
                });
                inputTips.requestInputtipsAsyn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void init() {
        try {
            // The AMap search SDK requires privacy consent to be recorded before a search client
            // is built, so these calls come first.
            ServiceSettings.updatePrivacyShow(mapView.getContext(), true, true);
            ServiceSettings.updatePrivacyAgree(mapView.getContext(), true);
            // The RouteSearch constructor can throw, and the catch leaves searcher null; the map
            // setup below still runs.
            searcher = new RouteSearch(mapView.getContext());
            searcher.setRouteSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AMap map = mapView.getMap();
        map.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true));
        // Zoom controls, the location button, tilt gestures and rotation gestures are turned off
        // so the map stays flat and north-up.
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        enableMyLocation();

    }

    /**
     * Nulling the view and the searcher makes late search callbacks skip drawing and later
     * searches do nothing; saveState must not be called after this.
     */
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        mapView = null;
        searcher = null;
    }

    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
            // Turns the location layer off while paused; onResume turns it back on through
            // enableMyLocation.
            mapView.getMap().setMyLocationEnabled(false);
        }
    }

    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
            enableMyLocation();
        }
    }

    public void saveState(Bundle bundle) {
        // Dereferences mapView without a check, so this is valid only before onDestroy.
        mapView.onSaveInstanceState(bundle);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
        // Error codes go to onSelect with the raw code, while results go to onPage with the mode
        // number 1.
        if (AMapException.CODE_AMAP_SUCCESS != i) {
            if (listener != null) {
                listener.onSelect(i);
            }
        } else if (busRouteResult != null && busRouteResult.getPaths() != null && busRouteResult.getPaths().size() > 0) {
            this.busResult = busRouteResult;
            if (listener != null) {
                listener.onPage(busRouteResult.getPaths(), 1);
            }
            // The listener may drop plans from this same list (the chat cards drop those that ride
            // no line), so the index is clamped to what is left and nothing is drawn if none is.
            if (busRouteResult.getPaths().size() > 0) {
                // Example: three plans came back, the listener kept one, and selectedIndex was 2,
                // so the index becomes 0 and that plan is drawn.
                clampSelectedIndex(busRouteResult.getPaths().size());
                drawBusRoute(busRouteResult.getPaths().get(selectedIndex), busRouteResult);
            }
        } else {
            // A null or empty result sends a null page; the previous busResult stays stored.
            if (listener != null) {
                listener.onPage(null, 1);
            }

        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        if (AMapException.CODE_AMAP_SUCCESS != i) {
            if (listener != null) {
                listener.onSelect(i);
            }
        } else if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
            // The index is clamped before the listener sees the list, so the listener observes an
            // index within range.
            if (driveRouteResult.getPaths().size() > 0) {
                // A non-null but empty path list produces no callback and no drawing.
                clampSelectedIndex(driveRouteResult.getPaths().size());
                this.driveResult = driveRouteResult;
                if (listener != null) {
                    listener.onPage(driveRouteResult.getPaths(), 0);
                }
                drawDriveRoute(driveRouteResult.getPaths().get(selectedIndex), driveRouteResult);
            }
        } else {
            if (listener != null) {
                listener.onPage(null, 0);
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
        if (AMapException.CODE_AMAP_SUCCESS != i) {
            if (listener != null) {
                listener.onSelect(i);
            }
        } else if (rideRouteResult != null && rideRouteResult.getPaths() != null && rideRouteResult.getPaths().size() > 0) {
            // Ride results use mode number 2 and follow the same clamp, store, notify and draw
            // order as drive.
            clampSelectedIndex(rideRouteResult.getPaths().size());
            this.rideResult = rideRouteResult;
            if (listener != null) {
                listener.onPage(rideRouteResult.getPaths(), 2);
            }
            drawRideRoute(rideRouteResult.getPaths().get(selectedIndex), rideRouteResult);
        } else {
            if (listener != null) {
                listener.onPage(null, 2);
            }

        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
        if (AMapException.CODE_AMAP_SUCCESS != i) {
            if (listener != null) {
                listener.onSelect(i);
            }
        } else if (walkRouteResult != null && walkRouteResult.getPaths() != null && walkRouteResult.getPaths().size() > 0) {
            // Walk results use mode number 3 with the same order.
            clampSelectedIndex(walkRouteResult.getPaths().size());
            this.walkResult = walkRouteResult;
            if (listener != null) {
                listener.onPage(walkRouteResult.getPaths(), 3);
            }
            drawWalkRoute(walkRouteResult.getPaths().get(selectedIndex), walkRouteResult);
        } else {
            if (listener != null) {
                listener.onPage(null, 3);
            }
        }
    }

    /**
     * Clamps a stale index to the last path. For example, index 2 with 2 paths becomes 1.
     */
    private void clampSelectedIndex(int size) {
        // An index that is already in range is kept; nothing here raises a negative index.
        if (selectedIndex >= size) {
            selectedIndex = size - 1;
        }
    }


    public void planRoute(MapDirectionEntity direction) {
        this.direction = direction;
        // Coordinates arrive as "longitude,latitude", so index 1 becomes the latitude. Example:
        // "116.40,39.90" gives latitude 39.90 and longitude 116.40. A missing comma or non-numeric
        // text throws to the caller.
        String[] srcGps = direction.getOrigin_gps().split(",");
        String[] dstGps = direction.getDestination_gps().split(",");
        LatLonPoint fromPoint = new LatLonPoint(Double.valueOf(srcGps[1]), Double.valueOf(srcGps[0]));
        LatLonPoint toPoint = new LatLonPoint(Double.valueOf(dstGps[1]), Double.valueOf(dstGps[0]));
        fromAndTo = new RouteSearch.FromAndTo(fromPoint, toPoint);
        // The plate number and province are attached to FromAndTo only when present.
        if (!TextUtils.isEmpty(direction.getNumber())) {
            fromAndTo.setPlateNumber(direction.getNumber());
        }
        if (!TextUtils.isEmpty(direction.getProvince())) {
            fromAndTo.setPlateProvince(direction.getProvince());
        }
        // No search starts here; setMode starts it.
        moveCamera(fromPoint.getLatitude(), fromPoint.getLongitude(), false);
    }

    public void setListener(ListPageCallback listener) {
        this.listener = listener;
    }

    public void setMode(int mode) {
        // The mode is stored before the search so the callback, getPaths and selectPath all see
        // the new mode. A value outside 0 to 3 is stored but starts no search.
        this.mode = mode;
        switch (mode) {
            case 0:
                // The drive and bus searches read direction, so planRoute must have run first.
                searchDriveRoute();
                break;
            case 1:
                searchBusRoute();
                break;
            case 2:
                searchRideRoute();
                break;
            case 3:
                searchWalkRoute();
                break;
        }
    }

    public void selectPath(int index) {
        // The index is not checked against the path count, so an out-of-range value makes get
        // throw. Unlike getSelectedPath, a mode without a result draws nothing and does not fall
        // through.
        selectedIndex = index;
        switch (mode) {
            case 0:
                if (driveResult != null && driveResult.getPaths() != null && driveResult.getPaths().size() > 0) {
                    drawDriveRoute(driveResult.getPaths().get(index), driveResult);
                }
                break;
            case 1:
                if (busResult != null && busResult.getPaths() != null && busResult.getPaths().size() > 0) {
                    drawBusRoute(busResult.getPaths().get(index), busResult);
                }
                break;
            case 2:
                if (rideResult != null && rideResult.getPaths() != null && rideResult.getPaths().size() > 0) {
                    drawRideRoute(rideResult.getPaths().get(index), rideResult);
                }
                break;
            case 3:
                if (walkResult != null && walkResult.getPaths() != null && walkResult.getPaths().size() > 0) {
                    drawWalkRoute(walkResult.getPaths().get(index), walkResult);
                }
                break;
        }
    }

    public void setPathIndex(int selectedIndex) {
        // Only stores the index without redrawing; the next search callback clamps it and draws
        // that plan.
        this.selectedIndex = selectedIndex;
    }
}
