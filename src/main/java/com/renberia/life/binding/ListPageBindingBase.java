/*
 * Holds fifteen members of a list page layout as public final fields that a subclass fills once
 * through the constructor. Fourteen of them are views: three image views, three relative layouts,
 * a recycler list, a refresh layout, three text views and three dividers. The fifteenth is a child
 * binding. The constructor passes obj, root and localFieldCount to ViewDataBinding and then copies
 * each argument into the field of the same name.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baselibrary.ui.view.RefreshLayout;

public abstract class ListPageBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ImageView imageCenter;
    /**
     * includeBar is a binding object, not a view. The views inside it are reached through that
     * binding's own fields, and its rebinding is separate from the plain view fields here.
     */
    @NonNull
    public final LabelTextBinding includeBar;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RelativeLayout layoutMiddle;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;

    /**
     * The parameters come in same-type groups: three ImageViews, three RelativeLayouts, three
     * TextViews and three Views. Within each group, only argument order decides which view becomes
     * which field.
     */
    protected ListPageBindingBase(Object obj, View root, int localFieldCount
            , ImageView imageLeft
            , ImageView imageRight
            , ImageView imageCenter
            , LabelTextBinding includeBar
            , RelativeLayout layoutTop
            , RelativeLayout layoutMiddle
            , RelativeLayout layoutBottom
            , RecyclerView recyclerList
            , RefreshLayout refreshLayout
            , TextView titleText
            , TextView subtitleText
            , TextView countText
            , View dividerTop
            , View dividerMiddle
            , View dividerBottom
    ) {
        super(obj, root, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageCenter = imageCenter;
        this.includeBar = includeBar;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }
}
