/*
 * Exposes nine members of one bound layout through final fields: four AppCompat text views, two
 * AppCompat image views, a LinearLayoutCompat row, a plain ImageView and a RelativeLayout.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class ToolbarActionsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView menuIcon;
    @NonNull
    public final LinearLayoutCompat actionRow;
    @NonNull
    public final AppCompatTextView leftText;
    @NonNull
    public final AppCompatTextView centerText;
    @NonNull
    public final AppCompatTextView rightText;
    /**
     * logoImage is a plain ImageView, and an AppCompatImageView is also an ImageView, so either
     * icon would fit here too.
     */
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Four AppCompatTextView parameters share one type and two AppCompatImageView parameters
     * another. Argument order alone decides which is title, left, center or right, and which is
     * back or menu.
     */
    protected ToolbarActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , AppCompatImageView backIcon
        , AppCompatImageView menuIcon
        , LinearLayoutCompat actionRow
        , AppCompatTextView leftText
        , AppCompatTextView centerText
        , AppCompatTextView rightText
        , ImageView logoImage
        , RelativeLayout rootLayout
    ) {
        // Runs first, so all nine fields stay null until it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.actionRow = actionRow;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
    }

}
