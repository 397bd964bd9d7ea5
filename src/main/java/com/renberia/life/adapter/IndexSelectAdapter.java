/*
 * Colors each card yellow when its position equals the selected position and grey otherwise; the
 * Integer items themselves are never read.
 */
package com.renberia.life.adapter;

import android.content.Context;

import com.android.baselibrary.R;
import com.renberia.life.binding.CardBinding2;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.util.DisplayUtils;

public class IndexSelectAdapter extends BaseRecyclerAdapter<Integer, CardBinding2> {
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public IndexSelectAdapter(Context context) {
        super(context);
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Override
    public void bindData(CardBinding2 binding, Integer item, int position) {
        if (position == selectedPosition) {
            binding.cardView.setCardBackgroundColor(DisplayUtils.getColor(R.color.colorYellow));
        } else {
            binding.cardView.setCardBackgroundColor(DisplayUtils.getColor(R.color.colorB3B3B3));
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which clears the old highlight as well as drawing
     * the new one.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.card2;
    }

}
