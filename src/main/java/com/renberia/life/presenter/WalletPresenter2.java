/*
 * Loads wallet bills and looks up single prepay trades for a WalletBillView. load runs
 * BillsRequest with the presenter's refresh layout, then decrypts and parses the bill groups. It
 * shows them with the request's flag and stores the id of the last bill through setLastId.
 * loadPrepayDetails fetches one trade and maps the reply to an entity plus a status code for the
 * view.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.BillsRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.entity.bill.BillEntity;
import com.renberia.life.view.WalletBillView;
import org.json.JSONObject;

import java.util.List;

public class WalletPresenter2 extends BasePresenter<WalletBillView> {
    public WalletPresenter2(WalletBillView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new BillsRequest().setRefreshLayout(getRefreshLayout())
                .loadData(getView(), params,
                        new HttpCallback<String>() {
                            @Override
                            public void onSuccess(String t, boolean booleanExtra) {
                                try {
                                    JSONObject body = new JSONObject(t);
                                    // optInt gives 0 for a missing retcode; any other code does
                                    // nothing, and every exception below is caught and logged.
                                    int retcode = body.optInt("retcode");
                                    if (retcode == 0) {
                                        String message = body.optString("payload");
                                        String jsonStr = AESUtil.decrypt(message);
                                        List<BillEntity> list = GsonUtils.fromJson(jsonStr, new TypeToken<List<BillEntity>>() {
                                        }.getType());
                                        if (getView() != null) {
                                            getView().showWalletBillData(list, booleanExtra);
                                            if (list != null && list.size() > 0) {
                                                // Takes the last bill of the last group: for
                                                // example, groups [[a, b], [c]] give c's id. This
                                                // runs only when the view is present and the list is
                                                // non-empty.
                                                setLastId(list.get(list.size() - 1).getBills().get(list.get(list.size() - 1).getBills().size() - 1).getId());
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
    }

    public void loadPrepayDetails(JsonHttpParams params) {
        new BillsRequest().requestTradeById(getView(), params, new HttpCallback<String>() {
            @Override
            public boolean isShowToast() {
                return false;
            }

            @Override
            public void onSuccess(String data, boolean refresh) {
                try {
                    JSONObject json=new JSONObject(data);
                    int retcode=json.optInt("retcode");
                    // The status passed to the view is 0 with the parsed WalletEntity, the
                    // errTimes count for code 70007, and -1 for any other code. For example, a
                    // 70007 reply whose payload has errTimes "2" gives showPrepayDetails(null, 2).
                    switch (retcode){
                        case 0:
                            String jsonStr=json.optString("payload");
                            String message=AESUtil.decrypt(jsonStr);
                            WalletEntity mWalletEntity= GsonUtils.fromJson(message,WalletEntity.class);
                            getView().showPrepayDetails(mWalletEntity,0);
                            break;
                        case 70007:
                            String payload=json.optString("payload");
                            JSONObject builder=new JSONObject(AESUtil.decrypt(payload));
                            String errTimes=builder.optString("errTimes");
                            // A non-numeric errTimes makes parseInt throw into the catch, so the
                            // view gets no call.
                            getView().showPrepayDetails(null, Integer.parseInt(errTimes));
                            break;
                        default:
                            getView().showPrepayDetails(null,-1);
                            ToastUtils.showWarn(json.optString("message"));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
