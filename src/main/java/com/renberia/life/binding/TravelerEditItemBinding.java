package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to TravelerEditItemBinding, kept as final fields and set only by the constructor.
 */
public abstract class TravelerEditItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout confirmDeleteLayout;
    @NonNull
    public final View confirmDeleteView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View deleteView;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;

    protected TravelerEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout confirmDeleteLayout
        , View confirmDeleteView
        , LinearLayout contentLayout
        , View deleteView
        , TextView idText
        , TextView nameText
        , TextView phoneText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmDeleteLayout = confirmDeleteLayout;
        this.confirmDeleteView = confirmDeleteView;
        this.contentLayout = contentLayout;
        this.deleteView = deleteView;
        this.idText = idText;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
}
