package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class ActivityConfirmFlightOrderBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbInvoice;

    @NonNull
    public final CheckBox cbMailInvoice;

    @NonNull
    public final TextView itemContactName;

    @NonNull
    public final View itemContactPhone;

    @NonNull
    public final View layoutBottom;

    @NonNull
    public final View layoutDelivery;

    @NonNull
    public final View layoutEnterpriseInvoice;

    @NonNull
    public final View layoutFirstFlight;

    @NonNull
    public final View layoutInsurance;

    @NonNull
    public final View layoutInvoice;

    @NonNull
    public final View layoutPriceDetails;

    @NonNull
    public final View layoutQunarInvoice;

    @NonNull
    public final View layoutSecondFlight;

    @NonNull
    public final RecyclerView rvPriceDetails;

    @NonNull
    public final RecyclerView rvTraveler;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvAddTraveler;

    @NonNull
    public final TextView tvBaggageRule;

    @NonNull
    public final TextView tvMailType;

    @NonNull
    public final TextView tvRefundRule;

    @NonNull
    public final TextView tvTaxFee;

    @NonNull
    public final TextView tvTicketPrice;

    @NonNull
    public final View viewDetailsMask;

    @NonNull
    public final View viewFlightDivider;

    @NonNull
    public final View viewSuggestionMask;

    protected ActivityConfirmFlightOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox cbInvoice
            , CheckBox cbMailInvoice
            , TextView itemContactName
            , View itemContactPhone
            , View layoutBottom
            , View layoutDelivery
            , View layoutEnterpriseInvoice
            , View layoutFirstFlight
            , View layoutInsurance
            , View layoutInvoice
            , View layoutPriceDetails
            , View layoutQunarInvoice
            , View layoutSecondFlight
            , RecyclerView rvPriceDetails
            , RecyclerView rvTraveler
            , ScrollView scrollView
            , TextView tvAddTraveler
            , TextView tvBaggageRule
            , TextView tvMailType
            , TextView tvRefundRule
            , TextView tvTaxFee
            , TextView tvTicketPrice
            , View viewDetailsMask
            , View viewFlightDivider
            , View viewSuggestionMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbInvoice = cbInvoice;
        this.cbMailInvoice = cbMailInvoice;
        this.itemContactName = itemContactName;
        this.itemContactPhone = itemContactPhone;
        this.layoutBottom = layoutBottom;
        this.layoutDelivery = layoutDelivery;
        this.layoutEnterpriseInvoice = layoutEnterpriseInvoice;
        this.layoutFirstFlight = layoutFirstFlight;
        this.layoutInsurance = layoutInsurance;
        this.layoutInvoice = layoutInvoice;
        this.layoutPriceDetails = layoutPriceDetails;
        this.layoutQunarInvoice = layoutQunarInvoice;
        this.layoutSecondFlight = layoutSecondFlight;
        this.rvPriceDetails = rvPriceDetails;
        this.rvTraveler = rvTraveler;
        this.scrollView = scrollView;
        this.tvAddTraveler = tvAddTraveler;
        this.tvBaggageRule = tvBaggageRule;
        this.tvMailType = tvMailType;
        this.tvRefundRule = tvRefundRule;
        this.tvTaxFee = tvTaxFee;
        this.tvTicketPrice = tvTicketPrice;
        this.viewDetailsMask = viewDetailsMask;
        this.viewFlightDivider = viewFlightDivider;
        this.viewSuggestionMask = viewSuggestionMask;
    }
}
