/*
 * Order list tab of type 3, which initView maps to order state 2.
 */
package com.renberia.life.ui.fragment.order;

public class NoTravelOrderListFragment extends OrderListFragment{
    @Override
    public int getTabType() {
        return 3;
    }
}
