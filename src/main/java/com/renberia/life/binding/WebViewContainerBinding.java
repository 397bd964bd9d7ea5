/*
 * Abstract binding that exposes a FrameLayout and the WebView it contains as final fields. A
 * subclass finds both and passes them in.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class WebViewContainerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The container comes first and the WebView second. Both are stored only after
     * ViewDataBinding's own setup.
     */
    protected WebViewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.webView = webView;
    }
}
