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
    public final RadioGroup genderGroup;

    @NonNull
    public final RadioButton defaultGenderRadio;

    @NonNull
    public final RadioButton secondGenderRadio;

    @NonNull
    public final TextView bookInfoText;

    @NonNull
    public final TextView nameEdit;

    protected BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText phoneEdit
            , EditText submitButton
            , ImageView view1
            , ImageView view2
            , RadioGroup genderGroup
            , RadioButton defaultGenderRadio
            , RadioButton secondGenderRadio
            , TextView bookInfoText
            , TextView nameEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEdit = phoneEdit;
        this.submitButton = submitButton;
        this.view1 = view1;
        this.view2 = view2;
        this.genderGroup = genderGroup;
        this.defaultGenderRadio = defaultGenderRadio;
        this.secondGenderRadio = secondGenderRadio;
        this.bookInfoText = bookInfoText;
        this.nameEdit = nameEdit;
    }
}
