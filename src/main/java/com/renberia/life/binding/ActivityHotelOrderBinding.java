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
 * The hotel order page: hotel and room, room count, guests, contact, arrival time, invoice, price details and the bottom bar.
 */
public abstract class ActivityHotelOrderBinding extends ViewDataBinding {

    @NonNull
    public final HotelSelectRowBinding arrivalRow;

    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final TextView cancelPolicyText;

    @NonNull
    public final HotelInputRowBinding contactSection;

    @NonNull
    public final LinearLayout contentPanel;

    @NonNull
    public final TextView dateRangeText;

    @NonNull
    public final TextView hotelNameText;

    @NonNull
    public final CheckBox invoiceCheckbox;

    @NonNull
    public final TextView invoiceHintText;

    @NonNull
    public final HotelInvoiceBinding invoiceSection;

    @NonNull
    public final LinearLayout priceDetailsPanel;

    @NonNull
    public final RecyclerView priceList;

    @NonNull
    public final LinearLayout priceListContainer;

    @NonNull
    public final HotelPriceSummaryBinding priceSummary;

    @NonNull
    public final HotelSelectRowBinding roomCountRow;

    @NonNull
    public final TextView roomTypeText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final RecyclerView travelerNameList;

    protected ActivityHotelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HotelSelectRowBinding arrivalRow
            , LinearLayout bottomPanel
            , TextView cancelPolicyText
            , HotelInputRowBinding contactSection
            , LinearLayout contentPanel
            , TextView dateRangeText
            , TextView hotelNameText
            , CheckBox invoiceCheckbox
            , TextView invoiceHintText
            , HotelInvoiceBinding invoiceSection
            , LinearLayout priceDetailsPanel
            , RecyclerView priceList
            , LinearLayout priceListContainer
            , HotelPriceSummaryBinding priceSummary
            , HotelSelectRowBinding roomCountRow
            , TextView roomTypeText
            , ScrollView scrollView
            , TextView submitButton
            , RecyclerView travelerNameList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivalRow = arrivalRow;
        this.bottomPanel = bottomPanel;
        this.cancelPolicyText = cancelPolicyText;
        this.contactSection = contactSection;
        this.contentPanel = contentPanel;
        this.dateRangeText = dateRangeText;
        this.hotelNameText = hotelNameText;
        this.invoiceCheckbox = invoiceCheckbox;
        this.invoiceHintText = invoiceHintText;
        this.invoiceSection = invoiceSection;
        this.priceDetailsPanel = priceDetailsPanel;
        this.priceList = priceList;
        this.priceListContainer = priceListContainer;
        this.priceSummary = priceSummary;
        this.roomCountRow = roomCountRow;
        this.roomTypeText = roomTypeText;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.travelerNameList = travelerNameList;
    }
}
