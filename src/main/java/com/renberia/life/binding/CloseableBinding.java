package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The movie detail card: close icon, blurred background and poster, and the name, info, date,
 * cast, director, plot and action texts.
 */
public abstract class CloseableBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final SimpleDraweeView posterImage;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView castText;
    @NonNull
    public final TextView directorText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView plotText;
    @NonNull
    public final ImageView blurImage;
    @NonNull
    public final TextView actorsText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tagsText;
    @NonNull
    public final TextView releaseDateText;

    protected CloseableBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeButton
            , LinearLayout contentLayout
            , ImageView backgroundImage
            , SimpleDraweeView posterImage
            , TextView actionButton
            , TextView castText
            , TextView directorText
            , TextView nameText
            , TextView infoText
            , TextView dateText
            , TextView plotText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.backgroundImage = backgroundImage;
        this.posterImage = posterImage;
        this.actionButton = actionButton;
        this.castText = castText;
        this.directorText = directorText;
        this.nameText = nameText;
        this.infoText = infoText;
        this.dateText = dateText;
        this.plotText = plotText;
        // Some callers know these views by other names.
        this.blurImage = backgroundImage;
        this.actorsText = castText;
        this.titleText = nameText;
        this.tagsText = infoText;
        this.releaseDateText = dateText;
    }
}
