package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CardTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView defaultIcon;

    @NonNull
    public final TextView dutyParagraphText;

    @NonNull
    public final TextView invoiceNameText;

    @NonNull
    public final TextView selectButton;

    @NonNull
    public final TextView typeText;

    protected CardTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView defaultIcon
            , TextView dutyParagraphText
            , TextView invoiceNameText
            , TextView selectButton
            , TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultIcon = defaultIcon;
        this.dutyParagraphText = dutyParagraphText;
        this.invoiceNameText = invoiceNameText;
        this.selectButton = selectButton;
        this.typeText = typeText;
    }
}
