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
    public final View itemAmount;

    @NonNull
    public final View itemBank;

    @NonNull
    public final View itemBankAccount;

    @NonNull
    public final View itemCompanyEmail;

    @NonNull
    public final View itemCompanyPhone;

    @NonNull
    public final TextView itemCompanyTitle;

    @NonNull
    public final View itemInvoiceType;

    @NonNull
    public final View itemKind;

    @NonNull
    public final View itemPersonalEmail;

    @NonNull
    public final View itemPersonalPhone;

    @NonNull
    public final TextView itemPersonalTitle;

    @NonNull
    public final View itemRegisterAddress;

    @NonNull
    public final View itemRegisterPhone;

    @NonNull
    public final View itemTaxNumber;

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
            , View itemAmount
            , View itemBank
            , View itemBankAccount
            , View itemCompanyEmail
            , View itemCompanyPhone
            , TextView itemCompanyTitle
            , View itemInvoiceType
            , View itemKind
            , View itemPersonalEmail
            , View itemPersonalPhone
            , TextView itemPersonalTitle
            , View itemRegisterAddress
            , View itemRegisterPhone
            , View itemTaxNumber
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
