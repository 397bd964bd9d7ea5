/*
 * Extends IBaseView with one callback that receives the text as a string.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

public interface ToastView extends IBaseView {
    //Toast展示
    void showToast(String str);
}
