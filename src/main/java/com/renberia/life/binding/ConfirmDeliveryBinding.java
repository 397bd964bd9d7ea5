package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Paper invoice mailing form of the confirm-order page: invoice title, receiver, region, address and the mailing fee.
 */
public abstract class ConfirmDeliveryBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAddressDetail;

    @NonNull
    public final ConfirmInputItemBinding itemReceiverName;

    @NonNull
    public final ConfirmInputItemBinding itemReceiverPhone;

    @NonNull
    public final LinearLayout layoutAddress;

    @NonNull
    public final LinearLayout layoutDeliveryContent;

    @NonNull
    public final LinearLayout layoutInvoiceTitlePicker;

    @NonNull
    public final LinearLayout layoutRegionPicker;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvInvoiceFee;

    @NonNull
    public final TextView tvInvoiceTitle;

    @NonNull
    public final TextView tvReceiver;

    @NonNull
    public final TextView tvRegion;

    @NonNull
    public final TextView tvTaxNumber;

    protected ConfirmDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etAddressDetail
            , ConfirmInputItemBinding itemReceiverName
            , ConfirmInputItemBinding itemReceiverPhone
            , LinearLayout layoutAddress
            , LinearLayout layoutDeliveryContent
            , LinearLayout layoutInvoiceTitlePicker
            , LinearLayout layoutRegionPicker
            , TextView tvAddress
            , TextView tvInvoiceFee
            , TextView tvInvoiceTitle
            , TextView tvReceiver
            , TextView tvRegion
            , TextView tvTaxNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddressDetail = etAddressDetail;
        this.itemReceiverName = itemReceiverName;
        this.itemReceiverPhone = itemReceiverPhone;
        this.layoutAddress = layoutAddress;
        this.layoutDeliveryContent = layoutDeliveryContent;
        this.layoutInvoiceTitlePicker = layoutInvoiceTitlePicker;
        this.layoutRegionPicker = layoutRegionPicker;
        this.tvAddress = tvAddress;
        this.tvInvoiceFee = tvInvoiceFee;
        this.tvInvoiceTitle = tvInvoiceTitle;
        this.tvReceiver = tvReceiver;
        this.tvRegion = tvRegion;
        this.tvTaxNumber = tvTaxNumber;
    }
}
