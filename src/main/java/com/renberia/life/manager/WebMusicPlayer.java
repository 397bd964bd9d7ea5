/*
 * Plays music in a hidden, zero-size WebView loaded from UrlConst.API.web_music. The page is
 * driven by JSON commands sent over AndroidJSBridge, and its JSON status reports come back to
 * message. Commands (play, pause, progress, volume, newProgress) go through sendAction or
 * sendPayload and are dropped while no bridge exists, so ensureWebView must run before any reach
 * the page. message turns each report into progress, duration and state, keeps MusicPlayer's
 * state, timestamps, play-time records and progress UI in step, and turns search results into a
 * saved chat message. release tears the WebView down and clears the bridge.
 */
package com.renberia.life.manager;

import android.media.AudioManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.AndroidJSBridge;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.entity.WebMusicEntity;
import com.renberia.life.service.AIChatService;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lib.json.JsonArray;
import lib.json.JsonBuilder;
import lib.json.JsonException;
import lib.json.JsonTokener;

import org.greenrobot.eventbus.EventBus;

/**
 * 音乐播放器
 */
public class WebMusicPlayer implements AndroidJSBridge.JavaScriptListener {

    /**
     * 4 while playing, as isPlaying reports, and 5 after the page reports pause; starts at 0.
     */
    private int state = 0;
    private int progress;
    private int duration;
    /**
     * Random for each player instance; used only to tag logged page messages.
     */
    private String sessionId = UUID.randomUUID().toString();
    private MusicEntity currentMusic;
    /**
     * Time of the last finish report that was acted on; used to drop repeats that arrive within
     * 500 ms.
     */
    private long lastFinishTime;
    /**
     * Last progress value seen; together with stallCount it detects a page that stops advancing.
     */
    private int lastProgress;
    private AndroidJSBridge bridge;

    private static WebMusicPlayer instance;
    private WebView webView;

    public static WebMusicPlayer getInstance() {
        if (instance == null) {
            instance = new WebMusicPlayer();
        }
        return instance;
    }

    /**
     * Query parameters are appended directly to this URL with no separator added.
     */
    private String baseUrl = UrlConst.API.web_music;
    private int stallCount = 0;

    public void requestNewProgress() {
        sendAction("action", "newProgress");
    }

    /**
     * Wraps one key/value pair in a JSON object and sends it; on a JsonException the error is
     * printed and nothing is sent.
     */
    private void sendAction(String key, String action) {
        try {
            JsonBuilder jsonObject = new JsonBuilder();
            jsonObject.put(key, action);
            sendPayload(jsonObject);
        } catch (JsonException e) {
            e.printStackTrace();
        }
    }

    private void sendPayload(JsonBuilder jsonObject) {
        LogUtil.i("sendData:" + jsonObject.toString());
        // Before ensureWebView or after release there is no bridge, so the command is only logged.
        if (bridge != null) {
            bridge.callWeb(jsonObject.toString());
        }
    }

    /**
     * 释放播放器
     */
    public void release() {
        // Clears the track and bridge, detaches the WebView from the decor view and destroys it.
        // The finally block always nulls the field, so the next ensureWebView builds a new one.
        // Play time is recorded after teardown even if teardown threw.
        try {
            currentMusic = null;
            bridge = null;
            // The top activity's decor view is read first, so a failure here goes to the catch;
            // the finally block still drops the WebView reference.
            ViewGroup viewGroup = (ViewGroup) ProjectApplication.getInstance().getTopActivity().getWindow().getDecorView();
            if (webView != null) {
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearCache(true);
                webView.removeAllViews();
                viewGroup.removeView(webView);
                webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            webView = null;
        }
        //释放（更新）播放次数
        MusicPlayer.getInstance().recordPlayTime();
    }

    public int getDuration() {
        return duration;
    }

    public MusicEntity getCurrentMusic() {
        return currentMusic;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Builds the WebView only once. It is added at index 0 of the top activity's decor view at 0x0
     * size, loads the base URL with an empty singer and song and load=-1, and gets the bridge
     * under the JavaScript name bridge. Later calls do nothing while the WebView exists.
     */
    public void ensureWebView() {
        if (webView == null) {
            webView = new WebView(ProjectApplication.getInstance().getTopActivity());
            ViewGroup viewGroup = (ViewGroup) ProjectApplication.getInstance().getTopActivity().getWindow().getDecorView();
            viewGroup.addView(webView, 0, new ViewGroup.LayoutParams(0, 0));
            webView.loadUrl(baseUrl + "singer=&song=&load=-1");
            bridge = new AndroidJSBridge(webView);
            // Page messages reach this player's message method through the bridge.
            bridge.setJavaScriptListener(this);
            webView.addJavascriptInterface(bridge, "bridge");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    switch (errorCode) {//主机解析失败(-2)/无法连接(-6)/连接超时(-8)  *)当前信号弱，请稍后再试
                        case -6:
                        case -2:
                        case -8:
                            CommentMethod.showLeftText("当前信号弱，请稍后再试", 99, true);
                            break;
                    }
                }

                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    errorResponse.getStatusCode();
                }
            });
        }
    }

    public boolean isPlaying() {
        return state == 4;
    }

    /**
     * Rebuilds the page URL from the first value of each parameter. Empty values are skipped,
     * pairs are joined with &, and the trailing & is removed; for example, singer=A and song="B b"
     * give baseUrl + "singer=A&song=B+b".
     */
    public void loadUrlWithParams(JsonHttpParams jsonHttpParams) {
        ensureWebView();
        if (webView != null) {
            // WebView timers are shared across the whole process; resuming them here lets the
            // page's scripts run if they were paused elsewhere.
            webView.resumeTimers();
            try {
                StringBuilder paramsString = new StringBuilder();
                for (Map.Entry<String, List<String>> entry : jsonHttpParams.urlParamsMap.entrySet()) {
                    if (TextUtils.isEmpty(entry.getValue().get(0))) {
                        continue;
                    }
                    // Values that parse as a JSON object or array are re-serialized by JsonBuilder
                    // or JsonArray. Any other value is appended URL-encoded as UTF-8.
                    Object object = new JsonTokener(entry.getValue().get(0)).nextValue();
                    // JSON objects and arrays are appended re-serialized and not URL-encoded. A
                    // value that fails to parse throws, and the catch then skips loading any URL.
                    if (object instanceof JsonBuilder) {
                        paramsString.append(entry.getKey()).append("=")
                                .append(new JsonBuilder(entry.getValue().get(0))).append("&");
                    } else if (object instanceof JsonArray) {
                        paramsString.append(entry.getKey()).append("=")
                                .append(new JsonArray(entry.getValue().get(0))).append("&");
                    } else {
                        paramsString.append(entry.getKey()).append("=")
                                .append(URLEncoder.encode(entry.getValue().get(0), "UTF-8")).append("&");
                    }
                }
                if (paramsString.length() > 0) {
                    paramsString.deleteCharAt(paramsString.length() - 1);
                }
                String url = baseUrl + paramsString.toString();
                LogUtil.i(url);
                webView.loadUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setPlayerListener(MusicPlayer.PlayMode playMode) {
    }

    /**
     * Records play time right away without waiting for the page's pause report; the pause handler
     * in message records it again.
     */
    public void pause() {
        sendAction("action", "pause");
        //暂停则更新播放次数
        MusicPlayer.getInstance().recordPlayTime();
    }

    /**
     * Resumes whatever the page has loaded and marks the state as playing before the page
     * confirms. Volume is then set to 1 in NORMAL mode or 0 in MUTE; other modes leave it
     * unchanged.
     */
    public void play() {
        MusicPlayer.getInstance().setStartTimestamp(System.currentTimeMillis());
        ensureWebView();
        state = 4;
        sendAction("action", "play");
        switch (User.get().getMode()) {
            case NORMAL:
                setVolume(1);
                break;
            case MUTE:
                setVolume(0);
                break;
            default:
                break;
        }
    }

    public void playMusic(MusicEntity music) {
        MusicPlayer.getInstance().setStartTimestamp(System.currentTimeMillis());
        state = 4;
        currentMusic = music;
        try {
            // With no WebView yet, this only creates one. The track starts later, when the page
            // reports ready and message calls playMusic with currentMusic.
            if (webView == null) {
                ensureWebView();
            } else {
                // Zeroing progress and duration keeps the previous track's position from showing
                // for the new one.
                progress = 0;
                duration = 0;
                JsonBuilder jsonObject = new JsonBuilder();
                jsonObject.put("action", "play");
                jsonObject.put("musicId", currentMusic.getGlobalId());
                sendPayload(jsonObject);
                switch (User.get().getMode()) {
                    case NORMAL:
                        setVolume(1);
                        break;
                    case MUTE:
                        setVolume(0);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void message(String message) {
        LogUtil.i(sessionId + " web:" + message);
        WebMusicEntity musicEntity = GsonUtils.fromJson(message, WebMusicEntity.class);
        // A pay-flagged report only shows its message; every other field is ignored.
        if (musicEntity.isPay()) {
            CommentMethod.showLeftText(musicEntity.getMessage(), 99, true);
            return;
        }
        // Progress and duration are updated only when both are present; Integer.valueOf throws on
        // non-numeric text.
        if (!TextUtils.isEmpty(musicEntity.getProgress()) && !TextUtils.isEmpty(musicEntity.getDuration())) {
            // The same progress value for more than 20 reports in a row pauses playback: the 21st
            // repeat makes stallCount 21, pause is sent, and the count restarts. lastProgress
            // starts at 0, so a page stuck at 0 from the start also counts.
            if (lastProgress == Integer.valueOf(musicEntity.getProgress())) {
                stallCount++;
                if (stallCount > 20) {
                    pause();
                    stallCount = 0;
                }
            } else {
                stallCount = 0;
                lastProgress = Integer.valueOf(musicEntity.getProgress());
            }
            progress = Integer.valueOf(musicEntity.getProgress());
            duration = Integer.valueOf(musicEntity.getDuration());
        }
        if (!TextUtils.isEmpty(musicEntity.getState())) {
            switch (musicEntity.getState()) {
                case "ready":
                    // Once the page has loaded, the remembered track starts unless MusicPlayer's
                    // state is 5 or 6; with no track set, for example after play() created the
                    // WebView, nothing starts.
                    if (MusicPlayer.getInstance().getState() != 6 && MusicPlayer.getInstance().getState() != 5) {
                        if (currentMusic != null) {
                            playMusic(currentMusic);
                        }
                    }
                    break;
                case "playing":
                    // The page has confirmed playback, so MusicPlayer's state, start time,
                    // listeners, progress task and audio focus are brought in line with it.
                    MusicPlayer.getInstance().setStartTimestamp(System.currentTimeMillis());
                    state = 4;
                    MusicPlayer.getInstance().setState(4);
                    MusicPlayer.getInstance().notifyStart();
                    MusicPlayer.getInstance().restartProgressTask();
                    PlayManager.getInstance().setFocusState(AudioManager.AUDIOFOCUS_GAIN);
                    break;
                case "pause":
                    //播放暂停
                    MusicPlayer.getInstance().recordPlayTime();
                    state = 5;
                    MusicPlayer.getInstance().setState(5);
                    MusicPlayer.getInstance().notifyPause();
                    break;
                case "finish":
                    //播放完毕
                    //完整播放歌曲则记录播放次数
                    MusicPlayer.getInstance().recordPlayTime();
                    // Finish reports less than 500 ms apart advance the track only once; for
                    // example, finishes at t and t+300 ms call onTrackEnded once, while
                    // recordPlayTime runs for each.
                    if (System.currentTimeMillis() - lastFinishTime > 500) {
                        MusicPlayer.getInstance().onTrackEnded();
                        lastFinishTime = System.currentTimeMillis();
                    }
                    break;
                default:
                    break;
            }
        }
        // The UI is updated unless the page last sent -1 for either value.
        if (progress != -1 && duration != -1) {
            MusicPlayer.getInstance().updateProgressUi(progress, duration);
        }
        // A report carrying search results becomes a music chat message. The singer and title come
        // from the first track's first singer, it is saved through MsgDao, and the saved entity is
        // posted.
        if (musicEntity.getMusic() != null && musicEntity.getMusic().size() > 0) {
            MsgEntity msgEntity = new MsgEntity();
            msgEntity.setNewMsg(true);
            msgEntity.setData(new MsgEntity.Data());
            msgEntity.getData().setSearch_result_type(MsgEntity.ResultType.MUSIC);
            msgEntity.getData().setCategory_type(-2);
            msgEntity.getData().setMusic(musicEntity.getMusic());
            msgEntity.getData().setTarget_singer(musicEntity.getMusic().get(0).getSingerInfos().get(0).getName());
            msgEntity.getData().setTarget_title(musicEntity.getMusic().get(0).getTitle());
            msgEntity.setMsgType(MsgEntity.ResultType.MUSIC);
            msgEntity.setType(MsgEntity.ItemType.MUSIC);
            msgEntity.setMsg(musicEntity.getMessage());
            msgEntity = MsgDao.getInstance().saveMessage(msgEntity);
            EventBus.getDefault().post(new EventBusEntity("VoiceCompound", msgEntity));
            // 0 has the message spoken, and 1 starts playback directly; any other value only saves
            // and posts the message.
            switch (musicEntity.getSlience()) {
                case 0:
                    //语音播报
                    AIChatService.compoundVoice(musicEntity.getMessage(), 59);
                    break;
                case 1:
                    //直接播放音乐
                    MusicPlayer.getInstance().startPlay();
                    break;
                default:
                    break;
            }
        }
    }

    public void setProgress(int progress) {
        sendAction("progress", progress + "");
    }

    public void setVolume(float volume) {
        sendAction("volume", String.valueOf(volume));
    }

    public void destroy() {
        // release already records play time, so destroy records it a second time.
        release();
        MusicPlayer.getInstance().recordPlayTime();
    }
}
