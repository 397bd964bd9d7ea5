package com.renberia.life.callback;

/**
 * 请求回调：onSuccess(T data, boolean isLoadMore) 与 onError(int retcode)，
 * 与 callback.BasePresenter 同一形状（沿用的旧名，直接继承它）。
 */
public abstract class RequestCallback<T> extends BasePresenter<T> {
}
