/*
 * Order list tab of type 4, which initView maps to order state 3.
 */
package com.renberia.life.ui.fragment.order;

public class TravelOrderListFragment extends OrderListFragment{
    @Override
    public int getTabType() {
        return 4;
    }
}
