/*
 * Loads wallet data onto a WalletAmountView through WalletRequest. load fetches the balance as a
 * WalletEntity, and loadAmounts fetches top-up options as an AmountEntity via getWalletTopUpInfo.
 * Both read "retcode" from the JSON reply; a non-zero code shows "message" as a warning and passes
 * null. A zero code decrypts "payload" with AESUtil and maps it with Gson. The two methods differ
 * in how they read keys and in what they catch.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.WalletRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.entity.AmountEntity;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.view.WalletAmountView;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletPresenter extends BasePresenter<WalletAmountView> {

    public WalletPresenter(WalletAmountView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new WalletRequest().loadData(getView(), params, new PresenterCallback<String>() {
            @Override
            public void onSuccess(String data, boolean fromCache) {
                if (getView() != null) {
                    // Only JSONException is caught here. Other exceptions from decryption or parsing are not
                    // handled by this block.
                    try {
                        JSONObject json = new JSONObject(data);
                        // A missing "retcode" reads as 0 and leads into decryption.
                        int code = json.optInt("retcode");
                        if (code != 0) {
                            // A missing "message" gives an empty string, so the warning toast can
                            // be blank.
                            String msg = json.optString("message");
                            ToastUtils.showWarn(msg);
                            getView().showWalletData(null);
                        } else {//成功
                            String payload = json.optString("payload");
                            // The same payload is decrypted three times in this branch: for this
                            // log, for parsing and for the tagged log below.
                            LogUtil.i( AESUtil.decrypt(payload));
                            WalletEntity walletEntity = GsonUtils.fromJson(AESUtil.decrypt(payload), WalletEntity.class);
                            LogUtil.i("PresenterCallback", "WalletEntity:" + AESUtil.decrypt(payload));
                            getView().showWalletData(walletEntity);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The view gets null after a JSON failure so it can leave its loading
                        // state the same way as for a non-zero code.
                        getView().showWalletData(null);
                    }
                }
            }
        });
    }

    public void loadAmounts(JsonHttpParams params) {
        // Top-up options come through getWalletTopUpInfo instead of loadData.
        LogUtil.i("WalletPresenter", "getAmounts");
        new WalletRequest().getWalletTopUpInfo(getView(), params, new PresenterCallback<String>() {
            @Override
            public void onSuccess(String data, boolean fromCache) {
                if (getView() != null) {
                    // Any Exception is caught here, including decryption and parsing failures. The
                    // view then gets null.
                    try{
                        JSONObject json = new JSONObject(data);
                        // "retcode" is read with optInt, but "message" and "payload" use
                        // getString. A reply missing either key throws, and the view gets null
                        // through the catch.
                        int code = json.optInt("retcode");
                        LogUtil.i("WalletPresenter", "retcode：" + code);
                        if (code != 0) {
                            String msg = json.getString("message");
                            ToastUtils.showWarn(msg);
                            getView().showWalletAmounts(null);
                        } else {//成功
                            String payload = json.getString("payload");
                            LogUtil.i("WalletPresenter", AESUtil.decrypt(payload));
                            // The payload is one object mapped to AmountEntity by class literal.
                            AmountEntity amountEntity = GsonUtils.fromJson(AESUtil.decrypt(payload), AmountEntity.class);
                            getView().showWalletAmounts(amountEntity);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        // Every failure path in this method ends in showWalletAmounts(null) while
                        // the view is present.
                        getView().showWalletAmounts(null);
                    }
                }
            }
        });
    }
}
