/*
 * Drives an AMap view for a ride request. It draws view-based markers for a departure and a
 * destination, lets the user move the departure by picking an input tip or by panning the map, and
 * submits the order through TaxiPresenter. bindTaxiEntity must run first: it sets the entity, the
 * points and the current location that most other methods read, then draws both markers and fits
 * the camera around them. In locating mode the departure marker is pinned to a screen point,
 * camera callbacks mark the address stale, and the final camera target is reverse-geocoded;
 * onRegeocodeSearched then renames the departure. Results go out through AddressListener and
 * OrderListener, which must be set before map or network callbacks arrive, since several calls use
 * them without null checks.
 */
package com.renberia.life.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import android.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.api2.ChatGeoRequest;
import com.renberia.life.audio.TipCallback;
import com.renberia.life.binding.DepartureCardBinding;
import com.renberia.life.binding.IconTextBinding;
import com.renberia.life.binding.TitleTextBinding4;
import com.renberia.life.common.Const;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.User;
import com.renberia.life.entity.TaxiEntity;
import com.renberia.life.presenter.TaxiPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.GeoUtils;
import com.renberia.life.util.LocationUtils;
import com.renberia.life.view.TaxiView;

import java.util.List;

public class TaxiMapPresenter implements AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener
        , AMap.InfoWindowAdapter, TaxiView, AMap.OnMarkerClickListener {

    private TextureMapView mapView;
    private AMap map;

    private Context context;
    private GeocodeSearch geocoder;
    private Marker departureMarker;
    private DepartureCardBinding departureBinding;
    private View departureView;
    private View infoWindowView;
    private TitleTextBinding4 infoWindowBinding;
    private IconTextBinding destinationBinding;
    private View destinationView;
    private Marker destinationMarker;

    /**
     * Departure address from the last tip or reverse-geocode; empty until one arrives, in which
     * case the entity's own name is kept.
     */
    private String address;
    /**
     * Name of the last destination picked from a tip; while empty, the entity's existing
     * destination name is kept.
     */
    private String destinationName = "";
    private Inputtips tipsSearch;
    private InputtipsQuery tipsQuery;
    private OrderListener orderListener;
    private AddressListener addressListener;

    /**
     * Set by recenter(true) when the old departure was more than 20 (by LocationUtils.distance)
     * from the current location. It lets onCameraChangeFinish geocode the new center even though
     * the camera lands near the current location.
     */
    private boolean farMoved;
    /**
     * Zoom used when moving to the departure. onCameraChange only reacts to camera positions at
     * exactly this zoom.
     */
    private float zoomLevel = 18;
    @SuppressWarnings("FieldCanBeLocal")
    private MarkerOptions departureMarkerOptions;

    private LatLng departurePoint;
    private LatLng destinationPoint;
    private LatLng currentLocation;

    private TaxiEntity taxiEntity;
    /**
     * True from submitOrder until showTaxiEntity answers; while it is set, recenter and
     * fitRouteBounds do nothing.
     */
    private boolean orderSubmitted;
    /**
     * True after recenter, false after fitRouteBounds or a successful order. It decides whether
     * the departure marker is draggable and pinned, what the info window says, and whether
     * onCameraChangeFinish geocodes.
     */
    private boolean locating;
    /**
     * Pixel position that pins the departure marker on screen while locating.
     */
    private int markerOffsetY;
    private int markerOffsetX;
    /**
     * While false, camera movement is not treated as the user picking a departure; recenter(false)
     * clears it so the animation started by a marker tap is skipped.
     */
    private boolean cameraTracking;
    private boolean cameraMovedFar;
    /**
     * Set when the camera center drifts away from the current location; it blocks submitOrder
     * until onCameraChangeFinish clears it.
     */
    private boolean addressInvalid;
    /**
     * Margins in pixels, converted from dp once per instance, that keep both points clear of the
     * screen edges in fitRouteBounds.
     */
    int rightPadding = DisplayUtils.dpToPx(100.0);
    int bottomPadding = DisplayUtils.dpToPx(50.0);
    int edgePadding = DisplayUtils.dpToPx(30.0);
    /**
     * The TaxiView handed to TaxiPresenter, so order responses come back to showTaxiEntity.
     */
    private TaxiMapPresenter self = this;

    public TaxiMapPresenter(Context context, TextureMapView mapView) {
        this.mapView = mapView;
        this.context = context;
        this.address = "";
        initMap();
    }

    /**
     * The marker icon is a bitmap snapshot of the view, taken by BitmapDescriptorFactory.fromView.
     * So the label must be set before the options are built, and the marker is removed and
     * re-added whenever the name or point changes. If no entity is bound, the label stays empty.
     */
    private void showDestinationMarker() {
        if (destinationMarker != null) {
            destinationView = null;
            destinationMarker.remove();
            destinationMarker.destroy();
            destinationMarker = null;
        }
        if (destinationBinding != null) {
            destinationBinding.label.setText("");
        }
        if (destinationView == null) {
            destinationView = View.inflate(context, R.layout.layout_icon_text, null);
            destinationBinding = ((IconTextBinding) DataBindingUtil.bind(destinationView));
        }

        if (taxiEntity != null) {
            destinationBinding.label.setText(taxiEntity.getDestination_name());
        }
        MarkerOptions markerOptions = new MarkerOptions()
                .position(destinationPoint)
                .icon(BitmapDescriptorFactory.fromView(destinationBinding.getRoot()))
                .zIndex(1)
                .draggable(false);

        destinationMarker = map.addMarker(markerOptions);
        destinationMarker.setPosition(destinationPoint);
    }

    /**
     * Rebuilds the departure marker the same way; because clearDepartureMarker drops the old view
     * and binding, a fresh layout is inflated. The click tip shows until recenter records the
     * first tap. showInfoWindow makes the map call getInfoWindow, which recreates the
     * infoWindowBinding that other methods later write to.
     */
    private void showDepartureMarker() {
        clearDepartureMarker();
        if (departureView == null) {
            departureView = View.inflate(context, R.layout.layout_departure_bottom, null);
            departureBinding = (DepartureCardBinding) DataBindingUtil.bind(departureView);
        }

        if (taxiEntity != null) {
            departureBinding.departureText.setText(taxiEntity.getDeparture_name());
        }
        if (DataStore.getFirstClickShow()) {
            departureBinding.clickTip.setVisibility(View.VISIBLE);

        } else {
            departureBinding.clickTip.setVisibility(View.GONE);

        }

        departureMarkerOptions = new MarkerOptions()
                .position(departurePoint)
                .icon(BitmapDescriptorFactory.fromView(departureBinding.getRoot()))
                .zIndex(1)
                .draggable(locating);

        departureMarker = map.addMarker(departureMarkerOptions);
        departureMarker.setPosition(departurePoint);
        // While locating, the marker is fixed at half the screen width minus 50 px and half of 250
        // dp down, so it stays put as the map pans beneath it.
        if (locating) {
            markerOffsetX = DisplayUtils.getScreenWidth() / 2 - 50;
            markerOffsetY = DisplayUtils.dpToPx(250.0) / 2;
            departureMarker.setPositionByPixels(markerOffsetX, markerOffsetY);
        }

        departureMarker.showInfoWindow();
    }

    /**
     * Clears earlier overlays, turns off the built-in controls and the tilt and rotate gestures,
     * and registers this object as the info-window adapter, marker-click listener and camera
     * listener. If GeocodeSearch cannot be built, the exception is only printed and geocoder stays
     * null.
     */
    private void initMap() {
        map = mapView.getMap();
        map.clear();
        map.removecache();
        map.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true));
        UiSettings uisetting = map.getUiSettings();
        uisetting.setZoomControlsEnabled(false);
        uisetting.setMyLocationButtonEnabled(false);
        uisetting.setTiltGesturesEnabled(false);
        uisetting.setRotateGesturesEnabled(false);
        uisetting.setScaleControlsEnabled(false);
        uisetting.setLogoBottomMargin(-50);
        map.setMyLocationEnabled(true);
        map.setInfoWindowAdapter(this);
        map.setOnMarkerClickListener(this);
        map.setOnCameraChangeListener(this);
        try {
            geocoder = new GeocodeSearch(context);
            geocoder.setOnGeocodeSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initLocationStyle();
    }

    /**
     * Uses zoomLevel (18), so the camera change it causes passes the zoom filter in
     * onCameraChange. moveCameraTo uses 15 for tip selections, which that filter ignores.
     */
    private void moveCameraToDeparture() {
        map.animateCamera(CameraUpdateFactory
                .newLatLngZoom(departurePoint, zoomLevel));
    }

    /**
     * Also removes both views from the map view. Nulling the view and binding forces
     * showDepartureMarker to inflate a new layout.
     */
    private void clearDepartureMarker() {
        if (departureMarker != null) {
            departureMarker.remove();
            departureMarker.destroy();
            mapView.removeView(departureBinding.getRoot());
            mapView.removeView(departureView);
            if (departureView != null) departureView = null;
            if (departureBinding != null) departureBinding = null;
        }
    }

    private void moveCameraTo(LatLng point) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(point, 15);
        map.animateCamera(cameraUpdate);
    }

    /**
     * Hides the accuracy circle (Color.alpha(0) is 0, which is fully transparent) and marks the
     * location with a red point icon without moving the camera. It runs again on resume because
     * onPauseView turns the my-location layer off.
     */
    private void initLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.alpha(0));//设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.alpha(0));//设置圆形的填充颜色
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        mapView.getMap().setMyLocationStyle(myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_point_red)));
        mapView.getMap().setMyLocationEnabled(true);
    }

    /**
     * Reverse-geocodes within 500 metres using AMap coordinates; the answer arrives later in
     * onRegeocodeSearched.
     */
    public void requestAddress(LatLng point) {
        LatLonPoint latLonPoint = GeoUtils.toLatLonPoint(point);
        RegeocodeQuery rrq = new RegeocodeQuery(latLonPoint, 500f, GeocodeSearch.AMAP);
        geocoder.getFromLocationAsyn(rrq);
    }

    /**
     * Needs a chosen platform and a fresh address; a stale address is reported to the order
     * listener with code 900001. It copies the current points and names into the bound entity and
     * posts it. Only the first comma-separated platform is sent, so "A,B" sends "A". If address or
     * destinationName is empty, the entity's existing name is kept.
     */
    public void submitOrder(String taxiType, boolean autoCall) {
        if (TextUtils.isEmpty(taxiType)) {
            ToastUtils.show("请选择打车平台");
            return;
        }
        if (addressInvalid) {
            ToastUtils.show("请选择正确的地址");
            orderListener.onOrderResult(null, 900001);
            return;
        }
        orderSubmitted = true;
        taxiEntity.setDeparture_name(TextUtils.isEmpty(this.address) ? taxiEntity.getDeparture_name() : this.address);
        TaxiEntity.DepartureGpsBean departureGpsBean = taxiEntity.getDeparture_gps();
        departureGpsBean.setLat(departurePoint.latitude);
        departureGpsBean.setLng(departurePoint.longitude);
        taxiEntity.setDeparture_gps(departureGpsBean);

        TaxiEntity.DestinationGpsBean destinationGpsBean = taxiEntity.getDestination_gps();
        destinationGpsBean.setLat(destinationPoint.latitude);
        destinationGpsBean.setLng(destinationPoint.longitude);
        taxiEntity.setDestination_gps(destinationGpsBean);
        taxiEntity.setDestination_name(TextUtils.isEmpty(destinationName) ? taxiEntity.getDestination_name() : destinationName);
        taxiEntity.setUserId(User.getId());
        taxiEntity.setSource(Const.getBotKey());
        taxiEntity.setCar_taxi_type(taxiType.split(",")[0]);
        taxiEntity.setAllTaxis(autoCall);
        new TaxiPresenter(self).load(RequestBodyFactory.buildTaxiRequestParams(taxiEntity));

    }

    /**
     * Forward geocoding is not used; only reverse results are handled.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int code) {

    }

    /**
     * Each text change starts a new asynchronous tip search in the cached city. Nothing is
     * searched until ChatGeoRequest has a cached location with a city. Only results with rCode
     * 1000 reach the callback, and answers from earlier searches are not discarded.
     */
    public void bindInputTips(final EditText textInput, final TipCallback callback) {
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String newText = s.toString().trim();
                if (ChatGeoRequest.getCachedLocation() == null) return;
                if (ChatGeoRequest.getCachedLocation().getCity() == null) return;
                tipsQuery = new InputtipsQuery(newText, ChatGeoRequest.getCachedLocation().getCity());
                tipsSearch = new Inputtips(context, tipsQuery);
                tipsSearch.setInputtipsListener(new Inputtips.InputtipsListener() {
                    @Override
                    public void onGetInputtips(List<Tip> list, int rCode) {
                        if (callback != null && 1000 == rCode) {
                            callback.onTips(list);
                        }
                    }

                });
                tipsSearch.requestInputtipsAsyn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Moves the departure or the destination to the chosen tip and renames it in the entity. It
     * notifies the listener with DEPARTURE or DESTINATION, redraws that marker and pans there at
     * zoom 15. In the destination branch, the final text reset relies on the info-window binding
     * left by an earlier departure marker.
     */
    public void onTipSelected(Tip tip, boolean departure) {
        if (departure) {
            departurePoint = GeoUtils.toLatLng(tip.getPoint());
            address = tip.getName();
            taxiEntity.setDeparture_name(address);
            if (addressListener != null) {
                addressListener.onAddressChanged(DEPARTURE, TextUtils.isEmpty(address) ? taxiEntity.getDeparture_name() : address);
            }
            LogUtil.i("addFromMarketmovePosition");
            showDepartureMarker();
            moveCameraTo(departurePoint);
        } else {
            destinationName = tip.getName();
            destinationPoint = GeoUtils.toLatLng(tip.getPoint());
            taxiEntity.setDestination_name(TextUtils.isEmpty(destinationName) ? taxiEntity.getDestination_name() : destinationName);
            if (addressListener != null) {
                addressListener.onAddressChanged(DESTINATION, taxiEntity.getDestination_name());
            }
            showDestinationMarker();
            moveCameraTo(destinationPoint);
        }
        infoWindowBinding.textView.setText(R.string.address_searching);

    }

    /**
     * With real true, the departure snaps to the current location, and farMoved records whether
     * that was a jump of more than 20. With false, which comes from a marker tap, the point stays
     * where it is. Either way it enters locating mode, hides the first-click tip for good, redraws
     * the pinned, draggable marker and animates to zoom 18.
     */
    public void recenter(boolean real) {
        if (orderSubmitted) return;
        if (real) {
            farMoved = LocationUtils.distance(departurePoint, currentLocation) > 20;
            departurePoint = currentLocation;
        }
        // With real false, onCameraChange ignores the tap's own animation, and
        // onCameraChangeFinish only turns tracking back on when that animation ends; later pans
        // are then tracked.
        cameraTracking = real;
        locating = true;
        DataStore.setFirstClickShow(false);
        showDepartureMarker();
        moveCameraToDeparture();
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * After this, mapView is null and onMarkerClick returns false.
     */
    public void onDestroyView() {
        if (null != mapView) {
            mapView.onDestroy();
        }
        mapView = null;
    }

    /**
     * Turns off the my-location layer while paused; onResumeView restores it through
     * initLocationStyle.
     */
    public void onPauseView() {
        if (null != mapView) {
            mapView.onPause();
            mapView.getMap().setMyLocationEnabled(false);
        }
    }

    public void onResumeView() {
        if (null != mapView) {
            mapView.onResume();
            initLocationStyle();
        }
    }

    public void saveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Type codes passed to AddressListener.onAddressChanged.
     */
    private static final int DEPARTURE = 1;
    private static final int DESTINATION = 2;

    /**
     * Inflates a new view on every call and rebinds infoWindowBinding, so text set elsewhere only
     * affects the window currently shown. Outside locating mode it shows the entity's minimum
     * duration, so 12 gives "约12分钟"; while locating it shows the searching text.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getInfoWindow(Marker marker) {
        infoWindowView = View.inflate(context, R.layout.layout_title_text3, null);
        if (infoWindowView != null) {
            infoWindowBinding = (TitleTextBinding4) DataBindingUtil.bind(infoWindowView);
        }
        if (!locating) {
            infoWindowBinding.textView.setText("约" + taxiEntity.getMin_duration() + "分钟");
        } else {
            infoWindowBinding.textView.setText(R.string.address_searching);
        }

        return infoWindowView;
    }

    /**
     * Leaves locating mode and animates so both points fit inside the padded screen area. It then
     * redraws the departure marker, now unpinned and not draggable, with the duration in its info
     * window.
     */
    public void fitRouteBounds() {
        if (orderSubmitted) return;
        locating = false;
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(departurePoint);
        builder.include(destinationPoint);
        LatLngBounds bounds = builder.build();
        CameraUpdate update = CameraUpdateFactory.newLatLngBoundsRect(
                bounds, edgePadding, edgePadding, rightPadding, bottomPadding);
        map.animateCamera(update);
        showDepartureMarker();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * A null entity is stored and nothing else happens. Otherwise currentLocation comes from the
     * cached fix, with each coordinate equal to 0 replaced by the entity's departure coordinate:
     * cached (0, 116.4) takes its latitude from the entity. Both points then come from the entity
     * and the route view is drawn. Because the method is synchronized, concurrent calls run one at
     * a time.
     */
    synchronized public void bindTaxiEntity(TaxiEntity taxiEntity) {
        this.taxiEntity = taxiEntity;
        if (taxiEntity == null) return;
        if (ChatGeoRequest.getCachedLocation()!=null){
            double latitude=ChatGeoRequest.getCachedLocation().getLatitude()==0?taxiEntity.getDeparture_gps().getLat():ChatGeoRequest.getCachedLocation().getLatitude();
            double longitude=ChatGeoRequest.getCachedLocation().getLongitude()==0?taxiEntity.getDeparture_gps().getLng():ChatGeoRequest.getCachedLocation().getLongitude();
            currentLocation = new LatLng(latitude, longitude);
        }else {
            currentLocation = new LatLng(taxiEntity.getDeparture_gps().getLat(), taxiEntity.getDeparture_gps().getLng());
        }

        departurePoint = new LatLng(taxiEntity.getDeparture_gps().getLat(), taxiEntity.getDeparture_gps().getLng());
        destinationPoint = new LatLng(taxiEntity.getDestination_gps().getLat(), taxiEntity.getDestination_gps().getLng());
        LogUtil.i("addFromMarketsetData");
        showDepartureMarker();
        showDestinationMarker();
        fitRouteBounds();

    }

    public void setAddressListener(AddressListener listener) {
        addressListener = listener;
    }

    public void setOrderListener(OrderListener orderListener) {
        this.orderListener = orderListener;
    }

    /**
     * Acts only at zoom 18 and while tracking. If the camera center is more than 20 from
     * currentLocation, it marks the address invalid, shows the searching text and clears the
     * departure name through the listener. The address is only cleared once an info window has
     * been shown.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (zoomLevel != cameraPosition.zoom) return;
        if (!cameraTracking) return;
        cameraMovedFar = LocationUtils.distance(cameraPosition.target, currentLocation) > 20;
        LogUtil.i("移动位置1");
        if (cameraMovedFar) {
            if (infoWindowBinding != null) {
                LogUtil.i("移动位置2");
                addressInvalid = true;
                infoWindowBinding.textView.setText(R.string.address_searching);
                addressListener.onAddressChanged(DEPARTURE, "");
            }
        }
    }

    /**
     * The first finish after a marker tap only turns tracking on. After that, the camera target
     * becomes the departure and is geocoded if the camera moved far or the address is stale, or
     * else if recenter(true) made a far jump. addressInvalid is cleared in every tracked case, so
     * submitOrder is allowed again even before the geocode answers.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (!locating) return;
        if (!cameraTracking) {
            cameraTracking = true;
            return;
        }
        if ((cameraMovedFar || addressInvalid) && locating) {
            LogUtil.i("移动位置4");
            departurePoint = cameraPosition.target;
            requestAddress(departurePoint);
        } else if (farMoved) {
            LogUtil.i("移动位置5");
            departurePoint = cameraPosition.target;
            requestAddress(departurePoint);
        }
        addressInvalid = false;
    }

    /**
     * Returning true consumes the click, so the map's default marker handling does not run. Only
     * the departure marker triggers recenter(false).
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mapView != null) {
            if (marker.equals(departureMarker)) {
                recenter(false);
            }
            return true;
        }

        return false;
    }

    /**
     * On success it removes the province, city and district prefix from the formatted address. For
     * example, province+city+district+"Road 8" becomes "Road 8". The result becomes the departure
     * name, the listener is notified, and the marker is redrawn with the new text. Failed or empty
     * results change nothing.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int ret) {
        if (ret == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
            address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            LogUtil.i("逆地理编码回调  得到的地址：" + address);
            String prefix = regeocodeResult.getRegeocodeAddress().getProvince()
                    + regeocodeResult.getRegeocodeAddress().getCity()
                    + regeocodeResult.getRegeocodeAddress().getDistrict();
            address = address.replace(prefix, "");
            taxiEntity.setDeparture_name(address);
            addressListener.onAddressChanged(DEPARTURE, address);
            LogUtil.i("addFromMarketonRegeocodeSearched");
            showDepartureMarker();
        }
    }

    /**
     * Clears orderSubmitted first, so recenter and fitRouteBounds work again. A non-null entity
     * replaces the bound one, goes to the listener, and the view returns to the route overview.
     * With a null entity, code 900005 shows the server message in the info window, and the code is
     * forwarded with no entity.
     */
    @Override
    public void showTaxiEntity(TaxiEntity taxiEntity, int code, String message) {
        orderSubmitted = false;
        if (taxiEntity != null) {
            this.taxiEntity = taxiEntity;
            orderListener.onOrderResult(taxiEntity, code);
            infoWindowBinding.textView.setText("约" + taxiEntity.getMin_duration() + "分钟");
            locating = false;
            showDepartureMarker();
            fitRouteBounds();
        } else {
            if (900005 == code) {
                infoWindowBinding.textView.setText(message);
            }
            orderListener.onOrderResult(null, code);
        }
    }

    public interface AddressListener {
        void onAddressChanged(int type, String address);
    }

    public interface OrderListener {
        void onOrderResult(TaxiEntity taxiEntity, int code);
    }
}
