/*
 * Lets the user edit the sender or the receiver of a delivery card: name, mobile, region and
 * street address. init reads the DeliveryEntity and the mType flag from the intent, initData asks
 * presenters for saved addresses and the region tree, and displayView copies the chosen person
 * into the form and into mTaxiAddress. The region picker, the saved-address dialog and the AMap
 * input-tip list each update mTaxiAddress and the form. The confirm button validates the form,
 * writes everything back into the sender or receiver, posts an EventBus event and finishes.
 * ignoreTextChange keeps programmatic writes to the address field from starting a new tip search.
 */
package com.renberia.life.ui.activity.delivery;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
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
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.adapter.PoiTipAdapter;
import com.renberia.life.adapter.TaxiAddressAdapter;
import com.renberia.life.binding.AddressDialogBinding;
import com.renberia.life.binding.MailingInfoBinding;
import com.renberia.life.binding.RegionPickerBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.DeliveryEntity;
import com.renberia.life.entity.DivisionEntity;
import com.renberia.life.entity.TaxiAddress;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.DeliveryAddressPresenter;
import com.renberia.life.presenter.DivisionPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.DeliveryAddressView;
import com.renberia.life.view.DivisionView;
import com.renberia.life.ui.activity.TaxiAddressOperateActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：便捷配送-授寄件人信息
 */
public class MailingInfoActivity extends NavigationActivity<MailingInfoBinding> implements DeliveryAddressView, DivisionView {
    /**
     * The card being edited, taken from the "data" intent extra; confirm writes the form into its
     * sender or receiver and posts it back.
     */
    private DeliveryEntity mDeliveryEntity;
    private int mPosition, mType;//(1 表示 寄件人  其他 表示 收件人)
    /**
     * Rebuilt on every showAddressList call, along with listBinding, addressAdapter and
     * addressDialog.
     */
    private View listDialogView;
    private AddressDialogBinding listBinding;
    /**
     * Saved addresses filled by showDeliveryAddress; the dialog's item click reads it by adapter
     * position.
     */
    private List<TaxiAddress> mAddresses = new ArrayList<>();

    private TaxiAddressAdapter addressAdapter;

    /**
     * Working copy of the address being built; displayView seeds it, and the picker, saved-address
     * click and tip click overwrite parts of it before confirm reads it.
     */
    TaxiAddress mTaxiAddress;
    /**
     * Request code checked in onActivityResult; 0x3e9 is 1001.
     */
    public static final int MODIFY_ADDRESS = 0x3e9;
    private AroundDialog addressDialog;

    private InputtipsQuery inputtipsQuery;
    private Inputtips inputtips;
    /**
     * Latest AMap tip result, kept so the tip click can look a tip up by position.
     */
    private List<Tip> tipList;
    PoiTipAdapter tipAdapter;

    /**
     * Set just before the address field is written in code, so the next afterTextChanged on it
     * returns without querying tips; that call also resets it.
     */
    private boolean ignoreTextChange;
    private List<DivisionEntity> divisions;
    private String province;
    /**
     * Last region confirmed in the picker; the picker uses these to preselect its columns and the
     * tip click copies them into mTaxiAddress. city starts as "", so the null check in the address
     * watcher passes until a picker result sets it.
     */
    private String city = "";
    private String district;

    InputFilter illegalCharFilter = new InputFilter() {
        // A negated character class, so find() succeeds as soon as the inserted text holds any
        // character outside the listed set.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning null keeps the inserted text unchanged; returning "" drops the whole
            // inserted chunk, so a paste with one disallowed character is discarded entirely.
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {
                return null;
            } else {
                ToastUtils.show("非法字符！");
                return "";
            }
        }
    };

    /**
     * Fills the form from the sender when mType is 1, otherwise from the receiver, and mirrors the
     * same fields into a fresh mTaxiAddress so later steps start from the stored values.
     */
    @Override
    public void displayView(MailingInfoBinding binding) {
        mTaxiAddress = new TaxiAddress();
        TaxiAddress.GPSLocation location = new TaxiAddress.GPSLocation();
        if (mType == 1) {
            DeliveryEntity.PersonBean sender = mDeliveryEntity.getSender();
            String replaceName;
            if (TextUtils.isEmpty(sender.getDesignated())) {
                replaceName = sender.getAddress();
            } else {
                replaceName = sender.getAddress().replace(sender.getDesignated(), "");
            }
            // A person without a province shows an empty region and no detail address, so the user
            // is pushed to pick a region before searching tips.
            if (TextUtils.isEmpty(sender.getProvince())) {
                binding.tvRegion.setText("");
                binding.etAddress.setText(sender.getLocation());
            } else {
                binding.tvRegion.setText(sender.getProvince() + sender.getCity() + sender.getDistrict());
                binding.etAddress.setText(sender.getLocation());
                binding.etDetailAddress.setText(sender.getAddressDetails());
            }
            binding.etName.setText(sender.getName());
            binding.etMobile.setText(sender.getMobile());
            // getGps() is dereferenced directly, so the incoming person must carry a GPS object.
            location.setLat(sender.getGps().getLat());
            location.setLng(sender.getGps().getLng());
            mTaxiAddress.setGps(location);
            mTaxiAddress.setProvince(sender.getProvince());
            mTaxiAddress.setCity(sender.getCity());
            mTaxiAddress.setDistrict(sender.getDistrict());
            mTaxiAddress.setLocation(sender.getLocation());
            mTaxiAddress.setAddress(sender.getAddress());
            mTaxiAddress.setDetailedAddress(sender.getAddressDetails());
        } else {
            String replaceName;
            if (TextUtils.isEmpty(mDeliveryEntity.getReceiver().getDesignated())) {
                replaceName = mDeliveryEntity.getReceiver().getAddress();
            } else {
                replaceName = mDeliveryEntity.getReceiver().getAddress().replace(mDeliveryEntity.getReceiver().getDesignated(), "");
            }
            if (TextUtils.isEmpty(mDeliveryEntity.getReceiver().getProvince())) {
                binding.tvRegion.setText("");
                binding.etAddress.setText(mDeliveryEntity.getReceiver().getLocation());
            } else {
                binding.tvRegion.setText(mDeliveryEntity.getReceiver().getProvince() + mDeliveryEntity.getReceiver().getCity() + mDeliveryEntity.getReceiver().getDistrict());
                binding.etAddress.setText(mDeliveryEntity.getReceiver().getLocation());
                binding.etDetailAddress.setText(mDeliveryEntity.getReceiver().getAddressDetails());
            }
            binding.etName.setText(mDeliveryEntity.getReceiver().getName());
            binding.etMobile.setText(mDeliveryEntity.getReceiver().getMobile());
            location.setLat(mDeliveryEntity.getReceiver().getGps().getLat());
            location.setLng(mDeliveryEntity.getReceiver().getGps().getLng());
            mTaxiAddress.setGps(location);
            mTaxiAddress.setProvince(mDeliveryEntity.getReceiver().getProvince());
            mTaxiAddress.setCity(mDeliveryEntity.getReceiver().getCity());
            mTaxiAddress.setDistrict(mDeliveryEntity.getReceiver().getDistrict());
            mTaxiAddress.setLocation(mDeliveryEntity.getReceiver().getLocation());
            mTaxiAddress.setAddress(mDeliveryEntity.getReceiver().getAddress());
            mTaxiAddress.setDetailedAddress(mDeliveryEntity.getReceiver().getAddressDetails());
        }

        // Only the name field gets the character filter; the byte-length cap is applied separately
        // in initListener.
        binding.etName.setFilters(new InputFilter[]{illegalCharFilter});
    }

    /**
     * Saves the form as a reusable address: it adds a new one when the card has no id, otherwise
     * it sends a modify request with the card's id. It runs its own checks and returns silently,
     * apart from a toast, on the first failure.
     */
    private void submitAddress() {
        String name = getNavigationViewBind().etName.getText().toString();
        String mobile = getNavigationViewBind().etMobile.getText().toString();
        String province = getNavigationViewBind().tvRegion.getText().toString();
        String location = getNavigationViewBind().etAddress.getText().toString();
        String detailedAddress = getNavigationViewBind().etDetailAddress.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        // Limits are in bytes of the default charset, UTF-8 on Android, so a Chinese character
        // counts 3: two Chinese characters (6 bytes) pass, a single Latin letter (1 byte) fails,
        // and seven Chinese characters (21 bytes) fail.
        if (name.getBytes().length < 2 || name.getBytes().length > 18) {
            ToastUtils.showWarn(R.string.contact_name_format_error);
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        // The region text view is the value checked here, not the province field, so any text set
        // on it counts as a region.
        if (TextUtils.isEmpty(province)) {
            ToastUtils.show("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(location)) {
            ToastUtils.show("请填写具体地址");
            return;
        }
        TaxiAddress.GPSLocation location1 = new TaxiAddress.GPSLocation();
        mTaxiAddress.setName(name);
        mTaxiAddress.setMobile(mobile);
        mTaxiAddress.setDetailedAddress(detailedAddress);
        mTaxiAddress.setLocation(location);
        // Whether to add or modify depends on the card's id, not on the saved address chosen from
        // the list.
        if (TextUtils.isEmpty(mDeliveryEntity.getId())) {
            DeliveryAddressPresenter mPresenter = new DeliveryAddressPresenter(this);
            mPresenter.saveDeliveryAddress2(ApiRequestBuilder.buildTaxiAddressParams(mTaxiAddress));
        } else {
            mTaxiAddress.setId(mDeliveryEntity.getId());
            DeliveryAddressPresenter mPresenter = new DeliveryAddressPresenter(this);
            mPresenter.modifyDeliveryAddress2(ApiRequestBuilder.buildTaxiAddressParams(mTaxiAddress));
        }
    }

    /**
     * 显示省市区
     */
    private void showRegionPicker() {
        // Does nothing until showDivisionData has delivered the region tree.
        if (divisions == null) {
            return;
        }
        View view = View.inflate(this, R.layout.layout_address_choose, null);
        RegionPickerBinding binding = (RegionPickerBinding) DataBindingUtil.bind(view);
        // Each column is preselected by name from the last confirmed region; if several entries
        // match, the last wins, and no match or no earlier choice gives index 0. Example: with
        // provinces A, B and province "B", provinceValue is 1.
        String[] provinces = new String[divisions.size()];
        int provinceValue = 0;
        for (int i = 0; i < divisions.size(); i++) {
            provinces[i] = divisions.get(i).getName();
            if (!TextUtils.isEmpty(province)) {
                if (province.equals(provinces[i])) {
                    provinceValue = i;
                }
            }
        }
        // The city column lists the cities of the preselected province only, so a region change
        // elsewhere needs a new dialog to be reflected here.
        String[] citys = new String[divisions.get(provinceValue).getCity().size()];
        int cityValue = 0;
        for (int j = 0; j < divisions.get(provinceValue).getCity().size(); j++) {
            citys[j] = divisions.get(provinceValue).getCity().get(j).getName();
            if (!TextUtils.isEmpty(city)) {
                if (city.equals(citys[j])) {
                    cityValue = j;
                }
            }
        }
        String[] tempCity = citys;
        int cityValue2 = cityValue;

        String[] districts;
        int districtsValue = 0;
        // A city with a null or empty district list gets an empty, hidden district column; confirm
        // relies on that hidden state to store district as "".
        if (divisions.get(provinceValue).getCity().get(cityValue2).getDistrict() != null && divisions.get(provinceValue).getCity().get(cityValue2).getDistrict().size() > 0) {
            districts = new String[divisions.get(provinceValue).getCity().get(cityValue2).getDistrict().size()];
            for (int i = 0; i < divisions.get(provinceValue).getCity().get(cityValue2).getDistrict().size(); i++) {
                districts[i] = divisions.get(provinceValue).getCity().get(cityValue2).getDistrict().get(i).getName();
                if (!TextUtils.isEmpty(district)) {
                    if (district.equals(districts[i])) {
                        districtsValue = i;
                    }
                }
            }
        } else {
            districts = new String[0];
            binding.pickerDistrict.setVisibility(View.INVISIBLE);
        }
        String[] tempDistricts = districts;
        int districtsValue2 = districtsValue;
        // Values are loaded before setValue so the indices point into the new lists; picker values
        // are later used directly as list indices.
        binding.pickerProvince.refreshByNewDisplayedValues(provinces);
        binding.pickerCity.refreshByNewDisplayedValues(tempCity);
        binding.pickerDistrict.refreshByNewDisplayedValues(tempDistricts);

        binding.pickerProvince.setValue(provinceValue);
        binding.pickerCity.setValue(cityValue2);
        binding.pickerDistrict.setValue(districtsValue2);

        // On a province change, the district column is refilled from the first city of the new
        // province. It is hidden when that city has no districts.
        binding.pickerProvince.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                DivisionEntity divisionEntity = divisions.get(picker.getValue());
                String[] citys = new String[divisionEntity.getCity().size()];
                for (int i = 0; i < divisionEntity.getCity().size(); i++) {
                    citys[i] = divisionEntity.getCity().get(i).getName();
                }
                binding.pickerCity.refreshByNewDisplayedValues(citys);
                fillDistricts(binding, divisionEntity.getCity().get(0));
            }

        });
        // Reloads districts for the newly chosen city of the current province.
        binding.pickerCity.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                DivisionEntity.CityBean cityBean = divisions.get(binding.pickerProvince.getValue()).getCity().get(picker.getValue());
                LogUtil.i(GsonUtils.toJson(cityBean));
                fillDistricts(binding, cityBean);
                // When the city has an empty district list, the district column is reset to its
                // minimum so a stale index from the previous city is not kept.
                if (cityBean.getDistrict() != null && cityBean.getDistrict().size() == 0) {
                    binding.pickerDistrict.setValue(binding.pickerDistrict.getMinValue());
                }
            }
        });
        binding.pickerDistrict.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

            }
        });
        AroundDialog dialog = AroundDialog.create(this, R.style.AroundDialog);
        binding.tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Confirm reads the three picker positions back into province, city and district, then
        // updates the region text and mTaxiAddress.
        binding.tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            DivisionEntity pDivisionEntity = divisions.get(binding.pickerProvince.getValue());
            DivisionEntity.CityBean cityBean = pDivisionEntity.getCity().get(binding.pickerCity.getValue());
            province = pDivisionEntity.getName();
            city = cityBean.getName();
            // A hidden district column means the city has no districts, so district becomes ""
            // instead of indexing an empty list.
            if (binding.pickerDistrict.getVisibility() != View.INVISIBLE) {
                DivisionEntity.CityBean.DistrictBean districtBeans = cityBean.getDistrict().get(binding.pickerDistrict.getValue());
                district = districtBeans.getName();
            } else {
                district = "";
            }
            // With no district the region text is just province plus city, e.g. province "P" and
            // city "C" show "PC".
            if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                if (TextUtils.isEmpty(district)) {
                    getNavigationViewBind().tvRegion.setText(province + city);
                } else {
                    getNavigationViewBind().tvRegion.setText(province + city + district);
                }
                // Street address and GPS in mTaxiAddress are left as they were; only the three
                // region parts change.
                if (mTaxiAddress != null) {
                    mTaxiAddress.setProvince(province);
                    mTaxiAddress.setCity(city);
                    mTaxiAddress.setDistrict(district);
                }
            }

        });
        // Touching outside does not close this dialog; only the cancel and confirm buttons dismiss
        // it.
        dialog.setContent(view).setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(false).setOnViewClickListener(new AroundDialog.OnViewClickListener() {
            @Override
            public void onClick(View view, boolean close) {

            }
        });

    }

    /**
     * Shows the district column filled with the city's districts, or hides it when the city has
     * none.
     */
    private void fillDistricts(RegionPickerBinding binding, DivisionEntity.CityBean cityBean) {
        if (cityBean.getDistrict() != null && cityBean.getDistrict().size() > 0) {
            String[] districs = new String[cityBean.getDistrict().size()];
            for (int i = 0; i < cityBean.getDistrict().size(); i++) {
                districs[i] = cityBean.getDistrict().get(i).getName();
            }
            binding.pickerDistrict.setVisibility(View.VISIBLE);
            binding.pickerDistrict.refreshByNewDisplayedValues(districs);
        } else {
            binding.pickerDistrict.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds a bottom dialog listing saved addresses; choosing one fills the form and the card's
     * sender or receiver, and the add button opens the address editor.
     */
    private void showAddressList() {
        listDialogView = View.inflate(getContext(), R.layout.dialog_choose_delivery, null);
        listBinding = (AddressDialogBinding) DataBindingUtil.bind(listDialogView);
        // An empty-state header layout is attached, and the RecyclerView gets the header/footer
        // wrapper adapter rather than the plain adapter.
        addressAdapter = new TaxiAddressAdapter(getContext(), 2);
        addressAdapter.setHeaderLayout(R.layout.layout_empty_delivery);
        listBinding.rvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        listBinding.rvAddress.setAdapter(addressAdapter.getHeaderAndFooterAdapter());
        // Shows whatever showDeliveryAddress has stored so far; a later reload refreshes this
        // adapter through showDeliveryAddress.
        addressAdapter.setData(mAddresses);
        addressDialog = AroundDialog.create(this, R.style.Theme_AroundDialog);
        addressDialog.setContent(listBinding.getRoot()).setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(true).setOnViewClickListener(new AroundDialog.OnViewClickListener() {
            @Override
            public void onClick(View view, boolean close) {

            }
        });
        // Opens the address editor with type 1; a reload can then come back through the "刷新配送列表"
        // event handled in onEvent.
        listBinding.tvAddAddress.setOnClickListener(v -> {
            launchActivity(TaxiAddressOperateActivity.class, new BaseActivity.IntentExpand() {
                @Override
                public void extraValue(Intent intent) {
                    intent.putExtra("type", 1);
                }
            });
        });
        addressAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View v) {
                // The chosen saved address replaces mTaxiAddress entirely, so region, address and
                // GPS chosen earlier on this screen are dropped.
                mTaxiAddress = mAddresses.get(position);
                //结构修改处理的处理
                if (TextUtils.isEmpty(mTaxiAddress.getProvince())) {
                    // A saved address without a province cannot fill the region, so the user is
                    // sent to the editor with type 2, mode true and the address itself, and the
                    // form is left unchanged.
                    PopDialog.create(v.getContext()).setContent("地址结构修改，请重新填写地址，避免寄送错误")
                            .setCanceledTouchOutside(false)
                            .setHideRightButton()
                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                @Override
                                public void onClick(View view, boolean isConfirm) {
                                    launchActivity(TaxiAddressOperateActivity.class, new BaseActivity.IntentExpand() {
                                        @Override
                                        public void extraValue(Intent intent) {
                                            intent.putExtra("type", 2);
                                            intent.putExtra("mode", true);
                                            intent.putExtra("data", mTaxiAddress);
                                        }
                                    });
                                }
                            });
                    addressDialog.dismiss();
                    addressAdapter = null;
                    return;
                }
                if (mTaxiAddress == null) {
                    return;
                }
                // Only the address field's watcher reads this flag, so it covers the etAddress
                // write below and stops that write from starting a tip search.
                ignoreTextChange = true;
                getNavigationViewBind().etName.setText(mTaxiAddress.getName());
                getNavigationViewBind().etMobile.setText(mTaxiAddress.getMobile());
                getNavigationViewBind().tvRegion.setText(mTaxiAddress.getProvince() + mTaxiAddress.getCity() + (TextUtils.isEmpty(mTaxiAddress.getDistrict()) ? "" : mTaxiAddress.getDistrict()));
                getNavigationViewBind().etAddress.setText(TextUtils.isEmpty(mTaxiAddress.getLocation()) ? "" : mTaxiAddress.getLocation());
                getNavigationViewBind().etDetailAddress.setText(TextUtils.isEmpty(mTaxiAddress.getDetailedAddress()) ? "" : mTaxiAddress.getDetailedAddress());
                DeliveryEntity.PersonBean.GpsBean gpsBean = new DeliveryEntity.PersonBean.GpsBean();
                // The card's address becomes the saved address plus its detail text; with no
                // detail it is just the address, e.g. "Road 1" and "Room 2" give "Road 1Room 2".
                String detailsAddress = TextUtils.isEmpty(mTaxiAddress.getDetailedAddress()) ? "" : mTaxiAddress.getDetailedAddress();
                if (mType == 1) {
                    mDeliveryEntity.getSender().setAddress(mTaxiAddress.getAddress() + detailsAddress);
                    mDeliveryEntity.getSender().setCity(mTaxiAddress.getCity());
                    // GPS is copied into a new bean only when the saved address has one; otherwise
                    // the card keeps its previous coordinates.
                    if (mTaxiAddress.getGps() != null) {
                        gpsBean.setLng(mTaxiAddress.getGps().getLng());
                        gpsBean.setLat(mTaxiAddress.getGps().getLat());
                        mDeliveryEntity.getSender().setGps(gpsBean);
                    }
                } else {
                    mDeliveryEntity.getReceiver().setAddress(mTaxiAddress.getAddress() + detailsAddress);
                    mDeliveryEntity.getReceiver().setCity(mTaxiAddress.getCity());
                    if (mTaxiAddress.getGps() != null) {
                        gpsBean.setLng(mTaxiAddress.getGps().getLng());
                        gpsBean.setLat(mTaxiAddress.getGps().getLat());
                        mDeliveryEntity.getReceiver().setGps(gpsBean);
                    }
                }
                addressDialog.dismiss();
            }
        });
    }

    /**
     * Reads the card, its list position ("msg", default -1) and the role ("type", default -1,
     * which means receiver) before the title is chosen from the role.
     */
    @Override
    public void init() {
        mDeliveryEntity = (DeliveryEntity) getIntent().getSerializableExtra("data");
        mPosition = getIntent().getIntExtra("msg", -1);
        mType = getIntent().getIntExtra("type", -1);
        LogUtil.i("MailingInfoActivity", " mDeliveryEntity:" + mDeliveryEntity);
        LogUtil.i("MailingInfoActivity", "mDeliveryEntity    type:" + mType);
        if (mType == 1) {
            setTitle(DisplayUtils.getString2(R.string.send_info));
        } else {
            setTitle(DisplayUtils.getString2(R.string.collect_info));
        }
    }

    /**
     * Starts both loads; the view callbacks showDeliveryAddress and showDivisionData store what
     * they deliver.
     */
    @Override
    public void initData() {
        new DeliveryAddressPresenter(this).load(null);
        new DivisionPresenter(this).load(null);
    }

    @Override
    public void initListener(MailingInfoBinding binding) {
        super.initListener(binding);
        // Trims the name, and if it is longer than 18 bytes warns and writes it back cut to 18
        // bytes.
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String nameText = s.toString().trim();
                // Counted after trim, so leading and trailing spaces do not count toward the
                // limit, but writing the cut text back also drops them from the field.
                int length = nameText.getBytes().length;
                if (length > 18) {
                    ToastUtils.showWarn(R.string.contact_name_format_error);
                    // setText here fires this watcher again on the new text; the cursor is then
                    // moved to the end, because setText would otherwise leave it at the start.
                    String str = TextHelper.cutToBytes(nameText, 18);
                    binding.etName.setText(str);
                    Selection.setSelection(binding.etName.getEditableText(), binding.etName.getText().length());
                }
            }
        });
        // Saving to common addresses needs a region, so the box is unchecked again when
        // mTaxiAddress has no province; that uncheck reaches this listener with false and does
        // nothing.
        binding.cbSaveAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (mTaxiAddress != null) {
                        if (TextUtils.isEmpty(mTaxiAddress.getProvince())) {
                            ToastUtils.show("请补充所在地区再保存到常用地址");
                            getNavigationViewBind().cbSaveAddress.setChecked(false);
                        }
                    }
                }
            }
        });
        // Validates the form, copies it and mTaxiAddress into the card's sender or receiver, posts
        // the card and closes the screen.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = getNavigationViewBind().etName.getText().toString();
                String mobile = getNavigationViewBind().etMobile.getText().toString();
                String province = getNavigationViewBind().tvRegion.getText().toString();
                String location = getNavigationViewBind().etAddress.getText().toString();
                String detailedAddress = getNavigationViewBind().etDetailAddress.getText().toString();
                // The save request goes out before the checks below, so it can still be sent when
                // the confirm itself is then refused.
                if (binding.cbSaveAddress.isChecked()) {
                    submitAddress();
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请输入姓名");
                    return;
                }
                // Same 2–18 byte rule as submitAddress, e.g. "张三" at 6 bytes passes.
                if (name.getBytes().length < 2 || name.getBytes().length > 18) {
                    ToastUtils.showWarn(R.string.contact_name_format_error);
                    return;
                }
                // The street address is capped at 50 characters, counted as Java chars, not bytes.
                if (location.length()>50){
                    ToastUtils.show("最多输入21个汉字");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                // Stores the list position from the intent so the receiver of the event can find
                // which card changed.
                mDeliveryEntity.setPosition(mPosition);
                LogUtil.i("MailingInfoActivity", "mDeliveryEntity    mType:" + mType);
                LogUtil.i("MailingInfoActivity", "   detailsAddress :" + location);
                LogUtil.i("MailingInfoActivity", "   mTaxiAddress.getAddress() :" + mTaxiAddress.getAddress());
                LogUtil.i("MailingInfoActivity", "   mTaxiAddress.getProvince() :" + mTaxiAddress.getProvince());
                LogUtil.i("MailingInfoActivity", "   mTaxiAddress.getDistrict() :" + mTaxiAddress.getDistrict());
                if (1 == mType) { //授寄人
                    mDeliveryEntity.getSender().setName(name);
                    mDeliveryEntity.getSender().setMobile(mobile);
                    // Only the sender gets the designated field, set to the same text as location.
                    mDeliveryEntity.getSender().setDesignated(location);
                    mDeliveryEntity.getSender().setLocation(location);
                    mDeliveryEntity.getSender().setAddressDetails(detailedAddress);
                    mDeliveryEntity.getSender().setAddress(mTaxiAddress.getAddress());
                    mDeliveryEntity.getSender().setProvince(mTaxiAddress.getProvince());
                    mDeliveryEntity.getSender().setCity(mTaxiAddress.getCity());
                    mDeliveryEntity.getSender().setDistrict(mTaxiAddress.getDistrict());
                    // Both branches skip GPS when mTaxiAddress has none.
                    if (mTaxiAddress.getGps() != null) {
                        // Coordinates are written into the card's existing GPS object, which
                        // therefore must not be null.
                        mDeliveryEntity.getSender().getGps().setLat(mTaxiAddress.getGps().getLat());
                        mDeliveryEntity.getSender().getGps().setLng(mTaxiAddress.getGps().getLng());
                    }
                } else { //收件人
                    mDeliveryEntity.getReceiver().setName(name);
                    mDeliveryEntity.getReceiver().setMobile(mobile);
                    mDeliveryEntity.getReceiver().setLocation(location);
                    mDeliveryEntity.getReceiver().setAddressDetails(detailedAddress);
                    mDeliveryEntity.getReceiver().setAddress(mTaxiAddress.getAddress());
                    mDeliveryEntity.getReceiver().setProvince(mTaxiAddress.getProvince());
                    mDeliveryEntity.getReceiver().setCity(mTaxiAddress.getCity());
                    mDeliveryEntity.getReceiver().setDistrict(mTaxiAddress.getDistrict());
                    if (mTaxiAddress.getGps() != null) {
                        mDeliveryEntity.getReceiver().getGps().setLat(mTaxiAddress.getGps().getLat());
                        mDeliveryEntity.getReceiver().getGps().setLng(mTaxiAddress.getGps().getLng());
                    }
                }
                LogUtil.i("MailingInfoActivity", "mDeliveryEntity    type:" + mDeliveryEntity.getType() + "   mDeliveryEntity:" + mDeliveryEntity);
                // The message string is the key that listeners match on, as onEvent below does for
                // its own event; the card rides along as the payload.
                EventBus.getDefault().post(new EventBusEntity("刷新闪送卡片数据", mDeliveryEntity));
                finish();
            }
        });

        binding.tvAddressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressList();
            }
        });
        binding.tvRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRegionPicker();
            }
        });
        getNavigationViewBind().etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field clears and hides the tips. This check comes before the
                // ignoreTextChange check, so an empty write leaves the flag set.
                if (TextUtils.isEmpty(s)) {
                    tipAdapter.clear();
                    getNavigationViewBind().rvTips.setVisibility(View.GONE);
                    return;
                }
                if (ignoreTextChange) {
                    ignoreTextChange = false;
                    return;
                }
                // Tips are limited to a city, so no search runs without a region; clearing the
                // field re-enters this watcher through the empty branch and hides the list.
                if (TextUtils.isEmpty(mTaxiAddress.getProvince())) {
                    ToastUtils.show("请先选择所在地区");
                    getNavigationViewBind().etAddress.setText("");
                    return;
                }
                String newText = s.toString().trim();
                if (city == null) {
                    return;
                }
                // Each change builds a new AMap query on the trimmed text, limited to
                // mTaxiAddress's city; results arrive asynchronously in onGetInputtips, which
                // replaces the list contents and shows it.
                inputtipsQuery = new InputtipsQuery(newText, mTaxiAddress.getCity());
                inputtipsQuery.setCityLimit(true);//限制在当前城市
                inputtips = new Inputtips(getContext(), inputtipsQuery);
                inputtips.setInputtipsListener(new Inputtips.InputtipsListener() {
                    @Override
                    public void onGetInputtips(List<Tip> tipList, int rCode) {
                        LogUtil.i(GsonUtils.toJson(tipList));
                        MailingInfoActivity.this.tipList = tipList;
                        tipAdapter.clear();
                        tipAdapter.setData(tipList);
                        getNavigationViewBind().rvTips.setVisibility(View.VISIBLE);
                    }
                });
                inputtips.requestInputtipsAsyn();
            }
        });

        // Picking a tip sets mTaxiAddress's address, location, snippet and GPS from the tip,
        // refreshes the region and address fields, and hides the list.
        tipAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position, View v) {
                // Set first so the address field write below does not start another search.
                ignoreTextChange = true;
                Tip tip = tipList.get(position);
                if (mTaxiAddress == null) {
                    mTaxiAddress = new TaxiAddress();
                }
                // Region parts are copied from the last picker confirmation only when a province
                // was chosen there; otherwise mTaxiAddress keeps its current region.
                if (!TextUtils.isEmpty(province)) {
                    mTaxiAddress.setProvince(province);
                    mTaxiAddress.setCity(city);
                    mTaxiAddress.setDistrict(district);
                }
                mTaxiAddress.setAddress(tip.getName());
                // location is the tip's address followed by its name, e.g. address "Road 1" and
                // name "Tower" give "Road 1Tower"; address keeps only the name.
                mTaxiAddress.setLocation(tip.getAddress() + tip.getName());
                mTaxiAddress.setSnippet(tip.getAddress());
                TaxiAddress.GPSLocation location = new TaxiAddress.GPSLocation();
                // Coordinates come from the tip's point and replace any earlier GPS.
                location.setLat(tip.getPoint().getLatitude());
                location.setLng(tip.getPoint().getLongitude());
                mTaxiAddress.setGps(location);

                //填充编辑框
                getNavigationViewBind().tvRegion.setText(mTaxiAddress.getProvince() + mTaxiAddress.getCity() + (TextUtils.isEmpty(mTaxiAddress.getDistrict()) ? "" : mTaxiAddress.getDistrict()));
                // An empty location clears the field, which the watcher then handles through its
                // empty branch.
                if (!TextUtils.isEmpty(mTaxiAddress.getLocation())) {
                    ViewUtils.setText(getNavigationViewBind().etAddress, mTaxiAddress.getLocation());
                } else {
                    getNavigationViewBind().etAddress.setText("");
                }

                tipAdapter.clear();
                //搜索出地址需要隐藏
                getNavigationViewBind().rvTips.setVisibility(View.GONE);
            }
        });
    }

    /**
     * These DeliveryAddressView callbacks, like saveDeliveryAddress below, take no action on this
     * screen.
     */
    @Override
    public void deleteDeliveryAddress() {

    }

    @Override
    public void modifyDeliveryAddress() {

    }

    /**
     * Only an OK result with request code 1001 and a non-null intent is handled; the PersonBean in
     * "data" then replaces the GPS, city, address and location of the card's sender or receiver.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == MODIFY_ADDRESS) {
            if (data != null) {
                DeliveryEntity.PersonBean personBean = (DeliveryEntity.PersonBean) data.getSerializableExtra("data");
                if (mType == 1) {
                    mDeliveryEntity.getSender().setGps(personBean.getGps());
                    mDeliveryEntity.getSender().setCity(personBean.getCity());
                    mDeliveryEntity.getSender().setAddress(personBean.getAddress());
                    // location is filled from the returned person's address details, not from its
                    // location.
                    mDeliveryEntity.getSender().setLocation(personBean.getAddressDetails());
                } else {
                    mDeliveryEntity.getReceiver().setGps(personBean.getGps());
                    mDeliveryEntity.getReceiver().setCity(personBean.getCity());
                    mDeliveryEntity.getReceiver().setAddress(personBean.getAddress());
                    mDeliveryEntity.getReceiver().setLocation(personBean.getAddressDetails());
                }
                // The region text shows the returned address, so the region check in submitAddress
                // then sees it as filled.
                getNavigationViewBind().tvRegion.setText(personBean.getAddress());
            }
        }

    }

    /**
     * Reloads saved addresses when the list-refresh message arrives; other messages are only
     * passed to the base class.
     */
    @Override
    public void onEvent(EventBusEntity msg) {
        super.onEvent(msg);
        switch (msg.getMessage()) {
            case "刷新配送列表":
                new DeliveryAddressPresenter(this).load(null);
                break;
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void saveDeliveryAddress() {

    }

    /**
     * Clears and refills mAddresses itself; null data leaves it empty. The dialog adapter, when
     * one has been built, is pointed at the list again.
     */
    @Override
    public void showDeliveryAddress(List<TaxiAddress> data) {
        mAddresses.clear();
        if (data == null) {
            if (addressAdapter != null) {
                addressAdapter.setData(mAddresses);
            }
            return;
        }
        mAddresses.addAll(data);
        if (addressAdapter != null) {
            addressAdapter.setData(mAddresses);
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_mailing_info;
    }

    /**
     * Sets up the tip list and its adapter, which the address watcher and tip click in
     * initListener use.
     */
    @Override
    public void initView(MailingInfoBinding binding) {
        getNavigationViewBind().rvTips.setLayoutManager(new LinearLayoutManager(this));
        tipAdapter = new PoiTipAdapter(this);
        getNavigationViewBind().rvTips.setAdapter(tipAdapter);
    }

    /**
     * Stores the region tree; showRegionPicker does nothing until this has run.
     */
    @Override
    public void showDivisionData(List<DivisionEntity> divisions) {
        this.divisions = divisions;
    }
}
