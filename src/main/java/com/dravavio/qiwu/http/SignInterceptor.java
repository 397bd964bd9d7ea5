/*
 * OkHttp interceptor that rewrites each request before it is sent. It seeds a parameter map with
 * the current time under timestamp and lastTime, merges in the request's own parameters,
 * re-encodes the map through ParamEncoder, and then adds shared headers via addCommonHeaders. POST
 * and PUT bodies with the JSON content type are parsed by readRequestParams and replaced by the
 * encoded string. GET and DELETE have their query folded into one encoded parameter, but only when
 * signing and encoding are both on.
 */
package com.dravavio.qiwu.http;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.business.ILoginManager;
import com.dravavio.qiwu.business.bean.EquipmentInfo;
import com.dravavio.qiwu.http.params.ContentType;
import com.dravavio.qiwu.http.params.HttpHeaders;
import com.dravavio.qiwu.http.params.ParamEncoder;
import com.dravavio.qiwu.security.AesCipher;
import com.dravavio.qiwu.security.DeviceInfo;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class SignInterceptor implements Interceptor {


    private static final String TAG = "";


    /**
     * 添加公用header
     */
    private Request.Builder addCommonHeaders(Request originalRequest, boolean isAuth) throws IOException {
        Request.Builder requestBuilder = originalRequest.newBuilder();
        requestBuilder.addHeader("User-Agent", HttpHeaders.getUserAgent() + " CentSDK/" + DeviceInfo.getAppVersionName());
        ILoginManager loginService = (ILoginManager) ModuleManager.getAppService(ModuleManager.LOGIN_MANAGER);
        String authID = "";
        if (null != loginService && null != loginService.getEquipmentInfo()
                && loginService.getEquipmentInfo().getUserState() != 0) {
            EquipmentInfo equipmentInfo = loginService.getEquipmentInfo();
            if (equipmentInfo.getUserState() == 1) {
                authID = "Guest " + equipmentInfo.getActivateToken();
            } else if (equipmentInfo.getUserState() == 3) {
                authID = equipmentInfo.getTokenType() + " " + equipmentInfo.getRefreshToken();
            } else {
                authID = equipmentInfo.getTokenType() + " " + equipmentInfo.getAccessToken();
            }
        }
        boolean isEmptyHeaderAuth = TextUtils.isEmpty(originalRequest.header("Authorization"));
        // The token is added only when isAuth is true and the request has no Authorization yet, so
        // a value set by the caller wins.
        if (!TextUtils.isEmpty(authID) && isEmptyHeaderAuth && isAuth) {
            requestBuilder.addHeader("Authorization", authID);
        }
        if (!TextUtils.isEmpty(SdkConfig.sdkEnvironment)) {
            requestBuilder.addHeader("App-Channel-Id", SdkConfig.sdkEnvironment);
        }
        if (!TextUtils.isEmpty(SdkConfig.channelType)) {
            requestBuilder.addHeader("App", SdkConfig.channelType);
        }
        if (!TextUtils.isEmpty(SdkConfig.sdkToken)) {
            requestBuilder.addHeader("appUid", SdkConfig.sdkToken);
        }
        if (null != loginService && null != loginService.getEquipmentInfo() && !TextUtils.isEmpty(loginService.getEquipmentInfo().getUid())) {
            requestBuilder.addHeader("uid", loginService.getEquipmentInfo().getUid());
        }

        RequestBody body = originalRequest.body();
        if (body != null) {
            requestBuilder.addHeader("Content-Length", "" + body.contentLength());
        }
        // isEncode is only an internal flag read by intercept, so it is removed from the outgoing
        // request.
        requestBuilder.removeHeader("isEncode");
        return requestBuilder;
    }


    /**
     * 提取query参数并重建url
     *
     * @param originalRequest 原始请求
     * @param params          用于存储提取出的参数的map
     * @return 重建后的url构建器
     */
    private HttpUrl.Builder extractQueryParams(Request originalRequest, Map<String, String> params) {
        // Copies each query parameter into params and removes it from a builder started from the
        // same URL, so the returned builder holds the URL without that query.
        HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
        HttpUrl url = originalRequest.url();

        // 提取所有query参数
        for (String queryParam : url.queryParameterNames()) {
            String queryParamValue = url.queryParameter(queryParam);
            // A name with no value is still removed from the URL but not stored. For a repeated
            // name only the first value is kept, and a URL value overwrites a same-named entry
            // already in the map, such as timestamp.
            if (queryParamValue != null) {
                params.put(queryParam, queryParamValue);
            }

            // 从URL中移除query参数
            urlBuilder.removeAllQueryParameters(queryParam);
        }

        return urlBuilder;
    }

    /**
     * 读取请求参数
     *
     * @param originalRequest 原始请求
     * @return 解析后的参数map
     */
    private Map<String, String> readRequestParams(Request originalRequest) throws IOException {
        // Reads the whole body as UTF-8 and parses it as key=value pairs joined by &, URL-decoding
        // each side; e.g. a=1&b=x%20y yields {a=1, b=x y}. The caller must make sure the body is
        // not null; intercept checks this before calling.
        Buffer buffer = new Buffer();
        originalRequest.body().writeTo(buffer);
        String bs = buffer.readUtf8();
        LogUtil.i("body bs_old = " + bs);

        Map<String, String> params = new HashMap<>();
        if (bs.isEmpty()) {
            return params;
        }

        String[] split = bs.split("&");
        for (String kvs : split) {
            String[] split1 = kvs.split("=");
            // A pair is kept only when splitting on = gives exactly two parts, so a= (one part
            // after trailing empties are dropped) and a=b=c (three parts) are skipped.
            if (split1.length == 2) {
                String k = split1[0];
                String v = split1[1];
                k = URLDecoder.decode(k, "utf-8");
                v = URLDecoder.decode(v, "utf-8");
                params.put(k, v);
            }
        }

        return params;
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        // One timestamp serves both time parameters and the timing log at the end.
        long timeMillis = System.currentTimeMillis();
        Request originalRequest = chain.request();

        Map<String, String> params = new HashMap<>();
        params.put("timestamp", "" + timeMillis);
        params.put("lastTime", "" + timeMillis);
        String encodeParam = originalRequest.header("isEncode");
        String headerParam = originalRequest.header("");
        // Encoding is opt-in and turns on only for the exact header value true, while signing
        // stays on unless the checked header is exactly false.
        boolean bEncode = ("true".equals(encodeParam));
        boolean bSign = !"false".equals(headerParam);

        if ("POST".equals(originalRequest.method()) || "PUT".equals(originalRequest.method())) {
            // Starts as the original body so that a non-JSON or bodyless request is rebuilt with
            // its body unchanged.
            RequestBody newRequest = originalRequest.body();
            if (null != originalRequest.body()) {
                MediaType mediaType = originalRequest.body().contentType();
                if (mediaType != null) {
                    String mediaTypeStr = mediaType.toString();
                    // Only an exact string match with ContentType.JSON's value leads to
                    // re-encoding; any other media type string, even one that differs only in its
                    // parameters, keeps the original body.
                    if (!mediaTypeStr.isEmpty() && mediaTypeStr.equals(ContentType.JSON.getValue())) {
                        // Body values overwrite the two time entries if the body uses the same
                        // keys.
                        params.putAll(readRequestParams(originalRequest));
                        LogUtil.i(TAG, "old_params:" + params.toString());

                        String new_Params = ParamEncoder.buildPostParams(params, bEncode);
                        if (bEncode)
                            LogUtil.i(TAG, "decode new_Params:" + AesCipher.decryptTextDefault(new_Params));
                        else
                            LogUtil.i(TAG, " new_Params:" + new_Params);
                        // The encoded string replaces the body and is always labelled with the
                        // JSON media type.
                        newRequest = RequestBody.create(MediaType.parse(ContentType.JSON.getValue()), new_Params);

                    }
                }
            }

            // Request is immutable, so the method's body is swapped by building a new request.
            if ("POST".equals(originalRequest.method())) {
                originalRequest = originalRequest.newBuilder().post(newRequest).build();
            } else if ("PUT".equals(originalRequest.method())) {
                originalRequest = originalRequest.newBuilder().put(newRequest).build();
            }

        }
        // GET and DELETE are rewritten only when both flags hold, so an unencoded GET keeps its
        // original query and sends no time parameters.
        if (("GET".equals(originalRequest.method()) || "DELETE".equals(originalRequest.method())) && bSign && bEncode) {
            HttpUrl.Builder urlBuilder = extractQueryParams(originalRequest, params);

            LogUtil.i(TAG, "old_params:" + params.toString());

            String new_Params = ParamEncoder.buildParams(params, bEncode, "get");
            if (bEncode)
                LogUtil.i(TAG, "decode new_Params:" + AesCipher.decryptTextDefault(new_Params));
            else
                LogUtil.i(TAG, " new_Params:" + new_Params);

            // The whole encoded map is added as a single query parameter on the URL whose original
            // query was stripped.
            urlBuilder.addQueryParameter("", new_Params);
            HttpUrl newUrl = urlBuilder.build();
            LogUtil.i(TAG, "newUrl:" + newUrl.toString());

            originalRequest = originalRequest.newBuilder().url(newUrl).build();
        }


        // Headers are added last, to the already rebuilt request, and bSign is passed as isAuth,
        // so turning signing off also drops the token.
        Request originalRequest1 = addCommonHeaders(originalRequest, bSign).build();
        LogUtil.i("SignInterceptor", "dis params has time:" + (System.currentTimeMillis() - timeMillis));
        return chain.proceed(originalRequest1);
    }
}
