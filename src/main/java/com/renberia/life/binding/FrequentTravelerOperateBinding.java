package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class FrequentTravelerOperateBinding extends ViewDataBinding {

    @NonNull
    public final TabTextBinding birthdayItem;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final SwitchSettingBinding defaultItem;

    @NonNull
    public final LayoutTabEditBinding firstNameItem;

    @NonNull
    public final View firstNameRow;

    @NonNull
    public final TabTextBinding genderItem;

    @NonNull
    public final LayoutTabEditBinding idNumberItem;

    @NonNull
    public final TabTextBinding idTypeItem;

    @NonNull
    public final LayoutTabEditBinding lastNameItem;

    @NonNull
    public final View lastNameRow;

    @NonNull
    public final LayoutTabEditBinding mobileItem;

    @NonNull
    public final LayoutTabEditBinding nameItem;

    @NonNull
    public final TextView operateTitle;

    protected FrequentTravelerOperateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabTextBinding birthdayItem
            , TextView btnDelete
            , SwitchSettingBinding defaultItem
            , LayoutTabEditBinding firstNameItem
            , View firstNameRow
            , TabTextBinding genderItem
            , LayoutTabEditBinding idNumberItem
            , TabTextBinding idTypeItem
            , LayoutTabEditBinding lastNameItem
            , View lastNameRow
            , LayoutTabEditBinding mobileItem
            , LayoutTabEditBinding nameItem
            , TextView operateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayItem = birthdayItem;
        this.btnDelete = btnDelete;
        this.defaultItem = defaultItem;
        this.firstNameItem = firstNameItem;
        this.firstNameRow = firstNameRow;
        this.genderItem = genderItem;
        this.idNumberItem = idNumberItem;
        this.idTypeItem = idTypeItem;
        this.lastNameItem = lastNameItem;
        this.lastNameRow = lastNameRow;
        this.mobileItem = mobileItem;
        this.nameItem = nameItem;
        this.operateTitle = operateTitle;
    }
}
