/*
 * Binds one flight price-detail entry per row into three text fields: an optional trip-type label,
 * a description, and a price after the money sign. Every row uses the same layout.
 */
package com.renberia.life.adapter.travel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.renberia.life.R;
import com.renberia.life.binding.ThreeTextBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.FlightPriceDetailsEntity;
import com.renberia.life.util.DisplayUtils;

/**
 * 航班价格详单
 **/
public class FlightPriceAdapter extends BaseRecyclerAdapter<FlightPriceDetailsEntity, ThreeTextBinding> {

    public FlightPriceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_price_detail;
    }

    /**
     * Returning true asks the base adapter to lay each price row across the full span.
     */
    @Override
    public boolean isFullSpan() {
        return true;
    }


    @Override
    public void onBindItem(ThreeTextBinding binding, FlightPriceDetailsEntity item, int position) {
        // A non-empty trip type gains a trailing ": ". Type 1 keeps it visible, while INVISIBLE on
        // other types still reserves its space in the row.
        binding.thirdText.setText(TextUtils.isEmpty(item.getTripType()) ? "" : item.getTripType() + ": ");
        binding.thirdText.setVisibility(item.getType() == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.secondText.setText(item.getText());
        // The price string is placed after the money sign and a single space.
        binding.firstText.setText(DisplayUtils.getString2(R.string.money_sign) + " " + item.getPrice());
    }
}
