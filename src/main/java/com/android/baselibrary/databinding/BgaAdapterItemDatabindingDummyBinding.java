package com.android.baselibrary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Placeholder item layout; only the root is kept.
 */
public abstract class BgaAdapterItemDatabindingDummyBinding extends ViewDataBinding {

    protected BgaAdapterItemDatabindingDummyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
