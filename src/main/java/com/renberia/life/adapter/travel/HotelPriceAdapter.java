/*
 * Binds one hotel nightly charge per row. The left text pairs the reformatted date with a room
 * count, and the right text shows the price after the money sign.
 */
package com.renberia.life.adapter.travel;

import android.content.Context;

import com.renberia.life.R;
import com.renberia.life.binding.TwoTextBinding5;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.HotelPriceDetails;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;

public class HotelPriceAdapter extends BaseRecyclerAdapter<HotelPriceDetails, com.renberia.life.binding.TwoTextBinding5> {

    public HotelPriceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_hotel_price_details;
    }

    @Override
    public void onBindItem(TwoTextBinding5 binding, HotelPriceDetails item, int position) {
        // The date arrives as yyyy-MM-dd and is rewritten to an unpadded month-and-day form. It is
        // followed by two spaces, the room-charge label and the count from the entity.
        binding.secondText.setText(DateTimeUtil.convertDateFormat(item.getDate(),
                "yyyy-MM-dd", "M月d日") + "  房费x" + item.getCount());
        binding.firstText.setText(DisplayUtils.getString2(R.string.money_sign) + " " + item.getPrice());
    }
}
