package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.binding.ActivitySearchBinding;

public abstract class EditTabBindingBase extends ViewDataBinding {

    @NonNull
    public final EditText view1;

    @NonNull
    public final ActivitySearchBinding tabEdit;

    @NonNull
    public final ActivitySearchBinding tabEditSecond;

    @NonNull
    public final LinearLayout view2;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final LinearLayout view3;

    @NonNull
    public final LinearLayout view4;

    @NonNull
    public final LinearLayout view5;

    @NonNull
    public final TextView view6;

    @NonNull
    public final TextView view7;

    @NonNull
    public final TextView view8;

    @NonNull
    public final TextView view9;

    @NonNull
    public final TextView view10;

    @NonNull
    public final TextView view11;

    protected EditTabBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , EditText view1
            , ActivitySearchBinding tabEdit
            , ActivitySearchBinding tabEditSecond
            , LinearLayout view2
            , LinearLayout layoutRoot
            , LinearLayout view3
            , LinearLayout view4
            , LinearLayout view5
            , TextView view6
            , TextView view7
            , TextView view8
            , TextView view9
            , TextView view10
            , TextView view11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.tabEdit = tabEdit;
        this.tabEditSecond = tabEditSecond;
        this.view2 = view2;
        this.layoutRoot = layoutRoot;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
    }
}
