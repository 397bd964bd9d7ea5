// Stand-in for OkGo 2.x (com.lzy.okgo, not served): a request that hands on to OkHttp 3.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Starts with OkGo's common headers, cache mode and retry count, takes the per-request
 * settings, and on execute builds an OkHttp request and sends it with OkGo's client (its cookie
 * jar, interceptors and timeouts). A failed call (no HTTP answer) is sent again up to the retry
 * count; a non-2xx answer goes to onError with the response.
 */
public abstract class BaseRequest<R extends BaseRequest> {

    protected final String url;
    protected final String method;
    protected Object tag;
    protected long connectTimeout;
    protected CacheMode cacheMode;
    protected String cacheKey;
    protected int retryCount;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();

    public BaseRequest(String url, String method) {
        this.url = url;
        this.method = method;
        OkGo okGo = OkGo.getInstance();
        headers.put(okGo.getCommonHeaders());
        cacheMode = okGo.getCacheMode();
        retryCount = okGo.getRetryCount();
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Adds the given params to the request's own; null adds nothing. */
    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    /** Adds the given headers; a name already set gets the new value; null adds nothing. */
    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        this.headers.put(key, value);
        return (R) this;
    }

    /** Connect timeout for this request only, in milliseconds. */
    @SuppressWarnings("unchecked")
    public R connTimeOut(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return (R) this;
    }

    /** Null keeps the default key, the URL. */
    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    /** Null keeps OkGo's common mode. */
    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        if (cacheMode != null) {
            this.cacheMode = cacheMode;
        }
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    /** The body sent, or null for a request without one (GET). */
    protected abstract RequestBody generateRequestBody();

    /** The URL sent; GET adds the params as a query here. */
    protected String generateUrl() {
        return url;
    }

    protected Request generateRequest(RequestBody body) {
        Headers.Builder headerBuilder = new Headers.Builder();
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            // Header values such as channel names may hold non-ASCII text; OkHttp would refuse them.
            headerBuilder.addUnsafeNonAscii(entry.getKey(), entry.getValue());
        }
        return new Request.Builder()
                .url(generateUrl())
                .method(method, body)
                .headers(headerBuilder.build())
                .tag(tag)
                .build();
    }

    private OkHttpClient client() {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        if (connectTimeout > 0) {
            client = client.newBuilder().connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).build();
        }
        return client;
    }

    /** Sends the request and reports to callback; a null callback sends it without reporting. */
    @SuppressWarnings("unchecked")
    public <T> void execute(AbsCallback<T> callback) {
        final AbsCallback<T> cb = callback != null ? callback : (AbsCallback<T>) new AbsCallback<Object>() {
            @Override
            public Object convertSuccess(Response response) {
                response.close();
                return null;
            }

            @Override
            public void onSuccess(Object o, Call call, Response response) {
            }
        };
        cb.onBefore(this);

        RequestBody body = generateRequestBody();
        if (body != null) {
            body = new ProgressRequestBody(body, cb);
        }
        final Request request;
        try {
            request = generateRequest(body);
        } catch (final IllegalArgumentException e) {
            // A malformed URL never reaches OkHttp; it is reported like a failed call.
            OkGo.getInstance().getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    cb.onError(null, null, e);
                    cb.onAfter(null, e);
                }
            });
            return;
        }
        final String key = cacheKey != null ? cacheKey : request.url().toString();
        final boolean useCache = cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST;
        final Call call = client().newCall(request);

        if (useCache) {
            final OkGo.CacheEntry entry = OkGo.getInstance().getCache(key);
            if (entry != null) {
                try {
                    final T cached = cb.convertSuccess(entry.toResponse(request));
                    OkGo.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onCacheSuccess(cached, call);
                        }
                    });
                } catch (final Exception e) {
                    OkGo.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onCacheError(call, e);
                        }
                    });
                }
            }
        }

        call.enqueue(new RetryCallback<>(cb, useCache ? key : null, retryCount));
    }

    /** Callers log e.getMessage(), so an exception without a message is wrapped in one that has it. */
    private static Exception withMessage(Exception e) {
        return e.getMessage() != null ? e : new IOException(e.toString(), e);
    }

    /** Sends again after a failure until the retries are used up, then reports. */
    private static class RetryCallback<T> implements Callback {
        private final AbsCallback<T> cb;
        private final String cacheKey;
        private int retriesLeft;

        RetryCallback(AbsCallback<T> cb, String cacheKey, int retries) {
            this.cb = cb;
            this.cacheKey = cacheKey;
            this.retriesLeft = retries;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (call.isCanceled()) {
                return;
            }
            if (retriesLeft > 0) {
                retriesLeft--;
                call.clone().enqueue(this);
                return;
            }
            deliverError(call, null, e);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (call.isCanceled()) {
                response.close();
                return;
            }
            if (!response.isSuccessful()) {
                deliverError(call, response, new IOException("HTTP " + response.code() + " " + response.message()));
                response.close();
                return;
            }
            try {
                if (cacheKey != null && response.body() != null) {
                    // The body is read once here so that the same bytes can be stored and converted.
                    ResponseBody body = response.body();
                    MediaType type = body.contentType();
                    byte[] bytes = body.bytes();
                    OkGo.getInstance().putCache(cacheKey, new OkGo.CacheEntry(response.code(), response.message(), response.headers(), type, bytes));
                    response = response.newBuilder().body(ResponseBody.create(type, bytes)).build();
                }
                final T data = cb.convertSuccess(response);
                final Response result = response;
                final Call resultCall = call;
                OkGo.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onSuccess(data, resultCall, result);
                        cb.onAfter(data, null);
                    }
                });
            } catch (Exception e) {
                deliverError(call, response, e);
            }
        }

        private void deliverError(final Call call, final Response response, Exception error) {
            final Exception e = withMessage(error);
            OkGo.getInstance().getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    cb.onError(call, response, e);
                    cb.onAfter(null, e);
                }
            });
        }
    }

    /** Wraps a body so that writing it reports upProgress on the main thread. */
    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final AbsCallback<?> cb;

        ProgressRequestBody(RequestBody delegate, AbsCallback<?> cb) {
            this.delegate = delegate;
            this.cb = cb;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(okio.BufferedSink sink) throws IOException {
            final long total = contentLength();
            final long start = System.currentTimeMillis();
            okio.ForwardingSink counting = new okio.ForwardingSink(sink) {
                long written;
                long lastReport;

                @Override
                public void write(okio.Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 200 || written == total) {
                        lastReport = now;
                        final long current = written;
                        final float progress = total > 0 ? current * 1.0f / total : 0f;
                        final long speed = current / Math.max(1, (now - start) / 1000);
                        OkGo.getInstance().getDelivery().post(new Runnable() {
                            @Override
                            public void run() {
                                cb.upProgress(current, total, progress, speed);
                            }
                        });
                    }
                }
            };
            okio.BufferedSink buffered = okio.Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }

    /** Joins url and the params as a query, e.g. "a?x=1" + {y:[2]} gives "a?x=1&y=2". */
    protected static String appendQuery(String url, Map<String, List<String>> params) {
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(url);
        if (parsed == null || params.isEmpty()) {
            return url;
        }
        okhttp3.HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) {
                if (value != null) {
                    builder.addQueryParameter(entry.getKey(), value);
                }
            }
        }
        return builder.build().toString();
    }
}
