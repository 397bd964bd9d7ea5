package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to OrderConfirmDialogBinding, kept as final fields and set only by the constructor.
 */
public abstract class OrderConfirmDialogBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView btnPay;
    @NonNull
    public final TextView btnViewOrder;
    @NonNull
    public final LinearLayout layoutButtons;
    @NonNull
    public final LinearLayout layoutTickets;
    @NonNull
    public final LinearLayout layoutWaiting;
    @NonNull
    public final AlarmCalendarItemBinding rowOrderName;
    @NonNull
    public final AlarmCalendarItemBinding rowPassengers;
    @NonNull
    public final AlarmCalendarItemBinding rowRoute;
    @NonNull
    public final AlarmCalendarItemBinding rowTime;
    @NonNull
    public final AlarmCalendarItemBinding rowTrain;
    @NonNull
    public final RecyclerView rvTickets;
    @NonNull
    public final TextView tvWaitTip;

    protected OrderConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnPay
        , TextView btnViewOrder
        , LinearLayout layoutButtons
        , LinearLayout layoutTickets
        , LinearLayout layoutWaiting
        , AlarmCalendarItemBinding rowOrderName
        , AlarmCalendarItemBinding rowPassengers
        , AlarmCalendarItemBinding rowRoute
        , AlarmCalendarItemBinding rowTime
        , AlarmCalendarItemBinding rowTrain
        , RecyclerView rvTickets
        , TextView tvWaitTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.btnViewOrder = btnViewOrder;
        this.layoutButtons = layoutButtons;
        this.layoutTickets = layoutTickets;
        this.layoutWaiting = layoutWaiting;
        this.rowOrderName = rowOrderName;
        this.rowPassengers = rowPassengers;
        this.rowRoute = rowRoute;
        this.rowTime = rowTime;
        this.rowTrain = rowTrain;
        this.rvTickets = rvTickets;
        this.tvWaitTip = tvWaitTip;
    }
}
