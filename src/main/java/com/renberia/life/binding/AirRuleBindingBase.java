package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.binding.DoubleRecyclerTripleTextBinding;

public abstract class AirRuleBindingBase extends ViewDataBinding {

    @NonNull
    public final CardView secondTableLayout;

    @NonNull
    public final DoubleRecyclerTripleTextBinding firstRuleTable;

    @NonNull
    public final DoubleRecyclerTripleTextBinding secondRuleTable;

    @NonNull
    public final LinearLayout setRootTag;

    @NonNull
    public final LinearLayout view1;

    @NonNull
    public final TextView view2;

    @NonNull
    public final TextView view3;

    @NonNull
    public final TextView view4;

    @NonNull
    public final TextView view5;

    @NonNull
    public final TextView view6;

    @NonNull
    public final TextView view7;

    @NonNull
    public final TextView view8;

    protected AirRuleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , CardView secondTableLayout
            , DoubleRecyclerTripleTextBinding firstRuleTable
            , DoubleRecyclerTripleTextBinding secondRuleTable
            , LinearLayout setRootTag
            , LinearLayout view1
            , TextView view2
            , TextView view3
            , TextView view4
            , TextView view5
            , TextView view6
            , TextView view7
            , TextView view8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondTableLayout = secondTableLayout;
        this.firstRuleTable = firstRuleTable;
        this.secondRuleTable = secondRuleTable;
        this.setRootTag = setRootTag;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
    }
}
