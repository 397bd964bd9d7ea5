/*
 * Loads invoice history through InvoiceListRequest and passes it to an InvoiceHistoryView. The
 * request is given the presenter's refresh layout before loading. On retcode 0 the decrypted
 * payload becomes a list of InvoiceHistoryEntity, and the last entry's id is stored through
 * setLastId in the base presenter.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.InvoiceListRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.InvoiceHistoryEntity;
import com.renberia.life.view.InvoiceHistoryView;
import org.json.JSONObject;

import java.util.List;

public class InvoiceHistoryPresenter extends BasePresenter<InvoiceHistoryView> {

    public InvoiceHistoryPresenter(InvoiceHistoryView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams get) {
        // Because setRefreshLayout returns the request, the layout from getRefreshLayout() is set
        // before loadData runs.
        new InvoiceListRequest().setRefreshLayout(getRefreshLayout()).loadData(getView(), get, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean isCache) {
                try {
                    JSONObject builder = new JSONObject(data);
                    int retCode = builder.optInt("retcode");
                    // Only retcode 0 is handled. Other codes leave both the view and the stored
                    // last id untouched.
                    switch (retCode) {
                        case 0:
                            if (getView() != null) {
                                LogUtil.i(AESUtil.decrypt(builder.optString("payload")));
                                List<InvoiceHistoryEntity> entities =
                                        GsonUtils.fromJson(AESUtil.decrypt(builder.optString("payload")),
                                        new TypeToken<List<InvoiceHistoryEntity>>(){}.getType());
                                getView().showInvoiceHistoryData(entities, isCache);
                                // setLastId takes the id of the final element, so for entries with
                                // ids 7, 8, 9 it stores 9. An empty or null list leaves the stored
                                // id as it was.
                                if (entities != null && entities.size() > 0) {
                                    setLastId(entities.get(entities.size() - 1).getId());
                                }
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
