package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AudioPlayerBaseBinding extends ViewDataBinding {

    @NonNull
    public final CardView view1;

    @NonNull
    public final CardView view2;

    @NonNull
    public final CardView view3;

    @NonNull
    public final CardView view4;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView brokenText;

    @NonNull
    public final TextView loveDepthText;

    @NonNull
    public final TextView step1Title;

    @NonNull
    public final TextView step2Title;

    @NonNull
    public final TextView step3Title;

    @NonNull
    public final TextView step4Title;

    @NonNull
    public final TextView worthMessageOneText;

    @NonNull
    public final TextView worthMessageTwoText;

    @NonNull
    public final TextView view5;

    @NonNull
    public final TextView view6;

    protected AudioPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView view1
            , CardView view2
            , CardView view3
            , CardView view4
            , ImageView icon
            , RecyclerView recyclerView
            , TextView brokenText
            , TextView loveDepthText
            , TextView step1Title
            , TextView step2Title
            , TextView step3Title
            , TextView step4Title
            , TextView worthMessageOneText
            , TextView worthMessageTwoText
            , TextView view5
            , TextView view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.brokenText = brokenText;
        this.loveDepthText = loveDepthText;
        this.step1Title = step1Title;
        this.step2Title = step2Title;
        this.step3Title = step3Title;
        this.step4Title = step4Title;
        this.worthMessageOneText = worthMessageOneText;
        this.worthMessageTwoText = worthMessageTwoText;
        this.view5 = view5;
        this.view6 = view6;
    }
}
