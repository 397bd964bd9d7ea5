/*
 * Exposes one object as all six public API interfaces and forwards each call to the KGEngine
 * singleton for the application. getInstance builds that object lazily, using double-checked
 * locking on a volatile field. The getXxxApi accessors hand back that same shared instance, so
 * callers reach accounts, playback, position, request signing and settings through one entry
 * point.
 */
package com.zaltatro.opensdk.core;

import android.app.Application;
import android.content.Context;

import android.support.annotation.NonNull;

import com.zaltatro.opensdk.api.AccountApi;
import com.zaltatro.opensdk.api.ApiService;
import com.zaltatro.opensdk.api.PlaybackControl;
import com.zaltatro.opensdk.api.PlayerApi;
import com.zaltatro.opensdk.api.PositionApi;
import com.zaltatro.opensdk.api.RequestCallback;
import com.zaltatro.opensdk.callback.PlayerListener;
import com.zaltatro.opensdk.callback.SongListener;
import com.zaltatro.opensdk.callback.StatusListener;
import com.zaltatro.opensdk.log.Logger;
import com.zaltatro.opensdk.kgmusicaidlcop.entity.ClientInfo;

import kotlin.jvm.functions.Function1;

import retrofit2.Callback;

import okhttp3.ResponseBody;

public class SdkFacade implements AccountApi, PlaybackControl, PositionApi, RequestCallback, ApiService, PlayerApi {
    private KGEngine delegate;

    private static volatile SdkFacade instance;

    public static PlayerApi getInstance(Context context) {
        if(instance == null) {
            synchronized (SdkFacade.class) {
                if(instance == null)
                    instance = new SdkFacade((Application) context.getApplicationContext());
            }
        }

        return instance;
    }

    public SdkFacade(Application application) {
        // A facade built directly with this constructor still shares the engine singleton, but the
        // accessors below return the static instance rather than this object.
        delegate = KGEngine.getInstance(application);
    }

    @Override
    public void setPositionCallback(SongListener listener) {
        delegate.setPositionCallback(listener);
    }

    @Override
    public void setCallback(PlayerListener listener) {
        delegate.setCallback(listener);
    }

    @Override
    public void playSingSong(@NonNull String songName, @NonNull String singerName, @NonNull Function1<? super Integer, Boolean> callback) {
        delegate.playSingSong(songName, singerName, callback);
    }

    /**
     * Each accessor returns the static field, which is null until getInstance has run once.
     */
    @Override
    public AccountApi getAccountApi() {
        return instance;
    }

    @Override
    public PlaybackControl getPlaybackControl() {
        return instance;
    }

    @Override
    public PositionApi getPositionApi() {
        return instance;
    }

    @Override
    public RequestCallback getAuthCallback() {
        return instance;
    }

    @Override
    public ApiService getSettings() {
        return instance;
    }

    @Override
    public void setLogEnabled(boolean enabled) {
        // Writes a static field, so the setting is shared process-wide rather than held by this
        // facade.
        Logger.enabled = enabled;
    }

    @Override
    public void authorize(String openId, String accessToken, StatusListener callback) {
        delegate.authorize(openId, accessToken, callback);
    }

    @Override
    public int authenticate(String appId, String signKey, Application app, ClientInfo clientInfo) {
        return delegate.authenticate(appId, signKey, app, clientInfo);
    }

    @Override
    public long getPosition() {
        return delegate.getPosition();
    }

    @Override
    public int seek(int position) {
        return delegate.seek(position);
    }

    @Override
    public int pause() {
        return delegate.pause();
    }

    @Override
    public int play() {
        return delegate.play();
    }
    @Override
    public void requestWithSignature(@NonNull String authUrl, @NonNull String route, int method, @NonNull String downloadUrl, @NonNull Callback<ResponseBody> callback) {
        delegate.requestWithSignature(authUrl,route,method,downloadUrl,callback);
    }
}
