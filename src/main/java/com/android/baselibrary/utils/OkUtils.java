package com.android.baselibrary.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

/**
 * 网络请求入口，转交给 OkGo
 */
public class OkUtils {

    private static final OkUtils INSTANCE = new OkUtils();

    private OkUtils() {
    }

    public static OkUtils getInstance() {
        return INSTANCE;
    }

    public static GetRequest get(String url) {
        return OkGo.get(url);
    }

    public static PostRequest post(String url) {
        return OkGo.post(url);
    }

    public static PutRequest put(String url) {
        return OkGo.put(url);
    }

    public static DeleteRequest delete(String url) {
        return OkGo.delete(url);
    }

    /**
     * 取消带有该 tag 的请求
     */
    public void cancelTag(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    public void cancelAll() {
        OkGo.getInstance().cancelAll();
    }
}
