package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.amap.api.maps.TextureMapView;

/**
 * Views of a layout bound to TaxiStateBaseBinding, kept as final fields and set only by the constructor.
 */
public abstract class TaxiStateBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout stateContainer;
    @NonNull
    public final CardView view2;
    @NonNull
    public final FrameLayout c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ItemInfoBaseBinding e;
    @NonNull
    public final ItemInfoBaseBinding layoutAcceptance;
    @NonNull
    public final HeaderStatsBinding f;
    @NonNull
    public final HeaderStatsBinding layoutCancel;
    @NonNull
    public final PassengerItemBindingBase g;
    @NonNull
    public final PassengerItemBindingBase layoutComplete;
    @NonNull
    public final ProfileBadgeBinding h;
    @NonNull
    public final ProfileBadgeBinding layoutEvaluate;
    @NonNull
    public final NoticeBarBinding i;
    @NonNull
    public final NoticeBarBinding layoutHasDriverCancel;
    @NonNull
    public final ActionButtonsBinding j;
    @NonNull
    public final ActionButtonsBinding layoutOngoingOrder;
    @NonNull
    public final CoverImageBinding k;
    @NonNull
    public final CoverImageBinding layoutPay;
    @NonNull
    public final LinearLayout l;
    @NonNull
    public final FooterLinksBinding m;
    @NonNull
    public final FooterLinksBinding layoutWait;
    @NonNull
    public final RelativeLayout view14;
    @NonNull
    public final TextureMapView o;
    @NonNull
    public final TextView p;
    @NonNull
    public final TextView q;

    protected TaxiStateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout stateContainer
        , CardView view2
        , FrameLayout c
        , ImageView d
        , ItemInfoBaseBinding e
        , HeaderStatsBinding f
        , PassengerItemBindingBase g
        , ProfileBadgeBinding h
        , NoticeBarBinding i
        , ActionButtonsBinding j
        , CoverImageBinding k
        , LinearLayout l
        , FooterLinksBinding m
        , RelativeLayout view14
        , TextureMapView o
        , TextView p
        , TextView q
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateContainer = stateContainer;
        this.view2 = view2;
        this.c = c;
        this.d = d;
        this.e = e;
        // Some callers know this view as layoutAcceptance.
        this.layoutAcceptance = e;
        this.f = f;
        // Some callers know this view as layoutCancel.
        this.layoutCancel = f;
        this.g = g;
        // Some callers know this view as layoutComplete.
        this.layoutComplete = g;
        this.h = h;
        // Some callers know this view as layoutEvaluate.
        this.layoutEvaluate = h;
        this.i = i;
        // Some callers know this view as layoutHasDriverCancel.
        this.layoutHasDriverCancel = i;
        this.j = j;
        // Some callers know this view as layoutOngoingOrder.
        this.layoutOngoingOrder = j;
        this.k = k;
        // Some callers know this view as layoutPay.
        this.layoutPay = k;
        this.l = l;
        this.m = m;
        // Some callers know this view as layoutWait.
        this.layoutWait = m;
        this.view14 = view14;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
