// Stand-in for the music app (package com.zaltatro.android) and its SDK service (IMusicService), which the
// music open SDK binds by the action below: the app can't be installed here. It checks the authorisation
// the SDK asks for (an app id/key it doesn't know is refused with 20001, the SDK's placeholders included,
// unless a test registers the pair), plays the queue of songs it is given through MediaPlayer, each at the
// play URL the stand-in server's music gateway answers for it (free works only; a paid one answers the
// gateway's purchase error), and reports play, pause, song and queue changes and the play time through
// the SDK's listeners and callbacks.
package com.zaltatro.android;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.common.UrlConst;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import music.remote.service.aidl.IEventListener;
import music.remote.service.aidl.IMusicService;
import music.remote.service.aidl.IResultCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MusicService extends Service {

    public static final String ACTION = "com.zaltatro.android.action.OPEN_SDK_SERVICE";

    /** Refused authorisation, and a command without a valid verify_code (as the SDK's own refusal). */
    public static final int CODE_REFUSED = 20001, CODE_UNAUTHORISED = 5;

    private static final Map<String, String> APPS = new ConcurrentHashMap<>();

    /** Registers an app id with its key, as the music app's open platform would. */
    public static void register(String appId, String key) {
        APPS.put(appId, key);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient http = new OkHttpClient();
    private final Set<String> verifyCodes = new HashSet<>();
    private final Map<IEventListener, List<String>> listeners = new LinkedHashMap<>();
    private final List<JsonObject> queue = new ArrayList<>();
    private int index = -1;
    private JsonObject current;
    private MediaPlayer player;
    private int playState;

    private final IMusicService.Stub binder = new IMusicService.Stub() {
        @Override
        public Bundle execute(String action, Bundle params, boolean sync, IResultCallback callback) {
            Bundle out = answer(action, params == null ? new Bundle() : params, callback);
            if (out != null && !sync && callback != null) {
                reply(callback, out);
            }
            return out;
        }

        @Override
        public Bundle subscribe(List<String> events, IEventListener listener) {
            listeners.put(listener, new ArrayList<>(events));
            if (events.contains("API_EVENT_PLAY_SERVICE_INITIALIZED")) {
                send(listener, "API_EVENT_PLAY_SERVICE_INITIALIZED", new Bundle());
            }
            return code(0);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /** The answer of one command; null while an asynchronous one waits for the gateway. */
    private Bundle answer(String action, Bundle params, IResultCallback callback) {
        if ("v2_check_authority".equals(action)) {
            String key = APPS.get(String.valueOf(params.getString("openAppId")));
            if (key == null || !key.equals(params.getString("secretKey"))) {
                return code(CODE_REFUSED);
            }
            String verifyCode = UUID.randomUUID().toString();
            verifyCodes.add(verifyCode);
            Bundle out = tokens();
            out.putString("verify_code", verifyCode);
            out.putString("openId", "open-" + params.getString("openAppId"));
            return out;
        }
        if (!verifyCodes.contains(params.getString("verify_code"))) {
            return code(CODE_UNAUTHORISED);
        }
        switch (action) {
            case "v1_refresh_token":
                return tokens();
            case "v1_do_playlist":
                queue.clear();
                for (com.google.gson.JsonElement e : new JsonParser().parse(params.getString("raw", "[]")).getAsJsonArray()) {
                    queue.add(e.getAsJsonObject());
                }
                if (queue.isEmpty()) {
                    return code(-1);
                }
                index = Math.max(0, Math.min(params.getInt("play_index"), queue.size() - 1));
                Bundle list = code(0);
                list.putInt("playListSize", queue.size());
                list.putInt("playListIndex", index);
                JsonArray songs = new JsonArray();
                queue.forEach(songs::add);
                list.putString("data", songs.toString());
                dispatch("API_EVENT_PLAY_LIST_CHANGED", list);
                playCurrent(callback);
                return null;
            case "v1_play":
                int at = params.getInt("play_index", -1);
                if (at >= 0 && at < queue.size()) {
                    index = at;
                    playCurrent(null);
                    return code(0);
                }
                if (player == null || current == null) {
                    return code(-1);
                }
                player.start();
                changeState(5);
                return code(0);
            case "v1_pause":
                if (player == null || !player.isPlaying()) {
                    return code(-1);
                }
                player.pause();
                changeState(6);
                return code(0);
            case "v1_play_seek":
                if (player == null || current == null) {
                    return code(-1);
                }
                player.seekTo(player.getDuration() * params.getInt("progress") / 100);
                changeState(playState);
                return code(0);
            case "v1_getCurrentSong":
                Bundle song = code(0);
                if (current != null) {
                    song.putString("data", current.toString());
                }
                return song;
            case "v1_getCurrTime":
                Bundle now = code(0);
                now.putLong("currentTime", current == null ? 0 : player.getCurrentPosition());
                return now;
            case "v1_getTotalTime":
                Bundle total = code(0);
                total.putLong("totalTime", current == null ? 0 : player.getDuration());
                return total;
            case "v1_query_play_mode":
                Bundle mode = code(0);
                mode.putInt("playMode", 0);
                return mode;
            default:
                return code(-1);
        }
    }

    /** Asks the gateway for the play URL of the queue's current song, then plays it. */
    private void playCurrent(final IResultCallback callback) {
        final JsonObject song = queue.get(index);
        JsonObject business = new JsonObject();
        business.addProperty("album_audio_id", str(song, "album_audio_id"));
        business.addProperty("hash", str(song, "hash"));
        business.addProperty("action", "play");
        Request request = new Request.Builder().url(UrlConst.host("https://api.example/gw"))
                .post(new FormBody.Builder().add("method", "shareplugin.getsonginfo_open")
                        .add("business_data", business.toString()).build()).build();
        http.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> reply(callback, code(2)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject info = new JsonParser().parse(response.body().string()).getAsJsonObject();
                main.post(() -> {
                    JsonObject data = info.has("data") ? info.getAsJsonObject("data") : null;
                    if (info.get("status").getAsInt() != 1 || data == null) {
                        reply(callback, code(info.get("error_code").getAsInt()));
                        return;
                    }
                    play(song, data, callback);
                });
            }
        });
    }

    private void play(JsonObject song, JsonObject data, IResultCallback callback) {
        if (player == null) {
            player = new MediaPlayer();
        }
        player.reset();
        try {
            player.setDataSource(str(data, "url"));
        } catch (IOException | RuntimeException e) {
            reply(callback, code(-1));
            return;
        }
        player.setOnPreparedListener(mp -> {
            mp.start();
            current = song.deepCopy();
            current.addProperty("name", str(data, "songname"));
            JsonObject singer = new JsonObject();
            singer.addProperty("name", str(data, "author_name"));
            current.add("singer", singer);
            reply(callback, code(0));
            dispatch("API_EVENT_PLAY_SONG_CHANGED", new Bundle());
            changeState(5);
        });
        // the queue plays on, from its end back to its start
        player.setOnCompletionListener(mp -> {
            changeState(9);
            if (queue.size() > 1) {
                index = (index + 1) % queue.size();
                playCurrent(null);
            }
        });
        player.prepareAsync();
    }

    private void changeState(int state) {
        playState = state;
        Bundle bundle = new Bundle();
        bundle.putInt("playState", state);
        dispatch("API_EVENT_PLAY_STATE_CHANGED", bundle);
    }

    private void dispatch(String event, Bundle data) {
        for (Map.Entry<IEventListener, List<String>> e : new ArrayList<>(listeners.entrySet())) {
            if (e.getValue().contains(event)) {
                send(e.getKey(), event, data);
            }
        }
    }

    private static void send(IEventListener listener, String event, Bundle data) {
        try {
            listener.onEvent(event, data);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private static void reply(IResultCallback callback, Bundle out) {
        if (callback == null) {
            return;
        }
        try {
            callback.onResult(out);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private static Bundle tokens() {
        Bundle out = code(0);
        out.putString("ShortToken", UUID.randomUUID().toString().replace("-", ""));
        out.putLong("ShortTokenOut", System.currentTimeMillis() + 2 * 3600 * 1000L);
        out.putLong("ShortTokenLAST", System.currentTimeMillis());
        return out;
    }

    private static Bundle code(int code) {
        Bundle out = new Bundle();
        out.putInt("code", code);
        return out;
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
