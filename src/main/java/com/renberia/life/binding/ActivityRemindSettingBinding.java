package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityRemindSettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView backButton;

    @NonNull
    public final TextView contentCountText;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final EditText remindContentEdit;

    @NonNull
    public final TextView remindTimeText;

    @NonNull
    public final LinearLayout repeatLayout;

    @NonNull
    public final TextView repeatText;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final SwitchSettingBinding switchItem;

    @NonNull
    public final LinearLayout timeSettingLayout;

    @NonNull
    public final TextView titleText;

    protected ActivityRemindSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView backButton
            , TextView contentCountText
            , LinearLayout dateLayout
            , EditText remindContentEdit
            , TextView remindTimeText
            , LinearLayout repeatLayout
            , TextView repeatText
            , TextView saveButton
            , SwitchSettingBinding switchItem
            , LinearLayout timeSettingLayout
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentCountText = contentCountText;
        this.dateLayout = dateLayout;
        this.remindContentEdit = remindContentEdit;
        this.remindTimeText = remindTimeText;
        this.repeatLayout = repeatLayout;
        this.repeatText = repeatText;
        this.saveButton = saveButton;
        this.switchItem = switchItem;
        this.timeSettingLayout = timeSettingLayout;
        this.titleText = titleText;
    }
}
