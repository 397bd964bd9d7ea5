package com.dravavio.qiwu.business;

import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.business.bean.EquipmentInfo;

/**
 * 设备激活与用户登录（模块 4）
 */
public interface ILoginManager {

    /**
     * 设备激活（游客token）
     */
    void activate(ILoginListener listener);

    /**
     * 清除激活状态
     */
    void clearActivate();

    /**
     * 游客登录
     */
    void login(APICallback<String> callback);

    /**
     * 账号密码登录
     */
    void login(String phoneNumber, String password, ILoginListener listener);

    /**
     * 删除登录信息，回到游客状态
     */
    void deleteLogin();

    /**
     * 切换用户
     */
    void changeUser(String extraId, APICallback<String> callback);

    /**
     * 登录成功后保存用户token
     */
    void addUserInfo(ResponseBean headerData, String userId, String phoneNumber);

    void logout(ILoginListener listener);

    void refreshToken();

    void saveUserInfo(EquipmentInfo userInfo);

    EquipmentInfo getEquipmentInfo();

    /**
     * 激活/登录状态回调
     */
    interface ILoginListener {
        /**
         * @param state 用户状态 0 未激活，1 游客，2 已登录，3 需刷新token
         */
        void notify(int state);

        void notifyError(int errorCode, String msg);
    }
}
