/*
 * Shows a horizontal list of monthly price cards with one highlighted choice. The selected index,
 * item text, card and label are shared between bindItem and onItemClick. bindItem records them
 * when it binds the selected position, and onItemClick uses the stored card and label to restore
 * their normal colors before highlighting the tapped card.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.renberia.life.binding.CardTextBinding2;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.util.DisplayUtils;

public class MonthSelectAdapter extends BaseRecyclerAdapter<String, CardTextBinding2> {
    /**
     * Starts at 1, so the second card is preselected. selectedItem stays null until that position
     * is bound or a card is tapped.
     */
    private int selectedIndex = 1;
    private CardView selectedCard;
    private TextView selectedLabel;
    private String selectedItem;

    public MonthSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return com.android.baselibrary.R.layout.card_text_2;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    @Override
    public void onItemClick(CardTextBinding2 binding, String s, int pos, View v) {
        super.onItemClick(binding, s, pos, v);
        selectedIndex = pos;
        selectedItem = s;
        // Restores the previous card to the unselected background and orange text before the new
        // card is highlighted.
        if (selectedCard != null) {
            selectedCard.setCardBackgroundColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorFFF0D6));
        }
        if (selectedLabel != null) {
            selectedLabel.setTextColor(DisplayUtils.getColor(R.color.colorFF9100));
        }
        selectedCard = binding.cardView;
        selectedLabel = binding.subtitleView;
        //变换颜色
        selectedCard.setCardBackgroundColor(DisplayUtils.getColor(R.color.colorFFD400));
        selectedLabel.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
    }

    @Override
    public void bindItem(CardTextBinding2 binding, String s, int position) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.cardView.getLayoutParams();
        // Only the first card sits flush left; every other card is 12dp from its neighbour.
        if (position == 0) {
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = DisplayUtils.dpToPx(12.0);
        }
        // Binding the selected position refreshes the stored views, which recycling may have
        // replaced, and fills selectedItem.
        if (position == selectedIndex) {
            selectedCard = binding.cardView;
            selectedLabel = binding.subtitleView;
            this.selectedItem = s;
            selectedIndex = position;
            //变换颜色
            selectedCard.setCardBackgroundColor(DisplayUtils.getColor(R.color.colorFFD400));
            selectedLabel.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
        } else {
            binding.cardView.setCardBackgroundColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorFFF0D6));
            binding.subtitleView.setTextColor(DisplayUtils.getColor(R.color.colorFF9100));
        }
        binding.cardView.requestLayout();
        // The title counts months from 1, so position 0 reads "1个月" and position 2 reads "3个月".
        binding.titleView.setText((position + 1) + "个月");
        binding.subtitleView.setText(DisplayUtils.getString(com.android.baselibrary.R.string.per_money) + " " + s);
    }
}
