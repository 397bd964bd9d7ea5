/*
 * Abstract dialog base that builds its content during construction through a fixed sequence of
 * subclass hooks: create the root view, install it, look up child views, load data, then attach
 * listeners. The window is made translucent over the status bar and keeps the soft keyboard
 * hidden.
 */
package com.renberia.life.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.android.baselibrary.R;

public abstract class BaseDialog extends Dialog {
    protected View contentView;

    public BaseDialog(Context context) {
        this(context, R.style.customDialog);
    }

    private void init() {
        contentView = createView();
        setContentView(contentView);
        findViews(contentView);
        initData();
        bindListeners();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // init runs inside this constructor, before subclass field initializers and constructor
        // bodies, so hooks must not rely on subclass state, and a field assigned in findViews must
        // not also have an initializer or it will be overwritten.
        init();
    }

    protected abstract View createView();

    protected abstract void initData();

    protected abstract void bindListeners();

    protected abstract void findViews(View rootView);
}
