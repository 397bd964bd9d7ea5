package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.android.baselibrary.ui.view.wheel.base.WheelItemView;

/**
 * Alarm editor (activity_base_wheel_picker): four wheels (half day, hour, colon, minute), the name row
 * with its edit panel, the repeat row and the title bar buttons. Fields follow the parameter
 * order of WheelPickerBinding's super call.
 */
public abstract class BaseWheelPickerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final EditText nameEditor;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView nameClearButton;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final RelativeLayout nameRow;

    @NonNull
    public final RelativeLayout repeatRow;

    @NonNull
    public final RelativeLayout nameEditPanel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView nameCancelButton;

    @NonNull
    public final TextView nameOkButton;

    @NonNull
    public final TextView nameInput;

    @NonNull
    public final TextView repeatText;

    @NonNull
    public final TextView text1;

    @NonNull
    public final WheelItemView minutePicker;

    @NonNull
    public final WheelItemView hourPicker;

    @NonNull
    public final WheelItemView ampmPicker;

    @NonNull
    public final WheelItemView colonPicker;

    protected BaseWheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeButton
            , EditText nameEditor
            , ImageView image1
            , ImageView nameClearButton
            , ImageView image2
            , RelativeLayout nameRow
            , RelativeLayout repeatRow
            , RelativeLayout nameEditPanel
            , TextView titleText
            , TextView confirmButton
            , TextView nameCancelButton
            , TextView nameOkButton
            , TextView nameInput
            , TextView repeatText
            , TextView text1
            , WheelItemView minutePicker
            , WheelItemView hourPicker
            , WheelItemView ampmPicker
            , WheelItemView colonPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.nameEditor = nameEditor;
        this.image1 = image1;
        this.nameClearButton = nameClearButton;
        this.image2 = image2;
        this.nameRow = nameRow;
        this.repeatRow = repeatRow;
        this.nameEditPanel = nameEditPanel;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.nameCancelButton = nameCancelButton;
        this.nameOkButton = nameOkButton;
        this.nameInput = nameInput;
        this.repeatText = repeatText;
        this.text1 = text1;
        this.minutePicker = minutePicker;
        this.hourPicker = hourPicker;
        this.ampmPicker = ampmPicker;
        this.colonPicker = colonPicker;
    }
}
