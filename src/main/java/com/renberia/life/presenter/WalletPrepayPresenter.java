/*
 * Requests wallet prepay data through WalletPrepayRequest. On retcode 0 it decrypts the "payload"
 * and maps it with Gson to a WalletPrepayEntity for the WalletPrepayView. Non-zero codes show the
 * server "message" as a warning and give the view null, as does any JSON failure.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.api2.WalletPrepayRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.WalletPrepayEntity;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.view.WalletPrepayView;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletPrepayPresenter extends BasePresenter<WalletPrepayView>{

    public WalletPrepayPresenter(WalletPrepayView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new WalletPrepayRequest().loadData(getView(), params, new PresenterCallback<String>(){
            @Override
            public void onSuccess(String data, boolean fromCache) {
                if(getView() != null) {
                    JSONObject json = null;
                    try {
                        json = new JSONObject(data);
                        // getInt and getString throw JSONException for missing keys. So a reply
                        // lacking "retcode", "message" or "payload" goes to the catch, and the
                        // view gets null instead of the 0 that optInt would give.
                        int code = json.getInt("retcode");
                        if (code != 0) {
                            String msg = json.getString("message");
                            ToastUtils.showWarn(msg);
                            getView().showWalletPrepay(null);
                        } else {
                            String payload = json.getString("payload");
                            // The payload is a single object, so a class literal is enough and no
                            // TypeToken is needed.
                            WalletPrepayEntity walletPrepayEntity = GsonUtils.fromJson(AESUtil.decrypt(payload), WalletPrepayEntity.class);
                            getView().showWalletPrepay(walletPrepayEntity);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The view is still told, with null, when the reply cannot be parsed.
                        getView().showWalletPrepay(null);
                    }
                }
            }
        });
    }
}
