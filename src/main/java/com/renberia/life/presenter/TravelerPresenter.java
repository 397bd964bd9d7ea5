/*
 * Loads, deletes and saves traveler contacts through UserContact, with callbacks typed as
 * TravelerEntity so the response arrives already mapped. load converts the entity's payload with
 * Gson into a DataBean without decrypting it. loadDecryptedTraveler AES-decrypts the payload
 * first. Both attach the bean with setData and call showTravelerData. deleteTraveler ignores the
 * response body and only tells the view the request succeeded.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.RequestCallback;
import com.renberia.life.api2.UserContact;
import com.renberia.life.entity.TravelerEntity;
import com.renberia.life.view.TravelerView;

public class TravelerPresenter extends BasePresenter<TravelerView> {
    public TravelerPresenter(TravelerView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new UserContact().loadData(getView(), params, new RequestCallback<TravelerEntity>() {
            @Override
            public void onSuccess(TravelerEntity data, boolean isHasNext) {
                if (getView() != null) {
                    // Here the payload is read as plain JSON, with no decryption step before Gson.
                    data.setData(GsonUtils.fromJson(data.getPayload(), TravelerEntity.DataBean.class));
                    getView().showTravelerData(data);
                }
            }
        });
    }

    public void deleteTraveler(JsonHttpParams params){
        // The request goes through queryUserContact; any success calls deleteTravelerData without
        // inspecting data.
        new UserContact().queryUserContact(getView(), params, new RequestCallback<TravelerEntity>() {
            @Override
            public void onSuccess(TravelerEntity data, boolean isHasNext) {
                if (getView() != null) {
                    getView().deleteTravelerData();
                }
            }
        });
    }

    public void loadDecryptedTraveler(JsonHttpParams params) {
        // The request goes through saveUserContact, and the returned payload is decrypted before
        // conversion.
        new UserContact().saveUserContact(getView(), params, new RequestCallback<TravelerEntity>() {
            @Override
            public void onSuccess(TravelerEntity data, boolean isHasNext) {
                if (getView() != null) {
                    String strData = AESUtil.decrypt(data.getPayload());
                    TravelerEntity.DataBean bean = GsonUtils.fromJson(strData, TravelerEntity.DataBean.class);
                    // data is changed in place, and that same object, now holding the bean, is
                    // what the view receives.
                    data.setData(bean);
                    getView().showTravelerData(data);
                }

            }
        });
    }



}
