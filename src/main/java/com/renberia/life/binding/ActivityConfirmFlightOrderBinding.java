package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The flight order confirm page: flight options, prices and rules, travellers, contact, insurance, invoice and mailing, price details and the bottom bar.
 */
public abstract class ActivityConfirmFlightOrderBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbInvoice;

    @NonNull
    public final CheckBox cbMailInvoice;

    @NonNull
    public final ConfirmInputItemBinding itemContactName;

    @NonNull
    public final ConfirmInputItemBinding itemContactPhone;

    @NonNull
    public final ConfirmOrderBottomBinding layoutBottom;

    @NonNull
    public final ConfirmDeliveryBinding layoutDelivery;

    @NonNull
    public final LinearLayout layoutEnterpriseInvoice;

    @NonNull
    public final FlightSegmentBinding layoutFirstFlight;

    @NonNull
    public final ConfirmInsuranceBinding layoutInsurance;

    @NonNull
    public final ConfirmInvoiceBinding layoutInvoice;

    @NonNull
    public final LinearLayout layoutPriceDetails;

    @NonNull
    public final LinearLayout layoutQunarInvoice;

    @NonNull
    public final FlightSegmentBinding layoutSecondFlight;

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
            , ConfirmInputItemBinding itemContactName
            , ConfirmInputItemBinding itemContactPhone
            , ConfirmOrderBottomBinding layoutBottom
            , ConfirmDeliveryBinding layoutDelivery
            , LinearLayout layoutEnterpriseInvoice
            , FlightSegmentBinding layoutFirstFlight
            , ConfirmInsuranceBinding layoutInsurance
            , ConfirmInvoiceBinding layoutInvoice
            , LinearLayout layoutPriceDetails
            , LinearLayout layoutQunarInvoice
            , FlightSegmentBinding layoutSecondFlight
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
