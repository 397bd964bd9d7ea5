package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.request.RequestQueryItemBean;
import com.dravavio.qiwu.bean.response.Passenger12306VerifyCode;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 12306 账号：登录、登录状态、核验、切换账号、乘客核验
 * <p>
 * 同一时间只保留一个请求，{@link #cancel()} 取消进行中的请求。
 */
public class Account12306 {

    private Call<ResponseBean> mResponseBeanCall;

    /**
     * 取消进行中的请求
     */
    public void cancel() {
        Call<ResponseBean> call = mResponseBeanCall;
        if (call != null) {
            call.cancel();
            mResponseBeanCall = null;
        }
    }

    /**
     * 登录12306
     *
     * @param account  12306 账号
     * @param password 密码
     */
    public void login(String account, String password, final APICallback<String> apiCallback) {
        enqueue(ApiFactory.getInstance().getServiceApi().loginTrain(account, password), apiCallback);
    }

    /**
     * 查询登录状态（登录是异步的，需轮询）
     */
    public void getLogin12306Sate(final APICallback<String> apiCallback) {
        enqueue(ApiFactory.getInstance().getServiceApi().getTrainLogin(), apiCallback);
    }

    /**
     * 退出12306
     */
    public void logout(final APICallback<String> apiCallback) {
        enqueue(ApiFactory.getInstance().getServiceApi().logoutTrain(), apiCallback);
    }

    /**
     * 登录过的12306账号
     */
    public void getLogin12306History(final APICallback<String> apiCallback) {
        enqueue(ApiFactory.getInstance().getServiceApi().getTrainAccountHistory(), apiCallback);
    }

    /**
     * 切换12306账号
     */
    public void changeAccount(String account, final APICallback<String> apiCallback) {
        enqueue(ApiFactory.getInstance().getServiceApi().switchTrainAccount(account), apiCallback);
    }

    /**
     * 提交账号核验短信验证码
     *
     * @param code    验证码
     * @param account 核验单号
     */
    public void verification(String code, String account, final APICallback<String> apiCallback) {
        enqueue(ApiFactory.getInstance().getServiceApi().verifySmsAccount(account, code), apiCallback);
    }

    /**
     * 12306 乘客列表
     */
    public void queryPassengerInfo(final APICallback<String> apiCallback) {
        enqueue(ApiFactory.getInstance().getServiceApi().getTrainPassengers("false"), apiCallback);
    }

    /**
     * 查询账号核验状态
     *
     * @param account 核验单号
     */
    public void getVerifyAccountState(String account, final APICallback<String> apiCallback) {
        enqueue(ApiFactory.getInstance().getServiceApi().getSmsVerifyAccount(account), apiCallback);
    }

    /**
     * 乘客手机核验
     *
     * @param passengerVerifyId 核验 id
     * @param bean              乘客（id、手机号）
     * @param isSendCode        true 发送验证码，false 查询核验结果
     */
    public void getPassengerVerifyCode(String passengerVerifyId, RequestQueryItemBean bean, boolean isSendCode,
                                       final APICallback<List<Passenger12306VerifyCode>> apiCallback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(passengerVerifyId)) {
            params.put("passengerVerifyId", passengerVerifyId);
        }
        if (bean != null) {
            params.put("query_item", GsonUtil.toJson(bean));
        }
        Call<ResponseBean> call = isSendCode
                ? ApiFactory.getInstance().getServiceApi().verifyPassengerCode(params)
                : ApiFactory.getInstance().getServiceApi().verifyPassengerResult(params);
        mResponseBeanCall = call;
        call.enqueue(new ResponseCallBack() {
            @Override
            public void onNext(@NonNull ResponseBean response, String data) {
                if (mResponseBeanCall == call) {
                    mResponseBeanCall = null;
                }
                List<Passenger12306VerifyCode> list = GsonUtil.fromJson(data,
                        new TypeToken<List<Passenger12306VerifyCode>>() {
                        }.getType());
                if (apiCallback != null) {
                    apiCallback.onSucceed(list);
                }
            }

            @Override
            public void onError(@NonNull ApiException e) {
                if (mResponseBeanCall == call) {
                    mResponseBeanCall = null;
                }
                if (apiCallback != null) {
                    apiCallback.onError(e.getCode(), e.getMsg());
                }
            }
        });
    }

    private void enqueue(final Call<ResponseBean> call, final APICallback<String> apiCallback) {
        mResponseBeanCall = call;
        call.enqueue(new ResponseCallBack() {
            @Override
            public void onNext(@NonNull ResponseBean response, String data) {
                if (mResponseBeanCall == call) {
                    mResponseBeanCall = null;
                }
                if (apiCallback != null) {
                    apiCallback.onSucceed(data);
                }
            }

            @Override
            public void onError(@NonNull ApiException e) {
                if (mResponseBeanCall == call) {
                    mResponseBeanCall = null;
                }
                if (apiCallback != null) {
                    apiCallback.onError(e.getCode(), e.getMsg());
                }
            }
        });
    }
}
