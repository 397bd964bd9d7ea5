/*
 * Gets a share link and checks whether sharing is allowed, both through ActiveShareRequest for a
 * ShareView. load decrypts "payload" into a URL string on retcode 0; otherwise it toasts the
 * server "message" and passes an empty string. checkIsShare passes the raw retcode to showIsShare
 * in every parsed case and decrypts the payload only for logging. Callback error prompts stay on
 * for load and are off for checkIsShare.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.ActiveShareRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.view.ShareView;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 分享链接
 */
public class ShareLinkPresenter extends BasePresenter<ShareView>{
    public ShareLinkPresenter(ShareView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        // Link request; the params pass through unchanged.
        new ActiveShareRequest().loadData(getView(), params, new PresenterCallback<String>() {
            @Override
            public void onError(int errCode) {
                super.onError(errCode);
                getView();
            }

            @Override
            public void onSuccess(String data, boolean fromCache) {
                if(getView() != null){
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);
                        int retcode = jsonObject.optInt("retcode");

                        //分享链接失败
                        if (retcode != 0) {
                            // The failure path toasts the server text before updating the view.
                            ToastUtils.show(jsonObject.optString("message"));
                            // Failure sends "" rather than null, so the view always receives a
                            // non-null string after a parsed reply.
                            getView().showActiveShare("");
                        } else {
                            // The decrypted payload is the URL itself and is not parsed as JSON.
                            String url = AESUtil.decrypt(jsonObject.optString("payload"));
                            LogUtil.i("分享链接" + url);
                            //分享链接
                            getView().showActiveShare(url);
                        }
                    } catch (JSONException e) {
                        // Bad JSON is printed only, with no view call and no toast.
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    public void checkIsShare(JsonHttpParams params){
        // Eligibility check through validateActiveShare.
        new ActiveShareRequest().validateActiveShare(getView(), params, new PresenterCallback<String>() {
            @Override
            public void onError(int errCode) {
                super.onError(errCode);
                getView();
            }

            @Override
            public void onSuccess(String data, boolean fromCache) {
                if(getView() != null){
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);
                        int retcode = jsonObject.optInt("retcode");
                        //分享链接失败
                        if (retcode != 0) {
                            // Both branches pass the retcode, so the view decides from the number:
                            // success always sends 0, and a failure sends its own code, for
                            // example 3.
                            getView().showIsShare(retcode);
                        } else {
                            String resultInfo = jsonObject.optString("payload");
                            // The payload is decrypted here only to be logged; nothing from it
                            // reaches the view.
                            LogUtil.i("是否可以分享"+ AESUtil.decrypt(resultInfo));
                            getView().showIsShare(retcode);
                        }
                    } catch (JSONException e) {
                        // Bad JSON leaves the view without a showIsShare call.
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public boolean isShowToast() {
                //不弹出错误提示
                return false;
            }
        });
    }
}
