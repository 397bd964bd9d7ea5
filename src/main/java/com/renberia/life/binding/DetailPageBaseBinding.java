package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renberia.life.R;

public abstract class DetailPageBaseBinding extends ViewDataBinding {

    @NonNull
    public final CardView deliveryCard;

    @NonNull
    public final CardView drivingCard;

    @NonNull
    public final CardView musicCard;

    @NonNull
    public final CardView naviCard;

    @NonNull
    public final CardView taxiCard;

    @NonNull
    public final ImageView musicCloseButton;

    @NonNull
    public final ImageView deliveryIcon;

    @NonNull
    public final ImageView drivingIcon;

    @NonNull
    public final ImageView musicCover;

    @NonNull
    public final ImageView naviIcon;

    @NonNull
    public final ImageView musicPlayButton;

    @NonNull
    public final ImageView taxiIcon;

    @NonNull
    public final LinearLayout drivingPayView;

    @NonNull
    public final LinearLayout taxiPayView;

    @NonNull
    public final TextView taxiDriverCard;

    @NonNull
    public final TextView deliveryReceiver;

    @NonNull
    public final TextView deliverySender;

    @NonNull
    public final TextView deliveryState;

    @NonNull
    public final TextView drivingEnd;

    @NonNull
    public final TextView drivingStart;

    @NonNull
    public final TextView drivingState;

    @NonNull
    public final TextView naviOrigin;

    @NonNull
    public final TextView naviDistance;

    @NonNull
    public final TextView naviDestination;

    @NonNull
    public final TextView naviTime;

    @NonNull
    public final TextView musicArtist;

    @NonNull
    public final TextView naviMode;

    @NonNull
    public final TextView taxiFrom;

    @NonNull
    public final TextView taxiState;

    @NonNull
    public final TextView taxiTo;

    @NonNull
    public final TextView musicName;

    @NonNull
    public final LinearLayout cardList;

    @NonNull
    public final RelativeLayout deliveryLayout;

    @NonNull
    public final RelativeLayout drivingLayout;

    @NonNull
    public final RelativeLayout musicLayout;

    @NonNull
    public final RelativeLayout naviLayout;

    @NonNull
    public final RelativeLayout taxiLayout;

    /** Placeholder shown while no card is; looked up in the root, it takes no binding slot. */
    public final View noCardView;

    protected DetailPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView deliveryCard
            , CardView drivingCard
            , CardView musicCard
            , CardView naviCard
            , CardView taxiCard
            , ImageView musicCloseButton
            , ImageView deliveryIcon
            , ImageView drivingIcon
            , ImageView musicCover
            , ImageView naviIcon
            , ImageView musicPlayButton
            , ImageView taxiIcon
            , LinearLayout drivingPayView
            , LinearLayout taxiPayView
            , TextView taxiDriverCard
            , TextView deliveryReceiver
            , TextView deliverySender
            , TextView deliveryState
            , TextView drivingEnd
            , TextView drivingStart
            , TextView drivingState
            , TextView naviOrigin
            , TextView naviDistance
            , TextView naviDestination
            , TextView naviTime
            , TextView musicArtist
            , TextView naviMode
            , TextView taxiFrom
            , TextView taxiState
            , TextView taxiTo
            , TextView musicName
            , LinearLayout cardList
            , RelativeLayout deliveryLayout
            , RelativeLayout drivingLayout
            , RelativeLayout musicLayout
            , RelativeLayout naviLayout
            , RelativeLayout taxiLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryCard = deliveryCard;
        this.drivingCard = drivingCard;
        this.musicCard = musicCard;
        this.naviCard = naviCard;
        this.taxiCard = taxiCard;
        this.musicCloseButton = musicCloseButton;
        this.deliveryIcon = deliveryIcon;
        this.drivingIcon = drivingIcon;
        this.musicCover = musicCover;
        this.naviIcon = naviIcon;
        this.musicPlayButton = musicPlayButton;
        this.taxiIcon = taxiIcon;
        this.drivingPayView = drivingPayView;
        this.taxiPayView = taxiPayView;
        this.taxiDriverCard = taxiDriverCard;
        this.deliveryReceiver = deliveryReceiver;
        this.deliverySender = deliverySender;
        this.deliveryState = deliveryState;
        this.drivingEnd = drivingEnd;
        this.drivingStart = drivingStart;
        this.drivingState = drivingState;
        this.naviOrigin = naviOrigin;
        this.naviDistance = naviDistance;
        this.naviDestination = naviDestination;
        this.naviTime = naviTime;
        this.musicArtist = musicArtist;
        this.naviMode = naviMode;
        this.taxiFrom = taxiFrom;
        this.taxiState = taxiState;
        this.taxiTo = taxiTo;
        this.musicName = musicName;
        this.cardList = cardList;
        this.deliveryLayout = deliveryLayout;
        this.drivingLayout = drivingLayout;
        this.musicLayout = musicLayout;
        this.naviLayout = naviLayout;
        this.taxiLayout = taxiLayout;
        this.noCardView = _root.findViewById(R.id.no_card_view);
    }
}
