/*
 * Holder for a request builder and a RefreshLayout shared with loading code. loadData is an empty
 * hook that subclasses override to run a request for a view and report to a callback of type
 * callback.BasePresenter.
 */
package com.renberia.life.base;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.ui.view.RefreshLayout;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.BasePresenter;

public abstract class BaseRefreshHelper {

    private HttpRequestBuilder dataParams;
    private RefreshLayout refreshLayout;

    public HttpRequestBuilder getDataParams() {
        return dataParams;
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setDataParams(HttpRequestBuilder dataParams) {
        this.dataParams = dataParams;
    }

    /**
     * Returns this so the setter can be chained.
     */
    public BaseRefreshHelper setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        return this;
    }

    public <T> void loadData(final IBaseView view, JsonHttpParams httpParams, final BasePresenter<T> callback) {
    }
}
