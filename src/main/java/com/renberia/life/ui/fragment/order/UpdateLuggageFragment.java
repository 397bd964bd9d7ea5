/*
 * Fragment that inflates the refresh-only recycler layout and nothing more. Its init, data and
 * view hooks are all empty, so the recycler has no adapter or content bound by this class.
 */
package com.renberia.life.ui.fragment.order;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.R;
import com.renberia.life.binding.RefreshOnlyRecyclerBinding;

public class UpdateLuggageFragment extends BaseFragment<RefreshOnlyRecyclerBinding> {
    @Override
    public int initLayout() {
        return R.layout.refresh_only_recycler;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(RefreshOnlyRecyclerBinding binding) {

    }

    @Override
    public void displayView(RefreshOnlyRecyclerBinding binding) {

    }
}
