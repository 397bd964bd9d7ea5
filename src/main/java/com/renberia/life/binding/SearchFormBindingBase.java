package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Views of a layout bound to SearchFormBindingBase, kept as final fields and set only by the constructor.
 */
public abstract class SearchFormBindingBase extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView backButton;
    @NonNull
    public final SwitchSettingBinding defaultAddressLayout;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final EditText detailedAddressInput;
    @NonNull
    public final TextView finishButton;
    @NonNull
    public final EditText locationInput;
    @NonNull
    public final TextView mapSelectButton;
    @NonNull
    public final EditText mobileInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final TextView regionText;
    @NonNull
    public final RecyclerView tipsRecycler;
    @NonNull
    public final TextView titleText;

    protected SearchFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backButton
        , SwitchSettingBinding defaultAddressLayout
        , TextView deleteButton
        , EditText detailedAddressInput
        , TextView finishButton
        , EditText locationInput
        , TextView mapSelectButton
        , EditText mobileInput
        , EditText nameInput
        , TextView regionText
        , RecyclerView tipsRecycler
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.defaultAddressLayout = defaultAddressLayout;
        this.deleteButton = deleteButton;
        this.detailedAddressInput = detailedAddressInput;
        this.finishButton = finishButton;
        this.locationInput = locationInput;
        this.mapSelectButton = mapSelectButton;
        this.mobileInput = mobileInput;
        this.nameInput = nameInput;
        this.regionText = regionText;
        this.tipsRecycler = tipsRecycler;
        this.titleText = titleText;
    }
}
