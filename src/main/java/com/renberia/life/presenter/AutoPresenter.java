package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.WalletAutoRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.AutoDataView;
import l.b.b_2;
import l.b.c_2;

/**
 * Presenter for the wallet auto data. The view receives the decrypted payload as a plain string,
 * with no Gson parsing.
 */
public class AutoPresenter extends BasePresenter<AutoDataView> {
    public AutoPresenter(AutoDataView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams get) {
        new WalletAutoRequest().loadData(getView(), get, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean isCache) {
                if (getView() != null) {
                    try {
                        c_2 builder = new c_2(data);
                        int retcode = builder.v("retcode");
                        // On any non-zero retcode the view first gets null, and then
                        // builder.B("message") is shown as a warning toast.
                        if (retcode != 0) {
                            getView().showAutoData(null);
                            ToastUtils.showWarn(builder.B("message"));
                            return;
                        }
                        String result = builder.B("payload");
                        LogUtil.i(AESUtil.decrypt(result));
                        getView().showAutoData(AESUtil.decrypt(result));
                    } catch (b_2 e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * changeAutoData follows the same pattern through requestSearch and reports to
     * showChangeAutoData. Its payload is not logged.
     */
    public void changeAutoData(JsonHttpParams str) {
        new WalletAutoRequest().requestSearch(getView(), str, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean isCache) {
                if (getView() != null) {
                    try {
                        c_2 builder = new c_2(data);
                        int retcode = builder.v("retcode");
                        if (retcode != 0) {
                            getView().showChangeAutoData(null);
                            ToastUtils.showWarn(builder.B("message"));
                            return;
                        }
                        String result = builder.B("payload");
                        getView().showChangeAutoData(AESUtil.decrypt(result));
                    } catch (b_2 e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
