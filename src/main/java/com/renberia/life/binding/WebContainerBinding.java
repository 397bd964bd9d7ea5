/*
 * Holds final references to a frame container and a web view of one data-bound layout, set once by
 * the constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

public abstract class WebContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final WebView webView;

    /**
     * The frame comes before the web view; the types differ, so a swapped call fails to compile.
     */
    protected WebContainerBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout frameContainer, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.webView = webView;
    }
}
