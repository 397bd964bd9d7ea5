/*
 * Fetches an order through GetOrder. When retcode is 0, the view gets an OrderDetailEntity parsed
 * from the decrypted payload. For retcodes -1 and 40022, and for malformed JSON, it gets null. Any
 * other retcode falls through the switch with no view call, and request errors are left to the
 * base callback.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.api2.GetOrder;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.view.OrderDetailView;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {
    public OrderDetailPresenter(OrderDetailView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {

        new GetOrder().loadData(getView(), params, new PresenterCallback<String>() {

            @Override
            public void onSuccess(String json, boolean isFromCache) {
                if (getView() != null) {
                    try {
                        org.json.JSONObject jsonBuilder = new org.json.JSONObject(json);
                        // A missing retcode reads as 0 and takes the success branch.
                        int retcode = jsonBuilder.optInt("retcode");
                        switch (retcode) {
                            case 0:

                                String payload = jsonBuilder.optString("payload");
                                // GsonUtils maps the decrypted JSON onto OrderDetailEntity.
                                OrderDetailEntity orderDetailEntity = GsonUtils.fromJson(AESUtil.decrypt(payload), OrderDetailEntity.class);
                                getView().showOrderDetails(orderDetailEntity);

                                break;
                            // Both -1 and 40022 tell the view there is no detail to show.
                            case -1:
                            case 40022:

                                getView().showOrderDetails(null);

                                break;

                        }
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                        // A parse failure also reports null, so the view gets the same signal as
                        // for -1 and 40022.
                        getView().showOrderDetails(null);
                    }
                }
            }

        });
    }
}
