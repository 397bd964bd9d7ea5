/*
 * Hosts UserCentreFragment inside the navigation layout's frame container. initData clears the
 * header container and builds the fragment. It forwards the launching intent's "mode" boolean
 * (false when absent) as the fragment's argument, then swaps the fragment into the frame with a
 * fragment transaction. The other lifecycle hooks are empty.
 */
package com.renberia.life.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.R;
import com.renberia.life.binding.FrameContainerBinding;
import com.renberia.life.ui.fragment.UserCentreFragment;

/**
 * description:用户中心界面
 */

public class UserCentreActivity extends NavigationActivity<FrameContainerBinding> {

    @Override
    public int initLayout() {
        return R.layout.activity_user_center;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView(FrameContainerBinding binding) {

    }

    @Override
    public void initData() {
        getViewBind().headerContainer.removeAllViews();
        UserCentreFragment userCentreFragment = new UserCentreFragment();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("mode", intent.getBooleanExtra("mode", false));
            userCentreFragment.setArguments(bundle);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so running initData again still
        // leaves a single UserCentreFragment.
        fragmentTransaction.replace(getNavigationViewBind().frameContainer.getId(), userCentreFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void displayView(FrameContainerBinding binding) {

    }

    @Override
    public int statusBarColor() {
        return R.color.white;
    }

}
