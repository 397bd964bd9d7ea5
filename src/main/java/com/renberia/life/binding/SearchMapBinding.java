/*
 * Holds the fourteen views of a search layout as public final fields: a TextureMapView from
 * com.amap.api.maps, a text field, two lists and several containers. A concrete subclass locates
 * the views and passes them positionally to the protected constructor. That constructor first
 * initialises ViewDataBinding with the root and observer count, then stores each view.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;

public abstract class SearchMapBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imageViewBack;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final LinearLayout linearLayoutFirst;

    @NonNull
    public final LinearLayout linearLayoutSecond;

    @NonNull
    public final LinearLayout linearLayoutThird;

    @NonNull
    public final LinearLayout linearLayoutFourth;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerViewFirst;

    @NonNull
    public final RecyclerView recyclerViewSecond;

    /**
     * Only the reference is stored here; no lifecycle call reaches the map view from this class.
     */
    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final TextView textViewFirst;

    @NonNull
    public final TextView textViewSecond;

    @NonNull
    public final View viewDivider;

    /**
     * The four LinearLayouts, two RecyclerViews and two TextViews share types, so the caller must
     * keep their positional order. A swap still compiles and silently attaches the wrong view to
     * each name.
     */
    protected SearchMapBinding(Object bindingComponent, View root, int localFieldCount
            , EditText editText
            , ImageView imageViewBack
            , ImageView imageViewClose
            , LinearLayout linearLayoutFirst
            , LinearLayout linearLayoutSecond
            , LinearLayout linearLayoutThird
            , LinearLayout linearLayoutFourth
            , RelativeLayout relativeLayout
            , RecyclerView recyclerViewFirst
            , RecyclerView recyclerViewSecond
            , TextureMapView mapView
            , TextView textViewFirst
            , TextView textViewSecond
            , View viewDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.imageViewBack = imageViewBack;
        this.imageViewClose = imageViewClose;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.linearLayoutThird = linearLayoutThird;
        this.linearLayoutFourth = linearLayoutFourth;
        this.relativeLayout = relativeLayout;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.mapView = mapView;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.viewDivider = viewDivider;
    }
}
