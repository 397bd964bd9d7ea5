package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class CompanyNumberItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView companyText;

    protected CompanyNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView companyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyText = companyText;
    }
}
