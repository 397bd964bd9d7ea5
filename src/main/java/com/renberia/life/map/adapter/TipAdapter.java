/*
 * Binds input tip suggestions as two-line rows, with the tip's name above its district, and has no
 * click handling or state of its own.
 */
package com.renberia.life.map.adapter;

import android.content.Context;

import com.amap.api.services.help.Tip;
import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.R;
import com.renberia.life.binding.TwoTextBinding3;
import com.renberia.life.component.BaseRecyclerAdapter;

public class TipAdapter extends BaseRecyclerAdapter<Tip, TwoTextBinding3> {


    public TipAdapter(Context context) {
        super(context);
    }


    // 布局资源ID
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_taxi_info;
    }

    @Override
    public void onBindItem(TwoTextBinding3 binding, Tip item, int position) {
        // Name and district are passed to the views as they are, with no formatting.
        ViewUtils.setText(binding.firstText, item.getName());
        ViewUtils.setText(binding.secondText, item.getDistrict());
    }

}
