/*
 * Abstract binding for a setting row. It exposes a Switch, its RelativeLayout and title and
 * subtitle TextViews as final fields, supplied by a subclass.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class SwitchSettingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Switch switchButton;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * The switch comes first and the container second, then the title and subtitle. Those two
     * share a type, so their order decides which field each label lands in.
     */
    protected SwitchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Switch switchButton, android.widget.RelativeLayout container, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
