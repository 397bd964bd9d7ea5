package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Electronic invoice form of the confirm-order page: company or personal title, tax number, email, phone and the optional company details.
 */
public abstract class ConfirmInvoiceBinding extends ViewDataBinding {

    @NonNull
    public final ConfirmInputItemBinding itemBank;

    @NonNull
    public final ConfirmInputItemBinding itemBankAccount;

    @NonNull
    public final ConfirmInputItemBinding itemCompanyEmail;

    @NonNull
    public final ConfirmInputItemBinding itemCompanyPhone;

    @NonNull
    public final ConfirmInputItemBinding itemCompanyTitle;

    @NonNull
    public final ConfirmInputItemBinding itemPersonalEmail;

    @NonNull
    public final ConfirmInputItemBinding itemPersonalPhone;

    @NonNull
    public final ConfirmInputItemBinding itemPersonalTitle;

    @NonNull
    public final ConfirmInputItemBinding itemRegisterAddress;

    @NonNull
    public final ConfirmInputItemBinding itemRegisterPhone;

    @NonNull
    public final ConfirmInputItemBinding itemTaxNumber;

    @NonNull
    public final ImageView ivCompanyInvoice;

    @NonNull
    public final ImageView ivMoreInfo;

    @NonNull
    public final ImageView ivPersonalInvoice;

    @NonNull
    public final LinearLayout layoutCompanyInvoice;

    @NonNull
    public final LinearLayout layoutCompanySuggestion;

    @NonNull
    public final LinearLayout layoutInvoiceContent;

    @NonNull
    public final LinearLayout layoutMoreInfo;

    @NonNull
    public final LinearLayout layoutPersonalInvoice;

    @NonNull
    public final RecyclerView rvCompanySuggestion;

    @NonNull
    public final TextView tvMoreInfo;

    protected ConfirmInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConfirmInputItemBinding itemBank
            , ConfirmInputItemBinding itemBankAccount
            , ConfirmInputItemBinding itemCompanyEmail
            , ConfirmInputItemBinding itemCompanyPhone
            , ConfirmInputItemBinding itemCompanyTitle
            , ConfirmInputItemBinding itemPersonalEmail
            , ConfirmInputItemBinding itemPersonalPhone
            , ConfirmInputItemBinding itemPersonalTitle
            , ConfirmInputItemBinding itemRegisterAddress
            , ConfirmInputItemBinding itemRegisterPhone
            , ConfirmInputItemBinding itemTaxNumber
            , ImageView ivCompanyInvoice
            , ImageView ivMoreInfo
            , ImageView ivPersonalInvoice
            , LinearLayout layoutCompanyInvoice
            , LinearLayout layoutCompanySuggestion
            , LinearLayout layoutInvoiceContent
            , LinearLayout layoutMoreInfo
            , LinearLayout layoutPersonalInvoice
            , RecyclerView rvCompanySuggestion
            , TextView tvMoreInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBank = itemBank;
        this.itemBankAccount = itemBankAccount;
        this.itemCompanyEmail = itemCompanyEmail;
        this.itemCompanyPhone = itemCompanyPhone;
        this.itemCompanyTitle = itemCompanyTitle;
        this.itemPersonalEmail = itemPersonalEmail;
        this.itemPersonalPhone = itemPersonalPhone;
        this.itemPersonalTitle = itemPersonalTitle;
        this.itemRegisterAddress = itemRegisterAddress;
        this.itemRegisterPhone = itemRegisterPhone;
        this.itemTaxNumber = itemTaxNumber;
        this.ivCompanyInvoice = ivCompanyInvoice;
        this.ivMoreInfo = ivMoreInfo;
        this.ivPersonalInvoice = ivPersonalInvoice;
        this.layoutCompanyInvoice = layoutCompanyInvoice;
        this.layoutCompanySuggestion = layoutCompanySuggestion;
        this.layoutInvoiceContent = layoutInvoiceContent;
        this.layoutMoreInfo = layoutMoreInfo;
        this.layoutPersonalInvoice = layoutPersonalInvoice;
        this.rvCompanySuggestion = rvCompanySuggestion;
        this.tvMoreInfo = tvMoreInfo;
    }
}
