/*
 * Collects the ten views of a settings item layout as public final fields: a CheckBox, a Switch,
 * an ImageView, three TextViews, and two each of LinearLayout and RelativeLayout. A concrete
 * subclass locates the views and passes them in a fixed order to the protected constructor. That
 * constructor initialises the base binding first and then assigns each field.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

public abstract class SettingsItemsBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayoutFirst;

    @NonNull
    public final LinearLayout linearLayoutSecond;

    @NonNull
    public final RelativeLayout relativeLayoutFirst;

    @NonNull
    public final RelativeLayout relativeLayoutSecond;

    @NonNull
    public final Switch switchButton;

    @NonNull
    public final TextView textViewFirst;

    @NonNull
    public final TextView textViewSecond;

    @NonNull
    public final TextView textViewThird;

    /**
     * The three TextViews and the two views of each layout type are positional, so their order
     * matters. This class only stores the CheckBox and Switch and reads neither one's checked
     * state.
     */
    protected SettingsItemsBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox checkBox
            , ImageView imageView
            , LinearLayout linearLayoutFirst
            , LinearLayout linearLayoutSecond
            , RelativeLayout relativeLayoutFirst
            , RelativeLayout relativeLayoutSecond
            , Switch switchButton
            , TextView textViewFirst
            , TextView textViewSecond
            , TextView textViewThird
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.relativeLayoutFirst = relativeLayoutFirst;
        this.relativeLayoutSecond = relativeLayoutSecond;
        this.switchButton = switchButton;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
    }
}
