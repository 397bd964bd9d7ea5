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
    public final View defaultItem;

    @NonNull
    public final View firstNameItem;

    @NonNull
    public final View firstNameRow;

    @NonNull
    public final TabTextBinding genderItem;

    @NonNull
    public final View idNumberItem;

    @NonNull
    public final TabTextBinding idTypeItem;

    @NonNull
    public final View lastNameItem;

    @NonNull
    public final View lastNameRow;

    @NonNull
    public final View mobileItem;

    @NonNull
    public final TextView nameItem;

    @NonNull
    public final TextView operateTitle;

    protected FrequentTravelerOperateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabTextBinding birthdayItem
            , TextView btnDelete
            , View defaultItem
            , View firstNameItem
            , View firstNameRow
            , TabTextBinding genderItem
            , View idNumberItem
            , TabTextBinding idTypeItem
            , View lastNameItem
            , View lastNameRow
            , View mobileItem
            , TextView nameItem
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
