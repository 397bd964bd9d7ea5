package com.android.baselibrary.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.baselibrary.R;
import com.android.baselibrary.databinding.ActivityBaseBinding;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.ui.view.NavigationBar;

/**
 * 带导航栏的页面基类。
 * 页面外框是 activity_base（getViewBind() 得到 ActivityBaseBinding，导航栏放在它的 headerContainer 里，
 * LoadingLayout 放在 contentContainer 里），子类 initLayout() 给出的布局通过数据绑定加载到 LoadingLayout 中，getNavigationViewBind() 得到它的绑定。
 * onCreate 的顺序：外框与导航栏 → init → 加载内容布局 → initView → initListener → displayView → initData。
 *
 * @param <VB> 内容布局的绑定类
 */
public abstract class NavigationActivity<VB extends ViewDataBinding> extends BaseActivity<ActivityBaseBinding> {

    private VB mNavigationViewBind;

    private NavigationBar mNavigationBar;

    private LoadingLayout mLoadingLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        ActivityBaseBinding baseBinding = getViewBind();

        mNavigationBar = new NavigationBar(this);
        baseBinding.headerContainer.addView(mNavigationBar, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        init();

        mLoadingLayout = new LoadingLayout(this);
        // 内容区占满导航栏下方的剩余高度
        ViewGroup.LayoutParams containerParams = baseBinding.contentContainer.getLayoutParams();
        if (containerParams instanceof LinearLayout.LayoutParams) {
            containerParams.height = 0;
            ((LinearLayout.LayoutParams) containerParams).weight = 1f;
        } else if (containerParams != null) {
            containerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        baseBinding.contentContainer.setLayoutParams(containerParams);
        baseBinding.contentContainer.addView(mLoadingLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLoadingLayout.setDisplayFlag(displayView());

        mNavigationViewBind = DataBindingUtil.inflate(LayoutInflater.from(this), initLayout(), mLoadingLayout, false);
        if (mNavigationViewBind != null) {
            mLoadingLayout.setContentView(mNavigationViewBind.getRoot());
        } else {
            mLoadingLayout.setContentView(LayoutInflater.from(this).inflate(initLayout(), mLoadingLayout, false));
        }

        initView(mNavigationViewBind);
        // displayView() 为 false 时内容等数据到达、refreshUI(DISPLAY) 时才显示；先显示再设监听，预填内容不触发监听
        if (displayView()) {
            displayView(mNavigationViewBind);
        }
        initListener(mNavigationViewBind);
        mLoadingLayout.setOnDisplayListener(() -> displayView(mNavigationViewBind));
        initData();
    }

    /**
     * 导航栏标题跟随页面标题
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mNavigationBar != null) {
            mNavigationBar.setNavTitle(title == null ? null : title.toString());
        }
    }

    /**
     * 隐藏(true)或显示导航栏
     */
    public void setHideNavBar(boolean hide) {
        ActivityBaseBinding baseBinding = getViewBind();
        if (baseBinding != null) {
            baseBinding.headerContainer.setVisibility(hide ? View.GONE : View.VISIBLE);
        } else if (mNavigationBar != null) {
            mNavigationBar.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    public NavigationBar getNavigationBar() {
        return mNavigationBar;
    }

    public LoadingLayout getLoadingLayout() {
        return mLoadingLayout;
    }

    /**
     * 内容布局(initLayout)的绑定
     */
    public VB getNavigationViewBind() {
        return mNavigationViewBind;
    }

    /**
     * 内容是否一开始就显示；返回 false 时先显示加载中，直到 getLoadingLayout().refreshUI(..)
     */
    public boolean displayView() {
        return true;
    }

    /**
     * 读取参数、设置标题等；导航栏已创建，内容布局尚未加载
     */
    public abstract void init();

    /**
     * @return 内容布局id
     */
    @LayoutRes
    public abstract int initLayout();

    public abstract void initView(VB binding);

    public void initListener(VB binding) {
    }

    public abstract void displayView(VB binding);

    public abstract void initData();
}
