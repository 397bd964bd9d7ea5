package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class FrequentTravelerDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView addButton;

    @NonNull
    public final TextView btnAddTraveler;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final View layoutConfirm;

    @NonNull
    public final View layoutFrequent;

    @NonNull
    public final View layoutTabs;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rv12306;

    @NonNull
    public final RecyclerView rvFrequent;

    @NonNull
    public final RecyclerView rvTravelers;

    @NonNull
    public final TextView tab12306;

    @NonNull
    public final TextView tabFrequent;

    @NonNull
    public final TextView tvAddTraveler;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    protected FrequentTravelerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView addButton
            , TextView btnAddTraveler
            , TextView btnClose
            , TextView btnConfirm
            , TextView closeButton
            , TextView confirmButton
            , View layoutConfirm
            , View layoutFrequent
            , View layoutTabs
            , RecyclerView recyclerView
            , RecyclerView rv12306
            , RecyclerView rvFrequent
            , RecyclerView rvTravelers
            , TextView tab12306
            , TextView tabFrequent
            , TextView tvAddTraveler
            , TextView tvCancel
            , TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.btnAddTraveler = btnAddTraveler;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.layoutConfirm = layoutConfirm;
        this.layoutFrequent = layoutFrequent;
        this.layoutTabs = layoutTabs;
        this.recyclerView = recyclerView;
        this.rv12306 = rv12306;
        this.rvFrequent = rvFrequent;
        this.rvTravelers = rvTravelers;
        this.tab12306 = tab12306;
        this.tabFrequent = tabFrequent;
        this.tvAddTraveler = tvAddTraveler;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
