/*
 * Shows a pair of strings per row. The adapter's data supplies the left text, and the separate
 * items list supplies the right text at the same position.
 */
package com.renberia.life.adapter.travel;

import android.content.Context;

import com.renberia.life.R;
import com.renberia.life.binding.PairTextBinding;
import com.renberia.life.component.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class StringPairAdapter extends BaseRecyclerAdapter<String, PairTextBinding> {
    List<String> items = new ArrayList<>();

    public StringPairAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_train_ticket;
    }

    @Override
    public void onBindItem(PairTextBinding binding, String item, int position) {
        binding.firstText.setText(item);
        // items is read at the row's position, so it must be at least as long as the data list;
        // the row at position 3 needs items.get(3).
        binding.secondText.setText(items.get(position));
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
