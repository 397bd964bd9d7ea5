/*
 * Lists the bookable times of one date as selectable tiles labelled HH:mm. Each bean's time is in
 * seconds and is converted to milliseconds before formatting. Highlighting follows the same
 * position-based scheme as the date and number lists: selectedPosition marks one tile green, and
 * setSelectedPosition stores a new index and rebinds every tile.
 */
package com.renberia.life.adapter.food;

import android.content.Context;

import com.android.baselibrary.R;
import com.renberia.life.binding.FrameTextBinding5;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.food.FoodBookTimesEntity;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;

public class FoodBookTimeAdapter extends BaseRecyclerAdapter<FoodBookTimesEntity.BookableTimesBean, com.renberia.life.binding.FrameTextBinding5> {

    /**
     * Defaults to 0, so the first time slot is highlighted before the caller chooses one.
     */
    private int selectedPosition = 0;

    public FoodBookTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(com.renberia.life.binding.FrameTextBinding5 frameTextBinding5, FoodBookTimesEntity.BookableTimesBean bookTimesEntity, int position) {
        // The long multiply keeps large seconds values from overflowing; a time of 3600 seconds is
        // formatted from 3,600,000 ms.
        frameTextBinding5.textView.setText(DateTimeUtil.formatMillis(bookTimesEntity.getTime() * 1000L, "HH:mm"));
        if (this.selectedPosition == position) {
            frameTextBinding5.textView.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.color0EAF61));
            frameTextBinding5.frameContainer.setBackground(DisplayUtils.getDrawable(com.android.baselibrary.R.drawable.food_book_date_bg));
        } else {
            frameTextBinding5.textView.setTextColor(DisplayUtils.getColor(R.color.colorBEBEBE));
            frameTextBinding5.frameContainer.setBackground(DisplayUtils.getDrawable(com.android.baselibrary.R.drawable.food_book_date));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return com.android.baselibrary.R.layout.frame_text_5;
    }

    /**
     * An index past the end of the list simply leaves every tile grey.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }
}
