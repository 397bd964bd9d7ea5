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
    public final LayoutTabEditBinding bank;

    @NonNull
    public final LayoutTabEditBinding bankAccount;

    @NonNull
    public final CardView companyCard;

    @NonNull
    public final LayoutTabEditBinding companyEmail;

    @NonNull
    public final LinearLayout companyLayout;

    @NonNull
    public final RecyclerView companyList;

    @NonNull
    public final LinearLayout companyListLayout;

    @NonNull
    public final View companyListMask;

    @NonNull
    public final LayoutTabEditBinding companyName;

    @NonNull
    public final LayoutTabEditBinding companyPhone;

    @NonNull
    public final SwitchSettingBinding defaultItem;

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final LayoutTabEditBinding dutyParagraph;

    @NonNull
    public final CardView personalCard;

    @NonNull
    public final LayoutTabEditBinding personalEmail;

    @NonNull
    public final LinearLayout personalLayout;

    @NonNull
    public final LayoutTabEditBinding personalName;

    @NonNull
    public final LayoutTabEditBinding personalPhone;

    @NonNull
    public final LayoutTabEditBinding registerAddress;

    @NonNull
    public final LayoutTabEditBinding registerPhone;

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
            , LayoutTabEditBinding bank
            , LayoutTabEditBinding bankAccount
            , CardView companyCard
            , LayoutTabEditBinding companyEmail
            , LinearLayout companyLayout
            , RecyclerView companyList
            , LinearLayout companyListLayout
            , View companyListMask
            , LayoutTabEditBinding companyName
            , LayoutTabEditBinding companyPhone
            , SwitchSettingBinding defaultItem
            , TextView deleteButton
            , LayoutTabEditBinding dutyParagraph
            , CardView personalCard
            , LayoutTabEditBinding personalEmail
            , LinearLayout personalLayout
            , LayoutTabEditBinding personalName
            , LayoutTabEditBinding personalPhone
            , LayoutTabEditBinding registerAddress
            , LayoutTabEditBinding registerPhone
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
