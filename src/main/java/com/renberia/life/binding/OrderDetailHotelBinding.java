package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to OrderDetailHotelBinding, kept as final fields and set only by the constructor.
 */
public abstract class OrderDetailHotelBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final HotelOrderBottomBarBinding bottomBar;
    @NonNull
    public final TextView btnBargain;
    @NonNull
    public final TextView btnInvoice;
    @NonNull
    public final TextView btnInvoiceExtra;
    @NonNull
    public final TextView btnRoomInfo;
    @NonNull
    public final LinearLayout layoutConfirmCode;
    @NonNull
    public final RecyclerView rvGuests;
    @NonNull
    public final TextView tvArrivalDate;
    @NonNull
    public final TextView tvContactMobile;
    @NonNull
    public final TextView tvContactName;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvDepartureDate;
    @NonNull
    public final TextView tvHotelName;
    @NonNull
    public final TextView tvOrderId;
    @NonNull
    public final TextView tvRoomType;
    @NonNull
    public final TextView tvTotalPrice;

    protected OrderDetailHotelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HotelOrderBottomBarBinding bottomBar
        , TextView btnBargain
        , TextView btnInvoice
        , TextView btnInvoiceExtra
        , TextView btnRoomInfo
        , LinearLayout layoutConfirmCode
        , RecyclerView rvGuests
        , TextView tvArrivalDate
        , TextView tvContactMobile
        , TextView tvContactName
        , TextView tvCreateTime
        , TextView tvDepartureDate
        , TextView tvHotelName
        , TextView tvOrderId
        , TextView tvRoomType
        , TextView tvTotalPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.btnBargain = btnBargain;
        this.btnInvoice = btnInvoice;
        this.btnInvoiceExtra = btnInvoiceExtra;
        this.btnRoomInfo = btnRoomInfo;
        this.layoutConfirmCode = layoutConfirmCode;
        this.rvGuests = rvGuests;
        this.tvArrivalDate = tvArrivalDate;
        this.tvContactMobile = tvContactMobile;
        this.tvContactName = tvContactName;
        this.tvCreateTime = tvCreateTime;
        this.tvDepartureDate = tvDepartureDate;
        this.tvHotelName = tvHotelName;
        this.tvOrderId = tvOrderId;
        this.tvRoomType = tvRoomType;
        this.tvTotalPrice = tvTotalPrice;
    }
}
