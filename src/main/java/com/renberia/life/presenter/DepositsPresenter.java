/*
 * Fetches wallet deposit data through a WalletDepositsRequest and hands the results to a
 * DepositsView. Both calls read retcode from the JSON reply and, on 0, decrypt the payload with
 * AESUtil. load passes the decrypted text on as is, while loadDepositsOrderId parses it into a
 * DepositsEntity. Neither reaches the view once the presenter no longer has one.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.api2.WalletDepositsRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.DepositsEntity;
import com.renberia.life.ui.view.DepositsView;
import org.json.JSONException;
import org.json.JSONObject;

public class DepositsPresenter extends BasePresenter<DepositsView> {
    public DepositsPresenter(DepositsView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new WalletDepositsRequest().loadData(getView(),params, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean refresh) {
                // getInt throws when retcode is missing or not a number; the catch below then logs
                // it and the view gets no call. Non-zero codes also leave the view untouched.
                if (getView() != null) {
                    try {
                        JSONObject json = new JSONObject(data);
                        int retcode = json.getInt("retcode");
                        switch (retcode) {
                            case 0:
                                String payload = json.optString("payload");
                                String message = AESUtil.decrypt(payload);
                                getView().showDeposits(message);
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 获取预充信息
     */
    public void loadDepositsOrderId(JsonHttpParams params) {
        new WalletDepositsRequest().requestDepositById(getView(), params, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, boolean refresh) {
                if (getView() != null) {
                    try {
                        JSONObject json=new JSONObject(data);
                        int retcode=json.getInt("retcode");
                        // Gson maps the decrypted JSON onto DepositsEntity, and any non-zero
                        // retcode gives the view null instead. A missing retcode or payload ends
                        // in the catch with no view call.
                        if (retcode == 0) {
                            String payload=json.getString("payload");
                            String message=AESUtil.decrypt(payload);
                            DepositsEntity entity= GsonUtils.fromJson(message,DepositsEntity.class);
                            getView().showDepositsOrderId(entity);
                        }else {
                            getView().showDepositsOrderId(null);
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
