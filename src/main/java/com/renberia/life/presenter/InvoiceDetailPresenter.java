/*
 * Fetches one invoice through InvoiceSaveRequest.requestInvoiceV1 and shows it in an
 * InvoiceDetailView. The response JSON is read for retcode. Only on 0 is the payload decrypted and
 * mapped with Gson into an InvoiceDetailEntity, which is passed on with the isCache flag.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.InvoiceSaveRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.InvoiceDetailEntity;
import com.renberia.life.view.InvoiceDetailView;
import org.json.JSONObject;

public class InvoiceDetailPresenter extends BasePresenter<InvoiceDetailView> {
    public InvoiceDetailPresenter(InvoiceDetailView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams get) {
        new InvoiceSaveRequest().requestInvoiceV1(getView(), get, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean isCache) {
                try {
                    JSONObject builder = new JSONObject(data);
                    int retCode = builder.optInt("retcode");
                    // Any non-zero retcode is ignored, with no view call and no message.
                    switch (retCode) {
                        case 0:
                            if (getView() != null) {
                                // The payload is decrypted twice, once for the log and once for
                                // the entity.
                                LogUtil.i(AESUtil.decrypt(builder.optString("payload")));
                                InvoiceDetailEntity entity = GsonUtils.fromJson(
                                        AESUtil.decrypt(builder.optString("payload")), InvoiceDetailEntity.class);
                                // isCache is forwarded unchanged from the callback.
                                getView().showInvoiceDetailData(entity, isCache);
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Any exception in parsing, decryption or mapping is printed, and the view
                    // gets no call.
                    e.printStackTrace();
                }
            }
        });
    }
}
