package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityInvoiceMakeBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final CardView cardCompany;

    @NonNull
    public final CardView cardPersonal;

    @NonNull
    public final LayoutTabEditBinding itemAmount;

    @NonNull
    public final LayoutTabEditBinding itemBank;

    @NonNull
    public final LayoutTabEditBinding itemBankAccount;

    @NonNull
    public final LayoutTabEditBinding itemCompanyEmail;

    @NonNull
    public final LayoutTabEditBinding itemCompanyPhone;

    @NonNull
    public final LayoutTabEditBinding itemCompanyTitle;

    @NonNull
    public final LayoutTabEditBinding itemInvoiceType;

    @NonNull
    public final LayoutTabEditBinding itemKind;

    @NonNull
    public final LayoutTabEditBinding itemPersonalEmail;

    @NonNull
    public final LayoutTabEditBinding itemPersonalPhone;

    @NonNull
    public final LayoutTabEditBinding itemPersonalTitle;

    @NonNull
    public final LayoutTabEditBinding itemRegisterAddress;

    @NonNull
    public final LayoutTabEditBinding itemRegisterPhone;

    @NonNull
    public final LayoutTabEditBinding itemTaxNumber;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llCompany;

    @NonNull
    public final RecyclerView llCompanyList;

    @NonNull
    public final LinearLayout llInstruction;

    @NonNull
    public final LinearLayout llPersonal;

    @NonNull
    public final RelativeLayout rlInstruction;

    @NonNull
    public final RecyclerView rvCompanyList;

    @NonNull
    public final View viewCompanyListClose;

    protected ActivityInvoiceMakeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnSubmit
            , CardView cardCompany
            , CardView cardPersonal
            , LayoutTabEditBinding itemAmount
            , LayoutTabEditBinding itemBank
            , LayoutTabEditBinding itemBankAccount
            , LayoutTabEditBinding itemCompanyEmail
            , LayoutTabEditBinding itemCompanyPhone
            , LayoutTabEditBinding itemCompanyTitle
            , LayoutTabEditBinding itemInvoiceType
            , LayoutTabEditBinding itemKind
            , LayoutTabEditBinding itemPersonalEmail
            , LayoutTabEditBinding itemPersonalPhone
            , LayoutTabEditBinding itemPersonalTitle
            , LayoutTabEditBinding itemRegisterAddress
            , LayoutTabEditBinding itemRegisterPhone
            , LayoutTabEditBinding itemTaxNumber
            , ImageView ivArrow
            , LinearLayout llCompany
            , RecyclerView llCompanyList
            , LinearLayout llInstruction
            , LinearLayout llPersonal
            , RelativeLayout rlInstruction
            , RecyclerView rvCompanyList
            , View viewCompanyListClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cardCompany = cardCompany;
        this.cardPersonal = cardPersonal;
        this.itemAmount = itemAmount;
        this.itemBank = itemBank;
        this.itemBankAccount = itemBankAccount;
        this.itemCompanyEmail = itemCompanyEmail;
        this.itemCompanyPhone = itemCompanyPhone;
        this.itemCompanyTitle = itemCompanyTitle;
        this.itemInvoiceType = itemInvoiceType;
        this.itemKind = itemKind;
        this.itemPersonalEmail = itemPersonalEmail;
        this.itemPersonalPhone = itemPersonalPhone;
        this.itemPersonalTitle = itemPersonalTitle;
        this.itemRegisterAddress = itemRegisterAddress;
        this.itemRegisterPhone = itemRegisterPhone;
        this.itemTaxNumber = itemTaxNumber;
        this.ivArrow = ivArrow;
        this.llCompany = llCompany;
        this.llCompanyList = llCompanyList;
        this.llInstruction = llInstruction;
        this.llPersonal = llPersonal;
        this.rlInstruction = rlInstruction;
        this.rvCompanyList = rvCompanyList;
        this.viewCompanyListClose = viewCompanyListClose;
    }
}
