/*
 * Loads a message through AudioDownloadRequest and hands the MsgEntity straight to a MsgView. The
 * callback is typed to MsgEntity, so no JSON or retcode handling happens here.
 */
package com.renberia.life.presenter;

import com.renberia.life.api2.AudioDownloadRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.view.MsgView;

public class MsgPresenter2 extends BasePresenter<MsgView> {
    public MsgPresenter2(MsgView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams get) {
        new AudioDownloadRequest().loadData(getView(), get, new HttpCallback<MsgEntity>(){
            @Override
            public void onSuccess(MsgEntity s, boolean isCache) {
                // getView() is read once, so the null check and the call use the same reference.
                MsgView view = getView();
                if (view != null) {
                    view.showMsg(s);
                }
            }
        });
    }
}
