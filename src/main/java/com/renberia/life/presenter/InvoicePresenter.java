/*
 * Drives invoice creation and lookup through InvoiceRequest for an InvoiceCreateView. load reports
 * retcode 0 by calling showInvoiceCreateData with a null entity. loadInvoiceDetail instead
 * decrypts and maps the payload into an InvoiceDetailEntity and calls that same view method.
 * checkInvoice sends requestInvoiceById and reads the response without calling the view. Each
 * callback catches any Exception and prints it.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.InvoiceRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.InvoiceDetailEntity;
import com.renberia.life.view.InvoiceCreateView;
import org.json.JSONObject;

public class InvoicePresenter extends BasePresenter<InvoiceCreateView> {

    public InvoicePresenter(InvoiceCreateView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams get) {
        new InvoiceRequest().loadData(getView(), get, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean isCache) {
                try {
                    JSONObject builder = new JSONObject(data);
                    int retCode = builder.optInt("retcode");
                    // Only retcode 0 reaches the view; other codes produce no call.
                    switch (retCode) {
                        case 0:
                            if (getView() != null) {
                                // A null entity is passed even on success, and no payload is read
                                // for this request.
                                getView().showInvoiceCreateData(null, isCache);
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

    public void checkInvoice(JsonHttpParams params) {
        new InvoiceRequest().requestInvoiceById(getView(), params, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean isCache) {
                try {
                    JSONObject builder = new JSONObject(data);
                    builder.optInt("retcode");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadInvoiceDetail(JsonHttpParams params) {
        // Uses requestInvoiceV1 rather than loadData, with the same decode steps as
        // InvoiceDetailPresenter.load.
        new InvoiceRequest().requestInvoiceV1(getView(), params, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean isCache) {
                try {
                    JSONObject builder = new JSONObject(data);
                    int retCode = builder.optInt("retcode");
                    switch (retCode) {
                        case 0:
                            if (getView() != null) {
                                LogUtil.i(AESUtil.decrypt(builder.optString("payload")));
                                InvoiceDetailEntity entity = GsonUtils.fromJson(
                                        AESUtil.decrypt(builder.optString("payload")), InvoiceDetailEntity.class);
                                // The mapped entity and isCache go to the same
                                // showInvoiceCreateData method that load calls with null.
                                getView().showInvoiceCreateData(entity, isCache);
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Failures in parsing, decrypting or mapping stop here, and the view is not
                    // called.
                    e.printStackTrace();
                }
            }
        });
    }
}
