/*
 * Builds and sends HTTP requests through OkUtils with a fluent API: callers choose a method and
 * URL, add params, headers and files, then call start or execute with a BasePresenter whose
 * callback receives the reply. start checks connectivity and calls bindListeners, which registers
 * cancel and destroy listeners on the owning activity or fragment and error, state and success
 * handlers on the presenter. prepareAndExecute then waits for any token refresh before
 * executeRequest builds the concrete OkGo request. When a RefreshLayout is attached, the builder
 * keeps page state and re-sends the same request on pull-to-refresh and load-more with updated
 * page and lastId params. release drops params, headers, listeners and view references, and runs
 * on success, error, dialog cancel or view destruction.
 */
package com.renberia.life.callback;

import android.content.Context;
import android.text.TextUtils;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.entity.BaseEntity;
import com.android.baselibrary.listener.OnDestroyListener;
import com.android.baselibrary.listener.OnLoadingDialogCancelListener;
import com.android.baselibrary.listener.OnRefreshListener;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.ui.view.RefreshLayout;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.LibUIUtils;
import com.android.baselibrary.utils.NetWorkUtils;
import com.android.baselibrary.utils.OkUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.User;
import com.renberia.life.component.ThreadPoolHolder;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Http请求构造器
 */
public class HttpRequestBuilder {

    /**
     * Codes stored in requestMethod; 0 means no method has been chosen yet, which setUrl turns
     * into POST.
     */
    private static final int GET_METHOD = 1;
    private static final int POST_METHOD = 2;
    private static final int DELETE_METHOD = 3;
    private static final int PUT_METHOD = 4;

    /**
     * When set, turns on paging: page and size params are added, and refresh and load-more re-send
     * the request. release nulls it.
     */
    private RefreshLayout refreshLayout;
    private JsonHttpParams params;
    private RequestHeaders headers;
    private String url;
    /**
     * Tag given to OkUtils so cancelTag can abort this request on dialog cancel, view destroy or
     * load-more cancel. Activities and fragments supply their base tag; every other builder gets a
     * random UUID.
     */
    private String tag;
    /**
     * At most one of activity, fragment and context is set, by the constructor that
     * newRequestForView picks from the view's type.
     */
    private BaseActivity activity;
    private BaseFragment fragment;
    private Context context;
    /**
     * Connection timeout in milliseconds, passed to connTimeOut on every request.
     */
    private int timeout = 10000;

    /**
     * Size of the last list or map seen by resolveLoadedResult. Load-more stops with a
     * no-more-data toast when this is below pageSize, so 7 items with pageSize 10 ends paging. It
     * starts at 10 so the first load-more is allowed.
     */
    private int totalCount = 10;
    private int pageSize = 10;
    /**
     * One-based page number sent as the page param: raised by load-more, reset to 1 by refresh,
     * lowered by rollbackPage.
     */
    private int page = 1;
    private int requestMethod;
    /**
     * Page before the last refresh, restored if that refresh is canceled.
     */
    private int lastPage;
    /**
     * Guards rollbackPage so one failed or canceled load-more lowers page only once; cleared at
     * the start of each new load-more.
     */
    private boolean pageRolledBack;
    private boolean listData;
    private boolean showLoading;
    private boolean cacheEnabled;
    /**
     * When true, the success handler switches the owner's loading layout to DISPLAY.
     */
    private boolean displayOnSuccess;
    /**
     * Set once page and size have been written into params. ensureParams and executeRequest both
     * check it, so the two values are seeded only once.
     */
    private boolean paramsInitialized;
    private int retryCount = 4;
    /**
     * 提交参数类型，默认"application/x-www-form-urlencoded"
     */
    private String contentType = "application/x-www-form-urlencoded";

    private RefreshListener refreshListener;
    private LoadMoreListener loadMoreListener;
    private OnLoadingDialogCancelListener loadingCancelListener;
    private OnDestroyListener destroyListener;

    /**
     * Presenter that supplies the OkGo callback and reports success, error and loaded-state events
     * to the handlers installed by bindListeners.
     */
    private BasePresenter pageCallback;

    /**
     * 提交json参数构造器
     */
    private JSONObject jsonBody;

    /**
     * 参数加密标志
     */
    private boolean encryptParams = false;

    /**
     * Takes the first value of each param, drops empty ones, joins the rest as a URL query,
     * AES-encrypts that and returns it URL-encoded after q=. Returns an empty string if UTF-8
     * encoding fails. With a=1 and b empty, only a=1 is encrypted. Pair order follows HashMap
     * iteration, not insertion order.
     */
    public static String buildEncryptedQuery(JsonHttpParams params) {
        Map<String, String> temp = new HashMap<>();

        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            String value = entry.getValue().get(0);
            if (!TextUtils.isEmpty(value)) {
                temp.put(entry.getKey(), entry.getValue().get(0));
            }
        }

        try {
            return "q=" + URLEncoder.encode(AESUtil.encrypt(buildHttpQuery(temp)), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 构建查询字符串
     */
    public static String buildHttpQuery(Map<String, String> params) throws UnsupportedEncodingException {
        // Each key and value is URL-encoded and appended with a trailing &, which is then cut off.
        // {a=1, b=x y} gives a=1&b=x+y in map order; an empty map gives an empty string.
        String url = "";
        for (Map.Entry<String, String> entry : params.entrySet()) {
            url += URLEncoder.encode(entry.getKey(), "utf-8") + "=" + URLEncoder.encode(entry.getValue(), "utf-8") + "&";
        }
        // Guards substring so an empty map does not cut a character from an empty string.
        if (url.length() > 0) {
            url = url.substring(0, url.length() - 1);
            LogUtil.i("buildHttpQuery:" + url);
        }
        return url;
    }

    /**
     * Builder with no view: no dialog or lifecycle hooks are bound, and the tag is a random UUID.
     */
    public static HttpRequestBuilder newRequest() {
        return newRequestForView(null);
    }

    /**
     * Picks the constructor by view type. BaseActivity and BaseFragment share their base tag with
     * the request. Other views with a context get a UUID tag. A null view, or one without a
     * context, falls through to the view-less builder.
     */
    public static HttpRequestBuilder newRequestForView(IBaseView view) {
        String tag;
        if (view instanceof BaseActivity) {
            tag = ((BaseActivity) view).getBaseTag();
            return new HttpRequestBuilder((BaseActivity) view).setTag(tag);
        } else if (view instanceof BaseFragment) {
            tag = ((BaseFragment) view).getBaseTag();
            return new HttpRequestBuilder((BaseFragment) view).setTag(tag);
        } else if (view != null && view.getContext() != null) {
            tag = UUID.randomUUID().toString();
            return new HttpRequestBuilder(view.getContext()).setTag(tag);
        }

        return new HttpRequestBuilder().setTag(UUID.randomUUID().toString());
    }

    private HttpRequestBuilder() {
    }

    private HttpRequestBuilder(Context context) {
        this.context = context;
    }

    private HttpRequestBuilder(BaseActivity activity) {
        this.activity = activity;
    }

    private HttpRequestBuilder(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs once from start, before the request is sent. For an activity or fragment owner it shows
     * the loading dialog if asked, then registers cancel and destroy listeners that cancel the tag
     * and release. With a presenter it then installs the error, check-state and success handlers.
     * These update the loading layout, finish the refresh layout and release.
     */
    private void bindListeners() {
        if (activity != null) {
            if (showLoading) {
                activity.showLoadingDialog();
                loadingCancelListener = new OnLoadingDialogCancelListener() {
                    @Override
                    public void onCancel() {
                        // Cancelling by tag aborts the request in flight before release detaches
                        // the listeners.
                        OkUtils.getInstance().cancelTag(tag);
                        release();
                    }
                };
                activity.addOnLoadingDialogCancelListener(loadingCancelListener);
            }
            destroyListener = new OnDestroyListener() {
                @Override
                public void onDestroy() {
                    OkUtils.getInstance().cancelTag(tag);
                    release();
                }
            };
            activity.addDestroyListener(destroyListener);
        }

        if (fragment != null) {
            if (showLoading) {
                // Fragments show the dialog through their host activity, matching how release
                // hides it.
                fragment.mActivity.showLoadingDialog();
                loadingCancelListener = new OnLoadingDialogCancelListener() {
                    public void onCancel() {
                        OkUtils.getInstance().cancelTag(tag);
                        release();
                    }
                };
                fragment.mActivity.addOnLoadingDialogCancelListener(loadingCancelListener);
            }
            destroyListener = new OnDestroyListener() {
                public void onDestroy() {
                    OkUtils.getInstance().cancelTag(tag);
                    release();
                }
            };
            fragment.addDestroyListener(destroyListener);
        }

        // Without a presenter no response handlers are installed, so release runs only on dialog
        // cancel or view destroy.
        if (pageCallback == null) {
            return;
        }

        pageCallback.setOnErrorListener(new BasePresenter.ErrorListener() {
            @Override
            public void handle(Response response) {
                if (response == null) {
                    onRequestError();
                    return;
                }
                // 401 shows the session-timeout toast and posts it as an event to owners that use
                // the event bus. 404, 500 and 502 show the code and message. -400 shows the
                // network-error toast. Other codes show nothing but still reach the cleanup below.
                switch (response.code()) {
                    case 401:
                        ToastUtils.show(LibUIUtils.getString(R.string.session_timeout));
                        if (activity != null && activity.useEventBus()) {
                            activity.postEvent(LibUIUtils.getString(R.string.session_timeout));
                        }
                        if (fragment != null && fragment.useEventBus()) {
                            fragment.postEvent(LibUIUtils.getString(R.string.session_timeout));
                        }
                        break;

                    case 404:
                    case 500:
                    case 502:
                        ToastUtils.showError("服务器错误码：" + response.code() + "\n错误消息：" + response.message());
                        onRequestError();
                        break;

                    case -400:
                        ToastUtils.showError(LibUIUtils.getString(R.string.network_error));
                        break;
                }

                // With paging, a failed load-more lowers page back and finishes the footer, while
                // a failed refresh turns load-more off and finishes the header. In both cases the
                // builder stays alive for later pulls. Without paging it releases at once.
                if (refreshLayout != null) {
                    if (pageCallback.isLoadMore()) {
                        rollbackPage();
                        finishLoadMore();
                    } else {
                        refreshLayout.setEnableLoadmore(false);
                        finishRefresh();
                    }
                } else {
                    release();
                }
            }
        });

        pageCallback.setOnFailedListener(new BasePresenter.FailedListener() {
        });

        // Maps the loaded data to EMPTY or DISPLAY on the owner's loading layout. Load-more
        // replies are skipped, so appending a page never blanks the list. totalCount is updated
        // only through this path, via resolveLoadedResult.
        pageCallback.setOnCheckStateListener(new BasePresenter.CheckStateListener() {
            @Override
            public void handle(Object data) {
                if (activity != null && !pageCallback.isLoadMore()) {
                    if (activity instanceof NavigationActivity) {
                        ((NavigationActivity) activity).getLoadingLayout().refreshUI(resolveLoadedResult(data));
                    }
                } else if (fragment != null && !pageCallback.isLoadMore()) {
                    fragment.getLoadingLayout().refreshUI(resolveLoadedResult(data));
                }
            }
        });

        // Hides the dialog, optionally shows content, then finishes the pull or load-more
        // animation. As with errors, only non-paged requests release here.
        pageCallback.setOnSuccessListener(new BasePresenter.SuccessListener() {
            @Override
            public void handle(BaseEntity result) {
                if (activity != null) {
                    if (displayOnSuccess && activity instanceof NavigationActivity) {
                        ((NavigationActivity) activity).getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
                    }
                    activity.hideLoadingDialog();
                }
                if (fragment != null) {
                    // Fragments skip forcing DISPLAY for list requests, leaving that to the
                    // check-state handler; isListData was set by start.
                    if (displayOnSuccess && !pageCallback.isListData()) {
                        fragment.getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
                    }
                    fragment.hideLoadingDialog();
                }
                if (refreshLayout != null) {
                    if (pageCallback.isLoadMore()) {
                        finishLoadMore();
                    } else {
                        finishRefresh();
                    }
                } else {
                    release();
                }
            }
        });
    }

    /**
     * Drops everything that ties the builder to its view and presenter: listeners, layout, params,
     * headers and the presenter's own listeners. It then hides the dialog and unregisters the
     * cancel and destroy listeners from the fragment or activity. Each step checks for null, so a
     * second call does no further work. Exceptions are only printed.
     */
    public void release() {
        try {
            if (refreshListener != null) {
                refreshListener = null;
            }
            if (loadMoreListener != null) {
                loadMoreListener = null;
            }
            if (refreshLayout != null) {
                refreshLayout = null;
            }
            if (params != null) {
                params = null;
            }
            if (headers != null) {
                headers = null;
            }
            if (pageCallback != null) {
                pageCallback.removeListener();
                pageCallback = null;
            }

            // Fragment cleanup goes through the host activity for the dialog and cancel listener,
            // mirroring bindListeners.
            if (fragment != null) {
                if (showLoading) {
                    fragment.mActivity.hideLoadingDialog();
                }
                if (loadingCancelListener != null) {
                    fragment.mActivity.removeOnLoadingDialogCancelListener(loadingCancelListener);
                }
                if (destroyListener != null) {
                    fragment.removeFragmentDestroyListener(destroyListener);
                }
                fragment = null;
            }

            if (activity != null) {
                if (showLoading) {
                    activity.hideLoadingDialog();
                }
                if (loadingCancelListener != null) {
                    activity.removeOnLoadingDialogCancelListener(loadingCancelListener);
                }
                if (destroyListener != null) {
                    activity.removeDestroyListener(destroyListener);
                }
                activity = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only the exact value application/json makes executeRequest build a JSON body; any other
     * value sends params as form fields.
     */
    public HttpRequestBuilder setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public HttpRequestBuilder delete(String url) {
        this.requestMethod = DELETE_METHOD;
        this.url = url;
        return this;
    }

    /**
     * 设置请求参数加密传输
     */
    public HttpRequestBuilder setEncryptParams(boolean enable) {
        // Only takes effect when contentType is application/json, because the encryption branch
        // sits inside that case.
        this.encryptParams = enable;
        return this;
    }

    /**
     * Creates params lazily and, for paged requests, seeds page and size once; with the defaults
     * that is page=1 and size=10. setRefreshLayout calls it after storing the layout, so seeding
     * happens even when no other param is added.
     */
    private void ensureParams() {
        if (this.params == null) {
            this.params = new JsonHttpParams();
        }

        if (refreshLayout != null || listData) {
            if (!paramsInitialized) {
                paramsInitialized = true;
                params.putInt("page", page);
                params.putInt("size", pageSize);
            }
        }
    }

    /**
     * Both finish calls do nothing once release has cleared the layout.
     */
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
        }
    }

    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefreshing();
        }
    }

    /**
     * Sets GET and the URL. get2, post, put and delete each overwrite requestMethod, so the last
     * one called wins.
     */
    public HttpRequestBuilder get2(String url) {
        this.requestMethod = GET_METHOD;
        this.url = url;
        return this;
    }

    /**
     * Creates the header set on first use; later calls add to the same set.
     */
    public HttpRequestBuilder header(String name, String value) {
        if (this.headers == null) {
            this.headers = new RequestHeaders(name, value);
        } else {
            headers.put(name, value);
        }
        return this;
    }

    /**
     * Marks the request as paged without a refresh layout, so page and size are still sent and the
     * presenter is told the result is a list.
     */
    public HttpRequestBuilder setListData(boolean listData) {
        this.listData = listData;
        return this;
    }

    /**
     * Null is ignored. The first set given is kept as the builder's own object, so later param
     * calls add to the caller's instance. Sets given after that are merged into it with put.
     */
    public HttpRequestBuilder params2(JsonHttpParams params) {
        if (params == null) {
            return this;
        }
        if (this.params == null) {
            this.params = params;
        } else {
            this.params.put(params);
        }
        return this;
    }

    /**
     * Goes through ensureParams, so a paged request gets page and size before the first named
     * value.
     */
    public HttpRequestBuilder param(String name, int value) {
        ensureParams();
        params.putInt(name, value);
        return this;
    }

    public HttpRequestBuilder param(String name, String value) {
        ensureParams();
        params.putString(name, value);
        return this;
    }

    public HttpRequestBuilder post(String url) {
        this.requestMethod = POST_METHOD;
        this.url = url;
        return this;
    }

    // ---- 旧写法（create().url(..).params(..).post().execute(..)）仍在用的几个名字 ----

    public static HttpRequestBuilder create() {
        return newRequest();
    }

    public static HttpRequestBuilder create(IBaseView view) {
        return newRequestForView(view);
    }

    public HttpRequestBuilder post2(String url) {
        return post(url);
    }

    /**
     * 只设地址；还没选请求方法时按 POST 发送。
     */
    public HttpRequestBuilder setUrl(String url) {
        // A method chosen earlier is kept, so delete(a).setUrl(b) still sends DELETE, now to b.
        if (this.requestMethod == 0) {
            this.requestMethod = POST_METHOD;
        }
        this.url = url;
        return this;
    }

    public HttpRequestBuilder url(String url) {
        return setUrl(url);
    }

    /**
     * Changes only the method and keeps any URL already set.
     */
    public HttpRequestBuilder post() {
        this.requestMethod = POST_METHOD;
        return this;
    }

    public HttpRequestBuilder params(JsonHttpParams params) {
        return params2(params);
    }

    public HttpRequestBuilder contentType(String contentType) {
        return setContentType(contentType);
    }

    /**
     * When on, the URL becomes the cache key and the mode is FIRST_CACHE_THEN_REQUEST, so the
     * callback can see cached data before the network reply. When off, both key and mode are
     * passed as null.
     */
    public HttpRequestBuilder cache(boolean enable) {
        this.cacheEnabled = enable;
        return this;
    }

    public void execute(BasePresenter pageCallback) {
        start(pageCallback);
    }

    public HttpRequestBuilder put(String url) {
        this.requestMethod = PUT_METHOD;
        this.url = url;
        return this;
    }

    /**
     * Clears the display flag on the activity's or fragment's loading layout whatever flag is. It
     * then stores flag for the success handler, which switches the layout to DISPLAY when flag is
     * true.
     */
    public HttpRequestBuilder setLoadingDisplay(boolean flag) {
        if (activity != null && activity instanceof NavigationActivity && ((NavigationActivity) activity).getLoadingLayout() != null) {
            ((NavigationActivity) activity).getLoadingLayout().setDisplayFlag(false);
        }
        if (fragment != null && fragment.getLoadingLayout() != null) {
            fragment.getLoadingLayout().setDisplayFlag(false);
        }
        this.displayOnSuccess = flag;
        return this;
    }

    public HttpRequestBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * With no current network state the request ends early: the presenter gets onError(-1), the
     * builder is released, a warning toast shows and the net error counter rises. Otherwise the
     * presenter is stored and told whether the result is a list. Only then do bindListeners and
     * prepareAndExecute run, because the handlers read pageCallback.
     */
    public void start(BasePresenter pageCallback) {
        if (NetWorkUtils.getCurrentNetworkState(AppConfig.getContext()) == null) {
            if (pageCallback != null) {
                pageCallback.onError(-1);
            }
            release();
            ToastUtils.showWarn(R.string.network_error);
            DataStore.addNetErrorCount();
            return;
        }
        this.pageCallback = pageCallback;
        if (pageCallback != null) {
            pageCallback.isListData(refreshLayout != null || listData);
        }
        bindListeners();
        prepareAndExecute();
    }

    /**
     * Null leaves paging off. Otherwise seeds page and size and hooks the pull listeners. Call it
     * before start so the presenter is told the result is a list.
     */
    public HttpRequestBuilder setRefreshLayout(RefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return this;
        }
        this.refreshLayout = refreshLayout;
        ensureParams();
        setupRefresh();
        return this;
    }

    public HttpRequestBuilder setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    /**
     * 加载更多取消或失败后page重置
     */
    public void rollbackPage() {
        // The flag stops the error handler and the cancel listener from both lowering page for the
        // same load-more. Page 3 goes back to 2 only once, and page 1 is never lowered.
        if (page > 1 && !pageRolledBack) {
            LogUtil.i("加载更多请求取消Page--");
            pageRolledBack = true;
            --page;
        }
    }

    /**
     * Installs the listener that turns pulls into repeats of the same request, reusing the stored
     * params, headers, tag and presenter.
     */
    private void setupRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            // If the last counted page held fewer than pageSize items, stops without a request.
            // Otherwise it moves to the next page, marks the presenter as loading more, adds the
            // presenter's lastId and the bearer header, and sends again. With pageSize 10 and 10
            // items counted, page 1 becomes 2.
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (HttpRequestBuilder.this.loadMoreListener != null) {
                    HttpRequestBuilder.this.loadMoreListener.onLoadMore2();
                }

                if (totalCount < pageSize) {
                    ToastUtils.show(LibUIUtils.getString(R.string.no_more_data));
                    finishLoadMore();
                    return;
                }

                page++;
                if (HttpRequestBuilder.this.params != null) {
                    HttpRequestBuilder.this.params.putInt("page", page);
                }
                // Lets rollbackPage undo this new page if this load-more fails or is canceled.
                pageRolledBack = false;
                if (HttpRequestBuilder.this.pageCallback != null) {
                    HttpRequestBuilder.this.pageCallback.isLoadMore(true);
                    HttpRequestBuilder.this.params.putString("lastId", pageCallback.getLastId());
                }

                addAuthorizationHeader();
                prepareAndExecute();
            }

            // Aborts the page request in flight and moves page back one step.
            public void onLoadmoreCanceled() {
                super.onLoadmoreCanceled();
                OkUtils.getInstance().cancelTag(tag);
                rollbackPage();
            }

            // Re-enables load-more, since an earlier error may have turned it off, and remembers
            // the page in case this refresh is canceled. It then restarts from page 1, clears
            // lastId on both the presenter and the params, adds the current access token and
            // resends.
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (HttpRequestBuilder.this.refreshListener != null) {
                    HttpRequestBuilder.this.refreshListener.onRefresh2();
                }
                if (HttpRequestBuilder.this.refreshLayout != null) {
                    HttpRequestBuilder.this.refreshLayout.setEnableLoadmore(true);
                }
                lastPage = page;
                page = 1;
                if (params != null) {
                    params.putInt("page", page);
                }
                if (pageCallback != null) {
                    pageCallback.isLoadMore(false);
                    pageCallback.setLastId("");
                    params.remove("lastId");
                }

                addTokenHeader(User.getAccessToken());
                prepareAndExecute();
            }

            // Restores the page from before the refresh: at page 3, a canceled refresh goes back
            // to 3 instead of staying at 1.
            public void onRefreshCanceled() {
                super.onRefreshCanceled();
                page = lastPage;
                OkUtils.getInstance().cancelTag(tag);
            }
        });
    }

    /**
     * Builds and sends one OkGo request from the current state. For application/json it turns
     * params into a JSON object. With encryption on, POST and PUT send an encrypted body, GET
     * sends a single q param and DELETE sends no params. Other content types send params as form
     * fields. Any exception is printed and no request goes out.
     */
    private void executeRequest() {
        GetRequest getRequest;
        PostRequest postRequest;
        PutRequest putRequest;
        DeleteRequest deleteRequest;

        String query = "";
        try {
            // Covers paged requests whose params came from params2 or file rather than
            // ensureParams, so they still get page and size.
            if (refreshLayout != null || listData) {
                if (!paramsInitialized && params != null) {
                    paramsInitialized = true;

                    params.putInt("page", page);
                    params.putInt("size", pageSize);
                }
            }

            // realParams is what goes out as form or query fields. The encryption branch may
            // replace or drop it, while params itself stays intact for later pages.
            JsonHttpParams realParams = this.params;

            if (contentType.equals("application/json") && params != null) {
                jsonBody = new JSONObject();

                Map<String, String> temp = new HashMap<>();

                // Only the first value per key is used. temp keeps empty values for the encrypted
                // query, while the JSON body skips them.
                for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                    temp.put(entry.getKey(), entry.getValue().get(0));
                    if (!TextUtils.isEmpty(entry.getValue().get(0))) {
                        // A value that parses as JSONObject or JSONArray is nested as that type; anything else
                        // is added as the raw string.
                        jsonBody.put(entry.getKey(), JsonHttpParams.jsonValue(entry.getValue().get(0)));
                    }
                }

                if (encryptParams) {
                    String plainQuery = buildHttpQuery(temp);
                    String encryptedQuery = AESUtil.encrypt(plainQuery);
                    LogUtil.i(plainQuery);
                    LogUtil.i(encryptedQuery);
                    LogUtil.i(jsonBody.toString());
                    LogUtil.i(AESUtil.encrypt(jsonBody.toString()));

                    switch (requestMethod) {
                        case PUT_METHOD:
                        case POST_METHOD:
                            // Backslashes and newlines are stripped from the cipher text before it
                            // becomes the JSON request body.
                            query = AESUtil.encrypt(jsonBody.toString()).replace("\\", "").replace("\n", "");
                            realParams = null;
                            break;
                        case DELETE_METHOD:
                            realParams = null;
                            break;
                        case GET_METHOD:
                            realParams = new JsonHttpParams();
                            // GET sends the encrypted plain query, not the encrypted JSON, as its
                            // only parameter q.
                            realParams.putString("q", encryptedQuery.replace("\\", "").replace("\n", ""));
                            break;
                        default:
                            break;
                    }
                } else {
                    // The serialized body keeps its JSON escapes, so values are sent verbatim.
                    query = jsonBody.toString();
                }
            }

            // Each branch tags the request for cancelTag and applies the timeout, cache settings
            // and headers. It then hands the presenter's callback to execute; a null presenter
            // passes a null callback. The JSON body is attached only for application/json.
            switch (requestMethod) {
                case GET_METHOD:
                    // GET carries no body, so realParams is its only payload.
                    getRequest = OkUtils.get(url).tag(tag)
                            .params(realParams == null ? null : realParams)
                            .connTimeOut(timeout)
                            .cacheKey(cacheEnabled ? url : null)
                            .cacheMode(cacheEnabled ? CacheMode.FIRST_CACHE_THEN_REQUEST : null);
                    getRequest = getRequest.headers(headers == null ? null : headers);
                    getRequest.execute(pageCallback == null ? null : pageCallback.getCallback());
                    break;
                case POST_METHOD:
                    postRequest = OkUtils.post(url).tag(tag)
                            .params(realParams == null ? null : realParams)
                            .connTimeOut(timeout)
                            .requestBody(contentType.equals("application/json") ? RequestBody.create(MediaType.parse("application/json"), query) : null)
                            .cacheKey(cacheEnabled ? url : null)
                            .cacheMode(cacheEnabled ? CacheMode.FIRST_CACHE_THEN_REQUEST : null);
                    postRequest = postRequest.headers(headers == null ? null : headers);
                    postRequest.execute(pageCallback == null ? null : pageCallback.getCallback());
                    break;
                case PUT_METHOD:
                    putRequest = OkUtils.put(url).tag(tag)
                            .params(realParams == null ? null : realParams)
                            .connTimeOut(timeout)
                            .requestBody(contentType.equals("application/json") ? RequestBody.create(MediaType.parse("application/json"), query) : null)
                            .cacheKey(cacheEnabled ? url : null)
                            .cacheMode(cacheEnabled ? CacheMode.FIRST_CACHE_THEN_REQUEST : null);
                    putRequest = putRequest.headers(headers == null ? null : headers);
                    putRequest.execute(pageCallback == null ? null : pageCallback.getCallback());
                    break;
                case DELETE_METHOD:
                    deleteRequest = OkUtils.delete(url).tag(tag)
                            .params(realParams == null ? null : realParams)
                            .connTimeOut(timeout)
                            .requestBody(contentType.equals("application/json") ? RequestBody.create(MediaType.parse("application/json"), query) : null)
                            .cacheKey(cacheEnabled ? url : null)
                            .cacheMode(cacheEnabled ? CacheMode.FIRST_CACHE_THEN_REQUEST : null);
                    deleteRequest = deleteRequest.headers(headers == null ? null : headers);
                    deleteRequest.execute(pageCallback == null ? null : pageCallback.getCallback());
                    break;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Files skip ensureParams; a paged upload gets page and size later, from executeRequest.
     */
    public HttpRequestBuilder file(String key, File file) {
        if (params == null) {
            params = new JsonHttpParams();
        }
        params.put(key, file);
        return this;
    }

    /**
     * All files in the list go under the one key.
     */
    public HttpRequestBuilder files(String key, List<File> files) {
        if (params == null) {
            params = new JsonHttpParams();
        }
        params.putFileParams(key, files);
        return this;
    }

    /**
     * Reads the access token at call time, so load-more and the post-refresh retry pick up a
     * refreshed token. With no token, the header set is still created but gets no Authorization
     * entry.
     */
    public HttpRequestBuilder addAuthorizationHeader() {
        if (headers == null) {
            headers = new RequestHeaders();
        }
        if (!TextUtils.isEmpty(User.getAccessToken())) {
            headers.put("Authorization", "Bearer " + User.getAccessToken());
        }
        return this;
    }

    /**
     * Same as addAuthorizationHeader, but with a token the caller gives.
     */
    public HttpRequestBuilder addTokenHeader(String token) {
        if (headers == null) {
            headers = new RequestHeaders();
        }
        if (!TextUtils.isEmpty(token)) {
            headers.put("Authorization", "Bearer " + token);
        }
        return this;
    }

    /**
     * Sends at once when not logged in or when no Authorization header is set. Otherwise it asks
     * User to refresh when a refresh token exists. If a refresh is under way, it polls on the
     * thread pool every 100 ms. A missing user or token drops the request; a finished refresh
     * re-adds the bearer header and sends.
     */
    private void prepareAndExecute() {
        if (!User.isLogin() || headers == null || TextUtils.isEmpty(headers.get("Authorization"))) {
            executeRequest();
            return;
        }

        if (!TextUtils.isEmpty(User.getRefreshToken())) {
            User.refreshToken();
        }

        if (User.isTokenRefreshing()) {
            ThreadPoolHolder.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // An interrupt is printed and polling goes on.
                    while (true) {
                        try {
                            Thread.sleep(100L);
                            //token未刷新成功，不再请求
                            if (User.get() == null || TextUtils.isEmpty(User.getAccessToken())) {
                                break;
                            }
                            //token刷新完成后再请求
                            if (!User.isTokenRefreshing()) {
                                addAuthorizationHeader();
                                executeRequest();
                                break;
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            executeRequest();
        }
    }

    /**
     * Null, an empty List or an empty Map give EMPTY; any other object gives DISPLAY. Lists and
     * maps also store their size in totalCount. A list of 4 items yields DISPLAY and totalCount 4,
     * which later blocks load-more when pageSize is 10.
     */
    public LoadingLayout.LoadedResult resolveLoadedResult(Object object) {
        if (object == null) {
            return LoadingLayout.LoadedResult.EMPTY;
        }

        if (object instanceof List) {
            totalCount = ((List) object).size();
            if (((List) object).size() == 0) {
                return LoadingLayout.LoadedResult.EMPTY;
            }
        } else if (object instanceof Map) {
            totalCount = ((Map) object).size();
            if (((Map) object).size() == 0) {
                return LoadingLayout.LoadedResult.EMPTY;
            }
        }

        return LoadingLayout.LoadedResult.DISPLAY;
    }

    public void onRequestError() {
    }

    /**
     * Notified at the start of each pull-to-refresh, before page is reset to 1.
     */
    public interface RefreshListener {
        void onRefresh2();
    }

    /**
     * Notified at the start of every load-more pull, even when the no-more-data check then stops
     * it.
     */
    public interface LoadMoreListener {
        void onLoadMore2();
    }

    /**
     * OkGo HttpHeaders subtype that holds the request headers; the two-argument form starts with
     * one header.
     */
    public static class RequestHeaders extends HttpHeaders {

        private static final long serialVersionUID = 5018096471131718355L;

        public RequestHeaders() {
            super();
        }

        public RequestHeaders(String name, String value) {
            super(name, value);
        }

    }

}
