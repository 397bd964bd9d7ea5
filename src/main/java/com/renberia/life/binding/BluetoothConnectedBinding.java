package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BluetoothConnectedBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnDisconnect;

    @NonNull
    public final LinearLayout caseContainer;

    @NonNull
    public final View caseDivider;

    @NonNull
    public final ImageView imgCaseBattery;

    @NonNull
    public final ImageView imgDeviceIcon1;

    @NonNull
    public final ImageView imgDeviceIcon2;

    @NonNull
    public final ImageView imgDeviceIcon3;

    @NonNull
    public final ImageView imgLeftBattery;

    @NonNull
    public final ImageView imgRightBattery;

    @NonNull
    public final View layoutBattery;

    @NonNull
    public final View layoutLeftBattery;

    @NonNull
    public final View layoutNoBattery;

    @NonNull
    public final View layoutRightBattery;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final TextView leftLabel;

    @NonNull
    public final View leftRightDivider;

    @NonNull
    public final View leftRightSpace;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final TextView rightLabel;

    @NonNull
    public final TextView tvCaseBattery;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvLeftBattery;

    @NonNull
    public final TextView tvRightBattery;

    protected BluetoothConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnCancel
            , TextView btnDisconnect
            , LinearLayout caseContainer
            , View caseDivider
            , ImageView imgCaseBattery
            , ImageView imgDeviceIcon1
            , ImageView imgDeviceIcon2
            , ImageView imgDeviceIcon3
            , ImageView imgLeftBattery
            , ImageView imgRightBattery
            , View layoutBattery
            , View layoutLeftBattery
            , View layoutNoBattery
            , View layoutRightBattery
            , LinearLayout leftContainer
            , TextView leftLabel
            , View leftRightDivider
            , View leftRightSpace
            , LinearLayout rightContainer
            , TextView rightLabel
            , TextView tvCaseBattery
            , TextView tvDeviceName
            , TextView tvLeftBattery
            , TextView tvRightBattery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDisconnect = btnDisconnect;
        this.caseContainer = caseContainer;
        this.caseDivider = caseDivider;
        this.imgCaseBattery = imgCaseBattery;
        this.imgDeviceIcon1 = imgDeviceIcon1;
        this.imgDeviceIcon2 = imgDeviceIcon2;
        this.imgDeviceIcon3 = imgDeviceIcon3;
        this.imgLeftBattery = imgLeftBattery;
        this.imgRightBattery = imgRightBattery;
        this.layoutBattery = layoutBattery;
        this.layoutLeftBattery = layoutLeftBattery;
        this.layoutNoBattery = layoutNoBattery;
        this.layoutRightBattery = layoutRightBattery;
        this.leftContainer = leftContainer;
        this.leftLabel = leftLabel;
        this.leftRightDivider = leftRightDivider;
        this.leftRightSpace = leftRightSpace;
        this.rightContainer = rightContainer;
        this.rightLabel = rightLabel;
        this.tvCaseBattery = tvCaseBattery;
        this.tvDeviceName = tvDeviceName;
        this.tvLeftBattery = tvLeftBattery;
        this.tvRightBattery = tvRightBattery;
    }
}
