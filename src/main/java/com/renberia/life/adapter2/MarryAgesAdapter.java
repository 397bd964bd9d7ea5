/*
 * Lists marriage-age periods as rating cards. Each card shows a start month and an end month,
 * converted from yyyy-MM to a yyyy年MM月 form and joined by a tilde, plus a star rating from the
 * bean's number. Only the last card shows its bottom divider.
 */
package com.renberia.life.adapter2;

import android.content.Context;
import android.view.View;

import com.android.baselibrary.R;
import com.renberia.life.binding.RatingCardBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.ConstellationPairReportEntity;
import com.renberia.life.util.DateTimeUtil;

public class MarryAgesAdapter extends BaseRecyclerAdapter<ConstellationPairReportEntity.MarryAgesBean, RatingCardBinding> {

    public MarryAgesAdapter(Context context) {
        super(context);
    }

    /**
     * Adds nothing beyond the base click handling.
     */
    @Override
    public void onItemClick(RatingCardBinding binding, ConstellationPairReportEntity.MarryAgesBean model, int position, View v) {
        super.onItemClick(binding, model, position, v);
    }

    @Override
    public void bindItem(RatingCardBinding binding, ConstellationPairReportEntity.MarryAgesBean model, int position) {
        // Other rows are reset to GONE so that a recycled card does not keep the divider.
        if (position == mData.size() - 1) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            binding.bottomDivider.setVisibility(View.GONE);
        }
        String starTime=DateTimeUtil.convertDateFormat(model.getAgeStart(),"yyyy-MM","yyyy年MM月");
        String endTime=DateTimeUtil.convertDateFormat(model.getAgeNnd(),"yyyy-MM","yyyy年MM月");
        binding.commentText.setText(starTime+"~"+endTime);
        binding.ratingBar.setStar(model.getNum());
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.rating_card;
    }
}
