package com.android.baselibrary.base;

import android.content.Context;

/**
 * 所有页面(View层)的基础接口
 */
public interface IBaseView {

    Context getContext();
}
