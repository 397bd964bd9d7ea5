package com.renberia.life.binding;

import android.widget.TextView;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ConstellationItem extends ViewDataBinding {

    @NonNull
    public final View birthCard;

    @NonNull
    public final View birthCityLayout;

    @NonNull
    public final TextView birthCityText;

    @NonNull
    public final TextView birthCityView;

    @NonNull
    public final TextView businessTypeText;

    @NonNull
    public final TextView businessTypeView;

    @NonNull
    public final AiChatHeaderBinding footer;

    @NonNull
    public final AvatarCardBinding header;

    @NonNull
    public final View livingCard;

    @NonNull
    public final View livingCityLayout;

    @NonNull
    public final TextView livingCityText;

    @NonNull
    public final TextView livingCityView;

    protected ConstellationItem(Object _bindingComponent, View _root, int _localFieldCount
            , View birthCard
            , View birthCityLayout
            , TextView birthCityText
            , TextView birthCityView
            , TextView businessTypeText
            , TextView businessTypeView
            , AiChatHeaderBinding footer
            , AvatarCardBinding header
            , View livingCard
            , View livingCityLayout
            , TextView livingCityText
            , TextView livingCityView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthCard = birthCard;
        this.birthCityLayout = birthCityLayout;
        this.birthCityText = birthCityText;
        this.birthCityView = birthCityView;
        this.businessTypeText = businessTypeText;
        this.businessTypeView = businessTypeView;
        this.footer = footer;
        this.header = header;
        this.livingCard = livingCard;
        this.livingCityLayout = livingCityLayout;
        this.livingCityText = livingCityText;
        this.livingCityView = livingCityView;
    }
}
