package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of a layout bound to OrderConfirmDialogBinding2, kept as final fields and set only by the constructor.
 */
public abstract class OrderConfirmDialogBinding2 extends android.databinding.ViewDataBinding {

    @NonNull
    public final ViewDataBinding cityRow;
    @NonNull
    public final ViewDataBinding dateRow;
    @NonNull
    public final ViewDataBinding guestRow;
    @NonNull
    public final LinearLayout headerRow;
    @NonNull
    public final ViewDataBinding roomTypeRow;

    protected OrderConfirmDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ViewDataBinding cityRow
        , ViewDataBinding dateRow
        , ViewDataBinding guestRow
        , LinearLayout headerRow
        , ViewDataBinding roomTypeRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityRow = cityRow;
        this.dateRow = dateRow;
        this.guestRow = guestRow;
        this.headerRow = headerRow;
        this.roomTypeRow = roomTypeRow;
    }
}
