/*
 * Streams microphone audio to a recognition WebSocket service through OkHttp, as a singleton IAsr.
 * init signs the host URL with HMAC-SHA256, converts it to a ws or wss request and creates an
 * executor; start opens the socket and the audio source and sets recognizing. When the socket
 * opens, onOpen runs sendRunnable, which sends a first frame carrying settings, then status 1
 * audio frames while recognizing holds, then a status 2 end frame, and closes the audio source.
 * stop and cancel only clear recognizing, which ends the send loop; release also closes the
 * socket. Server messages with a non-zero code and connection failures reach the listener as
 * errors.
 */
package app.voice.asr;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;
import com.dravavio.qiwu.module.record.IAudioSource;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketAsr extends WebSocketListener implements IAsr {
    public static final String TAG = "b";
    private Request request;
    private OkHttpClient okHttpClient;
    FramePool pool = new FramePool();
    private WebSocket webSocket;
    private IAsrListener asrListener;
    /**
     * Volatile because the send loop reads it on an executor thread while stop, cancel and release
     * clear it.
     */
    private volatile boolean recognizing;
    private IAudioSource audioSource;
    /**
     * Each audio frame carries at most this many raw bytes; 1024 bytes become 1368 Base64
     * characters.
     */
    private int chunkSize = 1024;
    private ExecutorService executor;
    public static final Gson gson = new Gson();


    /**
     * Gson fills these fields by name from each server text message; code 0 means success.
     */
    public static class ResponseBean2 {
        private int code;
        private String message;
        private String sid;
        private ResponseData data;

        public int getCode() {
            return code;
        }

        public ResponseData getData() {
            return data;
        }

        public String getMessage() {
            return message;
        }

        public String getSid() {
            return sid;
        }
    }

    public static class ResponseData {

    }

    /**
     * Signs "host: <host>", "date: <date>" and "GET <path> HTTP/1.1", joined by newlines, with
     * HMAC-SHA256 keyed by apiSecret, then Base64-encodes the authorization string built from it
     * and adds it, the date and the host as query parameters. The result is always rebuilt as
     * https on the same host and path. java.util.Base64 is why API O is required.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private String buildAuthUrl(String hostUrl, String apiKey, String apiSecret) throws MalformedURLException, InvalidKeyException, NoSuchAlgorithmException {
        URL url = new URL(hostUrl);
        // Locale.US keeps day and month names in English whatever the device locale, with the time
        // in GMT.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        String preStr = "host: " + url.getHost() + "\n" +
                "date: " + date + "\n" +
                "GET " + url.getPath() + " HTTP/1.1";
        final Charset charset = Charset.forName("UTF-8");
        Mac mac = Mac.getInstance("hmacsha256");
        SecretKeySpec spec = new SecretKeySpec(apiSecret.getBytes(charset),
                "hmacsha256");
        mac.init(spec);
        byte[] digest = mac.doFinal(preStr.getBytes(charset));
        String sha = Base64.getEncoder().encodeToString(digest);
        String authorization = String.format("api_key=\"%s\", algorithm=\"%s\", headers=\"%s\", signature=\"%s\"",
                apiKey,"hmac-sha256", "host date request-line", sha);
        HttpUrl httpUrl = HttpUrl.parse("https://" + url.getHost() + url.getPath());
        // HttpUrl.parse returns null for an unparseable URL, so this fails before building on it.
        Objects.requireNonNull(httpUrl);
        return httpUrl.newBuilder()
                .addQueryParameter("authorization", Base64.getEncoder().encodeToString(authorization.getBytes(charset)))
                .addQueryParameter("date", date)
                .addQueryParameter("host", url.getHost())
                .build().toString();
    }

    private WebSocketAsr() {

    }

    /**
     * Time of the most recent start call, shared by all instances as a static.
     */
    private static Date lastStart = new Date();
    private static  Date lastEnd = new Date();
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyy-MM-dd HH:mm:ss.SSS");
    public static WebSocketAsr getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static WebSocketAsr instance = new WebSocketAsr();
    }

    /**
     * Any exception is only printed and initCallBack is not called, so start later reports -2001
     * unless an earlier init had already set the fields.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void init(InitCallBack initCallBack) {
        try {
            String hostUrl = "https://iat-api.xfyun.cn/v2/iat";
            String apiKey = "YOUR_API_KEY";
            String apiSecret = "YOUR_API_SECRET";
            String url = buildAuthUrl(hostUrl, apiKey, apiSecret);
            okHttpClient = new OkHttpClient.Builder().build();
            // buildAuthUrl always returns https, so the second replace yields a wss URL.
            String wsUrl = url.toString().replace("http://", "ws://").replace("https://", "wss://");
            request = new Request.Builder().url(wsUrl).build();
            // A cached pool runs one sendRunnable for each socket that opens.
            executor = Executors.newCachedThreadPool();
            if (initCallBack != null) {
                initCallBack.onInitSucceed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void start(IAskTask iAskTask) {
        // The task is ignored; this behaves exactly like start().
        start();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void start() {
        // checkInitialized returns true when the client, request or executor is missing, after
        // reporting -2001 to the listener.
        if (checkInitialized()) {
            return;
        }
        try {
            lastStart = new Date();
            // OkHttp connects in the background; no audio is sent until onOpen starts
            // sendRunnable.
            webSocket = okHttpClient.newWebSocket(request, this);
            if (audioSource != null) {
                audioSource.openAudioIn();
            }
            recognizing = true;
            if (asrListener != null) {
                asrListener.onRecordStart();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean checkInitialized() {
        if (okHttpClient == null || request == null || executor == null) {
            if (asrListener != null) {
                asrListener.onFinishError(-2001, "识别引擎未初始化");
            }
            return true;
        }
        return false;
    }

    @Override
    public void stop() {
        // Only ends the send loop, which then sends the end frame; the socket stays open.
        recognizing = false;

    }

    @Override
    public void cancel() {
        recognizing = false;
    }

    @Override
    public int release() {
        // Ends the send loop and shuts the socket; the webSocket reference is kept.
        recognizing = false;
        if (webSocket != null) {
            webSocket.cancel();
            webSocket.close(1000, "");
        }
        return 0;
    }

    @Override
    public void updateLexicon(Map<String, List<String>> slot) {
    }

    @Override
    public boolean isRecognize() {
        // Reports the local sending flag, not the server's state.
        return recognizing;
    }

    @Override
    public void setAsrListener(IAsrListener listener) {
        this.asrListener = listener;

    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // Sending starts only after the handshake, so frames never go to a socket that is still
        // connecting.
        LogUtil.i(TAG, "onOpen");
        if (executor != null) {
            executor.execute(sendRunnable);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        // Gson returns null for empty text, and such messages are skipped.
        ResponseBean2 responseBean2 = gson.fromJson(text, ResponseBean2.class);
        if (responseBean2 != null) {
            // A non-zero code is logged and reported to the listener.
            if (responseBean2.getCode() != 0) {
                LogUtil.i("code=>" + responseBean2.getCode() + " error=>" + responseBean2.getMessage() + " sid=" + responseBean2.getSid());
                LogUtil.i("错误码查询链接：https://www.xfyun.cn/document/error-code");
                if (asrListener != null) {
                    asrListener.onFinishError(responseBean2.getCode(), responseBean2.getMessage());
                }
                return;
            }
            if (responseBean2.getData() != null) {
                throw new NullPointerException();
            }
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        try {
            // With a response, any code other than 101 is reported as "connection failed", and 101
            // reports the body text. Without a response the error is -30, and a failure reading
            // the body is reported as -32.
            if (response != null) {
                int code = response.code();
                LogUtil.i("onFailure code:" + code);
                LogUtil.i("onFailure body:" + response.body().string());
                if (101 != code) {
                    LogUtil.i("connection failed");
                    if (asrListener != null) {
                        asrListener.onFinishError(code, "connection failed");
                    }
                    return;
                }
                if (asrListener != null) {
                    asrListener.onFinishError(code, response.body().string());
                }
            } else {
                if (asrListener != null) {
                    asrListener.onFinishError(-30, "网络连接出错");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (asrListener != null) {
                asrListener.onFinishError(-32, e.getMessage());
            }
        }
    }


    public static class FramePool {
        /**
         * Fixes the slot array at ten entries, all null at first.
         */
        private int size = 10;
        private Frame[] frames = new Frame[size];

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            for (Frame frame : frames) {
                if (frame != null) {
                    throw new NullPointerException();
                }
            }
            return builder.toString();
        }
    }

    public static class Frame {

    }

    @Override
    public void setAudioSource(IAudioSource iAudioSource) {
        // Only stores the source; start opens it, and sendRunnable reads and closes it.
        this.audioSource = iAudioSource;
    }

    private Runnable sendRunnable = new Runnable() {
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void run() {
            // With no source nothing is sent, not even the end frame.
            if (audioSource == null) {
                LogUtil.i(TAG, "mIAudioSource is null");
                return;
            }
            byte[] bytes = new byte[chunkSize];
            // The status 0 frame carries the common and business settings along with the first
            // chunk.
            sendFrame(0, bytes, audioSource.readData(bytes, chunkSize));
            while (recognizing) {
                // A negative readLen makes Arrays.copyOf throw; inside the loop that is caught and
                // printed, so the loop goes on.
                int readLen = audioSource.readData(bytes, chunkSize);
                try {
                    sendFrame(1, bytes, readLen);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //结束标识帧
            sendFrame(2, bytes, audioSource.readData(bytes, chunkSize));
            // The source is closed only after the end frame, and onRecordStop follows.
            audioSource.closeAudioIn();
            if (asrListener != null) {
                asrListener.onRecordStop();
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.O)
        private void sendFrame(int status_t, byte[] bytes, int len) {
            switch (status_t) {
                case 0:
                    JsonObject common = new JsonObject();
                    JsonObject business = new JsonObject();
                    JsonObject data = new JsonObject();
                    common.addProperty("app_id", "YOUR_APP_ID"); //    注意此处的appid
                    business.addProperty("language", "zh_cn");
                    business.addProperty("domain", "iat");
                    business.addProperty("accent", "mandarin");
                    business.addProperty("dwa", "wpgs");
                    data.addProperty("status", 0);
                    // The server is told the audio is 16 kHz 16-bit linear PCM, so the source must
                    // deliver that format.
                    data.addProperty("format", "audio/L16;rate=16000");
                    data.addProperty("encoding", "raw");
                    data.addProperty("audio", Base64.getEncoder().encodeToString(Arrays.copyOf(bytes, len)));
                    JsonObject jsonObject1 = new JsonObject();
                    jsonObject1.add("common", common);
                    jsonObject1.add("business", business);
                    jsonObject1.add("data", data);
                    webSocket.send(jsonObject1.toString());
                    break;
                case 1:
                    JsonObject data1 = new JsonObject();
                    data1.addProperty("status", 1);
                    data1.addProperty("format", "audio/L16;rate=16000");
                    data1.addProperty("encoding", "raw");
                    data1.addProperty("audio", Base64.getEncoder().encodeToString(Arrays.copyOf(bytes, len)));
                    JsonObject jsonObject2 = new JsonObject();
                    jsonObject2.add("data", data1);
                    webSocket.send(jsonObject2.toString());
                    break;
                case 2:
                    JsonObject data2 = new JsonObject();
                    data2.addProperty("status", 2);
                    data2.addProperty("audio", "");
                    data2.addProperty("format", "audio/L16;rate=16000");
                    data2.addProperty("encoding", "raw");
                    JsonObject jsonObject3 = new JsonObject();
                    jsonObject3.add("data", data2);
                    webSocket.send(jsonObject3.toString());
                    LogUtil.i("sendlast");
            }

        }
    };
}
