/*
 * Lists selected seats in item_text rows, each showing its price after a string resource prefix
 * and its row and column with their unit labels.
 */
package com.renberia.life.ui.movie.adapter;

import android.content.Context;

import com.android.baselibrary.R;
import com.renberia.life.binding.ItemTextBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.movies.SelectSeatEntity;
import com.renberia.life.util.DisplayUtils;

public class SeatAdapter extends BaseRecyclerAdapter<SelectSeatEntity, ItemTextBinding> {


    public SeatAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ItemTextBinding holder, SelectSeatEntity model, int position) {
        holder.titleText.setText(DisplayUtils.getString(R.string.integer) + model.getPrice());
        // Row and column are printed as stored; e.g. row 5, column 12 shows 5, the row label, 12,
        // then the seat label.
        holder.subtitleText.setText(model.getRow() + "排"+model.getCol() + "座");
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_text;
    }
}
