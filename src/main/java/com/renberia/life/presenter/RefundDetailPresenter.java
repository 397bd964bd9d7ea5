/*
 * Loads refund details and shows them on a RefundDetailView. Instead of JsonBuilder key lookups,
 * the whole response is mapped by Gson onto a ResponseEntity, whose retcode and payload getters
 * are used. On retcode 0, the decrypted payload is logged and converted into a
 * RefundDetailFlightEntity. Other codes give no call.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.RequestCallback;
import com.renberia.life.api2.GetRefundDetail;
import com.renberia.life.entity.RefundDetailFlightEntity;
import com.renberia.life.entity.ResponseEntity;
import com.renberia.life.view.RefundDetailView;

public class RefundDetailPresenter extends BasePresenter<RefundDetailView> {
    public RefundDetailPresenter(RefundDetailView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new GetRefundDetail().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String data, boolean isRefresh) {
                if (getView() != null) {
                    // No try block surrounds this conversion, so any exception it throws
                    // propagates out of onSuccess.
                    ResponseEntity responseEntity = GsonUtils.fromJson(data, ResponseEntity.class);
                    if (responseEntity.getRetcode() == 0) {
                        LogUtil.i(AESUtil.decrypt(responseEntity.getPayload()));

                        // The decrypted payload must be one JSON object matching
                        // RefundDetailFlightEntity; it is decrypted again here rather than reusing
                        // the logged text.
                        RefundDetailFlightEntity refundDetailFlightEntity = GsonUtils.fromJson(AESUtil.decrypt(responseEntity.getPayload()),
                                RefundDetailFlightEntity.class);

                        getView().orderRefundDetail(refundDetailFlightEntity);
                    }

                }
            }
        });
    }

}
