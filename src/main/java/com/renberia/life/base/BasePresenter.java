/*
 * Base presenter that keeps the view passed to its constructor plus an optional RefreshLayout and
 * BaseRefreshHelper; subclasses implement load with request parameters.
 */
package com.renberia.life.base;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.ui.view.RefreshLayout;
import com.renberia.life.callback.JsonHttpParams;

public abstract class BasePresenter<V extends IBaseView> {
    private V view;
    private RefreshLayout refreshLayout;
    private BaseRefreshHelper helper;

    public BasePresenter(V view) {
        this.view = view;
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public abstract void load(JsonHttpParams params);
    public V getView() {
        return view;
    }

    public void setHelper(BaseRefreshHelper helper) {
        this.helper = helper;
    }

    /**
     * Returns the presenter itself, typed raw, so calls can be chained; getRefreshLayout returns
     * null until this has been called.
     */
    public BasePresenter setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        return this;
    }
}
