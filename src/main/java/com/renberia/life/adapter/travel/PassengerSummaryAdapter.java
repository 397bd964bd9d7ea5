/*
 * Shows a single summary row for a ticket order: the first passenger's seat class with the
 * passenger count, and the price set by the caller. setExtraInfo makes the row exist, while
 * setPassengers and setPrice supply its content. All three must be called before the row is bound.
 */
package com.renberia.life.adapter.travel;

import android.content.Context;

import com.renberia.life.R;
import com.renberia.life.binding.PairTextBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.PassengerEntity;

import java.util.ArrayList;
import java.util.List;

public class PassengerSummaryAdapter extends BaseRecyclerAdapter<String, PairTextBinding> {
    /**
     * Starts empty. onBindItem reads index 0, so binding before setPassengers supplies at least
     * one passenger throws IndexOutOfBoundsException.
     */
    List<PassengerEntity> passengers = new ArrayList<>();
    private String price;

    public String getPrice() {
        return price;
    }

    public PassengerSummaryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_train_ticket;
    }

    @Override
    public void onBindItem(PairTextBinding binding, String item, int position) {
        // The row's String item is not displayed. For three passengers whose first has seat class
        // "S", the text is "S x3".
        binding.firstText.setText(passengers.get(0).getSeat_class() + " x" + passengers.size());
        // An unset price is concatenated as "null" after the yuan sign.
        binding.secondText.setText("￥" + getPrice());
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPassengers(List<PassengerEntity> passengers) {
        this.passengers = passengers;
    }

    /**
     * The summary is a single row; this text becomes that row's item (an empty string still makes
     * the row appear).
     */
    public void setExtraInfo(String extraInfo) {
        List<String> rows = new ArrayList<>();
        rows.add(extraInfo);
        setData(rows);
    }
}
