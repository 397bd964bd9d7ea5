/*
 * Stores a view binding, then calls initBinding and onInitialized from the constructor, before any
 * subclass field initializers have run.
 */
package com.renberia.life.base;

import android.databinding.ViewDataBinding;

public abstract class BaseBindingPresenter<T extends ViewDataBinding> {

    protected T binding;

    public BaseBindingPresenter(T binding) {
        this.binding = binding;
        initBinding(binding);
        onInitialized();
    }

    protected abstract void initBinding(T binding);
    protected void onInitialized() {}

}
