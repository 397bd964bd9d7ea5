package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.renberia.life.api2.OrderRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.CinemaConfirmView;
import l.b.a_2;
import l.b.b_2;
import l.b.c_2;

/**
 * Presenter for confirming a cinema order. The second argument of showConfirmCinema is always the
 * retcode, or 0 on success.
 */
public class ConfirmCinemaPresenter extends BasePresenter<CinemaConfirmView> {

    public ConfirmCinemaPresenter(CinemaConfirmView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams get) {
        new OrderRequest().loadData(getView(), get, new HttpCallback<String>(){
            @Override
            public void onSuccess(String jsonObject, boolean isCache) {
                if (getView() != null) {
                    try {
                        c_2 builder = new c_2(jsonObject);
                        int retcode = builder.v("retcode");
                        switch (retcode) {
                            case 0:
                                String dd = AESUtil.decrypt(builder.B("payload"));
                                // The decrypted payload goes into a_2. When array.j() is positive,
                                // array.h(0) is passed with status 0; otherwise the view gets null
                                // with retcode 0.
                                a_2 array = new a_2(dd);
                                if (array.j() > 0) {
                                    getView().showConfirmCinema(array.h(0), 0);
                                } else {
                                    getView().showConfirmCinema(null, retcode);
                                }
                                break;
                            // For 40039 the first argument is builder.B("message") instead of
                            // payload data. Every other retcode passes null.
                            case 40039:
                                String msg = builder.B("message");
                                getView().showConfirmCinema(msg, retcode);
                                break;
                            default:
                                getView().showConfirmCinema(null, retcode);
                                break;
                        }
                    } catch (b_2 e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int code) {
                super.onError(code);
            }

            @Override
            public boolean isShowToast() {
                return false;
            }
        });
    }
}
