package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to VersionUpdateBinding, kept as final fields and set only by the constructor.
 */
public abstract class VersionUpdateBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView description;
    @NonNull
    public final TextView laterButton;
    @NonNull
    public final TextView latestVersion;
    @NonNull
    public final TextView size;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView updateButton;

    protected VersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView description
        , TextView laterButton
        , TextView latestVersion
        , TextView size
        , TextView subTitle
        , TextView title
        , TextView updateButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.laterButton = laterButton;
        this.latestVersion = latestVersion;
        this.size = size;
        this.subTitle = subTitle;
        this.title = title;
        this.updateButton = updateButton;
    }
}
