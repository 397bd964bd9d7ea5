package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CloseableBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LinearLayout invalidateAll;

    @NonNull
    public final ImageView blurImage;

    @NonNull
    public final SimpleDraweeView posterImage;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView actorsText;

    @NonNull
    public final TextView castText;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView directorText;

    @NonNull
    public final TextView infoText;

    protected CloseableBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backgroundImage
            , LinearLayout invalidateAll
            , ImageView blurImage
            , SimpleDraweeView posterImage
            , TextView actionButton
            , TextView actorsText
            , TextView castText
            , TextView closeButton
            , TextView dateText
            , TextView directorText
            , TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.invalidateAll = invalidateAll;
        this.blurImage = blurImage;
        this.posterImage = posterImage;
        this.actionButton = actionButton;
        this.actorsText = actorsText;
        this.castText = castText;
        this.closeButton = closeButton;
        this.dateText = dateText;
        this.directorText = directorText;
        this.infoText = infoText;
    }
}
