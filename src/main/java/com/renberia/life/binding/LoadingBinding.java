package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoadingBinding extends ViewDataBinding {

    @NonNull
    public final AVLoadingIndicatorView loadingView;

    @NonNull
    public final TextView messageView;

    /**
     * The indicator and the message are independent views. This class starts no animation and sets
     * no text; callers drive both.
     */
    protected LoadingBinding(Object bindingComponent, View root, int localFieldCount,
            AVLoadingIndicatorView loadingView, TextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
        this.messageView = messageView;
    }
}
