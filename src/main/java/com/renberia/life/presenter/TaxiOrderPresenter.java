/*
 * Fetches taxi order details through OrderTaxiApi and branches on retcode. A retcode of -1 clears
 * the view with null; 0 decrypts, saves and parses the payload into an OrderTaxiDetailEntity and
 * shows it; 1, 2 or any other code leaves the view untouched. A JSON parse failure also passes
 * null to the view.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.FileUtils;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.OrderTaxiDetailEntity;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.http.RequestCallback;
import com.renberia.life.api2.OrderTaxiApi;
import com.renberia.life.view.TaxiOrderDetailView;

import lib.json.JsonException;
import lib.json.JsonObject;

/**
 * 获取订单详情 打车
 */
public class TaxiOrderPresenter extends BasePresenter<TaxiOrderDetailView> {

    public TaxiOrderPresenter(TaxiOrderDetailView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new OrderTaxiApi().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String datas, boolean isCache) {
                try {
                    if (getView() != null) {
                        JsonObject object = new JsonObject(datas);
                        int retcode = object.getInt("retcode");
                        switch (retcode) {
                            case -1:
                                getView().showTaxiOrderDetails(null);
                                break;
                            case 0:
                                String payload = object.getString("payload");
                                // Logs the payload while it is still encrypted, under a fixed tag.
                                LogUtil.i("PresenterCallback", "打车：" + payload);
                                // Writes the decrypted order to a file in the app's private internal
                                // files directory. The name is fixed, unlike the timestamped dumps in
                                // WorkSharePresenter.
                                String decrypted = AESUtil.decrypt(payload);
                                FileUtils.byte2File(decrypted.getBytes(), AppConfig.getContext().getFilesDir().toString(), "TaxiOrderDetailsPresenter" + ".txt");
                                // Parses the same decrypted text that was written to the file, so
                                // the file and the shown entity come from identical data.
                                OrderTaxiDetailEntity orderTaxiDetailEntity = GsonUtils.fromJson(decrypted, OrderTaxiDetailEntity.class);
                                getView().showTaxiOrderDetails(orderTaxiDetailEntity);
                                break;
                            // 1 and 2 are listed but fall into default, so they behave like any
                            // unknown code: the view is not called at all.
                            case 1:
                            case 2:
                            default:
                                break;
                        }
                    }
                } catch (JsonException e) {
                    e.printStackTrace();
                    // Any JsonException while reading retcode or payload gives the view the same
                    // null as retcode -1.
                    getView().showTaxiOrderDetails(null);
                }
            }
        });
    }
}
