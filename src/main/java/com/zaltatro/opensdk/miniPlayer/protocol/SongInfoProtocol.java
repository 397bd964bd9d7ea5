package com.zaltatro.opensdk.miniPlayer.protocol;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.opensdk.log.ApiParams;
import com.zaltatro.opensdk.log.Logger;
import com.zaltatro.opensdk.net.ApiClient;
import com.zaltatro.opensdk.miniPlayer.model.PlayResult;
import com.zaltatro.opensdk.miniPlayer.service.DeviceUtils;
import com.zaltatro.opensdk.miniPlayer.service.PlayerUtils;

import java.util.Map;

import m.b_2;
import m.d_2;
import m.r;

import okhttp3.ResponseBody;

public class SongInfoProtocol {

    /**
     * Reports through callback exactly once per request with the given tag, unless callback is
     * null.
     */
    public void requestSongInfo(final Context context, String albumAudioId, String hash, final int tag,
                                final SongInfoCallback callback) {
        // If adding a field throws, the error is only printed and the request still goes out with
        // the fields added so far.
        l.b.c_2 json = new l.b.c_2();
        try {
            json.H("mid", DeviceUtils.getDeviceIdDecimal(context));
            json.H("hash", hash);
            json.H("bundleid", SongInfoParser.bundleId);
            if(!TextUtils.isEmpty(SongInfoParser.ext))
                json.H("ext", SongInfoParser.ext);
            if (SongInfoParser.locationEnabled) {
                json.H("longitude", SongInfoParser.longitude);
                json.H("latitude", SongInfoParser.latitude);
            }
            json.H("album_audio_id", albumAudioId);
            json.H("platform", DeviceUtils.getPlatform(context));
            json.F("sdk_v", 1);
            json.H("package_name", context.getPackageName());
            json.H("action", "play");
        } catch (l.b.b_2 e) {
            e.printStackTrace();
        }
        Map<String, Object> params = ApiClient.buildAnonymousParams(context,
                new ApiParams("shareplugin.getsonginfo_open", 1),
                json.toString());
        ApiClient.getRetrofit()
                .b(ApiClient.ApiService.class)
                .postGatewayTid180(params, 1)
                .e(new d_2<ResponseBody>() {
                    @Override
                    public void onResponse(b_2<ResponseBody> call, r
                            <ResponseBody> resp) {
                        Logger.log("SongInfoProtocol", "get song playInfo succeed");
                        try {
                            String result = resp.a().string();
                            PlayResult playResult = SongInfoParser.parse(result);
                            // Success needs state 1 and a non-empty getLyricsUrl(), which is
                            // filled from the "url" key. Otherwise a getSize() of 5 reports code
                            // 202, and anything else reports 201.
                            if (playResult != null && playResult.getDetail() != null && playResult.isSuccess()) {
                                // With a null callback a successful reply is dropped silently;
                                // fail() applies the same check.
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
                                fail(playResult.getErrorCode(), playResult.getMessage());
                            } else {
                                fail(-1, "unknown");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            fail(-1, "unknown");
                        }
                    }

                    @Override
                    public void onFailure(b_2<ResponseBody> call, Throwable
                            t) {
                        Logger.log("SongInfoProtocol",
                                "get song playInfo failed");
                        t.printStackTrace();
                        // Code 2 means there was no active connection at the time of failure;
                        // other transport errors become -1.
                        if (!PlayerUtils.isNetworkConnected(context)) {
                            fail(2, "net");
                        } else {
                            fail(-1, "unknown");
                        }
                    }

                    void fail(int errCode, String errMsg) {
                        if (callback != null)
                            callback.onError(tag, errCode, errMsg);
                    }
                });
    }
}
