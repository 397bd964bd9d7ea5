/*
 * Requests a refreshed errand price through RefreshErrandPriseRequest and reports the outcome
 * through showRefreshErrand when a view is attached. On retcode 0 it passes the decrypted
 * RefreshErrandEntity. On a transport error, any other retcode or a JsonException it passes null.
 * Two codes show a toast first: 900006 shows the server's message, and 10002 shows a fixed address
 * hint.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.api2.RefreshErrandPriseRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.RefreshErrandEntity;
import com.renberia.life.view.ErrandRefreshView;

import lib.json.JsonBuilder;
import lib.json.JsonException;

public class ErrandRefreshPresenter extends BasePresenter<ErrandRefreshView> {

    public ErrandRefreshPresenter(ErrandRefreshView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new RefreshErrandPriseRequest().loadData(getView(), params, new HttpCallback<String>() {

            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                if (getView() != null) {
                    // A transport error is reported as null, the same signal used for every failed
                    // retcode, so the view has one failure case to handle.
                    getView().showRefreshErrand(null);
                }

            }

            @Override
            public void onSuccess(String responseInfo, boolean isLoadMore) {
               if (getView() != null) {
                    try {
                        JsonBuilder builder = new JsonBuilder(responseInfo);
                        int resultCode = builder.getInt("retcode");
                        switch (resultCode) {
                            case 0:
                                // The payload is decrypted with AESUtil before Gson maps it to a
                                // single RefreshErrandEntity.
                                RefreshErrandEntity refreshErrandEntity = GsonUtils.fromJson(AESUtil.decrypt(builder.getString("payload")), RefreshErrandEntity.class);
                                getView().showRefreshErrand(refreshErrandEntity);
                                break;
                            case 900006:// 超出配送范围
                                // replace removes every occurrence of the literal BEYOND_DISTANCE
                                // from the server message, not only a leading one, before the
                                // warning toast shows it.
                                ToastUtils.showWarn(builder.getString("message").replace("BEYOND_DISTANCE",""));
                                getView().showRefreshErrand(null);
                                break;
                            case 10002:
                                // 10002 shows a fixed hint asking the user to choose the address
                                // again, then reports null like the other failures.
                                ToastUtils.show("地址有误，请重新选择地址");
                                getView().showRefreshErrand(null);
                                break;
                            default:
                                getView().showRefreshErrand(null);
                                break;

                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                        // A parse failure also reports null, so the view is notified on this path
                        // as well.
                        getView().showRefreshErrand(null);

                    }
                }
            }
        });
    }
}
