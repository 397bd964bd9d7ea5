// Stand-in for the Ximalaya open SDK (com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest): the open platform can't be reached
// here. Keeps the app key, package id and secret; every lookup answers through the app's callback with an error.
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ximalaya.ting.android.opensdk.model.track.BatchTrackList;

import java.util.Map;

public class CommonRequest {

    /** Error code of a request the open platform could not answer. */
    public static final int ERROR_NETWORK = 604;

    private static CommonRequest instance;

    private String appKey;
    private String packId;
    private String appSecret;

    private CommonRequest() {
    }

    public static synchronized CommonRequest getInstanse() {
        if (instance == null) {
            instance = new CommonRequest();
        }
        return instance;
    }

    public void setAppkey(String appKey) {
        this.appKey = appKey;
    }

    public void setPackid(String packId) {
        this.packId = packId;
    }

    public void init(Context context, String appSecret) {
        this.appSecret = appSecret;
    }

    public static void getBatchTracks(Map<String, String> params, final IDataCallBack<BatchTrackList> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_NETWORK, "Ximalaya open platform can't be reached");
            }
        });
    }
}
