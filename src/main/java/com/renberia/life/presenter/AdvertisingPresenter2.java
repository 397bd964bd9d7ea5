/*
 * Fetches the start-page advert through AdverImageRequest and hands the result to the attached
 * StartAdView. The callback parses the JSON response. On a zero retcode it decodes the "payload"
 * field with AESUtil.decrypt and maps it with Gson to a StartPageADBean. A non-zero retcode or a
 * request error passes null to showAdvertising, so in those cases the view is told there is no
 * advert.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.AdvertisingEntity;
import com.renberia.life.api2.AdverImageRequest;
import com.renberia.life.net.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.StartAdView;

import org.json.JSONObject;

public class AdvertisingPresenter2 extends BasePresenter<StartAdView> {

    public AdvertisingPresenter2(StartAdView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams httpParams) {
        new AdverImageRequest().loadData(getView(), httpParams, new HttpCallback<String>() {

            @Override
            public boolean isShowToast() {
                return false;
            }

            @Override
            public void onSuccess(String response, boolean isCache) {
                try {
                    JSONObject object = new JSONObject(response);
                    int cmsReturnCode = object.optInt("retcode");
                    if (cmsReturnCode != 0) {
                        getView().showAdvertising(null);
                    } else {
                        String paload = object.optString("payload");
                        AdvertisingEntity.StartPageADBean startPageADBean = GsonUtils.fromJson(AESUtil.decrypt(paload), AdvertisingEntity.StartPageADBean.class);
                        if (getView() != null) {
                            getView().showAdvertising(startPageADBean);
                        }
                    }
                } catch (Exception e) {
                    // Any exception from parsing, decrypting or mapping is only printed, and then
                    // showAdvertising is not called at all.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                // super.onError runs first, and then the view is given a null advert.
                getView().showAdvertising(null);
            }
        });
    }


}
