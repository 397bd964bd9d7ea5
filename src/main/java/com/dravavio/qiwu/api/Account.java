package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.bean.AccountEntity;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.UserInfoEntity;
import com.dravavio.qiwu.bean.skillbean.PassengerEntity;
import com.dravavio.qiwu.business.ILoginManager;
import com.dravavio.qiwu.business.LoginManager;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Credentials;

/**
 * 账号 api：验证码登录、游客登录、退出、用户信息、出行人、第三方token
 */
public class Account {

    /**
     * 获取短信验证码
     *
     * @param phone 手机号
     */
    public void getPhoneCode(String phone, final APICallback<String> apiCallback) {
        ApiFactory.getInstance().getServiceApi().requestSmsCaptcha(Credentials.basic(phone, ""))
                .enqueue(new StringCallBack(apiCallback));
    }

    /**
     * 验证码登录
     *
     * @param phone 手机号
     * @param code  验证码
     */
    public void login(String phone, String code, final APICallback<String> apiCallback) {
        LoginManager.getInstance().login(phone, code, new ListenerCallBack(apiCallback, "登录成功"));
    }

    /**
     * 游客登录
     */
    public void login(final APICallback<String> apiCallback) {
        LoginManager.getInstance().login(apiCallback);
    }

    /**
     * 退出登录
     */
    public void logout(final APICallback<String> apiCallback) {
        LoginManager.getInstance().logout(new ListenerCallBack(apiCallback, "退出成功"));
    }

    /**
     * 用户基础信息
     */
    public void getUserInfo(final APICallback<UserInfoEntity> apiCallback) {
        ApiFactory.getInstance().getServiceApi().getUserInfo().enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean response, String data) {
                if (apiCallback != null) {
                    apiCallback.onSucceed(GsonUtil.fromJson(data, UserInfoEntity.class));
                }
            }
        });
    }

    /**
     * 修改昵称
     */
    public void updateNickName(String nickName, final APICallback<UserInfoEntity> apiCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("nickName", nickName);
        ApiFactory.getInstance().getServiceApi().updateUserInfo(params).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean response, String data) {
                if (apiCallback != null) {
                    apiCallback.onSucceed(GsonUtil.fromJson(data, UserInfoEntity.class));
                }
            }
        });
    }

    /**
     * 全部出行人
     */
    public void getPassenger(final APICallback<List<PassengerEntity>> apiCallback) {
        ApiFactory.getInstance().getServiceApi().getUserContacts().enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean response, String data) {
                List<PassengerEntity> list = GsonUtil.fromJson(data, new TypeToken<List<PassengerEntity>>() {
                }.getType());
                if (apiCallback != null) {
                    apiCallback.onSucceed(list);
                }
            }
        });
    }

    /**
     * 添加出行人
     */
    public void addPassenger(PassengerEntity passenger, final APICallback<String> apiCallback) {
        Map<String, String> params = new HashMap<>();
        putIfNotEmpty(params, "name", passenger.getName());
        putIfNotEmpty(params, "cname", passenger.getCname());
        putIfNotEmpty(params, "lastName", passenger.getLastName());
        putIfNotEmpty(params, "cardNo", passenger.getCardNo());
        putIfNotEmpty(params, "contactPhone", passenger.getContactPhone());
        putIfNotEmpty(params, "birthday", passenger.getBirthday());
        params.put("cardType", String.valueOf(passenger.getCardType()));
        params.put("gender", String.valueOf(passenger.getGender()));
        params.put("defaultCon", String.valueOf(passenger.isDefaultCon()));
        ApiFactory.getInstance().getServiceApi().createUserContact(params).enqueue(new StringCallBack(apiCallback));
    }

    /**
     * 删除出行人
     */
    public void deletePassenger(PassengerEntity passenger, final APICallback<String> apiCallback) {
        Map<String, String> params = new HashMap<>();
        putIfNotEmpty(params, "contactId", passenger.getContactId());
        ApiFactory.getInstance().getServiceApi().deleteUserContact(params).enqueue(new StringCallBack(apiCallback));
    }

    /**
     * 绑定第三方（智能家居）token
     */
    public void bindThirdPartyToken(AccountEntity account, final APICallback<String> apiCallback) {
        Map<String, String> params = new HashMap<>();
        putIfNotEmpty(params, "iotProvider", account.getIotProvider());
        putIfNotEmpty(params, "userId", account.getUserId());
        putIfNotEmpty(params, "accessToken", account.getAccessToken());
        putIfNotEmpty(params, "refreshToken", account.getRefreshToken());
        params.put("expiresIn", String.valueOf(account.getExpiresIn()));
        ApiFactory.getInstance().getServiceApi().validateSmartHomeToken(params).enqueue(new StringCallBack(apiCallback));
    }

    private static void putIfNotEmpty(Map<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    /**
     * 成功时把返回数据原样交给回调
     */
    private static class StringCallBack extends ResponseCallBack {
        private final APICallback<String> mApiCallback;

        StringCallBack(APICallback<String> apiCallback) {
            this.mApiCallback = apiCallback;
        }

        @Override
        public void onNext(@NonNull ResponseBean response, String data) {
            if (mApiCallback != null) {
                mApiCallback.onSucceed(data);
            }
        }

        @Override
        public void onError(@NonNull ApiException e) {
            if (mApiCallback != null) {
                mApiCallback.onError(e.getCode(), e.getMsg());
            }
        }
    }

    /**
     * 登录状态回调转为 APICallback
     */
    private static class ListenerCallBack implements ILoginManager.ILoginListener {
        private final APICallback<String> mApiCallback;
        private final String mSucceedMsg;

        ListenerCallBack(APICallback<String> apiCallback, String succeedMsg) {
            this.mApiCallback = apiCallback;
            this.mSucceedMsg = succeedMsg;
        }

        @Override
        public void notify(int state) {
            if (mApiCallback != null) {
                mApiCallback.onSucceed(mSucceedMsg);
            }
        }

        @Override
        public void notifyError(int errorCode, String msg) {
            if (mApiCallback != null) {
                mApiCallback.onError(errorCode, msg);
            }
        }
    }
}
