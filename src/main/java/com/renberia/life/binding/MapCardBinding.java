/*
 * Holds typed final references to one map card layout: plain views such as the frame, card,
 * avatar, map and two texts, plus eight section fields whose types are other binding classes.
 * Callers reach each section's own views through those section objects instead of looking views up
 * in the card.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;

public abstract class MapCardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView avatarView;

    /**
     * Its type is the base class of ItemInfoBinding, so that concrete binding fits here.
     */
    @NonNull
    public final ItemInfoBaseBinding headerSection;

    @NonNull
    public final HeaderStatsBinding statsSection;

    @NonNull
    public final PassengerItemBindingBase settingsSection;

    @NonNull
    public final ProfileBadgeBinding badgeSection;

    @NonNull
    public final NoticeBarBinding noticeSection;

    @NonNull
    public final ActionButtonsBinding actionSection;

    @NonNull
    public final CoverImageBinding coverSection;

    @NonNull
    public final LinearLayout linksContainer;

    @NonNull
    public final FooterLinksBinding footerSection;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView addressView;

    @NonNull
    public final TextView distanceView;

    /**
     * Sixteen views and sections follow the three base arguments in the same order as the fields;
     * addressView and distanceView share a type, so only their position keeps them apart.
     */
    protected MapCardBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout rootFrame, CardView cardView, ImageView avatarView, ItemInfoBaseBinding headerSection, HeaderStatsBinding statsSection, PassengerItemBindingBase settingsSection, ProfileBadgeBinding badgeSection, NoticeBarBinding noticeSection,
            ActionButtonsBinding actionSection, CoverImageBinding coverSection, LinearLayout linksContainer, FooterLinksBinding footerSection,
            RelativeLayout contentLayout, MapView mapView, TextView addressView, TextView distanceView) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.cardView = cardView;
        this.avatarView = avatarView;
        this.headerSection = headerSection;
        this.statsSection = statsSection;
        this.settingsSection = settingsSection;
        this.badgeSection = badgeSection;
        this.noticeSection = noticeSection;
        this.actionSection = actionSection;
        this.coverSection = coverSection;
        this.linksContainer = linksContainer;
        this.footerSection = footerSection;
        this.contentLayout = contentLayout;
        this.mapView = mapView;
        this.addressView = addressView;
        this.distanceView = distanceView;
    }
}
