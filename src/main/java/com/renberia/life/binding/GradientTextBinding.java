/*
 * Base binding for a layout built around a GradienTextView, with three image views and two linear
 * panels. The constructor stores each reference a concrete subclass resolves, and the class adds
 * no binding behaviour.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renberia.life.ui.view.GradienTextView;

public abstract class GradientTextBinding extends ViewDataBinding {
    @NonNull
    public final GradienTextView gradientText;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final LinearLayout firstPanel;
    @NonNull
    public final LinearLayout secondPanel;

    /**
     * The three ImageViews and the two LinearLayouts are told apart only by position, so a
     * subclass must pass them in first, second, third order.
     */
    protected GradientTextBinding(Object component, View view, int localFieldCount,
                                  GradienTextView gradientText, ImageView firstIcon,
                                  ImageView secondIcon, ImageView thirdIcon, LinearLayout firstPanel,
                                  LinearLayout secondPanel) {
        super(component, view, localFieldCount);
        this.gradientText = gradientText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
    }


}
