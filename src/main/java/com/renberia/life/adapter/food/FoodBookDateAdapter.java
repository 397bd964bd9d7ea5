/*
 * Renders a row of bookable dates, each showing a month.day title and a day label. Both are built
 * from the entity's date, which is in seconds and is multiplied by 1000 to get milliseconds. The
 * item at selectedPosition is drawn in green on the selected background, and every other item is
 * grey. The caller picks the highlighted date through setSelectedPosition, which redraws the whole
 * list.
 */
package com.renberia.life.adapter.food;

import android.content.Context;

import com.android.baselibrary.R;
import com.renberia.life.binding.LabelPairBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.food.FoodBookTimesEntity;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;

public class FoodBookDateAdapter extends BaseRecyclerAdapter<FoodBookTimesEntity, com.renberia.life.binding.LabelPairBinding> {

    /**
     * Starts at -1, which matches no row, so no date is highlighted until setSelectedPosition is
     * called; the number, time and table adapters start at 0 instead.
     */
    private int selectedPosition = -1;

    public FoodBookDateAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(com.renberia.life.binding.LabelPairBinding labelPairBinding, FoodBookTimesEntity bookTimesEntity, int position) {
        // The 1000L literal makes the product a long, so a seconds value such as 1,700,000,000
        // becomes 1,700,000,000,000 ms without overflowing int.
        labelPairBinding.titleView.setText(DateTimeUtil.formatMillis(bookTimesEntity.getDate() * 1000L, "MM.dd"));
        labelPairBinding.subtitleView.setText(DateTimeUtil.formatDayLabel(bookTimesEntity.getDate() * 1000L));
        if (this.selectedPosition == position) {
            labelPairBinding.titleView.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.color0EAF61));
            labelPairBinding.subtitleView.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.color0EAF61));
            labelPairBinding.container.setBackground(DisplayUtils.getDrawable(com.android.baselibrary.R.drawable.food_book_date_bg));
        } else {
            labelPairBinding.titleView.setTextColor(DisplayUtils.getColor(R.color.colorBEBEBE));
            labelPairBinding.subtitleView.setTextColor(DisplayUtils.getColor(R.color.colorBEBEBE));
            labelPairBinding.container.setBackground(DisplayUtils.getDrawable(com.android.baselibrary.R.drawable.food_book_date));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return com.android.baselibrary.R.layout.food_book_date;
    }

    /**
     * Any index is accepted, and one that matches no row leaves every item grey.
     * notifyDataSetChanged rebinds all rows, so the previously selected date also loses its
     * highlight.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }
}
