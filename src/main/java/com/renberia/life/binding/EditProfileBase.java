package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class EditProfileBase extends ViewDataBinding {

    @NonNull
    public final ImageView agreementCheckBox;

    @NonNull
    public final TextView areaCodeText;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final EditText captchaEdit;

    @NonNull
    public final TextView clearCaptchaButton;

    @NonNull
    public final TextView clearPhoneButton;

    @NonNull
    public final TextView getCaptchaButton;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final CardView loginCard;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final ImageView placeArrow;

    @NonNull
    public final View placeSelector;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView userAgreementText;

    protected EditProfileBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView agreementCheckBox
            , TextView areaCodeText
            , TextView backButton
            , EditText captchaEdit
            , TextView clearCaptchaButton
            , TextView clearPhoneButton
            , TextView getCaptchaButton
            , TextView loginButton
            , CardView loginCard
            , EditText phoneEdit
            , ImageView placeArrow
            , View placeSelector
            , TextView privacyText
            , ScrollView scrollView
            , TextView userAgreementText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCheckBox = agreementCheckBox;
        this.areaCodeText = areaCodeText;
        this.backButton = backButton;
        this.captchaEdit = captchaEdit;
        this.clearCaptchaButton = clearCaptchaButton;
        this.clearPhoneButton = clearPhoneButton;
        this.getCaptchaButton = getCaptchaButton;
        this.loginButton = loginButton;
        this.loginCard = loginCard;
        this.phoneEdit = phoneEdit;
        this.placeArrow = placeArrow;
        this.placeSelector = placeSelector;
        this.privacyText = privacyText;
        this.scrollView = scrollView;
        this.userAgreementText = userAgreementText;
    }
}
