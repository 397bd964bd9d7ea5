/*
 * Handles wallet verification through WalletCaptchaRequest for a CaptchaView. load requests a
 * token and reads it from the decrypted payload. loadMessageCode asks for an SMS code via
 * requestWalletSmsCaptcha, and loadMessageImageCaptcha fetches a captcha bitmap via
 * requestWalletImageCode. Each call creates a fresh request object, so the presenter keeps no
 * state between the steps.
 */
package com.renberia.life.presenter;

import android.graphics.Bitmap;

import com.android.baselibrary.entity.BaseEntity;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.api2.WalletCaptchaRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.view.CaptchaView;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageCodePresenter extends BasePresenter<CaptchaView> {

    public MessageCodePresenter(CaptchaView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        // Token request: non-zero retcode warns with the server "message" and gives the view null.
        new WalletCaptchaRequest().loadData(getView(), params, new PresenterCallback<String>(){

            @Override
            public void onSuccess(String data, boolean fromCache) {
                if (getView() != null) {
                    try {
                        JSONObject json = new JSONObject(data);

                        int code = json.optInt("retcode");

                        if (code != 0) {
                            String msg = json.optString("message");
                            ToastUtils.showWarn(msg);
                            getView().showMessageToken(null);
                        } else {
                            String payload = json.optString("payload");
                            // The decrypted payload is wrapped in a second JSONObject, and its "token"
                            // field is read from that.
                            JSONObject payloadJson = new JSONObject(AESUtil.decrypt(payload));

                            // optString gives an empty string when "token" is absent, so the view
                            // can receive "" rather than null.
                            String token = payloadJson.optString("token");
                            getView().showMessageToken(token);
                        }
                    } catch (JSONException e) {
                        // This catches failures in both the outer reply and the decrypted payload,
                        // and either way the view gets null.
                        e.printStackTrace();
                        getView().showMessageToken(null);
                    }
                }
            }
        });
    }

    public void loadMessageCode(JsonHttpParams params) {
        // SMS request; the reply arrives already mapped to BaseEntity.
        new WalletCaptchaRequest().requestWalletSmsCaptcha(getView(), params, new PresenterCallback<BaseEntity>(){

            @Override
            public void onSuccess(BaseEntity data, boolean fromCache) {
                try {
                    int code = data.getRetcode();

                    // Codes 0 and 20002 both forward the entity to the view. Any other code only
                    // shows a warning toast and leaves the view uninformed.
                    switch (code) {
                        case 0:
                            getView().showMessageCode(data);
                            break;
                        case 20002:
                            getView().showMessageCode(data);
                            break;
                        default:
                            String msg = data.getMessage();
                            ToastUtils.showWarn(msg);
                            break;
                    }
                } catch (Exception e) {
                    // Any exception inside the switch is printed and dropped.
                    e.printStackTrace();
                }
            }

            @Override
            public boolean isShowToast() {
                // The callback's own error prompt is off; the default branch above shows the
                // server message instead.
                return false;
            }
        });
    }

    /**
     * 加载钱包图片验证码
     */
    public void loadMessageImageCaptcha(JsonHttpParams params) {
        // Image captcha request; the bitmap is forwarded unchanged, with the same null-view guard
        // as the other loaders.
        new WalletCaptchaRequest().requestWalletImageCode(getView(), params, new PresenterCallback<Bitmap>(){

            @Override
            public void onSuccess(Bitmap data, boolean fromCache) {
                try {
                    if (getView() != null) {
                        getView().showImageCaptchaData(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
