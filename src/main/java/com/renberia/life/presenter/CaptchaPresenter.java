/*
 * Drives a login screen's captcha and token requests. The image captcha comes from
 * GetCaptchaImage, the SMS captcha from SmsCaptchaRequest and the login token from LoginRequest,
 * and all three report to the same LoginView. load is empty, so callers use the three named
 * methods instead. The SMS method decides whether to toast based on retcode, and the token method
 * stamps an expiry on the entity before handing it over.
 */
package com.renberia.life.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.baselibrary.entity.BaseEntity;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.api2.GetCaptchaImage;
import com.renberia.life.api2.LoginRequest;
import com.renberia.life.api2.SmsCaptchaRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.entity.TokenEntity;
import com.renberia.life.view.LoginView;

public class CaptchaPresenter extends BasePresenter<LoginView> {

    public CaptchaPresenter(LoginView view) {
        super(view);
    }

    /**
     * Calling load sends no request; the named loaders below are the entry points.
     */
    @Override
    public void load(JsonHttpParams params) {

    }

    public void loadImageCaptcha(JsonHttpParams params) {
        // The request delivers a ready Bitmap, and this method only forwards it to the view.
        new GetCaptchaImage().loadData(getView(), params, new PresenterCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap data, boolean fromCache) {
                if (getView() != null) {
                    getView().showImageCaptchaData(data);
                }
            }
        });
    }

    public void loadToken(JsonHttpParams params) {
        new LoginRequest().loadData(getView(), params, new PresenterCallback<TokenEntity>() {
            @Override
            public void onSuccess(TokenEntity data, boolean fromCache) {
                // A token that does not report success reaches no view call.
                if (data.isSuccess()) {
                    // The expiry is now plus 43,200,000 ms, which is 12 hours. For example,
                    // currentTimeMillis 1,000,000,000,000 stores 1,000,043,200,000. LoginPresenter
                    // uses the same offset.
                    data.setExpire(System.currentTimeMillis() + 43200000L);
                    if (getView() != null) {
                        getView().showTokenData(data);
                    }
                }
            }
        });
    }

    public void loadSmsCaptcha(JsonHttpParams params) {
        new SmsCaptchaRequest().loadData(getView(), params, new PresenterCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data, boolean fromCache) {
                if (getView() != null) {
                    int code = data.getRetcode();
                    // Every branch ends in showSmsCaptchaData; the cases differ only in whether
                    // the server message is toasted first.
                    switch (code) {
                        case 0:
                            getView().showSmsCaptchaData(data);
                            break;
                        case 20002:
                            // Reads the first "imageCaptcha" value from the params captured from
                            // the method argument. The toast shows only when that value is
                            // non-empty, so the same retcode passes silently when no image captcha
                            // was sent.
                            String imageCaptcha = params.urlParamsMap.get("imageCaptcha").get(0);
                            if (!TextUtils.isEmpty(imageCaptcha)) {
                                ToastUtils.showError(data.getMsg());
                            }
                            getView().showSmsCaptchaData(data);
                            break;
                        default:
                            // Any retcode other than 0 and 20002 always toasts the server message
                            // before the view is told.
                            ToastUtils.showError(data.getMsg());
                            getView().showSmsCaptchaData(data);
                            break;
                    }
                }
            }
        });
    }
}
