package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * Views of a layout bound to RegionPickerBinding, kept as final fields and set only by the constructor.
 */
public abstract class RegionPickerBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final NumberPickerView cityPicker;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView confirmTv;
    @NonNull
    public final NumberPickerView districtPicker;
    @NonNull
    public final NumberPickerView pickerCity;
    @NonNull
    public final NumberPickerView pickerDistrict;
    @NonNull
    public final NumberPickerView pickerProvince;
    @NonNull
    public final NumberPickerView provincePicker;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    protected RegionPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton
        , TextView cancelTv
        , NumberPickerView cityPicker
        , TextView confirmButton
        , TextView confirmTv
        , NumberPickerView districtPicker
        , NumberPickerView pickerCity
        , NumberPickerView pickerDistrict
        , NumberPickerView pickerProvince
        , NumberPickerView provincePicker
        , TextView tvCancel
        , TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.cancelTv = cancelTv;
        this.cityPicker = cityPicker;
        this.confirmButton = confirmButton;
        this.confirmTv = confirmTv;
        this.districtPicker = districtPicker;
        this.pickerCity = pickerCity;
        this.pickerDistrict = pickerDistrict;
        this.pickerProvince = pickerProvince;
        this.provincePicker = provincePicker;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
