/*
 * Lists AMap search tips, showing each tip's name and, beneath it, its district and address.
 */
package com.renberia.life.adapter;

import android.content.Context;

import com.amap.api.services.help.Tip;
import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.R;
import com.renberia.life.binding.ItemCoverTitleBinding;
import com.renberia.life.component.BaseRecyclerAdapter;

public class PoiTipAdapter extends BaseRecyclerAdapter<Tip, ItemCoverTitleBinding> {

    public PoiTipAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_taxi_address_adapter;
    }

    @Override
    public void bindItem(ItemCoverTitleBinding binding, Tip tip, int position) {
        ViewUtils.setText(binding.nameText, tip.getName());
        // District and address are joined directly, with no separator between them.
        ViewUtils.setText(binding.addressText, tip.getDistrict() + tip.getAddress());
    }

}
