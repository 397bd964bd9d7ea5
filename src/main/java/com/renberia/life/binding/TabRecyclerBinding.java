/*
 * Abstract binding that exposes a CardView, an IRecyclerView, a TabLayout, three TextViews and two
 * nested bindings of one layout as final fields. The nested bindings hold their own views, so code
 * reaches those through the toolbar and titleBar fields.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.renberia.life.ui.view.IRecyclerView;

public abstract class TabRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final AiChatHeaderBinding toolbar;
    @NonNull
    public final AvatarCardBinding titleBar;
    @NonNull
    public final IRecyclerView recyclerView;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;

    /**
     * Eight arguments bind by position after the three shared ones. The nested bindings must
     * already exist when passed in. Every field is assigned only after the ViewDataBinding base
     * constructor returns.
     */
    protected TabRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.CardView cardView, AiChatHeaderBinding toolbar, AvatarCardBinding titleBar, IRecyclerView recyclerView, android.support.design.widget.TabLayout tabLayout, android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.toolbar = toolbar;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
