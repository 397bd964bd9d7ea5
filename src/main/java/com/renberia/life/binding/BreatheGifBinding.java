/*
 * Holds final references to the six views of its layout: a BreatheView, two images, a GifView, a
 * RelativeLayout and a FrameLayout, so callers can reach them without lookups. The class is
 * abstract. A subclass finds the views and passes them to the constructor, which stores them once
 * the ViewDataBinding base is set up.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.breatheview.BreatheView;
import com.renberia.life.ui.view.GifView;

public abstract class BreatheGifBinding extends ViewDataBinding {

    @NonNull
    public final BreatheView breatheView;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final GifView gifView;
    @NonNull
    public final android.widget.FrameLayout frameContainer;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields from it. The view fields are assigned only after that call returns.
     */
    protected BreatheGifBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BreatheView breatheView, android.widget.RelativeLayout container, android.widget.ImageView firstImage, android.widget.ImageView secondImage, GifView gifView, android.widget.FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breatheView = breatheView;
        this.container = container;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.gifView = gifView;
        this.frameContainer = frameContainer;
    }
}
