package com.android.baselibrary.base;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.listener.OnDestroyListener;
import com.android.baselibrary.ui.view.LoadingLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Fragment 基类，需放在 BaseActivity 中使用（mActivity）。
 * initLayout() 的布局通过数据绑定加载到 LoadingLayout 中，getViewBinding() 得到它的绑定。
 * 创建视图时依次调用 init → initView → initListener → displayView；
 * initData 只调用一次：autoLoadData() 为 true 或页面可见时在视图创建后调用，否则等到 setUserVisibleHint(true)。
 *
 * @param <VB> 内容布局的绑定类
 */
public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment implements IBaseView {

    public BaseActivity mActivity;

    private VB mViewBinding;

    private LoadingLayout mLoadingLayout;

    /**
     * initData 是否已调用
     */
    private boolean mDataLoaded;

    /**
     * 是否已经注册过EventBus
     */
    private boolean mEventBusRegistered;

    /**
     * 唯一的TAG,用于取消网络请求
     */
    private final String mBaseTag = UUID.randomUUID().toString();

    // 页面销毁监听
    private List<OnDestroyListener> mOnDestroyListeners;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        init();
        mLoadingLayout = new LoadingLayout(inflater.getContext());
        mLoadingLayout.setDisplayFlag(displayView());
        mViewBinding = DataBindingUtil.inflate(inflater, initLayout(), mLoadingLayout, false);
        if (mViewBinding != null) {
            mLoadingLayout.setContentView(mViewBinding.getRoot());
        } else {
            mLoadingLayout.setContentView(inflater.inflate(initLayout(), mLoadingLayout, false));
        }
        initView(mViewBinding);
        // displayView 先于 initListener：页面在 displayView 里建的适配器由 initListener 设监听
        displayView(mViewBinding);
        initListener(mViewBinding);
        // 数据到达、refreshUI(DISPLAY) 时再显示一次（同 NavigationActivity）
        mLoadingLayout.setOnDisplayListener(() -> displayView(mViewBinding));
        return mLoadingLayout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 先注册 EventBus：initData 里发给自己的事件（如 UserCentreFragment 的"显示晓悟豆遮罩"）才收得到
        if (useEventBus() && !mEventBusRegistered) {
            mEventBusRegistered = true;
            EventBus.getDefault().register(this);
        }
        if (autoLoadData() || getUserVisibleHint()) {
            loadDataOnce();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mLoadingLayout != null) {
            loadDataOnce();
        }
    }

    /**
     * 页面切换到当前时由外部调用：视图已创建时重新 initData（每次调用都会加载）
     */
    public void lazyData() {
        if (mLoadingLayout != null) {
            mDataLoaded = true;
            initData();
        }
    }

    private void loadDataOnce() {
        if (!mDataLoaded) {
            mDataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroy() {
        if (mEventBusRegistered) {
            mEventBusRegistered = false;
            EventBus.getDefault().unregister(this);
        }
        // 监听按加入顺序回调；先复制一份，回调里移除自己也不影响遍历
        if (mOnDestroyListeners != null) {
            List<OnDestroyListener> listeners = new ArrayList<>(mOnDestroyListeners);
            mOnDestroyListeners = null;
            for (OnDestroyListener listener : listeners) {
                listener.onDestroy();
            }
        }
        super.onDestroy();
    }

    public String getBaseTag() {
        return mBaseTag;
    }

    /**
     * 同一监听只加入一次
     */
    public void addDestroyListener(OnDestroyListener onDestroyListener) {
        if (mOnDestroyListeners == null) {
            mOnDestroyListeners = new ArrayList<>();
        }
        if (!mOnDestroyListeners.contains(onDestroyListener)) {
            mOnDestroyListeners.add(onDestroyListener);
        }
    }

    public void removeFragmentDestroyListener(OnDestroyListener onDestroyListener) {
        if (mOnDestroyListeners != null) {
            mOnDestroyListeners.remove(onDestroyListener);
        }
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        return context != null ? context : mActivity;
    }

    public VB getViewBinding() {
        return mViewBinding;
    }

    public LoadingLayout getLoadingLayout() {
        return mLoadingLayout;
    }

    public void showLoadingDialog() {
        if (mActivity != null) {
            mActivity.showLoadingDialog();
        }
    }

    public void hideLoadingDialog() {
        if (mActivity != null) {
            mActivity.hideLoadingDialog();
        }
    }

    /**
     * 经由所在页面启动（同样有重复页面和1秒间隔的检查）
     */
    public void launchActivity(Class cls) {
        if (mActivity != null) {
            mActivity.launchActivity(cls);
        }
    }

    public void launchActivity(Class cls, BaseActivity.IntentExpand intentExpand) {
        if (mActivity != null) {
            mActivity.launchActivity(cls, intentExpand);
        }
    }

    /**
     * 由本 Fragment 启动并接收结果（onActivityResult）；同样有重复页面和1秒间隔的检查
     */
    public void launchActivity(Class cls, BaseActivity.IntentExpand intentExpand, int requestCode) {
        if (mActivity == null || mActivity.isContainsActivity(cls.getName()) || !mActivity.isCanLaunch(cls.getName())) {
            return;
        }
        intentExpand.intent.setClass(mActivity, cls);
        startActivityForResult(intentExpand.intent, requestCode);
    }

    /**
     * 是否使用 EventBus（onStart 注册，onDestroy 注销）
     */
    public boolean useEventBus() {
        return false;
    }

    /**
     * Event事件总线
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity baseEntity) {
    }

    /**
     * 内容是否一开始就显示；返回 false 时先显示加载中，直到 getLoadingLayout().refreshUI(..)
     */
    public boolean displayView() {
        return true;
    }

    /**
     * 视图创建后是否立即 initData；false 时等页面可见
     */
    public boolean autoLoadData() {
        return true;
    }

    public abstract void init();

    @LayoutRes
    public abstract int initLayout();

    public abstract void initView(VB binding);

    public void initListener(VB binding) {
    }

    public abstract void displayView(VB binding);

    public abstract void initData();

    /**
     * 与 BaseActivity.IntentExpand 相同：构造时调用 extraValue 填充 Intent
     */
    public static abstract class IntentExpand extends BaseActivity.IntentExpand {
    }

    public void postEvent(String action) {
        EventBus.getDefault().post(new EventBusEntity(action, null));
    }
}
