package com.renberia.life.ui.fragment.order;

/**
 * Tab 0 (全部); initView maps it to order state 0.
 */
public class AllOrderListFragment extends OrderListFragment{
    @Override
    public int getTabType() {
        return 0;
    }
}
