/*
 * Fills a plain list of strings, writing each one straight into the single text view of the
 * coupon_executable_title layout. Every position uses that one layout, and there is no selection
 * state.
 */
package com.renberia.life.adapter.food;

import android.content.Context;

import com.android.baselibrary.R;
import com.renberia.life.binding.SingleTextBinding;
import com.renberia.life.component.BaseRecyclerAdapter;

public class FoodTextAdapter extends BaseRecyclerAdapter<String, SingleTextBinding> {

    public FoodTextAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(SingleTextBinding binding, String channel, int pos) {
        binding.textView.setText(channel);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.coupon_executable_title;
    }
}
