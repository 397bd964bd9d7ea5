package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;

/**
 * Views of a layout bound to TaxiWebViewBinding, kept as final fields and set only by the constructor.
 */
public abstract class TaxiWebViewBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final WebView webView;

    protected TaxiWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
