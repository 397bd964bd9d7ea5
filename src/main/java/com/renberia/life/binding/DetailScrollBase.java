package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DetailScrollBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView contactText;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView mapButton;

    @NonNull
    public final TextView orderIdText;

    @NonNull
    public final TextView peopleText;

    @NonNull
    public final TextView phoneButton;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView poiNameText;

    @NonNull
    public final TextView positionText;

    @NonNull
    public final TextView refreshButton;

    @NonNull
    public final TextView stateHint;

    @NonNull
    public final TextView statusText;

    protected DetailScrollBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout actionLayout
            , TextView addressText
            , TextView contactText
            , TextView createTimeText
            , TextView mapButton
            , TextView orderIdText
            , TextView peopleText
            , TextView phoneButton
            , TextView phoneText
            , TextView poiNameText
            , TextView positionText
            , TextView refreshButton
            , TextView stateHint
            , TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.addressText = addressText;
        this.contactText = contactText;
        this.createTimeText = createTimeText;
        this.mapButton = mapButton;
        this.orderIdText = orderIdText;
        this.peopleText = peopleText;
        this.phoneButton = phoneButton;
        this.phoneText = phoneText;
        this.poiNameText = poiNameText;
        this.positionText = positionText;
        this.refreshButton = refreshButton;
        this.stateHint = stateHint;
        this.statusText = statusText;
    }
}
