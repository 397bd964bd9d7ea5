/*
 * Single-method callback invoked through onCancel, with no arguments or result.
 */
package com.android.baselibrary.listener;

public interface OnLoadingDialogCancelListener {
    void onCancel();
}
