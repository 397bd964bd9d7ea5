/*
 * Exposes name, status and detail text views, an avatar image, an info row and a badge layout of
 * one bound layout as final fields.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ProfileCardBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout infoRow;
    @NonNull
    public final RelativeLayout badgeLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView detailText;

    /**
     * Three TextView parameters (the first, fifth and sixth) share a type, so a swap among
     * nameText, statusText and detailText compiles but binds the wrong text.
     */
    protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , ImageView avatarImage
        , LinearLayout infoRow
        , RelativeLayout badgeLayout
        , TextView statusText
        , TextView detailText
    ) {
        // The base class runs first, and the fields stay null until it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.infoRow = infoRow;
        this.badgeLayout = badgeLayout;
        this.statusText = statusText;
        this.detailText = detailText;
    }

}
