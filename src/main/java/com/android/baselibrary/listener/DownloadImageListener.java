/*
 * Callback that hands a result of the implementer's chosen type T to onResult.
 */
package com.android.baselibrary.listener;

public interface DownloadImageListener<T> {
    void onResult(T result);
}
