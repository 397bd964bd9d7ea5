/*
 * Lists phone places as "place number" lines, coloring the selected row yellow and the rest gray.
 */
package com.renberia.life.adapter;

import android.content.Context;

import com.android.baselibrary.R;
import com.renberia.life.binding.PhonePlaceItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.PhonePlaceEntity;
import com.renberia.life.util.DisplayUtils;

public class PhonePlaceAdapter extends BaseRecyclerAdapter<PhonePlaceEntity, PhonePlaceItemBinding> {
    /**
     * Defaults to 0, so the first row is highlighted until another position is set.
     */
    private int selectedPosition = 0;

    public PhonePlaceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return com.android.baselibrary.R.layout.phone_place_item;
    }

    @Override
    public void bindItem(PhonePlaceItemBinding binding, PhonePlaceEntity phonePlaceEntity, int position) {
        binding.placeText.setText(phonePlaceEntity.getPlace() + " " + phonePlaceEntity.getNumber());
        if (selectedPosition == position) {
            binding.placeText.setTextColor(DisplayUtils.getColor(R.color.colorFFD400));
        } else {
            binding.placeText.setTextColor(DisplayUtils.getColor(R.color.color5D5D5D));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is redrawn, so the old row loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }
}
