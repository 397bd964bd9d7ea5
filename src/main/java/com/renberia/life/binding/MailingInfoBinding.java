package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Views of a layout bound to MailingInfoBinding, kept as final fields and set only by the constructor.
 */
public abstract class MailingInfoBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final CheckBox cbSaveAddress;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etDetailAddress;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etName;
    @NonNull
    public final RecyclerView rvTips;
    @NonNull
    public final TextView tvAddressBook;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvRegion;

    protected MailingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbSaveAddress
        , EditText etAddress
        , EditText etDetailAddress
        , EditText etMobile
        , EditText etName
        , RecyclerView rvTips
        , TextView tvAddressBook
        , TextView tvConfirm
        , TextView tvRegion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSaveAddress = cbSaveAddress;
        this.etAddress = etAddress;
        this.etDetailAddress = etDetailAddress;
        this.etMobile = etMobile;
        this.etName = etName;
        this.rvTips = rvTips;
        this.tvAddressBook = tvAddressBook;
        this.tvConfirm = tvConfirm;
        this.tvRegion = tvRegion;
    }
}
