/*
 * Order list tab of type 2, which initView maps to order state 100.
 */
package com.renberia.life.ui.fragment.order;

public class ProcessingFragment extends OrderListFragment{
    @Override
    public int getTabType() {
        return 2;
    }
}
