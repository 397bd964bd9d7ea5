package com.renberia.life.bill.adapter;

import android.content.Context;

import com.android.baselibrary.R;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Same as BillTypeSelectAdapter, except that child rows use type_item and the onBindFooterViewHolder override does
 * nothing.
 */
public class BillTypeListAdapter extends BillTypeSelectAdapter {
    public BillTypeListAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public int getChildLayout(int childPosition) {
        return R.layout.type_item;
    }
}
