package com.renberia.life.view;

import android.graphics.Bitmap;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.entity.BaseEntity;
import com.renberia.life.entity.TokenEntity;

/**
 * 登录验证相关Api
 */

public interface LoginView extends IBaseView {
    //获取token回传数据
    void showTokenData(TokenEntity response);
    //获取图片验证码
    void showImageCaptchaData(Bitmap response);
    //获取短信验证码
    void showSmsCaptchaData(BaseEntity response);

}
