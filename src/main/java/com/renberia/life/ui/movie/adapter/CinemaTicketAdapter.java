/*
 * Binds ticket code entries as label/value rows, greying the text and striking through the value
 * when the shared status field is 3.
 */
package com.renberia.life.ui.movie.adapter;

import android.content.Context;
import android.graphics.Paint;

import com.android.baselibrary.R;
import com.renberia.life.binding.ItemTwoTextBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.CinemaTicketEntity;
import com.renberia.life.util.DisplayUtils;

public class CinemaTicketAdapter extends BaseRecyclerAdapter<CinemaTicketEntity.CodeBean, ItemTwoTextBinding> {


    /**
     * Read by convert for every row, so a new value applies to rows bound after setStatus is
     * called.
     */
    private int status;

    public CinemaTicketAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ItemTwoTextBinding holder, CinemaTicketEntity.CodeBean model, int position) {
        // rightText carries the entry's label plus a colon, and leftText carries its value.
        holder.rightText.setText(model.getText() + ": ");
        holder.leftText.setText(model.getValue());


        if(status == 3){
            holder.rightText.setTextColor(DisplayUtils.getColor(R.color.color9B9B9B));
            holder.leftText.setTextColor(DisplayUtils.getColor(R.color.color9B9B9B));
            holder.leftText.setPaintFlags(holder.leftText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            holder.rightText.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
            holder.leftText.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
            holder.leftText.setPaintFlags(holder.leftText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }



    }

    @Override
    public int getItemViewType(int position) {
        return com.android.baselibrary.R.layout.item_two_text;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
