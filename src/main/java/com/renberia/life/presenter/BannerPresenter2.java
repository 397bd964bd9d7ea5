/*
 * Requests the user-center advertisement list and hands banner entities to a BannerView2. The raw
 * response is parsed as JSON. A nonzero retcode leads to showBanner(null). A retcode of 0 leads to
 * AES-decrypting the "payload" field, reading its "items" string and converting that with Gson
 * into a List<BannerEntity>. The callback checks getView() first, so nothing is shown once the
 * view is gone.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.RequestCallback;
import com.renberia.life.api2.GetUserCenterAdver;
import com.renberia.life.entity.BannerEntity;
import com.renberia.life.view.BannerView2;
import lib.json.JsonBuilder;
import lib.json.JsonException;

import java.lang.reflect.Type;
import java.util.List;

public class BannerPresenter2 extends BasePresenter<BannerView2> {
    public BannerPresenter2(BannerView2 view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new GetUserCenterAdver().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String data, boolean isRefresh) {
                if (getView() != null) {
                    try {
                        JsonBuilder result = new JsonBuilder(data);
                        if (result.getInt("retcode") != 0) {
                            // Any retcode other than 0, for example -1, passes null, so the view
                            // gets an explicit empty result rather than no call.
                            getView().showBanner(null);
                        } else {
                            String payload = result.getString("payload");
                            //解密
                            LogUtil.i(AESUtil.decrypt(payload));
                            // The decrypted text must itself be a JSON object that holds the
                            // banner array as a string under "items".
                            JsonBuilder jsonBuilder = new JsonBuilder(AESUtil.decrypt(payload));

                            Type type = new TypeToken<List<BannerEntity>>() {
                            }.getType();
                            List<BannerEntity> list = GsonUtils.fromJson(jsonBuilder.getString("items"), type);
                            getView().showBanner(list);
                        }

                    } catch (JsonException e) {
                        // A malformed response or a failed key lookup only prints the trace;
                        // showBanner is not called, so the view keeps its previous state.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public boolean isShowToast() {
                return false;
            }
        });
    }
}
