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
import l.b.b_2;
import l.b.c_2;

public class WalletPresenter extends BasePresenter<WalletAmountView> {

    public WalletPresenter(WalletAmountView view) {
        super(view);
    }

    /**
     * Loads wallet data. A non-zero retcode toasts the server message and passes null to the view.
     */
    @Override
    public void load(JsonHttpParams params) {
        new WalletRequest().loadData(getView(), params, new PresenterCallback<String>() {
            @Override
            public void onSuccess(String data, boolean fromCache) {
                if (getView() != null) {
                    // Only b_2 is caught here. Other exceptions from decryption or parsing are not
                    // handled by this block.
                    try {
                        c_2 json = new c_2(data);
                        int code = json.v("retcode");
                        if (code != 0) {
                            String msg = json.B("message");
                            ToastUtils.showWarn(msg);
                            getView().showWalletData(null);
                        } else {//成功
                            String payload = json.B("payload");
                            LogUtil.i( AESUtil.decrypt(payload));
                            WalletEntity walletEntity = GsonUtils.fromJson(AESUtil.decrypt(payload), WalletEntity.class);
                            LogUtil.i("PresenterCallback", "WalletEntity:" + AESUtil.decrypt(payload));
                            getView().showWalletData(walletEntity);
                        }
                    } catch (b_2 e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Loads top-up amounts with the same retcode rule as load: null goes to the view on failure.
     */
    public void loadAmounts(JsonHttpParams params) {
        LogUtil.i("WalletPresenter", "getAmounts");
        new WalletRequest().getWalletTopUpInfo(getView(), params, new PresenterCallback<String>() {
            @Override
            public void onSuccess(String data, boolean fromCache) {
                if (getView() != null) {
                    // Any Exception is caught here, including decryption and parsing failures. The
                    // view then gets no callback.
                    try{
                        c_2 json = new c_2(data);
                        int code = json.v("retcode");
                        LogUtil.i("WalletPresenter", "retcode：" + code);
                        if (code != 0) {
                            String msg = json.h("message");
                            ToastUtils.showWarn(msg);
                            getView().showWalletAmounts(null);
                        } else {//成功
                            String payload = json.h("payload");
                            LogUtil.i("WalletPresenter", AESUtil.decrypt(payload));
                            AmountEntity amountEntity = GsonUtils.fromJson(AESUtil.decrypt(payload), AmountEntity.class);
                            getView().showWalletAmounts(amountEntity);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
