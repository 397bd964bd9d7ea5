package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class AgreementDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView a;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView btnAgree;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final View headerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvContent;

    protected AgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView a
            , TextView agreementText
            , TextView btnAgree
            , TextView btnCancel
            , TextView cancelButton
            , TextView confirmButton
            , TextView contentText
            , View headerView
            , TextView titleText
            , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.agreementText = agreementText;
        this.btnAgree = btnAgree;
        this.btnCancel = btnCancel;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentText = contentText;
        this.headerView = headerView;
        this.titleText = titleText;
        this.tvContent = tvContent;
    }
}
