/*
 * Shows map search results with their title and an address made of province, city and snippet.
 */
package com.renberia.life.adapter;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.android.baselibrary.utils.ViewUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.ItemCoverTitleBinding;
import com.renberia.life.component.BaseRecyclerAdapter;

public class PoiItemAdapter extends BaseRecyclerAdapter<PoiItem, ItemCoverTitleBinding> {
    public PoiItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ItemCoverTitleBinding binding, PoiItem item, int pos) {
        ViewUtils.setText(binding.titleText, item.getTitle());
        // Null province or city names become empty strings, so the joined address doesn't contain
        // the word null. The snippet is appended as returned.
        String province = item.getProvinceName() == null ? "" : item.getProvinceName();
        String city = item.getCityName() == null ? "" : item.getCityName();
        String ad = item.getAdName() == null ? "" : item.getAdName();
        ViewUtils.setText(binding.addressText, province + city + item.getSnippet());
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_cover_title;
    }
}
