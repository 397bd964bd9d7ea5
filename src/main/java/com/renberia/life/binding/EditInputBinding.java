package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class EditInputBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView view1;

    protected EditInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBack
            , ImageView ivClose
            , EditText etContent
            , TextView tvCount
            , TextView tvSubmit
            , TextView view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.etContent = etContent;
        this.tvCount = tvCount;
        this.tvSubmit = tvSubmit;
        this.view1 = view1;
    }
}
