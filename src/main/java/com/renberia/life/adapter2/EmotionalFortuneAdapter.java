/*
 * Binds emotional-fortune rows. Each row shows a month number followed by the localized month
 * suffix, a star rating taken from the entry's number, and its message text.
 */
package com.renberia.life.adapter2;

import android.content.Context;
import android.view.View;

import com.android.baselibrary.R;
import com.renberia.life.binding.ConstellationLoversItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.ConstellationLoversReportEntity;
import com.renberia.life.util.DisplayUtils;

public class EmotionalFortuneAdapter extends BaseRecyclerAdapter<ConstellationLoversReportEntity.EmotionalFortuneBean.EmotionalFortuneChildBean, ConstellationLoversItemBinding> {

    public EmotionalFortuneAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ConstellationLoversItemBinding binding, ConstellationLoversReportEntity.EmotionalFortuneBean.EmotionalFortuneChildBean model, int position) {
        // Only the last row shows its bottom divider. Setting GONE on every other row matters
        // because a recycled view may still be VISIBLE from an earlier last position.
        if (position == mData.size() - 1) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            binding.bottomDivider.setVisibility(View.GONE);
        }
        binding.monthText.setText(model.getMonth() + DisplayUtils.getString2(R.string.month));
        binding.ratingBar.setStar(model.getNumber());
        binding.messageText.setText(model.getMessage());
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout.
        return R.layout.constellation_lovers_item;
    }
}
