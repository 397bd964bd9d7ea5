package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Invoice form of the hotel order page: company or personal title, tax number, email, phone and the optional company details.
 */
public abstract class HotelInvoiceBinding extends ViewDataBinding {

    @NonNull
    public final HotelInputRowBinding addressRow;

    @NonNull
    public final HotelInputRowBinding bankCardRow;

    @NonNull
    public final HotelInputRowBinding bankRow;

    @NonNull
    public final ImageView companyArrow;

    @NonNull
    public final HotelInputRowBinding companyEmailRow;

    @NonNull
    public final HotelInputRowBinding companyNameRow;

    @NonNull
    public final RecyclerView companyNumberList;

    @NonNull
    public final LinearLayout companyPanel;

    @NonNull
    public final HotelInputRowBinding companyPhoneRow;

    @NonNull
    public final ImageView detailsArrow;

    @NonNull
    public final LinearLayout detailsPanel;

    @NonNull
    public final LinearLayout detailsToggle;

    @NonNull
    public final HotelInputRowBinding dutyParagraphRow;

    @NonNull
    public final LinearLayout invoiceFormPanel;

    @NonNull
    public final LinearLayout invoiceListPanel;

    @NonNull
    public final ImageView personalArrow;

    @NonNull
    public final HotelInputRowBinding personalEmailRow;

    @NonNull
    public final HotelInputRowBinding personalNameRow;

    @NonNull
    public final LinearLayout personalPanel;

    @NonNull
    public final HotelInputRowBinding personalPhoneRow;

    @NonNull
    public final HotelInputRowBinding registerPhoneRow;

    protected HotelInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HotelInputRowBinding addressRow
            , HotelInputRowBinding bankCardRow
            , HotelInputRowBinding bankRow
            , ImageView companyArrow
            , HotelInputRowBinding companyEmailRow
            , HotelInputRowBinding companyNameRow
            , RecyclerView companyNumberList
            , LinearLayout companyPanel
            , HotelInputRowBinding companyPhoneRow
            , ImageView detailsArrow
            , LinearLayout detailsPanel
            , LinearLayout detailsToggle
            , HotelInputRowBinding dutyParagraphRow
            , LinearLayout invoiceFormPanel
            , LinearLayout invoiceListPanel
            , ImageView personalArrow
            , HotelInputRowBinding personalEmailRow
            , HotelInputRowBinding personalNameRow
            , LinearLayout personalPanel
            , HotelInputRowBinding personalPhoneRow
            , HotelInputRowBinding registerPhoneRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressRow = addressRow;
        this.bankCardRow = bankCardRow;
        this.bankRow = bankRow;
        this.companyArrow = companyArrow;
        this.companyEmailRow = companyEmailRow;
        this.companyNameRow = companyNameRow;
        this.companyNumberList = companyNumberList;
        this.companyPanel = companyPanel;
        this.companyPhoneRow = companyPhoneRow;
        this.detailsArrow = detailsArrow;
        this.detailsPanel = detailsPanel;
        this.detailsToggle = detailsToggle;
        this.dutyParagraphRow = dutyParagraphRow;
        this.invoiceFormPanel = invoiceFormPanel;
        this.invoiceListPanel = invoiceListPanel;
        this.personalArrow = personalArrow;
        this.personalEmailRow = personalEmailRow;
        this.personalNameRow = personalNameRow;
        this.personalPanel = personalPanel;
        this.personalPhoneRow = personalPhoneRow;
        this.registerPhoneRow = registerPhoneRow;
    }
}
