package com.renberia.life.net;

import com.renberia.life.callback.BasePresenter;

/**
 * 请求回调：onSuccess(T data, boolean isLoadMore) 与 onError(int retcode)，
 * 与 callback.BasePresenter 同一形状（沿用的旧名，直接继承它）。
 */
public abstract class HttpCallback<T> extends BasePresenter<T> {
}
