/*
 * Single-method callback invoked through onDestroy, with no arguments or result.
 */
package com.android.baselibrary.listener;

public interface OnDestroyListener {
    void onDestroy();
}
