/*
 * Binds a plain list of strings, one string per tag row in the work info label layout.
 */
package com.renberia.life.adapter.novel;

import android.content.Context;

import com.renberia.life.R;
import com.renberia.life.binding.ItemTagBinding;
import com.renberia.life.component.BaseRecyclerAdapter;

public class StringLabelAdapter extends BaseRecyclerAdapter<String, ItemTagBinding> {

    public StringLabelAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_work_info_label;
    }

    @Override
    public void onBindItem(ItemTagBinding holder, String data, int position) {
        holder.text.setText(data);
    }
}
