package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.renberia.life.api2.OrderDetailRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.NoticeView;
import l.b.a_2;
import l.b.b_2;
import l.b.c_2;

/**
 * Shows a single notice: the first element of the decrypted payload array, or null.
 */
public class ItemPresenter extends BasePresenter<NoticeView> {
    public ItemPresenter(NoticeView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new OrderDetailRequest().loadData(getView(),params,new HttpCallback<String>(){
            @Override
            public void onError(int code) {
                super.onError(code);
                // An error reaches the view as null, the same as a non-zero retcode or an empty
                // array.
                getView().showNotice(null);
            }

            @Override
            public void onSuccess(String s, boolean b) {
                if (getView() != null) {
                    try {
                        c_2 json = new c_2(s);
                        int retcode = json.v("retcode");
                        if (retcode != 0) {
                            getView().showNotice(null);
                        }else {
                            String payload = json.B("payload");
                            String message=AESUtil.decrypt(payload);
                            a_2 array = new a_2(message);
                            // Only element 0 is shown, and any further elements are ignored.
                            if (array.j()>0){
                                getView().showNotice(array.h(0));
                             }else {
                                getView().showNotice(null);
                            }
                        }
                    } catch (b_2 e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
