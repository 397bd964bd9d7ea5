/*
 * Fragment base that keeps the host Activity from onAttach and builds its view through ordered
 * hooks: initView, initData, restoreState, then initEvent. Concrete subclasses must also supply
 * onClick, since the class implements View.OnClickListener without defining it.
 */
package com.renberia.life.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment implements View.OnClickListener{
    protected Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached with a context that is
        // not an Activity.
        this.activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must come first so the later hooks have views to work on. restoreState gets
        // null on first creation, and initEvent runs last so listeners are attached after data and
        // state are in place.
        View view = initView(inflater);
        initData();
        restoreState(savedInstanceState);
        initEvent();

        return view;
    }

    /**
     * 初始化view
     */
    protected abstract View initView(LayoutInflater inflater);

    /**
     * 初始化事件
     */
    protected abstract void initEvent();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 重新恢复状态
     * @param savedInstanceState
     */
    public void restoreState(Bundle savedInstanceState) {

    }
}
