/*
 * Shows one destination on an AMap map and offers a navigate button and a taxi button for it. The
 * destination arrives as a serialized MapLocationEntity in the "data" extra, and a boolean "type"
 * extra picks the navigate behaviour. The activity passes its lifecycle calls to the map view and
 * keeps EventBus registered only between onResume and onPause. displayView parses the coordinates
 * and places the marker, and the marker's info window is built by this class as the map's
 * InfoWindowAdapter. Both buttons, and the TaxiView callback on success, post type-20
 * EventBusEntity text messages.
 */
package com.renberia.life.ui.activity.movie;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.R;
import com.renberia.life.api2.ChatGeoRequest;
import com.renberia.life.binding.MapBaseBinding;
import com.renberia.life.binding.TwoTextSimpleBinding;
import com.renberia.life.bluetooth2.MapNavigator;
import com.renberia.life.common.Const;
import com.renberia.life.common.User;
import com.renberia.life.entity.MapLocationEntity;
import com.renberia.life.entity.TaxiEntity;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.TaxiView;

import org.greenrobot.eventbus.EventBus;

public class CinemaLocationActivity extends NavigationActivity<MapBaseBinding> implements AMap.InfoWindowAdapter , TaxiView{
    /**
     * Kept from onCreate so initView can hand it to mapView.onCreate, which the map view needs
     * before it is used.
     */
    private Bundle savedState;
    /**
     * 目的地
     */
    private Marker marker;
    /**
     * Parsed in displayView, then read by showMarker and zoomToSpanFormDrive, so those two only
     * run after it is set.
     */
    private LatLng latLng;
    /**
     * 目的地数据
     */
    private MapLocationEntity location;
    private TwoTextSimpleBinding infoBinding;
    private View infoView;
    /**
     * Comes from the "type" extra and is false when that extra is absent; true sends the navigate
     * button to MapNavigator instead of posting a message.
     */
    private boolean navigateMode;

    @Override
    public void initData() {
        navigateMode = getIntent().getBooleanExtra("type",false);
        location = (MapLocationEntity) getIntent().getSerializableExtra("data");
        if (!TextUtils.isEmpty(location.getName())) {
            setTitle(location.getName());
        }
        // Called with all-null arguments; the taxi button later reads
        // ChatGeoRequest.getCachedLocation() and checks it for null.
        new ChatGeoRequest().loadData(null, null, null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored for initView rather than used here.
        savedState = savedInstanceState;
    }

    @Override
    protected void onDestroy() {
        // Clears the map's cache and overlays only when the view reports itself activated, but
        // mapView.onDestroy runs in every case before super.
        if (getNavigationViewBind().mapView.isActivated()) {
            getNavigationViewBind().mapView.getMap().removecache();
            getNavigationViewBind().mapView.getMap().clear();
        }
        getNavigationViewBind().mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        hideLoadingDialog();
        getNavigationViewBind().mapView.onPause();
        super.onPause();
        // Paired with the register in onResume, so each resume registers once and each pause
        // unregisters once.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        getNavigationViewBind().mapView.onResume();
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * 自动缩放地图
     */
    public void zoomToSpanFormDrive() {
        try {
            // Centres on the destination at zoom level 15; any Throwable from the camera move is
            // only printed.
            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(latLng, 15f);
            getNavigationViewBind().mapView.getMap().animateCamera(cu);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    private void showMarker() {
        // Removes the previous marker first, so at most one destination marker is on the map.
        if (marker != null) {
            marker.remove();
            marker = null;
        }
        MarkerOptions mMarkerOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_destination))
        /*传入icon*/
                .zIndex(1.0f).draggable(false);
        marker = getNavigationViewBind().mapView.getMap().addMarker(mMarkerOptions);

        /*标记点显示的位置*/
        marker.setPosition(latLng);
        // The window shown here is produced by getInfoWindow, through the adapter set in initView.
        marker.showInfoWindow();
        zoomToSpanFormDrive();//自动缩放地图
    }

    @Override
    public int initLayout() {
        return R.layout.activity_cinema_location;
    }

    @Override
    public void init() {
        // displayView 先于 initData 运行并要用目的地打点，这里先读出来
        navigateMode = getIntent().getBooleanExtra("type",false);
        location = (MapLocationEntity) getIntent().getSerializableExtra("data");
    }

    @Override
    public void displayView(MapBaseBinding binding) {
        if (location != null) {
            // Latitude and longitude are strings, for example "39.9", and Double.valueOf needs
            // numeric text.
            double lat = Double.valueOf(location.getLat());
            double lng = Double.valueOf(location.getLng());
            latLng = new LatLng(lat,lng);
            showMarker();
        }
    }

    @Override
    public void initListener(MapBaseBinding binding) {
        super.initListener(binding);
        /*导航*/
        binding.navigateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When true, the destination address and coordinates go to MapNavigator and the
                // main screen opens; when false, a text request naming the place is posted
                // instead.
                if (navigateMode) {
                    MapNavigator.getInstance().setDestinationName(location.getAddress());
                    MapNavigator.getInstance().navigateFromCurrent(Double.valueOf(location.getLat()),Double.valueOf(location.getLng()));
                    startActivity(new Intent(CinemaLocationActivity.this,NewMainActivity.class));
                } else {
                    EventBus.getDefault().post(new EventBusEntity("我想要导航去" + location.getName()).setType(20));
                }
            }
        });
        /*打车*/
        binding.taxiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaxiEntity taxiEntity = new TaxiEntity();
                /*起点*/
                TaxiEntity.DepartureGpsBean mDepartureGpsBean = new TaxiEntity.DepartureGpsBean();
                // Departure fields are filled only when a cached location exists; otherwise the
                // departure bean stays empty.
                if (ChatGeoRequest.getCachedLocation() != null) {
                    taxiEntity.setDeparture_name(ChatGeoRequest.getCachedLocation().getAddress());
                    mDepartureGpsBean.setLat(ChatGeoRequest.getCachedLocation().getLatitude());
                    mDepartureGpsBean.setLng(ChatGeoRequest.getCachedLocation().getLongitude());
                }
                taxiEntity.setDeparture_gps(mDepartureGpsBean);
                /*终点*/
                TaxiEntity.DestinationGpsBean mDestinationGpsBean = new TaxiEntity.DestinationGpsBean();
                mDestinationGpsBean.setLat(Double.valueOf(location.getLat()));
                mDestinationGpsBean.setLng(Double.valueOf(location.getLng()));
                taxiEntity.setDestination_gps(mDestinationGpsBean);
                taxiEntity.setDestination_name(location.getName());
                taxiEntity.setUserId(User.getId());
                taxiEntity.setSource(Const.getBotKey());
                /*滴滴专车*/
                taxiEntity.setCar_taxi_type("didi");
                // Car type 600 with the "didi" taxi type, and all taxis allowed.
                taxiEntity.setCar_type(600);
                taxiEntity.setAllTaxis(true);
                // Posts the type-20 message naming the destination.
                EventBus.getDefault().post(new EventBusEntity("我想要打车去" + location.getName()).setType(20));
            }
        });
    }

    @Override
    public void initView(MapBaseBinding binding) {
        binding.mapView.onCreate(savedState);
        // Hides the my-location button, scale bar and zoom controls, turns off tilt and rotate
        // gestures, and gives the logo a -50 bottom margin.
        getNavigationViewBind().mapView.getMap().getUiSettings().setMyLocationButtonEnabled(false);
        getNavigationViewBind().mapView.getMap().getUiSettings().setTiltGesturesEnabled(false);
        getNavigationViewBind().mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        getNavigationViewBind().mapView.getMap().getUiSettings().setScaleControlsEnabled(false);
        getNavigationViewBind().mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        getNavigationViewBind().mapView.getMap().getUiSettings().setLogoBottomMargin(-50);
        // This activity supplies the marker info window, which shows the destination name and
        // address.
        getNavigationViewBind().mapView.getMap().setInfoWindowAdapter(this);
    }


    @Override
    public View getInfoWindow(Marker marker) {
        // Inflates a new view on every call, so infoView and infoBinding always refer to the
        // latest window.
        infoView = View.inflate(this,R.layout.item_two_text_simple,null);
        if(infoView != null){
            infoBinding = DataBindingUtil.bind(infoView);
        }
        infoBinding.secondText.setText(location.getName());
        try {
            // The address is passed through TextHelper.wrapByBytes with 20 and rendered as HTML;
            // if that throws, the raw address is rendered as HTML instead.
            String address = TextHelper.wrapByBytes(20, location.getAddress());
            infoBinding.firstText.setText(Html.fromHtml(address));
        } catch (Exception e) {
            infoBinding.firstText.setText(Html.fromHtml(location.getAddress()));
        }

        return infoView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returns null because getInfoWindow already returns the whole window.
        return null;
    }

    @Override
    public void showTaxiEntity(TaxiEntity entity, int code, String message) {
        // TaxiView callback: the loading dialog is hidden for every code, and only code 0 posts
        // the type-20 taxi message.
        hideLoadingDialog();
        if (code == 0) {
            EventBus.getDefault().post(new EventBusEntity("我要打车").setType(20));
        }
    }
}
