package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.android.baselibrary.ui.view.wheel.base.WheelItemView;

public abstract class BaseWheelPickerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ampmPicker;

    @NonNull
    public final EditText colonPicker;

    @NonNull
    public final ImageView hourPicker;

    @NonNull
    public final ImageView minutePicker;

    @NonNull
    public final ImageView repeatRow;

    @NonNull
    public final RelativeLayout view1;

    @NonNull
    public final RelativeLayout view2;

    @NonNull
    public final RelativeLayout view3;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView nameCancelButton;

    @NonNull
    public final TextView nameClearButton;

    @NonNull
    public final TextView nameEditPanel;

    @NonNull
    public final TextView nameEditor;

    @NonNull
    public final TextView nameInput;

    @NonNull
    public final WheelItemView view4;

    @NonNull
    public final WheelItemView view5;

    @NonNull
    public final WheelItemView view6;

    @NonNull
    public final WheelItemView view7;

    protected BaseWheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ampmPicker
            , EditText colonPicker
            , ImageView hourPicker
            , ImageView minutePicker
            , ImageView repeatRow
            , RelativeLayout view1
            , RelativeLayout view2
            , RelativeLayout view3
            , TextView closeButton
            , TextView confirmButton
            , TextView nameCancelButton
            , TextView nameClearButton
            , TextView nameEditPanel
            , TextView nameEditor
            , TextView nameInput
            , WheelItemView view4
            , WheelItemView view5
            , WheelItemView view6
            , WheelItemView view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ampmPicker = ampmPicker;
        this.colonPicker = colonPicker;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.repeatRow = repeatRow;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.nameCancelButton = nameCancelButton;
        this.nameClearButton = nameClearButton;
        this.nameEditPanel = nameEditPanel;
        this.nameEditor = nameEditor;
        this.nameInput = nameInput;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }
}
