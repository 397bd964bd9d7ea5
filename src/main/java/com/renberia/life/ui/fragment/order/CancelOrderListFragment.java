/*
 * Order list tab of type 5, which initView maps to order state 200.
 */
package com.renberia.life.ui.fragment.order;

public class CancelOrderListFragment extends OrderListFragment{
    @Override
    public int getTabType() {
        return 5;
    }
}
