/*
 * Loads main-page advertisements through MainPageAdsRequest and passes them to an
 * AdvertisingMainView. A failed request or a non-zero "retcode" gives the view null. Code 0
 * decrypts "payload" and parses it with Gson into a list of AdvertisingEntity.MainPageADBean.
 * Error prompts from the callback are turned off for this request.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.MainPageAdsRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.entity.AdvertisingEntity;
import com.renberia.life.view.AdvertisingMainView;
import org.json.JSONObject;

import java.util.List;

public class AdvertisingPresenter extends BasePresenter<AdvertisingMainView>{
    public AdvertisingPresenter(AdvertisingMainView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new MainPageAdsRequest().loadData(getView(), params, new PresenterCallback<String>(){
            @Override
            public void onError(int errCode) {
                super.onError(errCode);
                // A failed request ends the same way as a non-zero retcode: the view is told there
                // are no ads.
                getView().showAdvertisingMainView(null);
            }

            @Override
            public void onSuccess(String data, boolean fromCache) {
                JSONObject jsonObject ;
                try {
                    jsonObject = new JSONObject(data);
                    // A reply lacking "retcode" reads as 0 here and goes on to decryption.
                    int retcode = jsonObject.optInt("retcode");
                    if (retcode != 0) {
                        getView().showAdvertisingMainView(null);
                    } else {
                        String resultInfo = jsonObject.optString("payload");
                        // For example, a decrypted payload holding a JSON array of two objects
                        // becomes a two-element list.
                        List<AdvertisingEntity.MainPageADBean> advertisingList =
                                GsonUtils.fromJson(AESUtil.decrypt(resultInfo), new TypeToken<List<AdvertisingEntity.MainPageADBean>>() {}.getType());
                        if(getView() != null){
                            getView().showAdvertisingMainView(advertisingList);
                        }
                    }
                } catch (Exception e) {
                    // The catch takes any Exception, including failures in decryption or Gson
                    // parsing, and prints it; the view then receives no call.
                    e.printStackTrace();
                }
            }

            @Override
            public boolean isShowToast() {
                // Returning false turns off the callback's error prompt, the same setting
                // ShareLinkPresenter.checkIsShare uses.
                return false;
            }
        });
    }
}
