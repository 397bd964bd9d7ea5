// Stand-in for OkGo 2.x (com.lzy.okgo, not served): global HTTP settings over one OkHttp 3 client.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.CookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds the settings every request starts from (common headers, cache mode, retry
 * count) and the OkHttp client they are sent with (interceptors, timeouts in milliseconds, cookie
 * store). The client is rebuilt after a setting changes. Callbacks are delivered on the main
 * thread.
 */
public class OkGo {

    private static final long DEFAULT_TIMEOUT = 60000;

    private static Application context;
    private static volatile OkGo instance;

    private final List<Interceptor> interceptors = new ArrayList<>();
    private long connectTimeout = DEFAULT_TIMEOUT;
    private long readTimeout = DEFAULT_TIMEOUT;
    private long writeTimeout = DEFAULT_TIMEOUT;
    private CookieStore cookieStore;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private int retryCount = 3;
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private final Map<String, CacheEntry> cache = new HashMap<>();
    private OkHttpClient client;

    private OkGo() {
    }

    public static OkGo getInstance() {
        if (instance == null) {
            synchronized (OkGo.class) {
                if (instance == null) {
                    instance = new OkGo();
                }
            }
        }
        return instance;
    }

    public static void init(Application app) {
        context = app;
    }

    public static Context getContext() {
        return context;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    /** Posts to the main thread. */
    public Handler getDelivery() {
        return new Handler(Looper.getMainLooper());
    }

    public synchronized OkGo addInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
            client = null;
        }
        return this;
    }

    public synchronized OkGo setConnectTimeout(long millis) {
        connectTimeout = millis;
        client = null;
        return this;
    }

    public synchronized OkGo setReadTimeOut(long millis) {
        readTimeout = millis;
        client = null;
        return this;
    }

    public synchronized OkGo setWriteTimeOut(long millis) {
        writeTimeout = millis;
        client = null;
        return this;
    }

    public synchronized OkGo setCookieStore(CookieStore store) {
        cookieStore = store;
        client = null;
        return this;
    }

    public OkGo setCacheMode(CacheMode mode) {
        cacheMode = mode == null ? CacheMode.NO_CACHE : mode;
        return this;
    }

    /** How long a stored answer stays usable, in milliseconds; -1 keeps it for good. */
    public OkGo setCacheTime(long millis) {
        cacheTime = millis < -1 ? -1 : millis;
        return this;
    }

    /** How often a request that got no answer is sent again; 0 sends it once. */
    public OkGo setRetryCount(int count) {
        retryCount = Math.max(0, count);
        return this;
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            final CookieStore store = cookieStore;
            if (store != null) {
                builder.cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        store.saveCookie(url, cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        return store.loadCookie(url);
                    }
                });
            }
            client = builder.build();
        }
        return client;
    }

    /** Cancels every queued or running request whose tag equals tag. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        OkHttpClient current = getOkHttpClient();
        for (Call call : current.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : current.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public void cancelAll() {
        getOkHttpClient().dispatcher().cancelAll();
    }

    /** The stored answer for key, or null when there is none or it is older than the cache time. */
    public synchronized CacheEntry getCache(String key) {
        CacheEntry entry = cache.get(key);
        if (entry != null && cacheTime >= 0 && System.currentTimeMillis() - entry.savedAt > cacheTime) {
            cache.remove(key);
            return null;
        }
        return entry;
    }

    public synchronized void putCache(String key, CacheEntry entry) {
        cache.put(key, entry);
    }

    /** One stored answer (kept in memory for the process). */
    public static class CacheEntry {
        final int code;
        final String message;
        final Headers headers;
        final MediaType contentType;
        final byte[] body;
        final long savedAt = System.currentTimeMillis();

        public CacheEntry(int code, String message, Headers headers, MediaType contentType, byte[] body) {
            this.code = code;
            this.message = message;
            this.headers = headers;
            this.contentType = contentType;
            this.body = body;
        }

        /** The stored answer as a response to request. */
        public Response toResponse(Request request) {
            return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(code)
                    .message(message)
                    .headers(headers)
                    .body(ResponseBody.create(contentType, body))
                    .build();
        }
    }
}
