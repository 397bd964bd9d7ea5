/*
 * Refreshes the login token by posting to the user token endpoint with the refresh token as a
 * bearer header, using OkUtils directly. The callback parses the reply as a TokenEntity. For six
 * listed retcodes it writes a text record to external storage and logs the user out; any other
 * code is passed to the presenter. onBefore stores the outgoing request so the record can include
 * its URL.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.FileUtils;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.OkUtils;
import com.lzy.okgo.request.BaseRequest;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.StringCallback;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.entity.TokenEntity;
import com.renberia.life.util.DateTimeUtil;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 刷新token，token失效时记录信息并退出登录
 */
public class TokenRefreshRequest extends BaseRefreshHelper {
    /**
     * Set in onBefore just before a send and read in onSuccess. It belongs to this instance, so it
     * holds the latest request this object started, or null before any.
     */
    private BaseRequest lastRequest;
    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // The request carries only the Authorization header; no params are added to it.
        OkUtils.post(UrlConst.API.user_token)
                .headers("Authorization", "Bearer " + User.getRefreshToken())
                .execute(new StringCallback() {


                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        TokenEntity data = GsonUtils.fromJson(s, TokenEntity.class);
                        // Each of the listed codes takes the logout path, and
                        // loadDataPresenter.onSuccess is not called for any of them.
                        switch (data.getRetcode()) {
                            case 30001:
                            case 30002:
                            case 30003:
                            case 30005:
                            case 30006:
                            case 30007:
                                // The file body depends on which values are non-null: the response
                                // text, the request URL and the user, joined by newlines where
                                // shown. Files go under the external "txt" directory, one per
                                // event, named with the formatted current time, and only while
                                // that directory is available.
                                File txtDir = AppConfig.getContext().getExternalFilesDir("txt");
                                if (txtDir != null) {
                                    String body;
                                    if (response != null) {
                                        if (lastRequest != null) {
                                            body = response.toString() + "\n" + lastRequest.getUrl() + "\n" + User.get().toString();
                                        } else {
                                            body = response.toString() + User.get().toString();
                                        }
                                    } else {
                                        if (lastRequest != null) {
                                            body = User.get().toString() + "\n" + lastRequest.getUrl();
                                        } else {
                                            body = User.get().toString();
                                        }
                                    }
                                    FileUtils.byte2File(body.getBytes(), txtDir.toString(), "token过期退出登录" + DateTimeUtil.formatDateTime(System.currentTimeMillis()) + ".txt");
                                }
                                // Logout happens whether or not a record was written, because it
                                // sits outside the txtDir check.
                                User.logout(true);
                                break;

                            default:
                                // Any other code, success included, hands the parsed entity to the
                                // presenter as T, with the encryption flag false.
                                loadDataPresenter.onSuccess((T) data, false);
                                break;
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        // The superclass hook runs first; then the request is kept for the record
                        // written on the logout path.
                        super.onBefore(request);
                        lastRequest = request;
                    }
                });
    }

}
