package com.renberia.life.bill.adapter;

import android.content.Context;

import com.android.baselibrary.R;

import e.d.a.b.a_2;

/**
 * Same as BillTypeSelectAdapter, except that child rows use type_item and the w0 override does
 * nothing.
 */
public class BillTypeListAdapter extends BillTypeSelectAdapter {
    public BillTypeListAdapter(Context context) {
        super(context);
    }


    @Override
    public void w0(a_2 holder, int groupPosition) {

    }

    @Override
    public int b0(int childPosition) {
        return R.layout.type_item;
    }
}
