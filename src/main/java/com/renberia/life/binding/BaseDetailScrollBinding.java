package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BaseDetailScrollBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout serviceFeeLayout;

    @NonNull
    public final RelativeLayout view1;

    @NonNull
    public final RecyclerView passengerList;

    @NonNull
    public final TextView agreementButton;

    @NonNull
    public final TextView arrivalTime;

    @NonNull
    public final TextView contactName;

    @NonNull
    public final TextView contactPhone;

    @NonNull
    public final TextView copyButton;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final TextView departureDate;

    @NonNull
    public final TextView departureTime;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView fromStation;

    @NonNull
    public final TextView hintLayout;

    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final TextView primaryButton;

    @NonNull
    public final TextView routeCities;

    @NonNull
    public final TextView seatType;

    @NonNull
    public final TextView secondaryButton;

    @NonNull
    public final TextView serviceFee;

    @NonNull
    public final TextView serviceFeeLabel;

    @NonNull
    public final TextView stateDesc;

    @NonNull
    public final TextView stateTitle;

    @NonNull
    public final TextView ticketLabel;

    @NonNull
    public final TextView ticketPrice;

    @NonNull
    public final TextView timeTableButton;

    @NonNull
    public final TextView toStation;

    @NonNull
    public final ImageView view2;

    @NonNull
    public final TextView totalAmount;

    /**
     * Train type and number; looked up under the root rather than passed in by the subclass.
     */
    public final TextView trainNumber;

    protected BaseDetailScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout bottomLayout
            , LinearLayout serviceFeeLayout
            , RelativeLayout view1
            , RecyclerView passengerList
            , TextView agreementButton
            , TextView arrivalTime
            , TextView contactName
            , TextView contactPhone
            , TextView copyButton
            , TextView createTime
            , TextView departureDate
            , TextView departureTime
            , TextView duration
            , TextView fromStation
            , TextView hintLayout
            , TextView orderNumber
            , TextView primaryButton
            , TextView routeCities
            , TextView seatType
            , TextView secondaryButton
            , TextView serviceFee
            , TextView serviceFeeLabel
            , TextView stateDesc
            , TextView stateTitle
            , TextView ticketLabel
            , TextView ticketPrice
            , TextView timeTableButton
            , TextView toStation
            , ImageView view2
            , TextView totalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.serviceFeeLayout = serviceFeeLayout;
        this.view1 = view1;
        this.passengerList = passengerList;
        this.agreementButton = agreementButton;
        this.arrivalTime = arrivalTime;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.copyButton = copyButton;
        this.createTime = createTime;
        this.departureDate = departureDate;
        this.departureTime = departureTime;
        this.duration = duration;
        this.fromStation = fromStation;
        this.hintLayout = hintLayout;
        this.orderNumber = orderNumber;
        this.primaryButton = primaryButton;
        this.routeCities = routeCities;
        this.seatType = seatType;
        this.secondaryButton = secondaryButton;
        this.serviceFee = serviceFee;
        this.serviceFeeLabel = serviceFeeLabel;
        this.stateDesc = stateDesc;
        this.stateTitle = stateTitle;
        this.ticketLabel = ticketLabel;
        this.ticketPrice = ticketPrice;
        this.timeTableButton = timeTableButton;
        this.toStation = toStation;
        this.view2 = view2;
        this.totalAmount = totalAmount;
        this.trainNumber = (TextView) _root.findViewById(com.renberia.life.R.id.train_number);
    }
}
