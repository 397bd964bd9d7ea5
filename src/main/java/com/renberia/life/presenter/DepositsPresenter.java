package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.api2.WalletDepositsRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.DepositsEntity;
import com.renberia.life.ui.view.DepositsView;
import l.b.b_2;
import l.b.c_2;

/**
 * Presenter for wallet deposits: the deposit data and the order created for one deposit.
 */
public class DepositsPresenter extends BasePresenter<DepositsView> {
    public DepositsPresenter(DepositsView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new WalletDepositsRequest().loadData(getView(),params, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean refresh) {
                if (getView() != null) {
                    try {
                        c_2 json = new c_2(data);
                        int retcode = json.d("retcode");
                        // Only retcode 0 is handled. The decrypted payload goes to the view as a
                        // raw string and is not parsed here.
                        switch (retcode) {
                            case 0:
                                String payload = json.B("payload");
                                String message = AESUtil.decrypt(payload);
                                getView().showDeposits(message);
                                break;
                        }
                    } catch (b_2 e) {
                        // Failures are only printed, so the view gets no call.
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
                        c_2 json=new c_2(data);
                        int retcode=json.d("retcode");
                        // Unlike load, a non-zero retcode still reaches the view as null.
                        if (retcode == 0) {
                            String payload=json.h("payload");
                            String message=AESUtil.decrypt(payload);
                            DepositsEntity entity= GsonUtils.fromJson(message,DepositsEntity.class);
                            getView().showDepositsOrderId(entity);
                        }else {
                            getView().showDepositsOrderId(null);
                        }
                    }catch (b_2 e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
