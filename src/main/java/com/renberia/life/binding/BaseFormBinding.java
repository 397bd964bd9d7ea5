package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class BaseFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final EditText submitButton;

    @NonNull
    public final ImageView view1;

    @NonNull
    public final ImageView view2;

    @NonNull
    public final RadioGroup view3;

    @NonNull
    public final RadioButton view4;

    @NonNull
    public final RadioButton view5;

    @NonNull
    public final TextView bookInfoText;

    @NonNull
    public final TextView nameEdit;

    protected BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText phoneEdit
            , EditText submitButton
            , ImageView view1
            , ImageView view2
            , RadioGroup view3
            , RadioButton view4
            , RadioButton view5
            , TextView bookInfoText
            , TextView nameEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEdit = phoneEdit;
        this.submitButton = submitButton;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.bookInfoText = bookInfoText;
        this.nameEdit = nameEdit;
    }
}
