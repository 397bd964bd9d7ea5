/*
 * Drives the map for a driving-ride card. It draws departure and destination markers from the
 * card's "lng,lat" strings and lets the user re-pick the departure by panning the map. The new
 * centre is reverse-geocoded into an address, typed text gets place suggestions, and a price
 * estimate can be requested. setCard must run before most other methods, since it fills card,
 * startPoint, endPoint and myLocation, which they read. A departure-marker click enters pick mode;
 * camera callbacks then pick a new start and reverseGeocode it, and onRegeocodeSearched writes the
 * address into the card. requestPrice goes through DriverPricePresenter to showDriverPrice, which
 * stores the estimate in the card and leaves pick mode. Flags such as pickingMode, cameraFromUser,
 * addressInvalid and priceRequesting coordinate these callbacks.
 */
package com.renberia.life.manager;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.android.baselibrary.utils.MD5Utils;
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
import com.renberia.life.entity.driving.DriverPriceRequest;
import com.renberia.life.entity.driving.DriverPriceResponse;
import com.renberia.life.entity.driving.DrivingCardEntity;
import com.renberia.life.presenter.DriverPricePresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.util.GeoUtils;
import com.renberia.life.view.DriverPriceView;

import java.util.List;

public class RouteMapController implements AMap.OnCameraChangeListener,
        GeocodeSearch.OnGeocodeSearchListener,
        AMap.InfoWindowAdapter,
        AMap.OnMarkerClickListener,
        DriverPriceView {


    private Context context;
    private TextureMapView mapView;
    private AMap map;
    /**
     * True while the user is choosing the departure. The departure marker is then draggable and
     * pinned to the screen, and the info window shows the calculating text.
     */
    private boolean pickingMode;

    private LatLng startPoint;
    private LatLng endPoint;
    private MarkerOptions departureOptions;

    //终点文本
    private String destinationText = "";

    //出发地文本，要优先取此变量，再取card
    private String departureText;
    /**
     * Rebound to a freshly inflated view on each getInfoWindow call; null until the first info
     * window has been shown.
     */
    private TitleTextBinding4 infoBinding;

    private View infoView;
    private DrivingCardEntity card;
    private GeocodeSearch geocoder;
    /**
     * Reference point for the "moved more than 20" checks; set in setCard from the cached location
     * or the card's start.
     */
    private LatLng myLocation;

    /**
     * onCameraChange only acts when the zoom equals this exactly, which matches the 18 used by
     * zoomToStart; moveCameraTo's zoom 15 is therefore ignored there.
     */
    private float zoomLevel = 18.0f;
    private boolean cameraMovedFar;
    /**
     * Pixel paddings used by fitRouteBounds to keep both markers clear of the screen edges.
     */
    int paddingRight = DisplayUtils.dpToPx(100);
    int paddingBottom = DisplayUtils.dpToPx(50);
    int paddingAll = DisplayUtils.dpToPx(30);
    /**
     * Screen pixel that the departure marker is pinned to while picking.
     */
    private int pixelX, pixelY;
    /**
     * True from requestPrice until showDriverPrice; while set, enterPickMode and fitRouteBounds do
     * nothing.
     */
    private boolean priceRequesting;
    private StatusListener statusListener;
    /**
     * False means the next camera finish was caused by code; onCameraChangeFinish skips that one
     * and sets the flag to true.
     */
    private boolean cameraFromUser;
    /**
     * Set when a user pan has taken the centre far from myLocation. requestPrice refuses while it
     * is set, and onCameraChangeFinish clears it after picking a new start.
     */
    private boolean addressInvalid;
    /**
     * Set by enterPickMode(true) when the current start was more than 20 from myLocation, so the
     * next user-driven camera finish takes a new start.
     */
    private boolean farMoved;
    private PriceListener priceListener;
    private Marker departureMarker, destinationMarker;
    private DepartureCardBinding departureBinding;
    private IconTextBinding destinationBinding;
    private Inputtips tipsSearch;
    private InputtipsQuery tipsQuery;
    private View departureView;
    private View destinationView;

    private RouteMapController self = this;


    /**
     * The map is configured right away, so the listeners are in place before setCard draws
     * anything.
     */
    public RouteMapController(Context context, TextureMapView mapView) {
        this.mapView = mapView;
        this.context = context;
        this.departureText = "";
        initMap();
    }

    /**
     * An existing marker and its view are discarded, so a new view is inflated each time. The icon
     * is a bitmap taken from the view when the options are built, so the label must be set before
     * that point; later text changes do not show until this runs again.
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
            destinationView = View.inflate(context, R.layout.item_icon_text, null);
            destinationBinding = DataBindingUtil.bind(destinationView);
        }
        if (card != null) {
            destinationBinding.label.setText(card.getDestination());
        }


        MarkerOptions options = new MarkerOptions().position(endPoint)
                .icon(BitmapDescriptorFactory.fromView(destinationBinding.getRoot()))
                .zIndex(1)
                .draggable(false);
        destinationMarker = map.addMarker(options);
        destinationMarker.setPosition(endPoint);

    }

    /**
     * removeDepartureMarker drops the old view and binding, so each call inflates and labels a
     * fresh card. The first-click tip shows only while the DataStore flag is set, which
     * enterPickMode clears.
     */
    private void showDepartureMarker() {

        removeDepartureMarker();
        if (departureView == null) {
            departureView = View.inflate(context, R.layout.item_departure_card, null);
            departureBinding = DataBindingUtil.bind(departureView);
        }
        if (card != null) {
            departureBinding.departureLabel.setText(card.getDeparture());
        }
        if (DataStore.getFirstClickShow()) {
            departureBinding.clickTip.setVisibility(View.VISIBLE);
        } else {
            departureBinding.clickTip.setVisibility(View.GONE);
        }

        departureOptions = new MarkerOptions().position(startPoint)
                .icon(BitmapDescriptorFactory.fromView(departureBinding.getRoot()))
                .zIndex(1)
                .draggable(pickingMode);

        departureMarker = map.addMarker(departureOptions);
        departureMarker.setPosition(startPoint);


        // Pins the marker to a fixed screen point so it stays put while the map pans under it. For
        // example, with a 1080-pixel-wide screen, pixelX = 540 - 50 = 490, and pixelY is half of
        // 250dp in pixels.
        if (pickingMode) {
            pixelX = DisplayUtils.getScreenWidth() / 2 - 50;
            pixelY = DisplayUtils.dpToPx(250) / 2;
            departureMarker.setPositionByPixels(pixelX, pixelY);
        }

        // Showing the info window calls getInfoWindow, which replaces infoBinding.
        departureMarker.showInfoWindow();
    }

    /**
     * Clears any previous overlays and cache, hides the built-in controls and gestures, and
     * registers this object as info-window adapter, marker-click listener and camera listener. Any
     * exception from creating the geocoder is printed and swallowed, leaving geocoder null.
     */
    private void initMap() {

        map = mapView.getMap();
        map.clear();
        map.removecache();
        map.setCustomMapStyle(new CustomMapStyleOptions()
                .setEnable(true));
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setScaleControlsEnabled(false);
        map.getUiSettings().setLogoBottomMargin(-50);
        //显示蓝点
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
     * Uses zoom 18 so that later user pans at this zoom pass the zoomLevel check in
     * onCameraChange.
     */
    private void zoomToStart() {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(startPoint, 18f));
    }

    /**
     * Does nothing when no marker exists. Otherwise the view and binding are nulled as well, so
     * showDepartureMarker inflates new ones.
     */
    private void removeDepartureMarker() {
        if (departureMarker != null) {
            departureMarker.remove();
            departureMarker.destroy();
            mapView.removeView(departureBinding.getRoot());
            mapView.removeView(departureView);
            if (departureView != null) {
                departureView = null;
            }

            if (departureBinding != null) {
                departureBinding = null;
            }
        }
    }


    private void moveCameraTo(LatLng latLng) {
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newLatLngZoom(latLng, 15);
        map.animateCamera(cameraUpdate);
    }

    /**
     * 初始化Location 样式
     */
    private void initLocationStyle() {
        MyLocationStyle locationStyle = new MyLocationStyle();

        // Color.alpha(0) gives 0, which as a colour value is fully transparent, so the accuracy
        // circle is invisible.
        locationStyle.strokeColor(Color.alpha(0));//设置定位蓝点精度圆圈的边框颜色的方法。
        locationStyle.radiusFillColor(Color.alpha(0));//设置定位蓝点精度圆圈的填充颜色的方法。
        //------以下是设置定位蓝点的icon和覆盖物内容

        locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);//只定位一次。
        mapView.getMap().setMyLocationStyle(locationStyle.myLocationIcon(
                BitmapDescriptorFactory.fromResource(R.mipmap.chat_ic_location1)));
        //显示蓝点
        mapView.getMap().setMyLocationEnabled(true);
    }


    /**
     * Searches within a radius of 500 around the point, in the map SDK's coordinate system; the
     * answer arrives asynchronously in onRegeocodeSearched.
     */
    public void reverseGeocode(LatLng latLng) {
        RegeocodeQuery query = new RegeocodeQuery(GeoUtils.toLatLonPoint(latLng), 500, GeocodeSearch.AMAP);
        geocoder.getFromLocationAsyn(query);

    }

    /**
     * While the address is invalid no request is sent: the user gets a toast and the listener
     * receives null with code 900001. Otherwise the request is signed with an MD5 of the bot
     * secret, the user id and the same timestamp string sent in the request. priceRequesting stays
     * true until showDriverPrice.
     */
    public void requestPrice() {

        if (addressInvalid) {
            ToastUtils.show("请选择正确的地址");
            priceListener.onPriceReceived(null, 900001);
            return;
        }

        DriverPriceRequest driverPriceRequest = new DriverPriceRequest();
        driverPriceRequest.setApp("DRIVING");

        driverPriceRequest.setAppkey(Const.getBotKey());
        driverPriceRequest.setTimestamp(System.currentTimeMillis() + "");
        driverPriceRequest.setVerify(MD5Utils.MD5(Const.getBotSecret() + User.getId() + driverPriceRequest.getTimestamp()));
        driverPriceRequest.setSkillName("DRIVING");

        driverPriceRequest.setScene("DRIVING_PRICE_ESTIMATE");

        driverPriceRequest.setStartLat(startPoint.latitude + "");
        driverPriceRequest.setStartLng(startPoint.longitude + "");

        driverPriceRequest.setEndLat(endPoint.latitude + "");
        driverPriceRequest.setEndLng(endPoint.longitude + "");

        // Text chosen or geocoded on the map wins; the card's stored names are the fallback when
        // it is empty.
        driverPriceRequest.setDeparture(TextUtils.isEmpty(departureText) ? card.getDeparture() : departureText);
        driverPriceRequest.setDestination(TextUtils.isEmpty(destinationText) ? card.getDestination() : destinationText);
        priceRequesting = true;

        DriverPricePresenter driverPricePresenter = new DriverPricePresenter(this);
        driverPricePresenter.load(RequestBodyFactory.buildDriverPriceParams(driverPriceRequest));
    }

    public void bindTipsInput(EditText editText, TipCallback callback) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each text change starts a new suggestion search limited to the cached city.
                // Nothing is searched until a cached location with a city exists.
                String newText = s.toString().trim();
                if (ChatGeoRequest.getCachedLocation()==null) {
                    return;
                }
                if (ChatGeoRequest.getCachedLocation().getCity()==null) {
                    return;
                }
                tipsQuery = new InputtipsQuery(newText,
                        ChatGeoRequest.getCachedLocation().getCity());
                tipsSearch = new Inputtips(context, tipsQuery);
                tipsSearch.setInputtipsListener(new Inputtips.InputtipsListener() {
                    @Override
                    public void onGetInputtips(List<Tip> list, int i) {
                        // Only a result code of 1000 is passed on. Earlier searches are not
                        // cancelled, so their results can still reach the callback after newer
                        // ones.
                        if (callback != null && 1000 == i) {
                            callback.onTips(list);
                        }
                    }
                });
                tipsSearch.requestInputtipsAsyn();

            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });


    }

    /**
     * For the departure, this updates startPoint, departureText and the card, then reports type 1.
     * For the destination, it updates endPoint, destinationText and the card, then reports type 2.
     * Either way the affected marker is redrawn and the camera moves to it at zoom 15. Requires
     * setCard to have supplied a card.
     */
    public void onTipSelected(Tip tip, boolean isDeparture) {
        if (isDeparture) {
            startPoint = GeoUtils.toLatLng(tip.getPoint());

            departureText = tip.getName();
            card.setDeparture(departureText);
            // Stored as "longitude,latitude", the order setCard parses back.
            card.setSourceGPS(String.valueOf(startPoint.longitude) + "," + String.valueOf(startPoint.latitude));
            if (statusListener != null) {
                statusListener.onStatusChanged(1, TextUtils.isEmpty(departureText) ? card.getDeparture() : departureText);
            }
            LogUtil.i("addFromMarketmovePosition");
            showDepartureMarker();
            moveCameraTo(startPoint);
        } else {
            destinationText = tip.getName();
            endPoint = GeoUtils.toLatLng(tip.getPoint());
            card.setTargetGPS(String.valueOf(endPoint.longitude) + "," + String.valueOf(endPoint.latitude));
            card.setDestination(TextUtils.isEmpty(destinationText) ? card.getDestination() : destinationText);
            if (statusListener != null) {
                statusListener.onStatusChanged(2, departureText);
            }
            showDestinationMarker();
            moveCameraTo(endPoint);
        }
        // The price is now stale, so the info window shows the calculating text until a new
        // estimate arrives.
        if (infoBinding != null) {
            infoBinding.textView.setText(R.string.msg_calculating);
        }

    }

    /**
     * Ignored while a price request is pending. From the map, the start resets to myLocation, and
     * farMoved records whether the old start was more than 20 away. cameraFromUser mirrors
     * fromMap: after a marker click it is false, so the camera finish caused by zoomToStart is
     * skipped.
     */
    public void enterPickMode(boolean fromMap) {
        if (priceRequesting) {
            return;
        }


        if (fromMap) {
            double distance = FormatUtils.calcDistance(startPoint, myLocation);
            farMoved = distance > 20;
            startPoint = myLocation;
        }
        cameraFromUser = fromMap;
        pickingMode = true;

        // Clears the first-click flag, so later departure cards hide the tip.
        DataStore.setFirstClickShow(false);

        showDepartureMarker();
        zoomToStart();

    }

    /**
     * Ignored while a price request is pending. Otherwise it leaves pick mode, animates to the
     * smallest box holding both points, inset by paddingAll, paddingRight and paddingBottom, and
     * redraws the departure marker unpinned.
     */
    public void fitRouteBounds() {
        if (priceRequesting) {
            return;
        }

        pickingMode = false;
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startPoint);
        builder.include(endPoint);

        LatLngBounds latLngBounds = builder.build();
        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, paddingAll, paddingAll, paddingRight, paddingBottom);
        map.animateCamera(cameraUpdate);
        showDepartureMarker();


    }

    /**
     * GPS strings are "longitude,latitude": "116.4,39.9" gives lng 116.4 and lat 39.9. myLocation
     * uses the cached location, except that a zero latitude or longitude falls back to the card's
     * start value for that axis. With no cached location it equals the start point. A null card is
     * stored and nothing else changes.
     */
    public synchronized void setCard(DrivingCardEntity card) {
        this.card = card;
        if (card == null) {
            return;
        }
        double sLat = Double.valueOf(card.getSourceGPS().split(",")[1]);
        double sLng = Double.valueOf(card.getSourceGPS().split(",")[0]);
        double eLat = Double.valueOf(card.getTargetGPS().split(",")[1]);
        double eLng = Double.valueOf(card.getTargetGPS().split(",")[0]);
        if (null!= ChatGeoRequest.getCachedLocation()) {
            double myLat;
            if (0==ChatGeoRequest.getCachedLocation().getLatitude()) {
                myLat=sLat;
            }else {
                myLat=ChatGeoRequest.getCachedLocation().getLatitude();
            }

            double myLng;
            if (0==ChatGeoRequest.getCachedLocation().getLongitude()) {
                myLng=sLng;
            }else {
                myLng=ChatGeoRequest.getCachedLocation().getLongitude();
            }

            myLocation = new LatLng(myLat, myLng);
        }else {
            myLocation = new LatLng(sLat, sLng);
        }


        startPoint = new LatLng(sLat, sLng);
        endPoint = new LatLng(eLat, eLng);
        LogUtil.i("addFromMarketsetData");
        showDepartureMarker();
        showDestinationMarker();
        fitRouteBounds();
    }


    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * A new view is inflated on each call, and infoBinding is rebound so later setText calls reach
     * the window on screen. Outside pick mode it shows the card's estimated minutes; while
     * picking, it shows the calculating text.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        infoView = View.inflate(context, R.layout.item_title_text_4, null);
        if (infoView != null) {
            infoBinding = DataBindingUtil.bind(infoView);
        }

        if (!pickingMode)
            infoBinding.textView.setText("约" + card.getEstimationTime() + "分钟");
        else
            infoBinding.textView.setText(R.string.msg_calculating);


        return infoView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void setPriceListener(PriceListener priceListener) {
        this.priceListener = priceListener;
    }

    /**
     * priceRequesting is cleared first, because fitRouteBounds returns early while it is true. On
     * success the fee and time are copied into the card, the listener is notified, and the map
     * leaves pick mode and reframes the route. On failure, status 900005 restores the card's
     * previous minutes; the status is forwarded either way.
     */
    @Override
    public void showDriverPrice(int status, DriverPriceResponse driverPriceResponse) {
        priceRequesting = false;
        if (driverPriceResponse != null) {
            card.setEstimationFee(driverPriceResponse.getEstimationFee());
            card.setEstimationTime(driverPriceResponse.getEstimationTime() + "");
            priceListener.onPriceReceived(driverPriceResponse, status);
            infoBinding.textView.setText("约" + driverPriceResponse.getEstimationTime() + "分钟");
            pickingMode = false;
            showDepartureMarker();
            fitRouteBounds();

        } else {
            if (900005 == status) {
                infoBinding.textView.setText("约" + card.getEstimationTime() + "分钟");
            }

            priceListener.onPriceReceived(null, status);
        }

    }

    @Override
    public Context getContext() {
        // Returns null; DriverPricePresenter receives no context from this view.
        return null;
    }

    /**
     * Only reacts at zoom exactly 18 and to user-driven moves. A centre more than 20 from
     * myLocation makes the address invalid until a new start is picked, and reports an empty
     * departure. This happens only once an info window has been bound.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (zoomLevel != cameraPosition.zoom) {
            return;
        }
        if (!cameraFromUser) {
            return;
        }

        double distance = FormatUtils.calcDistance(cameraPosition.target, myLocation);

        cameraMovedFar = distance > 20;
        LogUtil.i("移动位置1");
        if (cameraMovedFar) {
            if (infoBinding != null) {
                LogUtil.i("移动位置2");
                addressInvalid = true;
                infoBinding.textView.setText(R.string.msg_calculating);
                statusListener.onStatusChanged(1, "");
            }
        }
    }

    /**
     * Only acts in pick mode. The first finish after a programmatic move just arms cameraFromUser.
     * Later finishes take the camera centre as the new start and reverse-geocode it when the
     * centre moved far, the address is invalid, or farMoved is set. addressInvalid is then
     * cleared, so requestPrice can proceed.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (!pickingMode) {
            return;
        }


        if (!cameraFromUser) {
            cameraFromUser = true;
        } else {

            if ((cameraMovedFar || addressInvalid) && pickingMode) {
                LogUtil.i("移动位置4");
                startPoint = cameraPosition.target;
                reverseGeocode(startPoint);
            } else if (farMoved) {
                LogUtil.i("移动位置5");
                startPoint = cameraPosition.target;
                reverseGeocode(startPoint);
            }
            addressInvalid = false;
        }


    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    /**
     * Returns true, which consumes every marker click. Only the departure marker reacts: it enters
     * pick mode without moving the start to myLocation.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mapView == null) {
            return false;
        }

        if (marker.equals(departureMarker)) {
            enterPickMode(false);
        }
        return true;

    }

    /**
     * Only a code of 1000 with a full address updates anything. The leading province, city and
     * district text is stripped, so "ProvCityDistStreet 5" becomes "Street 5". The result becomes
     * departureText and the card's departure, is reported as type 1, and the marker is redrawn
     * with it.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
        if (code == 1000 && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
            String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            LogUtil.i("逆地理编码回调 " + " 得到的地址：" + address);
            departureText = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            String replace = regeocodeResult.getRegeocodeAddress().getProvince() + regeocodeResult.getRegeocodeAddress().getCity() + regeocodeResult.getRegeocodeAddress().getDistrict();
            departureText = departureText.replace(replace, "");
            card.setDeparture(departureText);
            statusListener.onStatusChanged(1, departureText);
            LogUtil.i("addFromMarketonRegeocodeSearched");
            showDepartureMarker();
        }
    }

    /**
     * In the shown calls, type 1 reports a departure change and type 2 reports a chosen
     * destination.
     */
    public interface StatusListener {
        public void onStatusChanged(int type, String departure);
    }


    /**
     * bean is null when no estimate was obtained; code then carries the reason.
     */
    public interface PriceListener {
        public void onPriceReceived(DriverPriceResponse bean, int code);
    }
}
