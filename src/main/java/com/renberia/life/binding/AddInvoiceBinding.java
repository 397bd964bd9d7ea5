package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AddInvoiceBinding extends ViewDataBinding {

    @NonNull
    public final TextView backButton;

    @NonNull
    public final View bank;

    @NonNull
    public final View bankAccount;

    @NonNull
    public final CardView companyCard;

    @NonNull
    public final View companyEmail;

    @NonNull
    public final LinearLayout companyLayout;

    @NonNull
    public final RecyclerView companyList;

    @NonNull
    public final LinearLayout companyListLayout;

    @NonNull
    public final View companyListMask;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final View companyPhone;

    @NonNull
    public final View defaultItem;

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final View dutyParagraph;

    @NonNull
    public final CardView personalCard;

    @NonNull
    public final View personalEmail;

    @NonNull
    public final LinearLayout personalLayout;

    @NonNull
    public final TextView personalName;

    @NonNull
    public final View personalPhone;

    @NonNull
    public final View registerAddress;

    @NonNull
    public final View registerPhone;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final ImageView tipsArrow;

    @NonNull
    public final TextView tipsButton;

    @NonNull
    public final TextView tipsLayout;

    @NonNull
    public final TextView titleText;

    protected AddInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView backButton
            , View bank
            , View bankAccount
            , CardView companyCard
            , View companyEmail
            , LinearLayout companyLayout
            , RecyclerView companyList
            , LinearLayout companyListLayout
            , View companyListMask
            , TextView companyName
            , View companyPhone
            , View defaultItem
            , TextView deleteButton
            , View dutyParagraph
            , CardView personalCard
            , View personalEmail
            , LinearLayout personalLayout
            , TextView personalName
            , View personalPhone
            , View registerAddress
            , View registerPhone
            , TextView saveButton
            , ImageView tipsArrow
            , TextView tipsButton
            , TextView tipsLayout
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bank = bank;
        this.bankAccount = bankAccount;
        this.companyCard = companyCard;
        this.companyEmail = companyEmail;
        this.companyLayout = companyLayout;
        this.companyList = companyList;
        this.companyListLayout = companyListLayout;
        this.companyListMask = companyListMask;
        this.companyName = companyName;
        this.companyPhone = companyPhone;
        this.defaultItem = defaultItem;
        this.deleteButton = deleteButton;
        this.dutyParagraph = dutyParagraph;
        this.personalCard = personalCard;
        this.personalEmail = personalEmail;
        this.personalLayout = personalLayout;
        this.personalName = personalName;
        this.personalPhone = personalPhone;
        this.registerAddress = registerAddress;
        this.registerPhone = registerPhone;
        this.saveButton = saveButton;
        this.tipsArrow = tipsArrow;
        this.tipsButton = tipsButton;
        this.tipsLayout = tipsLayout;
        this.titleText = titleText;
    }
}
