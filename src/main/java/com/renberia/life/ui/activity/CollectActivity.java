package com.renberia.life.ui.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.baselibrary.base.NavigationActivity;
import com.renberia.life.R;
import com.renberia.life.binding.CollectBinding;
import com.renberia.life.ui.fragment.CollectAudioFragment;

/**
 * 我的收藏（个人中心“收藏”入口）：承载收藏的音频列表 CollectAudioFragment
 */
public class CollectActivity extends NavigationActivity<CollectBinding> {

    @Override
    public void init() {
        setTitle("我的收藏");
    }

    @Override
    public int initLayout() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView(CollectBinding binding) {
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        ((LinearLayout) binding.getRoot()).addView(container, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(container.getId(), CollectAudioFragment.newInstance(null, null));
        transaction.commit();
    }

    @Override
    public void displayView(CollectBinding binding) {
    }

    @Override
    public void initData() {
    }
}
