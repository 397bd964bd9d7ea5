/*
 * Binds monthly emotional-fortune rows for a pair report. Each row shows a month number with the
 * localized month suffix and a message, and the bottom divider shows only on the last row.
 */
package com.renberia.life.adapter2;

import android.content.Context;
import android.view.View;

import com.android.baselibrary.R;
import com.renberia.life.binding.PairEmotionalItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.ConstellationPairReportEntity;
import com.renberia.life.util.DisplayUtils;

/**
 * 合盘感情运势
 */
public class PairEmotionalAdapter extends BaseRecyclerAdapter<ConstellationPairReportEntity.EmotionalFortuneBean, PairEmotionalItemBinding> {

    public PairEmotionalAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the base click handling unchanged.
     */
    @Override
    public void onItemClick(PairEmotionalItemBinding binding, ConstellationPairReportEntity.EmotionalFortuneBean model, int position, View v) {
        super.onItemClick(binding, model, position, v);
    }

    @Override
    public void bindItem(PairEmotionalItemBinding binding, ConstellationPairReportEntity.EmotionalFortuneBean model, int position) {
        // Divider visibility is set on every bind and hidden on non-last rows, so recycled views
        // do not carry it over.
        if (position == mData.size() - 1) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            binding.bottomDivider.setVisibility(View.GONE);
        }
        // Month 0 means no entry. Both texts are then cleared, and the divider is still
        // set above.
        if (model.getMonth() != 0) {
            // For month 5, the text is 5 followed by the month string.
            binding.monthText.setText(model.getMonth() + DisplayUtils.getString2(R.string.month));
            binding.messageText.setText(model.getMessage());
        } else {
            // Cleared explicitly because a recycled row would otherwise still show the previous
            // entry's texts.
            binding.monthText.setText("");
            binding.messageText.setText("");
        }
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.pair_emotional_item;
    }
}
