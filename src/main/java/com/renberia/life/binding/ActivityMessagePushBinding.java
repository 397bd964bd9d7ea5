package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import com.renberia.life.binding.SwitchSettingBinding;

public abstract class ActivityMessagePushBinding extends ViewDataBinding {

    @NonNull
    public final SwitchSettingBinding tabSwitch;

    protected ActivityMessagePushBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SwitchSettingBinding tabSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabSwitch = tabSwitch;
    }
}
