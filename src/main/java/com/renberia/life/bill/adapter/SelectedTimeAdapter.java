/*
 * Shows time options as text rows and colours the row at selectedPosition with the primary colour,
 * resetting every other row to the text colours first read from a bound row.
 */
package com.renberia.life.bill.adapter;

import android.content.Context;
import android.content.res.ColorStateList;

import com.android.baselibrary.R;
import com.renberia.life.binding.TextBindingBase;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.bill.SeletedTimeEntity;
import com.renberia.life.util.DisplayUtils;

public class SelectedTimeAdapter extends BaseRecyclerAdapter<SeletedTimeEntity, TextBindingBase> {

    /**
     * -1 matches no position, so no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    private ColorStateList defaultTextColors;
    public SelectedTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.text_dialog;
    }

    @Override
    public void bindData(TextBindingBase binding, SeletedTimeEntity data, int position) {
        binding.textView.setText(data.getShowTimer());
        // Captured once, from the first bound row and before any colour change, so recycled rows
        // can be put back to the layout's own colours.
        if (defaultTextColors == null) {
            defaultTextColors = binding.textView.getTextColors();
        }
        if (selectedPosition == position) {
            binding.textView.setTextColor(DisplayUtils.getColor(R.color.colorPrimary));
        } else {
            binding.textView.setTextColor(defaultTextColors);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        refresh();
    }
}
