/*
 * Order list tab of type 1, which initView maps to order state 1.
 */
package com.renberia.life.ui.fragment.order;

public class UnpaidOrderListFragment extends OrderListFragment{
    @Override
    public int getTabType() {
        return 1;
    }
}
