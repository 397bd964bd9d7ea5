package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The add/edit contact page: back button, name and phone inputs, the default-contact switch row
 * (a layout_tab_switch include), and the delete, save and title texts.
 */
public abstract class ActivityAddContactBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final SwitchSettingBinding tabSwitch;
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final SwitchSettingBinding layoutDefault;

    protected ActivityAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , EditText etName
        , EditText etPhone
        , SwitchSettingBinding tabSwitch
        , TextView btnDelete
        , TextView btnSave
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.etName = etName;
        this.etPhone = etPhone;
        this.tabSwitch = tabSwitch;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.tvTitle = tvTitle;
        // Some callers know the default-contact switch row as layoutDefault.
        this.layoutDefault = tabSwitch;
    }
}
