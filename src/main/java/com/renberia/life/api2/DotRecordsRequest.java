/*
 * Sends tracking records to a collector whose host depends on AppConfig.isDebuggable(): one host
 * when the build is not debuggable, a test host when it is. loadData posts the caller's params
 * through HttpRequestBuilder. uploadDotRecords posts a list of DotRecordsEntity directly with
 * OkUtils, as an AES-encrypted JSON body. Both report to the caller's presenter.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.OkUtils;
import com.dravavio.comm.util.LogUtil;
import com.lzy.okgo.request.PostRequest;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.StringCallback;
import com.renberia.life.common.User;
import com.renberia.life.entity.DotRecordsEntity;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * @description:埋点
 */

public class DotRecordsRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        // Logs the full params as JSON before the request is built.
        LogUtil.i(GsonUtils.toJson(params));
        // Posts to the same collector host as uploadDotRecords, with no encryption flag and no
        // content type set.
        HttpRequestBuilder.newRequestForView(mView)
                .post(com.renberia.life.common.UrlConst.host(!AppConfig.isDebuggable() ? "https://api.example/" :
                        "http://collector-test.example/") + "api/v2/frontend/records")
                .addTokenHeader(User.getAccessToken())
                .setLoadingDisplay(true)
                .params2(params)
                .start(presenter);
    }

    /**
     * Serialises the records with Gson and encrypts the JSON string with AESUtil. It then strips
     * every backslash and newline character from the ciphertext and posts the result as the raw
     * request body.
     */
    public <T> void uploadDotRecords(IBaseView mView,List<DotRecordsEntity> fileUrlS, BasePresenter<T> presenter) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        // Builds the same URL as loadData: the host chosen by the debuggable check, passed through
        // UrlConst.host, followed by the records path.
        PostRequest params = OkUtils.post(
                com.renberia.life.common.UrlConst.host(!AppConfig.isDebuggable() ? "https://api.example/" :
                        "http://collector-test.example/")
                        + "api/v2/frontend/records");

        // The Authorization header is written by hand as "Bearer " plus the current token. The
        // body's media type is JSON with UTF-8.
        params.headers("Authorization", "Bearer " + User.getAccessToken())
                .requestBody(RequestBody.create(JSON, AESUtil.encrypt(GsonUtils.toJson(fileUrlS)).replace("\\","").replace("\n","")))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // The response is handed back as the raw String body, cast to T without a
                        // check, so only a presenter typed to String can use the value as it
                        // arrives. isCache is always false.
                        presenter.onSuccess((T) body, false);
                    }
                });
    }



}
