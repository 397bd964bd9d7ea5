package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Views of a layout bound to TaxiAddressItemBinding, kept as final fields and set only by the constructor.
 */
public abstract class TaxiAddressItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView addressText;
    @NonNull
    public final View defaultTag;
    @NonNull
    public final EditText editButton;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView nameText;

    protected TaxiAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressText
        , View defaultTag
        , EditText editButton
        , TextView mobileText
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.defaultTag = defaultTag;
        this.editButton = editButton;
        this.mobileText = mobileText;
        this.nameText = nameText;
    }
}
