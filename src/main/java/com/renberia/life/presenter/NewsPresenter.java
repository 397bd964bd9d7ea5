/*
 * Sends a NavigationMapRefreshApi request for a PlaceholderView and ignores the response. The
 * success handler returns without reading data, and the error handler only defers to the base
 * callback. Any effect comes from sending the request and from the base callback's error handling.
 */
package com.renberia.life.presenter;

import com.renberia.life.api2.NavigationMapRefreshApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.PlaceholderView;

public class NewsPresenter extends BasePresenter<PlaceholderView> {


    public NewsPresenter(PlaceholderView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new NavigationMapRefreshApi().loadData(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {
            @Override
            public void onSuccess(String data, boolean isLoadMore) {
                if (getView() == null) return;
            }

            @Override
            public void onError(int err) {
                super.onError(err);
            }

        });
    }
}
