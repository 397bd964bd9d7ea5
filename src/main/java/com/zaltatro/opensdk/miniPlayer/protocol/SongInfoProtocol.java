/*
 * Requests play information for one song from the gateway and reports the outcome through a
 * SongInfoCallback. requestSongInfo builds a JSON body from the decimal device id, the
 * ClientConfig settings and the song identifiers. It wraps the body with
 * ApiClient.buildAnonymousParams and enqueues an asynchronous Retrofit call. The response text
 * goes through SongInfoParser.parse, and the callback then receives onSuccess or onError carrying
 * the caller's tag.
 */
package com.zaltatro.opensdk.miniPlayer.protocol;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.opensdk.log.ApiParams;
import com.zaltatro.opensdk.log.Logger;
import com.zaltatro.opensdk.net.ApiClient;
import com.zaltatro.opensdk.miniPlayer.config.ClientConfig;
import com.zaltatro.opensdk.miniPlayer.model.PlayResult;
import com.zaltatro.opensdk.miniPlayer.service.DeviceUtils;
import com.zaltatro.opensdk.miniPlayer.service.PlayerUtils;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class SongInfoProtocol {

    /**
     * Returns at once, and the callback runs later when the call completes. A null callback is
     * allowed, because every delivery path checks it first.
     */
    public void requestSongInfo(final Context context, String albumAudioId, String hash, final int tag,
                                final SongInfoCallback callback) {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("mid", DeviceUtils.getDeviceIdDecimal(context));
            json.put("hash", hash);
            json.put("bundleid", ClientConfig.bundleId);
            // ext is sent only when non-empty, and the coordinates only when
            // ClientConfig.locationEnabled is set.
            if(!TextUtils.isEmpty(ClientConfig.ext))
                json.put("ext", ClientConfig.ext);
            if (ClientConfig.locationEnabled) {
                json.put("longitude", ClientConfig.longitude);
                json.put("latitude", ClientConfig.latitude);
            }
            json.put("album_audio_id", albumAudioId);
            json.put("platform", DeviceUtils.getPlatform(context));
            json.put("sdk_v", 1);
            json.put("package_name", context.getPackageName());
            json.put("action", "play");
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        Map<String, Object> params = ApiClient.buildAnonymousParams(context,
                new ApiParams("shareplugin.getsonginfo_open", 1),
                json.toString());
        ApiClient.getRetrofit()
                .create(ApiClient.ApiService.class)
                .postGatewayTid180(params, 1)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response
                            <ResponseBody> resp) {
                        Logger.log("SongInfoProtocol", "get song playInfo succeed");
                        try {
                            // Retrofit's body() is null for non-2xx responses, which throws here
                            // and falls into the catch as -1 "unknown". Note that the success log
                            // above is written for any HTTP response.
                            String result = resp.body().string();
                            PlayResult playResult = SongInfoParser.parse(result);
                            // Success needs a parsed detail and isSuccess(). Within that case,
                            // state 1 with a non-empty lyricsUrl is delivered, a size (privilege)
                            // of 5 gives error 202, and anything else gives error 201.
                            if (playResult != null && playResult.getDetail() != null && playResult.isSuccess()) {
                                if (callback != null) {
                                    if (playResult.getState() == 1 && !TextUtils.isEmpty(playResult.getDetail().getLyricsUrl())) {
                                        callback.onSuccess(tag, playResult.getDetail());
                                    } else if (playResult.getDetail().getSize() == 5) {
                                        fail(202, "\u65e0\u7248\u6743");
                                    } else {
                                        fail(201, "SDK\u64ad\u653e\u6b4c\u66f2URL\u6709\u8bef");
                                    }
                                }
                            } else if (playResult != null && !playResult.isSuccess()) {
                                // A failed status forwards the server's error_code and error text
                                // unchanged.
                                fail(playResult.getErrorCode(), playResult.getMessage());
                            } else {
                                // Reached when the body was empty, or when it lacked a data object
                                // despite a success status.
                                fail(-1, "unknown");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            fail(-1, "unknown");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable
                            t) {
                        Logger.log("SongInfoProtocol",
                                "get song playInfo failed");
                        t.printStackTrace();
                        // A transport failure becomes code 2 when no network is active, and -1
                        // otherwise.
                        if (!PlayerUtils.isNetworkConnected(context)) {
                            fail(2, "net");
                        } else {
                            fail(-1, "unknown");
                        }
                    }

                    // Shared error path for both outcomes. A null callback silently drops the
                    // error.
                    void fail(int errCode, String errMsg) {
                        if (callback != null)
                            callback.onError(tag, errCode, errMsg);
                    }
                });
    }
}
