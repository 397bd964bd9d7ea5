/*
 * Base binding for two LinearLayout panels plus a title and a subtitle text view, each kept as a
 * final public field set once by the constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DualPanelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * The two panels share a type, and so do the two text views, so for a subclass their order
     * here is the only thing that tells them apart.
     */
    protected DualPanelBinding(Object component, View view, int localFieldCount,
                               LinearLayout leftPanel, LinearLayout rightPanel, TextView titleView,
                               TextView subtitleView) {
        super(component, view, localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }


}
