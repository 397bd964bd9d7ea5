package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class DialogSelectSectionBinding extends ViewDataBinding {

    @NonNull
    public final EditText etEndSection;

    @NonNull
    public final TextView tvStartSection;

    protected DialogSelectSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etEndSection
            , TextView tvStartSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEndSection = etEndSection;
        this.tvStartSection = tvStartSection;
    }
}
