/*
 * Shows date ranges as cards and keeps one of them selected. bindItem paints the card at
 * selectedPosition in the selected color and every other card in the unselected color. onItemClick
 * moves the selection by repainting the remembered card and then the tapped one. selectedPosition
 * and selectedCard are shared between the two methods.
 */
package com.renberia.life.adapter2;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;

import com.android.baselibrary.R;
import com.renberia.life.binding.DateRangeItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.OrderConstellationFortuneEntity;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;

/**
 * 日期区间
 */
public class DateRangeAdapter extends BaseRecyclerAdapter<OrderConstellationFortuneEntity.FortuneDateDetailBean, DateRangeItemBinding> {

    /**
     * Starts at 0, so the first range appears selected before any tap; callers read it through
     * getSelectedPosition.
     */
    private int selectedPosition=0;
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public DateRangeAdapter(Context context) {
        super(context);
    }

    /**
     * Card last painted as selected, kept so that a later click can restore its color without
     * rebinding the list.
     */
    private CardView selectedCard;

    @Override
    public void onItemClick(DateRangeItemBinding binding, OrderConstellationFortuneEntity.FortuneDateDetailBean model, int position, View v) {
        super.onItemClick(binding, model, position, v);
        // Tapping the range that is already selected changes nothing.
        if (position == selectedPosition) return;
        if (selectedCard != null) {
            // Returns the previous card to the unselected color before the tapped card is marked.
            selectedCard.setCardBackgroundColor(DisplayUtils.getColor(R.color.colorAAFFFFFF));
        }
        selectedCard = binding.cardRoot;
        selectedCard.setCardBackgroundColor(DisplayUtils.getColor(R.color.colorFFFFFFFF));
        selectedPosition = position;
    }

    @Override
    public void bindItem(DateRangeItemBinding binding, OrderConstellationFortuneEntity.FortuneDateDetailBean model, int position) {
        // Each range is its beginning and finish dates, each converted from yyyy-MM-dd to M.dd and
        // joined by a hyphen.
        binding.dateText.setText(DateTimeUtil.convertDateFormat(model.getBeggingDate(), "yyyy-MM-dd", "M.dd") + "-" + DateTimeUtil.convertDateFormat(model.getFinishDate(), "yyyy-MM-dd", "M.dd"));
        if (selectedPosition == position) {
            binding.cardRoot.setCardBackgroundColor(DisplayUtils.getColor(R.color.colorFFFFFFFF));
            // Remembers this card so that the next click can repaint it.
            selectedCard = binding.cardRoot;
            selectedPosition = position;
        } else {
            binding.cardRoot.setCardBackgroundColor(DisplayUtils.getColor(R.color.colorAAFFFFFF));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return com.android.baselibrary.R.layout.date_range_item;
    }
}
