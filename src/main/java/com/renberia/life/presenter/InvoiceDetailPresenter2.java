/*
 * Loads an invoice detail and reports it to an InvoiceDetailFlagView as an entity plus a status.
 * The status is 1 with the parsed entity, 0 when the decrypted payload parses to null, and -1 when
 * the server returns retcode -1. Other codes produce no call, and the request's automatic toast is
 * turned off.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.api2.InvoiceOrderDetailRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.InvoiceDetailEntity;
import com.renberia.life.view.InvoiceDetailFlagView;
import org.json.JSONObject;

public class InvoiceDetailPresenter2 extends BasePresenter<InvoiceDetailFlagView> {
    public InvoiceDetailPresenter2(InvoiceDetailFlagView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new InvoiceOrderDetailRequest().loadData(getView(),params,new HttpCallback<String>(){
            @Override
            public boolean isShowToast() {
                return false;
            }

            @Override
            public void onSuccess(String data, boolean refresh) {
                try {
                    JSONObject json = new JSONObject(data);
                    // optInt yields 0 for a missing retcode, so a reply without one takes the
                    // success branch.
                    int retcode = json.optInt("retcode");
                    // This check comes after parsing but before any view call, so a detached view
                    // is never touched.
                    if (null==getView()){
                        return;
                    }
                    switch (retcode){
                        case 0:
                            String payload = json.optString("payload");
                            String message = AESUtil.decrypt(payload);
                            InvoiceDetailEntity entity = GsonUtils.fromJson(message, InvoiceDetailEntity.class);
                            if (null==entity){
                                getView().showInvoiceDetailData(null,0);
                            }else {
                                getView().showInvoiceDetailData(entity,1);
                            }
                            break;
                        case -1:
                            getView().showInvoiceDetailData(null,-1);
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
