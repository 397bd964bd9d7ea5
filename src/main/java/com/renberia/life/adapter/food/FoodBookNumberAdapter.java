/*
 * Shows a list of integers as selectable tiles. The tile at selectedPosition is green on the
 * selected background and the rest are grey. Selection is by position, not by value, and
 * setSelectedPosition changes it and rebinds every tile.
 */
package com.renberia.life.adapter.food;

import android.content.Context;

import com.android.baselibrary.R;
import com.renberia.life.binding.FrameTextBinding5;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.util.DisplayUtils;

public class FoodBookNumberAdapter extends BaseRecyclerAdapter<Integer, com.renberia.life.binding.FrameTextBinding5> {

    /**
     * Defaults to 0, so the first number is highlighted as soon as data is shown.
     */
    private int selectedPosition = 0;

    public FoodBookNumberAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(com.renberia.life.binding.FrameTextBinding5 frameTextBinding5, Integer number, int position) {
        // Concatenating with "" passes text rather than an int, which TextView.setText(int) would
        // treat as a string resource id. A null element prints as "null" instead of throwing.
        frameTextBinding5.textView.setText("" + number);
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
     * Rebinding the whole list clears the old highlight as well as drawing the new one.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }
}
