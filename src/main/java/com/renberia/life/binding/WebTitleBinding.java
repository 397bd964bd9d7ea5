/*
 * Holds final references to an icon, a title text and a web view of one data-bound layout.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class WebTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final WebView webView;

    /**
     * Arguments arrive as icon, web view, title, which differs from the field order; each has its
     * own type, so a misordered call will not compile.
     */
    protected WebTitleBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView iconView,
            WebView webView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.webView = webView;
    }
}
