/*
 * Holds final references to a profile header layout: three nested tab text bindings, two icons, a
 * photo view and name and description texts, all set once by the constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TabTextBinding firstTab;

    @NonNull
    public final TabTextBinding secondTab;

    @NonNull
    public final TabTextBinding thirdTab;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final SimpleDraweeView photoView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView descView;

    /**
     * The three TabTextBinding arguments share a type, as do the two icons and the two texts, so
     * position alone maps each to its field; arguments follow field order.
     */
    protected ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            TabTextBinding firstTab, TabTextBinding secondTab, TabTextBinding thirdTab, ImageView leftIcon, ImageView rightIcon, SimpleDraweeView photoView, TextView nameView,
            TextView descView) {
        super(bindingComponent, root, localFieldCount);
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.photoView = photoView;
        this.nameView = nameView;
        this.descView = descView;
    }
}
