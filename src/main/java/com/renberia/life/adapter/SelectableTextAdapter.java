/*
 * Lists amounts as text with "/笔" appended, coloring the selected row orange and the rest dark.
 */
package com.renberia.life.adapter;

import android.content.Context;

import com.android.baselibrary.R;
import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.binding.ItemSimpleTextBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.util.DisplayUtils;

public class SelectableTextAdapter extends BaseRecyclerAdapter<String, ItemSimpleTextBinding> {
    /**
     * Defaults to 0, so the first row is highlighted.
     */
    private int selectedPosition;

    public SelectableTextAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return com.android.baselibrary.R.layout.item_simple_text;
    }

    @Override
    public void bindItem(ItemSimpleTextBinding binding, String item, int position) {
        ViewUtils.setText(binding.text, item + "/笔");
        if (selectedPosition == position) {
            binding.text.setTextColor(DisplayUtils.getColor(R.color.colorFF9100));
        } else {
            binding.text.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
        }
    }

    /**
     * Doesn't notify the adapter, so rows take the new color only when the caller refreshes the
     * list or they are rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
