package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to RankingItemBinding, kept as final fields and set only by the constructor.
 */
public abstract class RankingItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView authorText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView crownImage;
    @NonNull
    public final TextView hotText;
    @NonNull
    public final ImageView medalImage;
    @NonNull
    public final View rankBackground;
    @NonNull
    public final ImageView rankIcon;
    @NonNull
    public final LinearLayout rankLayout;
    @NonNull
    public final TextView rankNumberText;
    @NonNull
    public final TextView workNameText;

    protected RankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView authorText
        , ImageView coverImage
        , ImageView crownImage
        , TextView hotText
        , ImageView medalImage
        , View rankBackground
        , ImageView rankIcon
        , LinearLayout rankLayout
        , TextView rankNumberText
        , TextView workNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorText = authorText;
        this.coverImage = coverImage;
        this.crownImage = crownImage;
        this.hotText = hotText;
        this.medalImage = medalImage;
        this.rankBackground = rankBackground;
        this.rankIcon = rankIcon;
        this.rankLayout = rankLayout;
        this.rankNumberText = rankNumberText;
        this.workNameText = workNameText;
    }
}
