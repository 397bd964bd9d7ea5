package com.dravavio.qiwu.api;

/**
 * 技能/账号接口的结果回调
 *
 * @param <T> 成功时返回的数据类型
 */
public interface APICallback<T> {

    /**
     * 请求成功
     *
     * @param t 解析后的数据
     */
    void onSucceed(T t);

    /**
     * 请求失败
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    void onError(int code, String msg);
}
