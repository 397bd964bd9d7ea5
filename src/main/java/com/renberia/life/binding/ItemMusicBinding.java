package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a layout bound to ItemMusicBinding, kept as final fields and set only by the constructor.
 */
public abstract class ItemMusicBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView artistText;
    @NonNull
    public final View indicatorLeft;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView payIcon;
    @NonNull
    public final ImageView playingIcon;

    protected ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView artistText
        , View indicatorLeft
        , TextView nameText
        , ImageView payIcon
        , ImageView playingIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artistText = artistText;
        this.indicatorLeft = indicatorLeft;
        this.nameText = nameText;
        this.payIcon = payIcon;
        this.playingIcon = playingIcon;
    }
}
