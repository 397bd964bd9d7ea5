/*
 * Loads company number records for invoices and passes them to an InvoiceCompanyNumberView. On
 * retcode 0, the payload is AES-decrypted, logged and converted by Gson into a
 * List<InvoiceCompanyNumberEntity>. Other codes give no view call. Any exception is caught and
 * printed, and the callback reports false from isShowToast.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.RequestCallback;
import com.renberia.life.api2.InvoiceNumberRequest;
import com.renberia.life.entity.InvoiceCompanyNumberEntity;
import com.renberia.life.view.InvoiceCompanyNumberView;
import lib.json.JsonBuilder;

import java.lang.reflect.Type;
import java.util.List;

public class InvoiceCompanyNumberPresenter extends BasePresenter<InvoiceCompanyNumberView> {
    public InvoiceCompanyNumberPresenter(InvoiceCompanyNumberView view) {
        super(view);
    }


    @Override
    public void load(JsonHttpParams params) {
        new InvoiceNumberRequest().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String data, boolean isRefresh) {
                try {
                    JsonBuilder result = new JsonBuilder(data);
                    if (result.getInt("retcode") == 0) {
                        String payload = result.getString("payload");

                        LogUtil.i(AESUtil.decrypt(payload));

                        Type type = new TypeToken<List<InvoiceCompanyNumberEntity>>() {
                        }.getType();

                        // The payload is decrypted again here rather than reusing the logged text;
                        // both calls take the same input, so they yield the same string.
                        List<InvoiceCompanyNumberEntity> invoiceCompanyNumberEntity = GsonUtils.fromJson(AESUtil.decrypt(payload), type);

                        // The converted list is passed as it is, including when it is empty.
                        getView().showInvoiceCompanyNumberData(invoiceCompanyNumberEntity);
                    }

                } catch (Exception e) {
                    // Catching Exception means decryption, Gson and view-call failures all end
                    // here with only a printed trace.
                    e.printStackTrace();
                }
            }


            @Override
            public boolean isShowToast() {
                return false;
            }
        });
    }

}
