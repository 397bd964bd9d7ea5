/*
 * Lets the user add or edit an address: name, mobile, a province/city/district region, a location
 * with map input suggestions, and a default flag. The region comes from three sources: a picker
 * built from the division list that DivisionPresenter delivers to showDivisionData, a tapped
 * suggestion, or the map screen's result in onActivityResult. Location edits go to
 * AddressTipsWatcher, which shares skipTipSearch, selectedCity, tipsQuery, tipsSearch and tipList
 * with this class; TipsResultListener fills tipList. saveAddress validates the fields, copies them
 * into address and sends it through DeliveryAddressPresenter. The save, modify and delete
 * callbacks then report result code 1005 or finish, and save and modify post a refresh event.
 */
package com.renberia.life.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.binding.RegionPickerBinding;
import com.renberia.life.binding.SearchFormBindingBase;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.DivisionEntity;
import com.renberia.life.entity.TaxiAddress;
import com.renberia.life.entity.TaxiAddressEntity;
import com.renberia.life.entity.UserAddressEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.DeliveryAddressPresenter;
import com.renberia.life.presenter.DivisionPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.DeliveryAddressView;
import com.renberia.life.view.DivisionView;
import com.renberia.life.view.TaxiAddressView;
import com.renberia.life.adapter.PoiTipAdapter;
import com.renberia.life.ui.activity.personage.AddressMapSelectedActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class TaxiAddressOperateActivity extends BaseActivity<SearchFormBindingBase> implements View.OnClickListener, TaxiAddressView, DeliveryAddressView, DivisionView {

    /**
     * Used as the request code when opening the map screen and as the result code onActivityResult
     * checks for; insertTaxiAddress also reports it.
     */
    public static final int RESULT_ADDRESS_CODE = 1001;
    /**
     * From the intent extra "type": 2 gives the edit title and prefilled fields, and 1 hides
     * delete and sends a create request; any other value shows the add title but sends a modify
     * request.
     */
    private int addressType = 0;
    /**
     * The address being built or edited; it is changed in place and sent as is on save, and the
     * tips watcher reads its province and city.
     */
    TaxiAddress address;
    /**
     * Live state of the default switch; handleBack compares it with address.isDefaultParam(), and
     * saveAddress writes it into address.
     */
    private boolean defaultAddressFlag;
    /**
     * True only when an address was passed in with an empty province, which puts the region field
     * into the red-hint fill-in state.
     */
    private boolean needsRegion;
    /**
     * The map screen's result; when set, saveAddress copies its GPS, region and snippet over
     * address, and hasProvince accepts its province.
     */
    private TaxiAddress selectedAddress;
    /**
     * From the extra "mode"; it hides delete and changes how the save, modify and delete callbacks
     * end the screen.
     */
    private boolean deliveryMode;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxi_address_operate);
        // With no address extra a blank TaxiAddress is used, so the code after this treats address
        // as non-null.
        address = (TaxiAddress) getIntent().getSerializableExtra("data");
        if (address != null) {
            needsRegion = TextUtils.isEmpty(address.getProvince());
        } else {
            address = new TaxiAddress();
        }
        addressType = getIntent().getIntExtra("type", 0);
        deliveryMode = getIntent().getBooleanExtra("mode", false);
        initView();
        // The divisions arrive through showDivisionData; until then showRegionPicker returns
        // without building anything.
        new DivisionPresenter(this).load(null);
    }

    private void initView() {
        if (address != null) {
            defaultAddressFlag = address.isDefaultParam();
        }
        if (2 == addressType) {
            getViewBind().titleText.setText(DisplayUtils.getString2(R.string.edit_delivery_address));
        } else {
            getViewBind().titleText.setText(DisplayUtils.getString2(R.string.add_delivery_address));
        }
        getViewBind().backButton.setOnClickListener(this);
        getViewBind().finishButton.setOnClickListener(this);
        getViewBind().regionText.setOnClickListener(this);
        getViewBind().deleteButton.setOnClickListener(this);
        getViewBind().mapSelectButton.setOnClickListener(this);
        getViewBind().defaultAddressLayout.titleText.setText(DisplayUtils.getString2(R.string.set_default_delivery));
        getViewBind().tipsRecycler.setLayoutManager(new LinearLayoutManager(this));
        PoiTipAdapter adapter = new PoiTipAdapter(this);
        getViewBind().tipsRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int index, View view) {
                // Set before the location text is replaced so the watcher skips the search for
                // that change; if the location is empty, the watcher's empty branch returns first
                // and the flag stays set for the next edit.
                skipTipSearch = true;
                // index is the adapter position; it matches tipList because TipsResultListener
                // gives the adapter that same list.
                Tip tip = tipList.get(index);
                if (address == null) {
                    address = new TaxiAddress();
                }
                // The region is copied only after one was confirmed in the picker; otherwise
                // address keeps its own province, city and district.
                if (!TextUtils.isEmpty(selectedProvince)) {
                    address.setProvince(selectedProvince);
                    address.setCity(selectedCity);
                    address.setDistrict(selectedDistrict);
                }
                address.setAddress(tip.getName());
                // Location is the tip's address followed directly by its name, e.g. "A" and "B"
                // give "AB" with no separator.
                address.setLocation(tip.getAddress()+tip.getName());
                address.setSnippet(tip.getAddress());
                TaxiAddress.GPSLocation gps = new TaxiAddress.GPSLocation();
                // A tip without a point still stores a GPS object, with its coordinates unset.
                if (tip.getPoint() != null) {
                    gps.setLat(tip.getPoint().getLatitude());
                    gps.setLng(tip.getPoint().getLongitude());
                }
                address.setGps(gps);
                // The district is appended only when non-empty, so a null district does not add
                // the text "null".
                getViewBind().regionText.setText(address.getProvince() + address.getCity() + (TextUtils.isEmpty(address.getDistrict()) ? "" : address.getDistrict()));
                if (!TextUtils.isEmpty(address.getLocation())) {
                    ViewUtils.setText(getViewBind().locationInput, address.getLocation());
                } else {
                    getViewBind().locationInput.setText("");
                }
                adapter.clear();
                getViewBind().tipsRecycler.setVisibility(View.GONE);
            }
        });
        //详情
        if (address != null && 2 == addressType) {
            getViewBind().nameInput.setText(address.getName());
            getViewBind().mobileInput.setText(address.getMobile());
            skipTipSearch = true;
            getViewBind().locationInput.setText(address.getLocation());
            // Plain concatenation, so a null part shows as "null"; handleBack compares the field
            // against the same concatenation.
            getViewBind().regionText.setText(address.getProvince() + address.getCity() + address.getDistrict());
            getViewBind().detailedAddressInput.setText(address.getDetailedAddress());
            getViewBind().deleteButton.setVisibility(View.VISIBLE);
            defaultAddressFlag = address.isDefaultParam();
            getViewBind().defaultAddressLayout.switchButton.setChecked(defaultAddressFlag);
        }
        // For an address lacking a province, the region is cleared with a red hint, and the
        // location shows the address followed by the detailed address, which is omitted when
        // empty.
        if (needsRegion) {
            getViewBind().regionText.setHintTextColor(getColor(R.color.colorFF0000));
            getViewBind().regionText.setHint("地址结构改动，请您补充地址信息");
            getViewBind().regionText.setText("");
            skipTipSearch = true;//防止此状态下触发搜索
            String msg = "";
            if (!TextUtils.isEmpty(address.getDetailedAddress())) {
                msg = address.getDetailedAddress();
            }
            getViewBind().locationInput.setText(address.getAddress() + msg);
        }
        // Runs after the edit block, so it sets the final delete visibility: hidden in delivery
        // mode or when type is 1, shown otherwise.
        if (deliveryMode) {
            getViewBind().deleteButton.setVisibility(View.GONE);
        } else {
            if (addressType == 1) {
                getViewBind().deleteButton.setVisibility(View.GONE);
            } else {
                getViewBind().deleteButton.setVisibility(View.VISIBLE);
            }
        }
        getViewBind().defaultAddressLayout.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                defaultAddressFlag = isChecked;
            }
        });
        // setFilters replaces each field's filter array; name and location share one
        // illegal-character filter, and the name is also byte-limited by the watcher below.
        getViewBind().nameInput.setFilters(new InputFilter[]{illegalCharFilter});
        getViewBind().locationInput.setFilters(new InputFilter[]{illegalCharFilter});
        // The watcher and the item-click handler above share this adapter; the watcher also writes
        // tipsQuery and tipsSearch on this activity.
        getViewBind().locationInput.addTextChangedListener(new AddressTipsWatcher(this, adapter));
        getViewBind().locationInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the location before any province is known shows a toast and empties the
                // field, which also hides the suggestions through the watcher.
                if (hasFocus && !hasProvince()) {
                    ToastUtils.show("请先选择所在地区");
                    getViewBind().locationInput.setText("");
                }
            }
        });
        getViewBind().nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is counted in bytes of the trimmed text in the default charset, UTF-8 on
                // Android, so one Chinese character counts 3. Example: 7 Chinese characters are 21
                // bytes, over 18, so the text is cut to the whole characters within 18 bytes. Setting the shorter
                // text calls this watcher again, but it then fits and stops.
                String editStr = s.toString().trim();
                int max = 18;
                int spaceLen = editStr.getBytes().length;
                if (spaceLen > max) {
                    ToastUtils.showWarn("请输入1-6位汉字或2-18位英文或数字");
                    String oldStr = TextHelper.cutToBytes(editStr, max);
                    getViewBind().nameInput.setText(oldStr);
                    Selection.setSelection(getViewBind().nameInput.getEditableText(), getViewBind().nameInput.getText().length());
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //地址搜索
            case R.id.btn_add_taxi_address:
                // The map screen gets type 2 and the current address, and its reply is handled in
                // onActivityResult under RESULT_ADDRESS_CODE.
                launchActivity(AddressMapSelectedActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("type", 2);
                        intent.putExtra("msg", address);
                    }
                }, RESULT_ADDRESS_CODE);
                break;
            //返回
            case R.id.back:
                handleBack();
                break;
            //配送地址地区选择
            case R.id.region_pick:
                showRegionPicker();
                break;
            //删除
            case R.id.delete:
                PopDialog dialog = PopDialog.create(this);
                dialog
                        .setTitle(DisplayUtils.getString2(R.string.delete_delivery_address))
                        .setContent(R.string.confirm_delete_delivery)
                        .setRightButtonColor(R.color.color_dialog_button)
                        .setLeftButtonColor(R.color.color_dialog_button)
                        .setLeftButtonText(DisplayUtils.getString2(R.string.confirm))
                        .setRightButtonText(DisplayUtils.getString2(R.string.cancel))
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean isConfirm) {
                                // The delete request runs only when isConfirm is true; the left
                                // button carries the confirm label here. The loading dialog is
                                // hidden again in deleteDeliveryAddress.
                                if (isConfirm) {
                                    showLoadingDialog();
                                    new DeliveryAddressPresenter(TaxiAddressOperateActivity.this).deleteDeliveryAddress2(ApiRequestBuilder.buildIdLookupParams(address.getId()));
                                }
                            }
                        });
                break;
            //保存
            case R.id.finish:
                saveAddress();
                break;
        }
    }


    /**
     * The checks run in order and stop at the first failure with a toast; only after all pass is
     * address changed and sent. The name is checked untrimmed here, while its watcher trims.
     */
    private void saveAddress() {
        String tname = getViewBind().nameInput.getText().toString();
        String mobile = getViewBind().mobileInput.getText().toString();
        String region = getViewBind().regionText.getText().toString();
        String location = getViewBind().locationInput.getText().toString();
        String detailed = getViewBind().detailedAddressInput.getText().toString();
        if (TextUtils.isEmpty(tname)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        // Bytes in the default charset: one Chinese character (3 bytes) passes, one Latin letter
        // (1 byte) fails, and six Chinese characters (18 bytes) is the most allowed.
        if (tname.getBytes().length < 2 || tname.getBytes().length > 18) {
            ToastUtils.showWarn("请输入1-6位汉字或2-18位英文或数字");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(region)) {
            ToastUtils.show("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(location)) {
            ToastUtils.show("请填写具体地址");
            return;
        }
        // length() counts UTF-16 units, so 50 Chinese characters pass and 51 fail.
        if (location.length() > 50) {
            ToastUtils.show("最多输入50个汉字");
            return;
        }
        // Only for type 1 is a missing address replaced here; onCreate already sets address in
        // every case.
        if (1 == addressType && address == null) {
            address = new TaxiAddress();
        }
        // A map-screen result overrides whatever region address holds, including one from the
        // picker or a tapped tip.
        if (selectedAddress != null) {
            address.setGps(selectedAddress.getGps());
            address.setCity(selectedAddress.getCity());
            address.setProvince(selectedAddress.getProvince());
            address.setDistrict(selectedAddress.getDistrict());
            address.setSnippet(selectedAddress.getSnippet());
        }
        address.setName(tname);
        address.setMobile(mobile);
        address.setDetailedAddress(detailed);
        address.setDefaultParam(defaultAddressFlag);
        // The saved location is the field's text, which replaces the tip-built location stored on
        // address by onItemClick.
        address.setLocation(location);
        // Type 1 creates an address; every other type sends a modify request.
        if (addressType == 1) {
            new DeliveryAddressPresenter(this).saveDeliveryAddress2(ApiRequestBuilder.buildTaxiAddressParams(address));
        } else {
            new DeliveryAddressPresenter(this).modifyDeliveryAddress2(ApiRequestBuilder.buildTaxiAddressParams(address));
        }
    }


    /**
     * Provinces, each with cities and their districts; null until showDivisionData runs.
     */
    private List<DivisionEntity> divisions;
    private String selectedProvince;
    /**
     * Starts as "" rather than null and is set on picker confirmation; the tips watcher reads it.
     */
    String selectedCity = "";
    private String selectedDistrict;

    @Override
    public void showDivisionData(List<DivisionEntity> divisionEntities) {
        // Only stores the list; the pickers are rebuilt from it each time the picker opens.
        divisions = divisionEntities;
    }


    /**
     * Builds the three pickers from divisions and preselects the last confirmed province, city and
     * district by name; a name that is not found leaves index 0. Example: if selectedProvince
     * equals the fourth entry's name, proIndex is 3, and the city list comes from that province.
     */
    private void showRegionPicker() {
        if (divisions == null) {
            return;
        }
        View pickView = View.inflate(this, R.layout.layout_address_choose, null);

        RegionPickerBinding binding = DataBindingUtil.bind(pickView);

        AroundDialog dialog = AroundDialog.create(this, R.style.AroundDialog);

        String[] provinces = new String[divisions.size()];
        int proIndex = 0;
        //省份显示
        for (int i = 0; i < divisions.size(); i++) {
            provinces[i] = divisions.get(i).getName();
            if (!TextUtils.isEmpty(selectedProvince) && selectedProvince.equals(provinces[i])) {
                proIndex = i;
            }
        }
        //地市显示
        String[] citys = new String[divisions.get(proIndex).getCity().size()];
        int cityIndex = 0;
        for (int i = 0; i < divisions.get(proIndex).getCity().size(); i++) {
            citys[i] = divisions.get(proIndex).getCity().get(i).getName();
            if (!TextUtils.isEmpty(selectedCity) && selectedCity.equals(citys[i])) {
                cityIndex = i;
            }
        }
        //区县显示
        String[] areas;
        int areaIndex = 0;
        // A city with a null or empty district list gets an empty array, which hides the district
        // picker below.
        if (null != divisions.get(proIndex).getCity().get(cityIndex).getDistrict() && divisions.get(proIndex).getCity().get(cityIndex).getDistrict().size() > 0) {
            areas = new String[divisions.get(proIndex).getCity().get(cityIndex).getDistrict().size()];
            for (int i = 0; i < divisions.get(proIndex).getCity().get(cityIndex).getDistrict().size(); i++) {
                areas[i] = divisions.get(proIndex).getCity().get(cityIndex).getDistrict().get(i).getName();
                if (!TextUtils.isEmpty(selectedDistrict) && selectedDistrict.equals(areas[i])) {
                    areaIndex = i;
                }
            }
        } else {
            areas = new String[]{};
        }

        binding.provincePicker.refreshByNewDisplayedValues(provinces);
        binding.cityPicker.refreshByNewDisplayedValues(citys);
        binding.provincePicker.setValue(proIndex);
        binding.cityPicker.setValue(cityIndex);
        if (areas.length > 0) {
            binding.districtPicker.refreshByNewDisplayedValues(areas);
            binding.districtPicker.setValue(areaIndex);
        } else {
            binding.districtPicker.setVisibility(View.INVISIBLE);
        }


        // A province change reloads the city names and fills the districts from that province's
        // first city.
        binding.provincePicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                //省份改变
                DivisionEntity divisionEntity = divisions.get(picker.getValue());
                String[] citys = new String[divisionEntity.getCity().size()];
                for (int i = 0; i < divisionEntity.getCity().size(); i++) {
                    citys[i] = divisionEntity.getCity().get(i).getName();
                }
                binding.cityPicker.refreshByNewDisplayedValues(citys);
                fillDistricts(binding, divisionEntity.getCity().get(0));
            }
        });
        binding.cityPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                //地市改变
                DivisionEntity divisionEntity = divisions.get(binding.provincePicker.getValue());
                DivisionEntity.CityBean cityBean = divisionEntity.getCity().get(picker.getValue());
                LogUtil.i(GsonUtils.toJson(cityBean));
                fillDistricts(binding, cityBean);
                // An empty (not null) district list is hidden by fillDistricts, and the picker is
                // also reset to its minimum value.
                if (cityBean.getDistrict() != null && cityBean.getDistrict().size() == 0) {
                    binding.districtPicker.setValue(binding.districtPicker.getMinValue());
                }
            }
        });
        binding.districtPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                //区县变化

            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Picker values are used as indexes into divisions and its nested lists, so they must
        // match the arrays the pickers were last filled with.
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                DivisionEntity provinceBean = divisions.get(binding.provincePicker.getValue());
                DivisionEntity.CityBean cityBean = provinceBean.getCity().get(binding.cityPicker.getValue());
                selectedProvince = provinceBean.getName();
                selectedCity = cityBean.getName();
                // The district is read only while its picker is not INVISIBLE; a hidden picker
                // stores an empty district.
                if (binding.districtPicker.getVisibility() != View.INVISIBLE) {
                    DivisionEntity.CityBean.DistrictBean districtBean = cityBean.getDistrict().get(binding.districtPicker.getValue());
                    selectedDistrict = districtBean.getName();
                } else {
                    selectedDistrict = "";
                }
                // With no province or city nothing is shown or written to address, though the
                // selected fields above have already changed.
                if (TextUtils.isEmpty(selectedProvince) || TextUtils.isEmpty(selectedCity)) {
                    return;
                }
                if (TextUtils.isEmpty(selectedDistrict)) {
                    getViewBind().regionText.setText(selectedProvince + selectedCity);
                } else {
                    getViewBind().regionText.setText(selectedProvince + selectedCity + selectedDistrict);
                }
                // Written into address at once, so handleBack's comparison and saveAddress both
                // see the new region.
                if (address != null) {
                    address.setProvince(selectedProvince);
                    address.setCity(selectedCity);
                    address.setDistrict(selectedDistrict);
                }
            }
        });

        // The picker layout has its own cancel and confirm buttons, so the dialog's buttons are
        // hidden and an outside touch does not close it.
        dialog.setContent(pickView)
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(false)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View target, boolean cancel) {

                    }
                });
    }

    /**
     * Shows the district picker filled with the city's districts, or hides it when the city has
     * none.
     */
    private void fillDistricts(RegionPickerBinding binding, DivisionEntity.CityBean cityBean) {
        if (cityBean.getDistrict() != null && cityBean.getDistrict().size() > 0) {
            // Made visible again because the previous city may have hidden the picker.
            binding.districtPicker.setVisibility(View.VISIBLE);
            String[] areas = new String[cityBean.getDistrict().size()];
            for (int i = 0; i < cityBean.getDistrict().size(); i++) {
                areas[i] = cityBean.getDistrict().get(i).getName();
            }
            binding.districtPicker.refreshByNewDisplayedValues(areas);
        } else {
            binding.districtPicker.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean keyBoardListener() {
        return true;
    }

    @Override
    public void keyboardHide(int height) {
        // Suggestions are hidden whenever the keyboard hides.
        getViewBind().tipsRecycler.setVisibility(View.GONE);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void insertTaxiAddress(UserAddressEntity entity) {
        // Reports RESULT_ADDRESS_CODE through resultActivity only when an entity came back; null
        // does nothing.
        if (entity != null) {
            resultActivity(RESULT_ADDRESS_CODE);
        }
    }

    public void deleteTaxiAddress(TaxiAddressEntity data) {
    }


    @Override
    public void showListTaxiAddress(TaxiAddressEntity entity) {
    }


    private void handleBack() {
        // When name, mobile or region is empty, the screen closes at once if all three are empty,
        // and asks first otherwise.
        if (address == null
                || TextUtils.isEmpty(getViewBind().nameInput.getText())
                || TextUtils.isEmpty(getViewBind().mobileInput.getText())
                || TextUtils.isEmpty(getViewBind().regionText.getText())) {

            if (!TextUtils.isEmpty(getViewBind().nameInput.getText())
                    || !TextUtils.isEmpty(getViewBind().mobileInput.getText())
                    || !TextUtils.isEmpty(getViewBind().regionText.getText())) {
                PopDialog.create(this)
                        .setContent(R.string.are_your_no_save)
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean isConfirm) {
                                if (isConfirm) {
                                    finish();
                                }
                            }
                        });
            } else {
                finish();
            }

        } else {
            // All three fields are filled: each is compared with address, the region against
            // province, city and district concatenated as in edit mode.
            boolean isEqual = getViewBind().nameInput.getText().toString().equals(address.getName());
            if (!getViewBind().mobileInput.getText().toString().equals(address.getMobile())) {
                isEqual = false;
            }
            if (!getViewBind().regionText.getText().toString().equals(address.getProvince() + address.getCity() + address.getDistrict())) {
                isEqual = false;
            }
            // Asks whenever the default switch changed, and otherwise only when a field differs.
            // Example: the same name, mobile and region with the switch flipped still shows the
            // dialog.
            if (defaultAddressFlag == address.isDefaultParam() ? !isEqual : true) {
                PopDialog.create(this)
                        .setContent(R.string.are_your_no_save)
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean isConfirm) {
                                if (isConfirm) {
                                    finish();
                                }
                            }
                        });
            } else {
                finish();
            }
        }
    }

    /**
     * A province is known from the passed address or from the one picked on the map screen.
     */
    boolean hasProvince() {
        return !TextUtils.isEmpty(address.getProvince())
                || (selectedAddress != null && !TextUtils.isEmpty(selectedAddress.getProvince()));
    }

    /**
     * Replaced by the watcher on every edit that reaches the search.
     */
    InputtipsQuery tipsQuery;
    Inputtips tipsSearch;
    /**
     * Filled by TipsResultListener with point-bearing tips only; onItemClick reads it by adapter
     * position.
     */
    List<Tip> tipList;
    /**
     * One-shot flag: set before a programmatic text change and cleared by the watcher's next
     * non-empty change.
     */
    boolean skipTipSearch;

    /**
     * Any inserted text that contains a character outside the allowed set is rejected whole.
     */
    InputFilter illegalCharFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            // Returning null keeps the input as typed; returning "" drops the whole inserted
            // chunk, so one bad character in a paste discards the valid ones with it.
            if (!matcher.find()) {
                return null;
            }
            ToastUtils.show("非法字符！");
            return "";
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, not the request code, is tested, so any screen that returns
        // RESULT_ADDRESS_CODE is handled here.
        if (resultCode == RESULT_ADDRESS_CODE) {
            if (data != null) {
                selectedAddress = (TaxiAddress) data.getSerializableExtra("data");
                if (selectedAddress != null) {
                    // selectedAddress is kept for saveAddress and hasProvince; address itself is
                    // not changed here.
                    getViewBind().regionText.setText(selectedAddress.getProvince() + selectedAddress.getCity() + selectedAddress.getDistrict());
                    // The location becomes the snippet followed by the address; with no snippet
                    // the field is emptied, which also hides the suggestions.
                    if (!TextUtils.isEmpty(selectedAddress.getSnippet())) {
                        ViewUtils.setText(getViewBind().locationInput, selectedAddress.getSnippet() + selectedAddress.getAddress());
                    } else {
                        getViewBind().locationInput.setText("");
                    }
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void showDeliveryAddress(List<TaxiAddress> taxiAddresses) {

    }

    @Override
    public void saveDeliveryAddress() {
        // Outside delivery mode the screen reports result code 1005; the refresh event is posted
        // in both modes.
        if (!deliveryMode) {
            resultActivity(1005);
        }
        EventBus.getDefault().post(new EventBusEntity("刷新配送列表"));
    }

    @Override
    public void modifyDeliveryAddress() {
        // In delivery mode the screen finishes directly instead.
        if (!deliveryMode) {
            resultActivity(1005);
        } else {
            finish();
        }
        EventBus.getDefault().post(new EventBusEntity("刷新配送列表"));
    }

    @Override
    public void deleteDeliveryAddress() {
        // Closes the loading dialog opened when delete was confirmed.
        hideLoadingDialog();
        ToastUtils.show("删除成功");
        if (!deliveryMode) {
            resultActivity(1005);
        }
    }

    @Override
    public void onEvent(EventBusEntity event) {
        super.onEvent(event);
        // Only this message is handled; its data is cast to String and replaces the location text
        // when non-empty, which passes through the tips watcher.
        switch (event.getMessage()) {
            case "添加详细地址":
                String detailed = (String) event.getData();
                if (!TextUtils.isEmpty(detailed)) {
                    getViewBind().locationInput.setText(detailed);
                }
                break;
            default:
                break;
        }
    }

}
