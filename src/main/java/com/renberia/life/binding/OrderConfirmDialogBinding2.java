package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Hotel order confirm dialog: city, dates, room type and guests.
 */
public abstract class OrderConfirmDialogBinding2 extends ViewDataBinding {

    @NonNull
    public final HotelConfirmRowBinding cityRow;

    @NonNull
    public final HotelConfirmRowBinding dateRow;

    @NonNull
    public final HotelConfirmRowBinding guestRow;

    @NonNull
    public final LinearLayout headerRow;

    @NonNull
    public final HotelConfirmRowBinding roomTypeRow;

    protected OrderConfirmDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , HotelConfirmRowBinding cityRow
            , HotelConfirmRowBinding dateRow
            , HotelConfirmRowBinding guestRow
            , LinearLayout headerRow
            , HotelConfirmRowBinding roomTypeRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityRow = cityRow;
        this.dateRow = dateRow;
        this.guestRow = guestRow;
        this.headerRow = headerRow;
        this.roomTypeRow = roomTypeRow;
    }
}
