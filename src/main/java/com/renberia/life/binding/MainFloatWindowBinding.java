package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to MainFloatWindowBinding, kept as final fields and set only by the constructor.
 */
public abstract class MainFloatWindowBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView challengeButton;
    @NonNull
    public final TextView drivingOrderButton;
    @NonNull
    public final LinearLayout drivingOrderLayout;
    @NonNull
    public final TextView drivingStateText;
    @NonNull
    public final TextView drivingStatusText;
    @NonNull
    public final TextView dubButton;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final TextView favoriteText;
    @NonNull
    public final TextView guessButton;
    @NonNull
    public final TextView locationButton;
    @NonNull
    public final TextView locationCloseButton;
    @NonNull
    public final LinearLayout locationPermissionLayout;
    @NonNull
    public final ImageView menuArrow;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final LinearLayout rideStatusLayout;
    @NonNull
    public final TextView settingsButton;
    @NonNull
    public final TextView shareGiftButton;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView singButton;
    @NonNull
    public final View stageOneDivider;
    @NonNull
    public final ImageView stageOneIcon;
    @NonNull
    public final TextView stageOneText;
    @NonNull
    public final TextView stageOneTitle;
    @NonNull
    public final View stageTwoDivider;
    @NonNull
    public final ImageView stageTwoIcon;
    @NonNull
    public final TextView stageTwoText;
    @NonNull
    public final TextView stageTwoTitle;
    @NonNull
    public final TextView taxiCloseButton;
    @NonNull
    public final LinearLayout taxiOrderLayout;
    @NonNull
    public final TextView taxiRouteText;
    @NonNull
    public final TextView taxiStatusText;

    protected MainFloatWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView challengeButton
        , TextView drivingOrderButton
        , LinearLayout drivingOrderLayout
        , TextView drivingStateText
        , TextView drivingStatusText
        , TextView dubButton
        , ImageView favoriteIcon
        , TextView favoriteText
        , TextView guessButton
        , TextView locationButton
        , TextView locationCloseButton
        , LinearLayout locationPermissionLayout
        , ImageView menuArrow
        , LinearLayout menuLayout
        , LinearLayout rideStatusLayout
        , TextView settingsButton
        , TextView shareGiftButton
        , ImageView shareIcon
        , TextView shareText
        , TextView singButton
        , View stageOneDivider
        , ImageView stageOneIcon
        , TextView stageOneText
        , TextView stageOneTitle
        , View stageTwoDivider
        , ImageView stageTwoIcon
        , TextView stageTwoText
        , TextView stageTwoTitle
        , TextView taxiCloseButton
        , LinearLayout taxiOrderLayout
        , TextView taxiRouteText
        , TextView taxiStatusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengeButton = challengeButton;
        this.drivingOrderButton = drivingOrderButton;
        this.drivingOrderLayout = drivingOrderLayout;
        this.drivingStateText = drivingStateText;
        this.drivingStatusText = drivingStatusText;
        this.dubButton = dubButton;
        this.favoriteIcon = favoriteIcon;
        this.favoriteText = favoriteText;
        this.guessButton = guessButton;
        this.locationButton = locationButton;
        this.locationCloseButton = locationCloseButton;
        this.locationPermissionLayout = locationPermissionLayout;
        this.menuArrow = menuArrow;
        this.menuLayout = menuLayout;
        this.rideStatusLayout = rideStatusLayout;
        this.settingsButton = settingsButton;
        this.shareGiftButton = shareGiftButton;
        this.shareIcon = shareIcon;
        this.shareText = shareText;
        this.singButton = singButton;
        this.stageOneDivider = stageOneDivider;
        this.stageOneIcon = stageOneIcon;
        this.stageOneText = stageOneText;
        this.stageOneTitle = stageOneTitle;
        this.stageTwoDivider = stageTwoDivider;
        this.stageTwoIcon = stageTwoIcon;
        this.stageTwoText = stageTwoText;
        this.stageTwoTitle = stageTwoTitle;
        this.taxiCloseButton = taxiCloseButton;
        this.taxiOrderLayout = taxiOrderLayout;
        this.taxiRouteText = taxiRouteText;
        this.taxiStatusText = taxiStatusText;
    }
}
