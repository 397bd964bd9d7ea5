package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CardGridBase extends ViewDataBinding {

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnConnect;

    @NonNull
    public final ImageView imgConnectingAnim;

    @NonNull
    public final ImageView imgDefaultDevice;

    @NonNull
    public final ImageView imgDevice;

    @NonNull
    public final View layoutConnecting;

    @NonNull
    public final View layoutFailed;

    @NonNull
    public final View layoutLastDevice;

    @NonNull
    public final TextView tvSubTip;

    @NonNull
    public final TextView tvTip;

    protected CardGridBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnClose
            , TextView btnConnect
            , ImageView imgConnectingAnim
            , ImageView imgDefaultDevice
            , ImageView imgDevice
            , View layoutConnecting
            , View layoutFailed
            , View layoutLastDevice
            , TextView tvSubTip
            , TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnConnect = btnConnect;
        this.imgConnectingAnim = imgConnectingAnim;
        this.imgDefaultDevice = imgDefaultDevice;
        this.imgDevice = imgDevice;
        this.layoutConnecting = layoutConnecting;
        this.layoutFailed = layoutFailed;
        this.layoutLastDevice = layoutLastDevice;
        this.tvSubTip = tvSubTip;
        this.tvTip = tvTip;
    }
}
