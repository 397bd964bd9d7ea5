/*
 * Loads the contact list through GetContactList and passes the view a TravelerListEntity. The
 * entity carries the reply's retcode and, only when that code is 0, the decrypted payload parsed
 * as a list of TravelerEntity.DataBean. The view gets an entity for every retcode, so it has to
 * check the stored retcode itself. Request errors and malformed JSON give it null instead.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;

import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.GetContactList;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.entity.TravelerEntity;
import com.renberia.life.entity.TravelerListEntity;
import com.renberia.life.view.TravelerListView;

import java.util.List;

public class TravelerListPresenter extends BasePresenter<TravelerListView> {

    public TravelerListPresenter(TravelerListView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {

        new GetContactList().loadData(getView(), params, new PresenterCallback<String>() {

            @Override
            public void onError(int code) {
                super.onError(code);
                // Null marks a failed request, the same value a parse failure sends.
                if (getView() != null) {
                    getView().showTravelerListData(null);
                }
            }

            @Override
            public void onSuccess(String json, boolean isFromCache) {
                if (getView() != null) {

                    try {
                        org.json.JSONObject jsonBuilder = new org.json.JSONObject(json);
                        int retcode = 0;
                        TravelerListEntity mTravelerEntity = null;
                        mTravelerEntity = new TravelerListEntity();

                        // optInt returns 0 when retcode is absent, and that counts as success.
                        retcode = jsonBuilder.optInt("retcode");

                        if (retcode == 0) {
                            String payload = jsonBuilder.optString("payload");
                            // The TypeToken keeps the DataBean element type so Gson builds typed
                            // beans.
                            List<TravelerEntity.DataBean> payLoadBeanList = GsonUtils.fromJson(AESUtil.decrypt(payload), new TypeToken<List<TravelerEntity.DataBean>>() {
                            }.getType());
                            mTravelerEntity.setPayload(payLoadBeanList);
                        }
                        // The retcode is stored for every reply, so a non-zero code reaches the
                        // view on an entity whose setPayload was never called.
                        mTravelerEntity.setRetcode(jsonBuilder.optInt("retcode"));
                        getView().showTravelerListData(mTravelerEntity);

                    } catch (org.json.JSONException e) {
                        // Parse failures are logged and the view gets null, as on a request error.
                        e.printStackTrace();
                        getView().showTravelerListData(null);
                    }


                }
            }
        });
    }

}
