package com.android.baselibrary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Fragment frame; only the root is kept.
 */
public abstract class FragmentBaseBinding extends ViewDataBinding {

    protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
