/*
 * Binds title and content rows into a two-section layout. The first section is hidden on the first
 * row, the second section is hidden on the last row, and both show on the rows between.
 */
package com.renberia.life.adapter2;

import android.content.Context;
import android.view.View;

import com.android.baselibrary.R;
import com.renberia.life.binding.TwoLinearBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.ConstellationPairReportEntity;

public class PairDividerAdapter extends BaseRecyclerAdapter<ConstellationPairReportEntity.ItemBean, TwoLinearBinding> {

    public PairDividerAdapter(Context context) {
        super(context);
    }

    @Override
    public void onItemClick(TwoLinearBinding binding, ConstellationPairReportEntity.ItemBean model, int position, View v) {
        super.onItemClick(binding, model, position, v);
    }

    @Override
    public void bindItem(TwoLinearBinding binding, ConstellationPairReportEntity.ItemBean model, int position) {
        binding.firstText.setText(model.getTitle());
        binding.secondText.setText(model.getContent());
        // Both sections are made visible first, so a recycled view never keeps GONE from an
        // earlier position.
        binding.firstLinear.setVisibility(View.VISIBLE);
        binding.secondLinear.setVisibility(View.VISIBLE);
        if (position == 0) {
            binding.firstLinear.setVisibility(View.GONE);
        } else if (position == mData.size() - 1) {
            binding.secondLinear.setVisibility(View.GONE);
        }
    }
    @Override
    public int getItemViewType(int position) {
        return R.layout.two_linear_binding;
    }
}
