/*
 * Lets the user pick a delivery address on an AMap map and returns it to the caller. The "data"
 * person from the intent gives the starting city and coordinates. displayView sets up the map,
 * both adapters and a center marker pinned to a screen point. Each finished camera move stores the
 * new target and runs a 2000 m category search that fills the nearby list, while typing sends
 * city-limited input-tip requests into a second list. Tapping a tip or a nearby item writes name,
 * city, coordinates and detail text into that same person and hands it back through
 * resultActivity. The adapters are created in displayView, so it must run before initListener
 * attaches their click handlers.
 */
package com.renberia.life.ui.activity.delivery;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renberia.life.api2.ChatGeoRequest;
import com.renberia.life.binding.DeliveryMapBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.AddressEntity;
import com.renberia.life.entity.DeliveryEntity;
import com.renberia.life.util.CityDataLoader;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.adapter.PoiItemAdapter;
import com.renberia.life.adapter.PoiTipAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeliverySelectedMapActivity extends NavigationActivity<DeliveryMapBinding> implements View.OnClickListener,PoiSearch.OnPoiSearchListener,AMap.OnCameraChangeListener {

    /**
     * Kept from onCreate so displayView can pass it to MapView.onCreate.
     */
    private Bundle savedInstanceState;

    private Marker centerMarker;
    private BitmapDescriptor markerIcon;
    /**
     * The search center; onCameraChangeFinish replaces it with each new camera target.
     */
    private LatLng centerLatLng;

    /**
     * Read from the "type" extra with -1 as the default; only the value 1 selects the marker_dot
     * icon.
     */
    private int pickType;
    private int markerX;
    private int markerY;

    /**
     * Start from the person's GPS; moveToMyLocation overwrites each with the cached location
     * unless that value is 0.
     */
    private double latitude;
    private double longitude;

    //高德搜索提示
    private PoiTipAdapter tipAdapter;
    /**
     * Replaced by every tip callback, so tip clicks index the same list the adapter was last
     * given.
     */
    private List<Tip> tipList;
    private Inputtips tipsSearch;

    //周边
    private PoiItemAdapter poiAdapter;
    /**
     * One list reused for every search: cleared and refilled on success, and indexed by
     * nearby-item clicks.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    private PoiSearch poiSearch;
    private PoiSearch.Query poiQuery;

    //城市
    private String currentCity;
    private InputtipsQuery tipsQuery;
    private OptionsPickerView cityPicker;
    private AddressEntity addressEntity;

    /**
     * The caller's object; both click paths change it in place and return it under "data".
     */
    private DeliveryEntity.PersonBean person;

    @Override
    public void onClick(View view) {
        int res = view.getId();
        if(res == R.id.iv_clear_search_text){
            // Clearing fires the TextWatcher, which also sends a tip request for the empty text
            // and hides the panel in afterTextChanged.
            getNavigationViewBind().etSearch.setText("");
            getNavigationViewBind().layoutSearchTips.setVisibility(View.GONE);
        }else if(res == R.id.iv_location){
            moveToMyLocation();
        }else if(res == R.id.tv_city){
            showCityPicker();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }
    @Override
    protected void onDestroy() {
        // The map is torn down whenever its view exists. super.onDestroy runs after it either
        // way.
        if(getNavigationViewBind().mapView!= null){
            getNavigationViewBind().mapView.getMap().removecache();
            getNavigationViewBind().mapView.getMap().clear();
            getNavigationViewBind().mapView.onDestroy();
        }
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // MapView must get each lifecycle call from its activity, so pause and resume are
        // forwarded here.
        getNavigationViewBind().mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getNavigationViewBind().mapView.onResume();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Camera moves started in code, such as zoomToSpanFormDrive and moveToMyLocation, end here
        // too, so each one also reloads the nearby list around the new target.
        centerLatLng = cameraPosition.target;
        searchNearbyPoi();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int res) {
        // 1000 is the AMap success code; on any other code the list keeps its old items and only a
        // toast is shown.
        if (res == 1000) {
            poiItems.clear();
            poiItems.addAll(poiResult.getPois());
            poiAdapter.setData(poiItems);
        }else {
            ToastUtils.show("对不起，没有搜索到相关数据!");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void init() {
        setTitle(DisplayUtils.getString2(R.string.delivery_location));
        // Required: displayView reads this person's city and GPS without a null check.
        person = (DeliveryEntity.PersonBean) getIntent().getSerializableExtra("data");
        pickType = getIntent().getIntExtra("type",-1);
    }

    @Override
    public void initData() {
    }

    @Override
    public int initLayout() {
        return R.layout.deliver_activity_map_selected;
    }

    @Override
    public void initView(DeliveryMapBinding binding) {
    }

    @Override
    public void displayView(DeliveryMapBinding res) {
        // The map must get onCreate before any getMap call below uses it.
        res.mapView.onCreate(savedInstanceState);

        getNavigationViewBind().mapView.getMap().getUiSettings().setMyLocationButtonEnabled(false);
        getNavigationViewBind().mapView.getMap().getUiSettings().setTiltGesturesEnabled(false);
        getNavigationViewBind().mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        getNavigationViewBind().mapView.getMap().getUiSettings().setScaleControlsEnabled(false);
        getNavigationViewBind().mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        getNavigationViewBind().mapView.getMap().setOnCameraChangeListener(this);

        enableMyLocation();

        // The null checks create each adapter only once, even if displayView runs again.
        if(tipAdapter == null){
            tipAdapter = new PoiTipAdapter(this);
        }

        if(poiAdapter == null){
            // AMap search services need these privacy calls before a search object is built;
            // searchNearbyPoi repeats them before each search.
            ServiceSettings.updatePrivacyShow(this,true,true);
            ServiceSettings.updatePrivacyAgree(this,true);
            poiAdapter = new PoiItemAdapter(this);
        }
        //设置高德提示列表
        res.rvTips.setLayoutManager(new LinearLayoutManager(this));
        res.rvTips.setAdapter(tipAdapter);
        //设置周边地址列表
        res.rvPoi.setLayoutManager(new LinearLayoutManager(this));
        res.rvPoi.setAdapter(poiAdapter);

        currentCity = person.getCity();

        res.tvCity.setText(currentCity);

        addressEntity = CityDataLoader.loadCityData(getApplicationContext());

        // These coordinates become both the first map center and the fallback used by
        // moveToMyLocation.
        latitude = Double.valueOf(person.getGps().getLat());
        longitude = Double.valueOf(person.getGps().getLng());

        centerLatLng = new LatLng(latitude,longitude);

        addCenterMarker();
    }

    /** ======================================================业务代码============================================================== */
    @Override
    public void initListener(DeliveryMapBinding res) {
        super.initListener(res);
        res.tvCity.setOnClickListener(this);
        res.ivClearSearchText.setOnClickListener(this);
        res.ivLocation.setOnClickListener(this);

        tipAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View view) {

                // position indexes tipList, the list the adapter got from the most recent
                // callback.
                Tip tip = tipList.get(position);
                // A tip without a point has no coordinates to return, so the tap is ignored.
                if(tip.getPoint() == null){
                    return;
                }
                DeliveryEntity.PersonBean.GpsBean gps = new DeliveryEntity.PersonBean.GpsBean();

                person.setAddress(tip.getName());
                // The city comes from the picker state, not from the tip, unlike the nearby-item
                // path.
                person.setCity(currentCity);
                gps.setLat(tip.getPoint().getLatitude());
                gps.setLng(tip.getPoint().getLongitude());
                person.setGps(gps);
                // Joined with no separator, e.g. district "D" and address "12 X Rd" give "D12 X
                // Rd".
                person.setAddressDetails(tip.getDistrict() + tip.getAddress());

                BaseActivity.IntentExpand ie = new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data",person);
                    }
                };
                resultActivity(ie);

            }
        });

        poiAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View view) {
                PoiItem poi = poiItems.get(position);
                DeliveryEntity.PersonBean.GpsBean gps = new DeliveryEntity.PersonBean.GpsBean();

                person.setAddress(poi.getTitle());
                // Here the city comes from the POI itself, so currentCity is not consulted.
                person.setCity(poi.getCityName());
                gps.setLat(poi.getLatLonPoint().getLatitude());
                gps.setLng(poi.getLatLonPoint().getLongitude());
                person.setGps(gps);
                // Null names become "" so the join never writes "null". Example: province "P",
                // city "C", adName "D", snippet "D 5 Rd" gives "PCD 5 Rd", because replace drops
                // every "D" from the snippet. An empty adName leaves the snippet unchanged.
                String adName = poi.getAdName() == null ? "" : poi.getAdName();
                String province = poi.getProvinceName() == null ? "" : poi.getProvinceName();
                String city = poi.getCityName() == null ? "" : poi.getCityName();
                String addressDetail = province + city + adName + poi.getSnippet().replace(adName,"");
                person.setAddressDetails(addressDetail);

                BaseActivity.IntentExpand ie = new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data",person);
                    }
                };
                resultActivity(ie);
            }
        });

        res.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                    // Losing focus changes nothing; only afterTextChanged hides the panel again.
                    if(hasFocus){
                        getNavigationViewBind().layoutSearchTips.setVisibility(View.VISIBLE);
                        getNavigationViewBind().ivClearSearchText.setVisibility(View.VISIBLE);
                    }

            }
        });

        res.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                getNavigationViewBind().layoutSearchTips.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change builds a new query and request limited to currentCity. Replies are
                // async, so the list shows whichever reply arrives last.
                String newText = s.toString().trim();
                tipsQuery = new InputtipsQuery(newText,currentCity);
                tipsQuery.setCityLimit(true);
                tipsSearch = new Inputtips(getContext(),tipsQuery);
                tipsSearch.setInputtipsListener(new Inputtips.InputtipsListener() {
                    @Override
                    public void onGetInputtips(List<Tip> reList, int res) {
                        tipList = reList;

                        tipAdapter.clear();
                        tipAdapter.setData(tipList);
                    }
                });
                tipsSearch.requestInputtipsAsyn();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newText = s.toString();
                // This runs after every edit and sets the final visibility: any text shows the
                // panel and clear button, and empty text hides both.
                if (newText.length() > 0) {
                    getNavigationViewBind().layoutSearchTips.setVisibility(View.VISIBLE);
                    getNavigationViewBind().ivClearSearchText.setVisibility(View.VISIBLE);
                } else {
                    getNavigationViewBind().layoutSearchTips.setVisibility(View.GONE);
                    getNavigationViewBind().ivClearSearchText.setVisibility(View.GONE);
                }

            }
        });

    }

    //添加Marker
    private void addCenterMarker(){
        // Removing the old marker first keeps a single center marker on the map.
        if(centerMarker != null){
            centerMarker.remove();
            centerMarker = null;
        }

        if(pickType == 1){
            markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.location_ic_marker_dot);
        }else {
            markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.location_ic_location_dot);
        }

        MarkerOptions options = new MarkerOptions();
        options.position(centerLatLng);
        options.icon(markerIcon);

        centerMarker = getNavigationViewBind().mapView.getMap().addMarker(options);
        centerMarker.setDraggable(false);
        //获得屏幕上图标居中的像素点
        markerX = DisplayUtils.getScreenWidth() / 2;
        markerY = DisplayUtils.dpToPx(350.0) / 2;
        centerMarker.setPositionByPixels(markerX,markerY);

        // Centers the camera on centerLatLng; the end of that animation reaches
        // onCameraChangeFinish.
        zoomToSpanFormDrive();
    }

    //以经纬度为中心点 进行周边搜索
    private void searchNearbyPoi(){
        // AMap category names joined with "|"; together with the empty keyword below, the search
        // matches by category only.
        String searchType = "服务|汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施";
        poiQuery = new PoiSearch.Query("",searchType,currentCity);
        poiQuery.setPageSize(10);
        LatLonPoint searchBound = new LatLonPoint(centerLatLng.latitude,centerLatLng.longitude);
        // If building or starting the search throws, the trace is printed and the list keeps its
        // previous results.
        try{
            ServiceSettings.updatePrivacyShow(this,true,true);
            ServiceSettings.updatePrivacyAgree(this,true);

            poiSearch = new PoiSearch(this,poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            //以中心点为圆心 搜索2000米范围内 按距离排序
            poiSearch.setBound(new PoiSearch.SearchBound(searchBound,2000,true));
            poiSearch.searchPOIAsyn();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    //把镜头移动到中心点
    public void zoomToSpanFormDrive(){

        try{
            // Zoom level 18 around the current center; any Throwable is printed and the camera
            // stays where it is.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(centerLatLng,18);
            getNavigationViewBind().mapView.getMap().animateCamera(cameraUpdate);
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    private void showCityPicker(){
        // City data is reloaded each time the picker opens, so the lists indexed below match the
        // ones given to setPicker.
        addressEntity = CityDataLoader.loadCityData(getApplicationContext());
        cityPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 picks the province and options2 the city within it; options3 is unused
                // with two levels. The map and the current nearby list stay as they are until the
                // next camera move.
                currentCity = addressEntity.getCityNameList().get(options1).get(options2);
                getNavigationViewBind().tvCity.setText(currentCity);
            }
        })
                .setContentTextSize(20)
                .setDividerColor(ContextCompat.getColor(this, R.color.color999999))
                .setBgColor(ContextCompat.getColor(this, R.color.black))
                .setCancelColor(ContextCompat.getColor(this, R.color.colorFFD400))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.black))
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorFFD400))
                .isRestoreItem(true)
                .isDialog(false)
                .setSelectOptions(0)
                .build();

        cityPicker.setPicker(addressEntity.getProvinceNameList(),addressEntity.getCityNameList());
        cityPicker.show();
    }

    //移动到我的位置
    private void moveToMyLocation(){

        // A zero latitude or longitude counts as unknown and keeps the previous value, but the
        // city is taken from the cache in every case.
        if(ChatGeoRequest.getCachedLocation() != null){
            latitude = ChatGeoRequest.getCachedLocation().getLatitude() == 0? latitude:ChatGeoRequest.getCachedLocation().getLatitude();
            longitude = ChatGeoRequest.getCachedLocation().getLongitude() == 0? longitude:ChatGeoRequest.getCachedLocation().getLongitude();
            currentCity = ChatGeoRequest.getCachedLocation().getCity();

            getNavigationViewBind().tvCity.setText(currentCity);
        }

        // Only animates the camera; centerLatLng changes when the animation reaches
        // onCameraChangeFinish.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude),18);
        getNavigationViewBind().mapView.getMap().animateCamera(cameraUpdate);
    }

    private void enableMyLocation(){

        MyLocationStyle locationStyle = new MyLocationStyle();
        // Color.alpha(0) is 0, a fully transparent color, so the accuracy circle is hidden.
        locationStyle.strokeColor(Color.alpha(0));//设置定位蓝点精度圆圈的边框颜色的方法。
        locationStyle.radiusFillColor(Color.alpha(0));
        // SHOW places the location dot without moving the camera, so the map stays on the person's
        // address.
        locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_ic_cycle_dot_gray));

        getNavigationViewBind().mapView.getMap().setMyLocationStyle(locationStyle);
        getNavigationViewBind().mapView.getMap().setMyLocationEnabled(true);
    }
}
