package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom bar of the hotel order detail: order state and hint, and the buttons of each state (pay, confirmed, stay, cancelled, refund, closed).
 */
public abstract class HotelOrderBottomBarBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCallHotel;

    @NonNull
    public final TextView btnCallService;

    @NonNull
    public final TextView btnCancelBooking;

    @NonNull
    public final TextView btnConfirmed;

    @NonNull
    public final TextView btnContact;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView btnPay;

    @NonNull
    public final View confirmedSpace;

    @NonNull
    public final LinearLayout layoutCancel;

    @NonNull
    public final LinearLayout layoutClosed;

    @NonNull
    public final LinearLayout layoutConfirmed;

    @NonNull
    public final LinearLayout layoutExtra;

    @NonNull
    public final LinearLayout layoutPay;

    @NonNull
    public final LinearLayout layoutRefund;

    @NonNull
    public final LinearLayout layoutStay;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvStateHint;

    protected HotelOrderBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnCallHotel
            , TextView btnCallService
            , TextView btnCancelBooking
            , TextView btnConfirmed
            , TextView btnContact
            , TextView btnDelete
            , TextView btnPay
            , View confirmedSpace
            , LinearLayout layoutCancel
            , LinearLayout layoutClosed
            , LinearLayout layoutConfirmed
            , LinearLayout layoutExtra
            , LinearLayout layoutPay
            , LinearLayout layoutRefund
            , LinearLayout layoutStay
            , TextView tvState
            , TextView tvStateHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCallHotel = btnCallHotel;
        this.btnCallService = btnCallService;
        this.btnCancelBooking = btnCancelBooking;
        this.btnConfirmed = btnConfirmed;
        this.btnContact = btnContact;
        this.btnDelete = btnDelete;
        this.btnPay = btnPay;
        this.confirmedSpace = confirmedSpace;
        this.layoutCancel = layoutCancel;
        this.layoutClosed = layoutClosed;
        this.layoutConfirmed = layoutConfirmed;
        this.layoutExtra = layoutExtra;
        this.layoutPay = layoutPay;
        this.layoutRefund = layoutRefund;
        this.layoutStay = layoutStay;
        this.tvState = tvState;
        this.tvStateHint = tvStateHint;
    }
}
