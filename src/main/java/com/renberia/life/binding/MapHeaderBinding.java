package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renberia.life.widget.ViewPagerIndicator;

/**
 * Views of a layout bound to MapHeaderBinding, kept as final fields and set only by the constructor.
 */
public abstract class MapHeaderBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ViewPagerIndicator indicator;
    @NonNull
    public final RecyclerView pagerList;

    protected MapHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPagerIndicator indicator
        , RecyclerView pagerList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pagerList = pagerList;
    }
}
