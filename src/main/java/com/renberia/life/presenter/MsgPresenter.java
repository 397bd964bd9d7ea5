/*
 * Loads message history through MessageHistoryApi and forwards each result to the MsgListView. The
 * callback is typed List<MsgEntity>, so this presenter parses and decrypts nothing itself. It only
 * checks that the view is still present.
 */
package com.renberia.life.presenter;

import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.MessageHistoryApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.view.MsgListView;

import java.util.List;

public class MsgPresenter extends BasePresenter<MsgListView> {
    public MsgPresenter(MsgListView v) {
        super(v);
    }

    /**
     * The synchronized modifier holds this presenter's lock while load runs, so concurrent load
     * calls start their requests one at a time.
     */
    @Override
    public synchronized void load(JsonHttpParams params) {
        new MessageHistoryApi().loadData(getView(), params, new com.renberia.life.callback.PresenterCallback<List<MsgEntity>>() {

            @Override
            public void onSuccess(List<MsgEntity> data, boolean isLoadMore) {
                if (getView() != null) {
                    LogUtil.i("MsgPresenter onSuccess");
                    // isLoadMore is forwarded unchanged, so the view decides how a page relates to
                    // the ones already shown.
                    getView().showMsgList(data, isLoadMore);
                }
            }
        });
    }

}
