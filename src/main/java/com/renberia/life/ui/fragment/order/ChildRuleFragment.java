/*
 * Fragment that inflates the shared refresh list layout and nothing more. Its init, data and view
 * hooks are all empty, so the layout is shown with no content bound to it.
 */
package com.renberia.life.ui.fragment.order;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.R;
import com.renberia.life.binding.RefreshListBinding;

public class ChildRuleFragment extends BaseFragment<RefreshListBinding> {
    @Override
    public int initLayout() {
        return R.layout.refresh_list;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(RefreshListBinding binding) {

    }

    @Override
    public void displayView(RefreshListBinding binding) {

    }
}
