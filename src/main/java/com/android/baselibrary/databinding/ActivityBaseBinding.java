package com.android.baselibrary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Screen frame of a navigation activity: the header (navigation bar) container above the content container.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final FrameLayout contentContainer;

    protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout headerContainer
            , FrameLayout contentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.contentContainer = contentContainer;
    }
}
