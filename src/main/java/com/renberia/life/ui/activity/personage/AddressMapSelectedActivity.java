/*
 * Lets the user pick an address on an AMap map, either from keyword suggestions typed into the
 * search box or from points of interest around the map centre, and then either saves it through
 * TaxiAddressPresenter or returns it to the caller with result code 1001. displayView sets up the
 * map, creates both list adapters and animates the camera to the starting point. Each finished
 * camera move re-centres the nearby search, whose reply fills the POI list through onPoiSearched.
 * Typing fires input-tip queries, and only the latest successful reply fills the suggestion list.
 * The fields city, province, latitude, longitude and centerLatLng are shared by the picker, the
 * searches and the click handlers, and city is refilled from the ChatGeoRequest cached location
 * wherever it is found empty.
 */
package com.renberia.life.ui.activity.personage;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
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
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.adapter.PoiItemAdapter;
import com.renberia.life.adapter.PoiTipAdapter;
import com.renberia.life.api2.ChatGeoRequest;
import com.renberia.life.binding.SearchMapBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.AddressEntity;
import com.renberia.life.entity.TaxiAddress;
import com.renberia.life.entity.TaxiAddressEntity;
import com.renberia.life.entity.UserAddressEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.TaxiAddressPresenter;
import com.renberia.life.util.CityDataLoader;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.TaxiAddressView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心-地址
 */
public class AddressMapSelectedActivity extends NavigationActivity<SearchMapBinding> implements View.OnClickListener, PoiSearch.OnPoiSearchListener, TaxiAddressView, AMap.OnCameraChangeListener {

    /**
     * Shows input tips in recyclerViewSecond; it is created in displayView, which must have run
     * before initListener attaches its click handler.
     */
    private PoiTipAdapter tipAdapter;
    private PoiItemAdapter poiAdapter;
    /**
     * Tip list from the latest accepted reply; the tip click handler indexes it by adapter
     * position, so it must be the list handed to tipAdapter.
     */
    private List<Tip> tips;
    /**
     * Same instance handed to poiAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    private InputtipsQuery inputtipsQuery;
    private Inputtips inputtips;
    private PoiSearch poiSearch;
    private PoiSearch.Query poiQuery;
    /**
     * The single centre pin; showCenterMarker removes any previous one before adding a new one.
     */
    private Marker centerMarker;
    /**
     * Point the nearby search is centred on; set from the start coordinates in displayView and
     * from the camera target after every finished move.
     */
    private LatLng centerLatLng;
    /**
     * Bundle kept from onCreate so displayView can pass it to the map view's own onCreate.
     */
    private Bundle savedState;
    /**
     * Coordinates used for the start position and by moveToCurrentLocation; the nearby search
     * itself uses centerLatLng instead.
     */
    private double latitude;
    private double longitude;
    /**
     * Only set by the city picker, so a tip picked before any picker choice stores whatever this
     * holds, initially null.
     */
    private String province;
    /**
     * Limits tip queries and scopes the POI search; each path that reads it first refills it from
     * the cached location when empty.
     */
    private String city;
    /**
     * Address type label read from the intent extra data and copied into each UserAddressEntity;
     * getStringExtra gives null when that extra is missing.
     */
    private String extraData = "";
    /**
     * Address passed in as extra msg; when present, a click overwrites its fields and sends that
     * object back instead of a new one.
     */
    private TaxiAddress taxiAddress;
    private OptionsPickerView cityPicker;
    private AddressEntity addressEntity;
    private int type = 0;// 1：直接保存地址  其他：返回选中的地址
    /**
     * Set after the first successful POI search so the city is derived from a result at most once.
     */
    private boolean cityResolved = false;
    /**
     * Screen pixel position the centre pin is fixed to, computed in showCenterMarker.
     */
    private int markerPixelX;
    private int markerPixelY;


    @Override
    public void init() {
        // Reads the intent extras; a missing type extra gives 0, which means the selection is
        // returned rather than saved.
        setTitle(DisplayUtils.getString2(R.string.setAddress));
        extraData = getIntent().getStringExtra("data");
        type = getIntent().getIntExtra("type", 0);
        taxiAddress = (TaxiAddress) getIntent().getSerializableExtra("msg");
    }

    @Override
    public int initLayout() {
        return R.layout.page_search_map_address;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener(SearchMapBinding view) {
        view.textViewSecond.setOnClickListener(this);
        view.textViewFirst.setOnClickListener(this);
        view.imageViewClose.setOnClickListener(this);
        // Both adapters are created in displayView, so they must already exist here or these calls
        // fail on null.
        tipAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View itemView) {
                // position indexes tips, the list from the last accepted tip reply, which is what
                // tipAdapter is showing.
                Tip tip = tips.get(position);
                view.linearLayoutFirst.setVisibility(View.GONE);

                UserAddressEntity userAddressEntity = new UserAddressEntity();
                userAddressEntity.setType(extraData);

                // Reusing the passed-in address keeps its other fields; only the ones set below
                // change.
                TaxiAddress address = taxiAddress != null ? taxiAddress : new TaxiAddress();
                address.setAddress(tip.getName());
                // Province and city come from the activity's fields, not from the tip; province
                // stays as last chosen in the picker.
                address.setCity(city);
                address.setProvince(province);

                // District and address are joined with no separator, e.g. district X and address Y
                // give XY.
                address.setLocation(tip.getDistrict() + tip.getAddress());
                TaxiAddress.GPSLocation gpsLocation = new TaxiAddress.GPSLocation();
                // A tip without a point (e.g. a bus line) gives only its name, as in TaxiAddressOperateActivity.
                if (tip.getPoint() != null) {
                    gpsLocation.setLat(tip.getPoint().getLatitude());
                    gpsLocation.setLng(tip.getPoint().getLongitude());
                }
                address.setGps(gpsLocation);
                userAddressEntity.setAddress(address);
                // Type 1 saves and waits for insertTaxiAddress to close the page; any other type
                // returns the address at once under extra data with code 1001.
                if (type == 1) {
                    submitAddress(userAddressEntity);
                } else {
                    resultActivity(new BaseActivity.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", address);
                        }
                    }, 1001);
                }
            }
        });
        poiAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View itemView) {
                PoiItem item = poiItems.get(position);
                LogUtil.i("PoiItem " + GsonUtils.toJson(item));
                // These locals shadow the fields, so picking a POI never changes the activity's
                // province or city; null names become empty strings.
                String province = item.getProvinceName() == null ? "" : item.getProvinceName();
                String city = item.getCityName() == null ? "" : item.getCityName();

                UserAddressEntity userAddressEntity = new UserAddressEntity();
                userAddressEntity.setType(extraData);

                TaxiAddress address = taxiAddress != null ? taxiAddress : new TaxiAddress();
                address.setAddress(item.getTitle());
                address.setCity(city);
                address.setProvince(province);
                address.setDistrict(item.getAdName());

                // The POI snippet fills both snippet and location.
                address.setSnippet(item.getSnippet());
                address.setLocation(item.getSnippet());

                TaxiAddress.GPSLocation gpsLocation = new TaxiAddress.GPSLocation();
                // Unlike the tip path, the POI point is read without a null check.
                gpsLocation.setLat(item.getLatLonPoint().getLatitude());
                gpsLocation.setLng(item.getLatLonPoint().getLongitude());
                address.setGps(gpsLocation);
                userAddressEntity.setAddress(address);
                if (type == 1) {
                    submitAddress(userAddressEntity);
                } else {
                    resultActivity(new BaseActivity.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", address);
                        }
                    }, 1001);
                }

            }

        });
        // Gaining focus opens the suggestion panel even before any text is typed.
        view.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    getNavigationViewBind().linearLayoutFirst.setVisibility(View.VISIBLE);
                    getNavigationViewBind().textViewFirst.setVisibility(View.VISIBLE);
                }
            }
        });
        view.editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed text is queried, so spaces alone send an empty keyword while
                // afterTextChanged still shows the panel for them.
                String newText = s.toString().trim();

                if (TextUtils.isEmpty(city)) {
                    city = ChatGeoRequest.getCachedLocation().getCity();
                    latitude = Double.valueOf(ChatGeoRequest.getCachedLocation().getLatitude());
                    longitude = Double.valueOf(ChatGeoRequest.getCachedLocation().getLongitude());
                }
                // Every keystroke builds and fires a new query. Only a successful reply to the
                // latest query replaces the tip list.
                inputtipsQuery = new InputtipsQuery(newText, city);
                // Capturing the query lets the callback tell whether it still belongs to the
                // newest keystroke: after typing a then ab, a late reply for a finds
                // inputtipsQuery pointing at the ab query and is dropped.
                final InputtipsQuery currentQuery = inputtipsQuery;
                inputtipsQuery.setCityLimit(true);//限制在当前城市
                inputtips = new Inputtips(getContext(), inputtipsQuery);
                inputtips.setInputtipsListener(new Inputtips.InputtipsListener() {
                    @Override
                    public void onGetInputtips(List<Tip> tipList, int rCode) {
                        // 1000 is the success code checked here and in onPoiSearched; a failed
                        // reply leaves the old tips shown.
                        if (currentQuery != inputtipsQuery || rCode != 1000) {
                            return;
                        }
                        tips = tipList;
                        tipAdapter.clear();
                        tipAdapter.setData(tipList);
                    }
                });
                inputtips.requestInputtipsAsyn();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Visibility follows the raw length, so clearing the box with the close button
                // hides both the panel and the button.
                if (s.toString().length() > 0) {
                    getNavigationViewBind().linearLayoutFirst.setVisibility(View.VISIBLE);
                    getNavigationViewBind().textViewFirst.setVisibility(View.VISIBLE);
                } else {
                    getNavigationViewBind().linearLayoutFirst.setVisibility(View.GONE);
                    getNavigationViewBind().textViewFirst.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initView(SearchMapBinding view) {
        // The confirm button posts the typed text as an event and closes the page without building
        // an address or setting a result.
        getNavigationBar().addRightButton("确定").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //完成
                postEvent("添加详细地址", getNavigationViewBind().editText.getText().toString());
                finish();
            }
        });
    }

    @Override
    public void displayView(SearchMapBinding view) {
        // The map view's onCreate must run before the map is used below.
        view.mapView.onCreate(savedState);
        getNavigationViewBind().mapView.getMap().getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示，非必需设置。
        getNavigationViewBind().mapView.getMap().getUiSettings().setTiltGesturesEnabled(false);//关闭倾斜
        getNavigationViewBind().mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);//关闭旋转
        getNavigationViewBind().mapView.getMap().getUiSettings().setScaleControlsEnabled(false);//关闭比例尺
        getNavigationViewBind().mapView.getMap().getUiSettings().setZoomControlsEnabled(false);//关闭放大缩小按钮
        // Registering this activity makes every finished camera move trigger a nearby search.
        getNavigationViewBind().mapView.getMap().setOnCameraChangeListener(this);

        enableLocationLayer();

        // Adapters are created only once, so a repeated call keeps the existing instances and
        // their click handlers.
        if (tipAdapter == null) {
            tipAdapter = new PoiTipAdapter(this);
        }
        if (poiAdapter == null) {
            // Privacy flags are set before the first search object exists; searchNearbyPois sets
            // them again before each search.
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            poiAdapter = new PoiItemAdapter(this);
        }
        view.recyclerViewSecond.setLayoutManager(new LinearLayoutManager(this));
        view.recyclerViewSecond.setAdapter(tipAdapter);
        view.recyclerViewFirst.setLayoutManager(new LinearLayoutManager(this));
        view.recyclerViewFirst.setAdapter(poiAdapter);
        // Loaded here and reloaded in showCityPicker before each picker opens.
        addressEntity = CityDataLoader.loadCityData(getApplicationContext());
        // On first display city is still unset, so the cached city and coordinates become the
        // starting point.
        if (TextUtils.isEmpty(city)) {
            city = ChatGeoRequest.getCachedLocation().getCity();
            latitude = Double.valueOf(ChatGeoRequest.getCachedLocation().getLatitude());
            longitude = Double.valueOf(ChatGeoRequest.getCachedLocation().getLongitude());
        }
        view.textViewSecond.setText(city);
        // The starting centre comes from latitude and longitude; showCenterMarker then animates
        // there, and the end of that move starts the first nearby search.
        centerLatLng = new LatLng(latitude, longitude);
        showCenterMarker();
    }

    /**
     * 显示中心定位标志
     */
    private void showCenterMarker() {
        if (centerMarker != null) {
            centerMarker.remove();
            centerMarker = null;
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(centerLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mark_red_address))
                .zIndex(1).draggable(false);
        centerMarker = getNavigationViewBind().mapView.getMap().addMarker(markerOptions);
        centerMarker.setPosition(centerLatLng);
        // Pinning the marker to screen pixels keeps it at the same spot while the map pans under
        // it; on a 1080 pixel wide screen x is 540, and y is half of 350 dp in pixels.
        markerPixelX = DisplayUtils.getScreenWidth() / 2;
        markerPixelY = DisplayUtils.dpToPx(350d) / 2;
        centerMarker.setPositionByPixels(markerPixelX,markerPixelY);
        // Animates to zoom 18 on centerLatLng; finishing the move calls onCameraChangeFinish.
        zoomToSpanFormDrive();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.imageView_close) {
            // Clearing the text also runs the watcher, which sends one more tip query with an
            // empty keyword.
            getNavigationViewBind().editText.setText("");
            getNavigationViewBind().linearLayoutFirst.setVisibility(View.GONE);
        } else if (id == R.id.textView_second) {
            showCityPicker();
        } else if (id == R.id.textView_first) {//回到当前位置
            moveToCurrentLocation();
        }
    }

    @Override
    public void showListTaxiAddress(TaxiAddressEntity taxiAddress) {
    }

    @Override
    public void insertTaxiAddress(UserAddressEntity entity) {
        // Presenter callback for a saved address; it returns code 1001 with no extra, unlike the
        // non-saving path.
        hideLoadingDialog();
        resultActivity(1001);

    }

    public void deleteTaxiAddress(TaxiAddressEntity entity) {
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // 搜索poi的结果
        if (rCode == 1000) {
            // Cleared and refilled in place because poiAdapter holds this same instance.
            poiItems.clear();
            poiItems.addAll(poiResult.getPois());
            poiAdapter.setData(poiItems);
            // Only the first successful reply may set the city, and only when none is known yet,
            // taking the first POI's city name.
            if (!cityResolved) {
                if (TextUtils.isEmpty(city) && poiItems.size() > 0) {
                    city = poiItems.get(0).getCityName();
                    getNavigationViewBind().textViewSecond.setText(city);
                }
                cityResolved = true;
            }
        } else {
            // 如果搜索失败
            ToastUtils.show("对不起，没有搜索到相关数据!");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    // 选择城市
    private void showCityPicker() {
        // Reloaded on each open so the lists shown match addressEntity, which the selection
        // callback indexes.
        addressEntity = CityDataLoader.loadCityData(getApplicationContext());
        cityPicker = new OptionsPickerBuilder(AddressMapSelectedActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                province = addressEntity.getProvinceNameList().get(options1);
                city = addressEntity.getCityNameList().get(options1).get(option2);
                getNavigationViewBind().textViewSecond.setText(city);
            }
        }).setContentTextSize(20).setDividerColor(DisplayUtils.getColor(R.color.color999999)).setBgColor(DisplayUtils.getColor(R.color.colorFFFFFF)).setCancelColor(DisplayUtils.getColor(R.color.colorFFD400)).setTitleBgColor(DisplayUtils.getColor(R.color.colorFFFFFF)).setSubmitColor(DisplayUtils.getColor(R.color.colorFFD400)).isRestoreItem(true).isDialog(false).setSelectOptions(0).build();
        cityPicker.setPicker(addressEntity.getProvinceNameList(), addressEntity.getCityNameList());
        cityPicker.show();

    }

    /**
     * 回到当前定位标志
     */
    private void moveToCurrentLocation() {
        // A zero coordinate in the cache keeps the previous value, e.g. a cached latitude of 0
        // leaves the last latitude in place; the city is replaced regardless.
        if (ChatGeoRequest.getCachedLocation() != null) {
            latitude = ChatGeoRequest.getCachedLocation().getLatitude() == 0f ? latitude : ChatGeoRequest.getCachedLocation().getLatitude();
            longitude = ChatGeoRequest.getCachedLocation().getLongitude() == 0f ? longitude : ChatGeoRequest.getCachedLocation().getLongitude();
            city = ChatGeoRequest.getCachedLocation().getCity();
            getNavigationViewBind().textViewSecond.setText(city);

        }

        // Zoom 18 matches the start view; finishing this move re-runs the nearby search at the new
        // centre.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18);
        getNavigationViewBind().mapView.getMap().animateCamera(cameraUpdate);


    }

    private void submitAddress(UserAddressEntity userAddressEntity) {
        // The loading dialog is hidden in insertTaxiAddress when the presenter reports the saved
        // address.
        showLoadingDialog();
        TaxiAddressPresenter presenter = new TaxiAddressPresenter(AddressMapSelectedActivity.this);
        presenter.addTaxiAddress(ApiRequestBuilder.buildUserAddressParams(userAddressEntity));
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Every finished pan or zoom, including the animated ones started in code, replaces the
        // centre and starts a new search.
        centerLatLng = cameraPosition.target;
        searchNearbyPois();
    }

    /**
     * 搜索周边
     */
    private void searchNearbyPois() {
        // Refills city and coordinates like the other fallbacks; the coordinates are not used
        // here, since the search centres on centerLatLng.
        if (TextUtils.isEmpty(city)) {
            city = ChatGeoRequest.getCachedLocation().getCity();
            latitude = Double.valueOf(ChatGeoRequest.getCachedLocation().getLatitude());
            longitude = Double.valueOf(ChatGeoRequest.getCachedLocation().getLongitude());
        }
        // Empty keyword with a pipe-separated list of categories, scoped to the current city, ten
        // results per page.
        poiQuery = new PoiSearch.Query("", "服务|汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施", city);
        poiQuery.setPageSize(10);
        LatLonPoint llP = new LatLonPoint(centerLatLng.latitude, centerLatLng.longitude);
        try {
            // 更新合规化接口的配置
            ServiceSettings.updatePrivacyShow(this,true,true);
            ServiceSettings.updatePrivacyAgree(this,true);
            poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            // Searches within 10000 metres of the map centre; the third argument asks for results
            // sorted by distance.
            poiSearch.setBound(new PoiSearch.SearchBound(llP, 10000, true));
            poiSearch.searchPOIAsyn();

        } catch (Exception e) {
            // Any failure to build or start the search is only printed, so the list keeps its
            // previous items.
            e.printStackTrace();
        }
    }

    private void enableLocationLayer() {

        // Shows the device location with the bg_mark icon and no visible accuracy circle, since
        // Color.alpha(0) is 0, a fully transparent colour.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 透明边框
        myLocationStyle.strokeColor(Color.alpha(0));
        // 透明填充
        myLocationStyle.radiusFillColor(Color.alpha(0));
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.bg_mark));
        getNavigationViewBind().mapView.getMap().setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
        getNavigationViewBind().mapView.getMap().setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
    }

    @Override
    protected void onResume() {
        super.onResume();
        //同步地图生命周期
        getNavigationViewBind().mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //同步地图生命周期
        getNavigationViewBind().mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map's cache and overlays are cleared and the view destroyed before the activity's
        // own teardown.
        if (getNavigationViewBind().mapView != null) {
            getNavigationViewBind().mapView.getMap().removecache();
            getNavigationViewBind().mapView.getMap().clear();
            getNavigationViewBind().mapView.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for displayView, where the map view's onCreate needs it.
        this.savedState = savedInstanceState;
    }

    public void zoomToSpanFormDrive() {
        // A catch of Throwable means an animation failure is only printed and the page keeps
        // running.
        try {

            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(centerLatLng, 18);
            getNavigationViewBind().mapView.getMap().animateCamera(cameraUpdate);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
