/*
 * Base binding for a layout with a FrameLayout container, a cover image, a badge image, a progress
 * bar and three text views. Besides the seven views it receives, it exposes four extra fields that
 * the constructor points at the same objects, so each of those views is reachable under two names.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ProgressBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView countView;
    /** The task progress dialog's names for countView, titleView, subtitleView and container. */
    @NonNull
    public final TextView tvBeanAward;
    @NonNull
    public final TextView tvTaskName;
    @NonNull
    public final TextView tvProgressInfo;
    @NonNull
    public final FrameLayout btnTaskCenter;

    /**
     * Seven view arguments fill eleven fields, since the last four fields reuse them.
     */
    protected ProgressBinding(Object component, View view, int localFieldCount,
                              FrameLayout container, ImageView coverView, ImageView badgeView,
                              ProgressBar progressBar, TextView titleView, TextView subtitleView,
                              TextView countView) {
        super(component, view, localFieldCount);
        this.container = container;
        this.coverView = coverView;
        this.badgeView = badgeView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        // These four lines add no views of their own: a listener or text set through an alias
        // lands on the same widget, so the two names must not be treated as separate views.
        this.tvBeanAward = countView;
        this.tvTaskName = titleView;
        this.tvProgressInfo = subtitleView;
        this.btnTaskCenter = container;
    }


}
