/*
 * Turns OkGo string callbacks into typed presenter hooks for one response type T, resolved from
 * the subclass. The constructor builds an inner StringCallback, and getCallback hands it to a
 * request. Each callback event then forwards to the overridable hook of the same name. Cached and
 * network bodies both go through analyzeData, which reads a JSON envelope's retcode, shows toasts,
 * logs the user out on certain codes, and then delivers the body as raw text or as a Gson-parsed
 * T. A loadMore flag set through isLoadMore(boolean) goes with the next delivery and is then
 * cleared.
 */
package com.renberia.life.callback;

import android.content.Context;
import android.text.TextUtils;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.entity.BaseEntity;
import com.android.baselibrary.utils.FileUtils;
import com.android.baselibrary.utils.GenericsUtils;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.LogUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.lzy.okgo.request.BaseRequest;
import com.renberia.life.common.User;
import com.renberia.life.util.DateTimeUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Function: 统一处理接口返回的缓存、成功、失败等事件
 */
public abstract class BasePresenter<T> {
    public static final String TAG = "PresenterCallback";
    private boolean listData;
    /**
     * Passed as onSuccess's isLoadMore and reset after each parse, so isLoadMore(true) applies to
     * one delivery only; a cached delivery resets it too.
     */
    private boolean loadMore;
    private String mLastId;
    private int mTryConnection = 0;
    /**
     * Set in onBefore, so it holds the request in flight; read only when writing the logout log.
     */
    private BaseRequest mRequest;
    private CheckStateListener mOnCheckStateListener;
    private ErrorListener mOnErrorListener;
    private FailedListener mOnFailedListener;
    /**
     * Set in onSuccess just before parsing, so cache parsing sees null or the last network
     * response.
     */
    private Response mResponse;
    private StringCallback mStringCallback;
    private SuccessListener mOnSuccessListener;

    protected BasePresenter() {
        mTryConnection = 0;
        // Looked up once from the runtime subclass through GenericsUtils and captured by the inner
        // callback for every parse.
        final Type type = GenericsUtils.getSuperType(this.getClass());
        final Class clazz = GenericsUtils.getSuperClassGenricType(this.getClass());
        LogUtil.i("Class " + clazz.getPackage().getName());
        mStringCallback = new StringCallback() {
            @Override
            public void onCacheSuccess(String s, Call call) {
                super.onCacheSuccess(s, call);
                try {
                    analyzeData(s, clazz, type, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(TAG, "onCacheSuccess - " + e.getMessage());
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // An empty or null body passes a null T; a body that Gson turns into null, or
                // fails on, is only logged and onAfter is not called.
                if (TextUtils.isEmpty(s)) {
                    BasePresenter.this.onAfter(null, e);
                } else {
                    try {
                        T t = GsonUtils.fromJson(s, type);
                        if (t == null)
                        LogUtils.e(TAG, "onAfter - 解析失败！");
                        else
                            BasePresenter.this.onAfter(t, e);
                    } catch (Exception ex) {
                        LogUtils.e(TAG, "onAfter - " + ex.getMessage());
                    }
                }
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Stored before the subclass hook runs so a later logout in analyzeData can log
                // the URL and headers.
                mRequest = request;
                BasePresenter.this.onBefore();
            }

            @Override
            public void onCacheError(Call call, Exception e) {
                super.onCacheError(call, e);
                BasePresenter.this.onCacheError(e);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // The exception message, or the text "null" through String.valueOf when there is
                // none, goes to a timestamped file in logDir before any hook runs.
                FileUtils.byte2File(String.valueOf(e.getMessage()).getBytes(), logDir(),
                        "JiaoYouShare_Error_" + DateTimeUtil.formatDateTime(System.currentTimeMillis()) + ".txt");
                LogUtils.e(TAG, "onError - " + e.getMessage());
                // With an HTTP response the hook gets its status code, e.g. 500; without one it
                // gets -400, and the ErrorListener gets null.
                if (response != null) {
                    BasePresenter.this.onError(response.code());
                    if (mOnErrorListener != null)
                        mOnErrorListener.handle(response);
                } else {
                    BasePresenter.this.onError(-400);
                    if (mOnErrorListener != null)
                        mOnErrorListener.handle(null);
                }
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    LogUtils.v(TAG, "onSuccess ");
                    // Saved first so the logout branch in analyzeData can write it to the log.
                    mResponse = response;
                    analyzeData(s, clazz, type, false);
                    loadMore = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(TAG, "onSuccess - " + e.getMessage());
                }
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.upProgress(currentSize, totalSize, progress, networkSpeed);
                BasePresenter.this.upProgress(currentSize, totalSize, progress, networkSpeed);
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                BasePresenter.this.downloadProgress(currentSize, totalSize, progress, networkSpeed);
            }
        };
    }

    /**
     * 解析数据
     */
    private void analyzeData(String s, Class clazz, Type type, boolean fromCache) throws JSONException {
        // A body that reads as JSONObject is handled as an envelope with a retcode. Any other non-empty
        // body goes to the hooks as raw text. An empty body gives onSuccess(null).
        if (!TextUtils.isEmpty(s)) {
            // nextValue reads only the first value, so the branch depends on how the body starts:
            // "[1,2]" or plain text goes to the raw branch, and a malformed object such as "{a"
            // throws JSONException, which the callers catch and log.
            JSONTokener jsonElement = new JSONTokener(s);
            if (jsonElement.nextValue() instanceof JSONObject) {
                // parsed once more; the result is not used
                new JSONObject(s);

                // The listener sees the envelope before any retcode handling, even when the code
                // leads to logout.
                BaseEntity entities = GsonUtils.fromJson(s, BaseEntity.class);
                if (mOnSuccessListener != null)
                    mOnSuccessListener.handle(entities);
                // Retcode 0 goes straight to delivery. Any other code shows a toast while
                // isShowToast is true, then either logs out and returns without delivering, or
                // calls onError(retcode) and still falls through to delivery.
                if (entities.getRetcode() != 0) {
                    if (isShowToast()) {
                        // An empty msg makes the toast use getMessage whatever the code. Otherwise
                        // code 10000 shows no toast, the six listed 300xx codes show a fixed
                        // account text, and the rest show msg.
                        if (TextUtils.isEmpty(entities.getMsg())) {
                            ToastUtils.showError(entities.getMessage());
                        } else {
                            switch (entities.getRetcode()) {
                                case 10000:
                                    break;
                                case 30001:
                                case 30002:
                                case 30003:
                                case 30005:
                                case 30006:
                                case 30007:
                                    ToastUtils.showError("账号异常");
                                    break;
                                default:
                                    ToastUtils.showError(entities.getMsg());
                            }
                        }
                    }
                    switch (entities.getRetcode()) {
                        case 30001:
                        case 30002:
                        case 30003:
                        case 30005:
                        case 30006:
                        case 30007:
                            if (mResponse != null) {
                                if (mRequest != null)
                                    FileUtils.byte2File((mResponse.toString()+"\n"+mRequest.getUrl()+"\n"+mRequest.getHeaders().toJSONString()
                                            +"\n"+ User.get().toString()).getBytes(), logDir(),
                                            "token过期退出登录" + DateTimeUtil.formatDateTime(System.currentTimeMillis()) + ".txt");
                                else
                                    FileUtils.byte2File((mResponse.toString()+ User.get().toString()).getBytes(), logDir(),
                                            "token过期退出登录" + DateTimeUtil.formatDateTime(System.currentTimeMillis()) + ".txt");
                            } else {
                                if (mRequest != null)
                                    FileUtils.byte2File((User.get().toString()+"\n"+mRequest.getUrl()+"\n"+mRequest.getHeaders().toJSONString()).getBytes(), logDir(),
                                            "token过期退出登录" + DateTimeUtil.formatDateTime(System.currentTimeMillis()) + ".txt");
                                else
                                    FileUtils.byte2File(User.get().toString().getBytes(), logDir(),
                                            "token过期退出登录" + DateTimeUtil.formatDateTime(System.currentTimeMillis()) + ".txt");
                            }

                            User.logout(true);
                            return;
                        default:
                            // For example, retcode 500 gives onError(500), and the same body is
                            // still delivered below.
                            onError(entities.getRetcode());
                            break;
                    }
                }
                // This is a text test on the resolved type. A String argument, or an unresolved T,
                // sends the raw body as T through an unchecked cast. Because it is a substring
                // test, a type such as List<String> matches too. The listener is then called a
                // second time, with null.
                if ((type + "").contains("java.lang.String") || ("" + type).equals("T")) {
                    if (mOnSuccessListener != null)
                        mOnSuccessListener.handle(null);

                    if (fromCache)
                        onCacheSuccess((T) s);
                    else
                        onSuccess((T) s, loadMore);
                } else {
                    // Any other T is parsed by Gson. A null result calls onSuccess(null, ...),
                    // even when fromCache is true.
                    T t = GsonUtils.fromJson(s, type);
                    if (t != null) {
                        if (fromCache)
                            onCacheSuccess(t);
                        else
                            onSuccess(t, loadMore);
                    } else {
                        onSuccess(null, loadMore);
                    }
                }
            } else {
                // Bodies that are not objects (arrays, plain text) skip retcode handling and are
                // cast to T unparsed, whatever T is; the listener gets null after the hook.
                if (fromCache)
                    onCacheSuccess((T) s);
                else
                    onSuccess((T) s, loadMore);

                if (mOnSuccessListener != null)
                    mOnSuccessListener.handle(null);
            }
        } else {
            // An empty or null body reaches onSuccess with null, for cached bodies as well.
            onSuccess(null, loadMore);
        }
        loadMore = false;
    }

    private static String logDir() {
        // getDir creates the app-private "txt" directory if it is missing; every error and logout
        // log file is written there.
        return AppConfig.getContext().getDir("txt", Context.MODE_PRIVATE).toString();
    }

    /**
     * 检测状态
     */
    public boolean checkState(Object obj) {
        // The listener is told first, whatever the result.
        if (mOnCheckStateListener != null)
            mOnCheckStateListener.handle(obj);

        // True only for a non-empty List; an empty list, null or a single object all give false.
        if (obj != null && obj instanceof List && ((List) obj).size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Hooks fire only once a request is given this callback; after removeListener this returns
     * null.
     */
    public StringCallback getCallback() {
        return mStringCallback;
    }

    public String getLastId() {
        return mLastId;
    }

    public CheckStateListener getOnCheckStateListener() {
        return mOnCheckStateListener;
    }

    public boolean isListData() {
        return listData;
    }

    public void isLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    /**
     * The check-state listener is kept. A callback already handed to a request keeps running and
     * still calls the hooks.
     */
    public void removeListener() {
        mOnSuccessListener = null;
        mStringCallback = null;
        mOnFailedListener = null;
        mOnErrorListener = null;
    }

    public void onAfter(T t, Exception e) {
    }

    public void onBefore() {
    }

    public void onCacheError(Exception e) {
    }

    public void onCacheSuccess(T t) {
    }

    public void onError(int retcode) {
    }

    /**
     * The only required hook. It gets the Gson-parsed T, the raw body cast to T, or null, along
     * with the loadMore flag.
     */
    public abstract void onSuccess(T t, boolean isLoadMore);

    public void setLastId(String mLastId) {
        this.mLastId = mLastId;
    }

    public void setOnCheckStateListener(CheckStateListener onCheckStateListener) {
        mOnCheckStateListener = onCheckStateListener;
    }

    public void setOnErrorListener(ErrorListener mOnErrorListener) {
        this.mOnErrorListener = mOnErrorListener;
    }

    public void setOnFailedListener(FailedListener mOnFailedListener) {
        this.mOnFailedListener = mOnFailedListener;
    }

    public void setOnSuccessListener(SuccessListener onSuccessListener) {
        mOnSuccessListener = onSuccessListener;
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public void isListData(boolean listData) {
        this.listData = listData;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    /**
     * Returning false suppresses only the retcode toasts; onError and logout still run.
     */
    public boolean isShowToast() {
        return true;
    }

    public interface CheckStateListener {
        void handle(Object obj);
    }

    public interface ErrorListener {
        void handle(Response response);
    }

    public interface FailedListener {
    }

    public interface SuccessListener {
        void handle(BaseEntity entity);
    }
}
