// Stand-in for OkGo 2.x (com.lzy.okgo, not served): the callback a request reports to.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * onBefore runs on the caller's thread before the request goes out; convertSuccess runs on
 * OkHttp's thread; every other method runs on the main thread. Each finished request ends with
 * onAfter (after onSuccess or onError). A cancelled request reports nothing more.
 */
public abstract class AbsCallback<T> implements Converter<T> {

    public void onBefore(BaseRequest request) {
    }

    public abstract void onSuccess(T t, Call call, Response response);

    public void onCacheSuccess(T t, Call call) {
    }

    /** response is null when no HTTP answer came (network failure); otherwise its code is not 2xx or its body failed to convert. */
    public void onError(Call call, Response response, Exception e) {
    }

    public void onCacheError(Call call, Exception e) {
    }

    /** t is null after an error; e is null after a success. */
    public void onAfter(T t, Exception e) {
    }

    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
