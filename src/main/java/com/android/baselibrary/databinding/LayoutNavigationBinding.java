package com.android.baselibrary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Navigation bar: back button, title, left and right button rows, and the line under it.
 */
public abstract class LayoutNavigationBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout navContainer;

    @NonNull
    public final ImageView btnNavBack;

    @NonNull
    public final TextView tvNavTitle;

    @NonNull
    public final LinearLayout headerLeftLayout;

    @NonNull
    public final LinearLayout headerRightLayout;

    @NonNull
    public final View vLine;

    protected LayoutNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout navContainer
            , ImageView btnNavBack
            , TextView tvNavTitle
            , LinearLayout headerLeftLayout
            , LinearLayout headerRightLayout
            , View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navContainer = navContainer;
        this.btnNavBack = btnNavBack;
        this.tvNavTitle = tvNavTitle;
        this.headerLeftLayout = headerLeftLayout;
        this.headerRightLayout = headerRightLayout;
        this.vLine = vLine;
    }
}
