/*
 * Requests a driving-service price estimate through BotDataApi and reports back through
 * showDriverPrice(code, response). The code is the HTTP status on a request error, the server
 * retcode when it is non-zero, or 0 together with a parsed DriverPriceResponse. Unlike the
 * encrypted payload of the other presenters, the estimate is read in plain text from
 * data.estimation.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.driving.DriverPriceResponse;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.http.RequestCallback;
import com.renberia.life.api2.BotDataApi;
import com.renberia.life.view.DriverPriceView;

import lib.json.JsonObject;

/*
 * 查询代驾预估价格
 */
public class DriverPricePresenter extends BasePresenter<DriverPriceView> {
    public DriverPricePresenter(DriverPriceView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new BotDataApi().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onError(int statusCode) {
                // Request errors and non-zero retcodes share the first argument, so a status of
                // 500 and a retcode of 500 reach the view alike; null marks that no estimate
                // exists.
                super.onError(statusCode);
                if (getView() != null) {
                    getView().showDriverPrice(statusCode, null);
                }
            }

            @Override
            public void onSuccess(String res, boolean isCache) {
                try {
                    LogUtil.i("response代驾" + res);
                    JsonObject object = new JsonObject(res);
                    int retcode = object.getInt("retcode");
                    if (retcode != 0) {
                        if (getView() != null) {
                            getView().showDriverPrice(retcode, null);
                        }
                    } else {
                        if (getView() != null) {
                            // The data field is a JSON string, so it is parsed a second time to
                            // reach its estimation member.
                            String data = object.getString("data");
                            JsonObject object1 = new JsonObject(data);
                            String estimation = object1.getString("estimation");
                            DriverPriceResponse driverPriceResponse = GsonUtils.fromJson(estimation, DriverPriceResponse.class);
                            getView().showDriverPrice(0, driverPriceResponse);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
