/*
 * Loads the user profile through UserInfoRequest and merges it into the object returned by
 * User.get() before showing it in a UserInfoView. Both load and refreshUserInfo receive a typed
 * UserEntity and pass it to fillUserInfo. fillUserInfo decrypts the entity's payload, copies its
 * fields onto that user object and updates NewbieGuideManager. load hands over every response,
 * while refreshUserInfo requires getRetcode() to be 0.
 */
package com.renberia.life.presenter;

import android.text.TextUtils;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.UserInfoRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.User;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.guide.NewbieGuideManager;
import com.renberia.life.view.UserInfoView;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    public UserInfoPresenter(UserInfoView view) {
        super(view);
    }

    /**
     * Callers must check getView() first, since it is called here without a null check. An empty
     * payload returns before any view call or guide update.
     */
    private void fillUserInfo(UserEntity entity) {
        LogUtil.i("initData:" + GsonUtils.toJson(entity));
        LogUtil.i("initData:" + AESUtil.decrypt(entity.getPayload()));
        LogUtil.i("initData:" + User.get());
        if (TextUtils.isEmpty(entity.getPayload())) {
            return;
        }
        UserEntity.Payload paylod = GsonUtils.fromJson(AESUtil.decrypt(entity.getPayload()), UserEntity.Payload.class);
        // The entity's data is replaced with the object User.get() returns, and the setters below
        // write onto that object.
        entity.setData(User.get());
        entity.getData().setInfoId(paylod.getInfoId());
        entity.getData().setLinkMansId(paylod.getLinkMansId());
        entity.getData().setNickName(paylod.getNickName());
        entity.getData().setUserPhone(paylod.getUserPhone());
        entity.getData().setPhotoName(paylod.getPhotoName());
        entity.getData().setPhonePrefix(paylod.getPhonePrefix());
        entity.getData().setNewUser(paylod.isNewUser());
        // The guide's new-user flag is set on every call, but the step is set to 1 only for a new
        // user. An existing user keeps the current step.
        NewbieGuideManager.Companion.getInstance().setNewUser(paylod.isNewUser());
        if (paylod.isNewUser()) {
            NewbieGuideManager.Companion.getInstance().setGuideStep(1);
        }
        getView().showUserInfoData(entity);
    }

    @Override
    public void load(JsonHttpParams get) {
        new UserInfoRequest().loadData(getView(), get, new HttpCallback<UserEntity>(){
            @Override
            public void onSuccess(UserEntity userEntity, boolean isCache) {
                if (getView() != null) {
                    fillUserInfo(userEntity);
                }
            }

            @Override
            public boolean isShowToast() {
                return false;
            }
        });
    }

    public void refreshUserInfo(JsonHttpParams params) {
        new UserInfoRequest().requestUserInfoBody(getView(), params, new HttpCallback<UserEntity>(){
            @Override
            public void onSuccess(UserEntity userEntity, boolean isCache) {
                if (getView() != null) {
                    if (userEntity.getRetcode() == 0) {
                        fillUserInfo(userEntity);
                    }
                }
            }
        });
    }

}
