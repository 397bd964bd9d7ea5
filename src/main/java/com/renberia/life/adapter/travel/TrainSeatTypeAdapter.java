/*
 * Lays out train seat classes as cards sized to the screen and tracks one selected class. Binding
 * highlights the card whose seat class matches and remembers its views. Clicking a card with
 * tickets restores the remembered views to plain colors, then stores the clicked card's views and
 * its class, name, price and count. Callers can preselect with the setters before binding and read
 * the choice back through the getters.
 */
package com.renberia.life.adapter.travel;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.renberia.life.binding.CardStatsBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TrainSeatTypeEntity;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;

/**
 * 火车选座适配器
 **/
public class TrainSeatTypeAdapter extends BaseRecyclerAdapter<TrainSeatTypeEntity, CardStatsBinding> {


    /**
     * Decides which card is highlighted. It is compared with equals against each item's seat
     * class, so an item's seat class must be non-null.
     */
    private String selectedSeatClass;
    private String selectedPrice;
    private String selectedName;
    /**
     * Refreshed on click and also whenever the matching card is rebound.
     */
    private int selectedNumber;

    /**
     * These four hold the views of the card last highlighted, so the next click can restore them.
     * They stay null until a matching card is bound or a card is clicked.
     */
    TextView selectedNameView; //上次选择的TextView
    TextView selectedCountView; //上次选择的TextView
    TextView selectedPriceView; //上次选择的TextView
    CardView selectedCard; //上次选择的CardView

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }
    public void setSelectedPrice(String selectedPrice) {
        this.selectedPrice = selectedPrice;
    }
    public void setSelectedNumber(int selectedNumber) {
        this.selectedNumber = selectedNumber;
    }

    public String getSelectedSeatClass() {
        return selectedSeatClass;
    }
    public String getSelectedName() {
        return selectedName;
    }
    public String getSelectedPrice() {
        return selectedPrice;
    }
    public int getSelectedNumber() {
        return selectedNumber;
    }

    public TrainSeatTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_train_seat_type;
    }

    @Override
    public void onBindItem(CardStatsBinding binding, TrainSeatTypeEntity item, int position) {
        // Card width comes from the screen width minus 28 dp. With more than four seat classes it
        // is divided by 4.5 so four and a half cards fit across: 996 px gives 221 px. With four or
        // fewer, the width is split evenly with integer division, so three classes get 332 px
        // each.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) binding.frameLayout.getLayoutParams();
        if (mData.size() > 4) {
            int w = (int) ((DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(28.0)) / 4.5);
            layoutParams.width = w;
        } else {
            int w = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(28.0)) / mData.size();
            layoutParams.width = w;
        }
        // A card matching the selected class gets the highlight colors, and its views become the
        // current selection.
        if (item.getSeatClass().equals(selectedSeatClass)) {
            binding.cardView.setCardBackgroundColor(DisplayUtils.getColor(R.color.color33FFD400));
            binding.totalText.setTextColor(DisplayUtils.getColor(R.color.colorFF9100));
            binding.countText.setTextColor(DisplayUtils.getColor(R.color.colorFF9100));
            binding.rateText.setTextColor(DisplayUtils.getColor(R.color.colorFF9100));
            selectedCard = binding.cardView;
            selectedNameView = binding.totalText;
            selectedCountView = binding.countText;
            selectedPriceView = binding.rateText;
            selectedNumber = item.getNumber();
        } else {
            binding.cardView.setCardBackgroundColor(DisplayUtils.getColor(R.color.colorWhite));
            binding.totalText.setTextColor(DisplayUtils.getColor(R.color.colorB3B3B3));
            binding.countText.setTextColor(DisplayUtils.getColor(R.color.colorB3B3B3));
            binding.rateText.setTextColor(DisplayUtils.getColor(R.color.colorB3B3B3));
        }

        // The ticket count then adjusts the text colors. A non-selected card with tickets gets
        // dark text, while a card with no tickets turns grey even if it is the selected class.
        if (item.getNumber() != 0) {
            if (!item.getSeatClass().equals(selectedSeatClass)) {
                binding.totalText.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
                binding.countText.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
                binding.rateText.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
            }
            // Counts above 20 show the generic have-ticket text. Counts from 1 to 20 show the
            // number followed by the ticket unit, so 5 becomes "5张".
            if (item.getNumber() > 20) {
                binding.countText.setText(R.string.have_ticket);
            } else {
                binding.countText.setText(item.getNumber() + "张");
            }
        } else {
            binding.countText.setText(R.string.no_ticket);
            binding.totalText.setTextColor(DisplayUtils.getColor(R.color.colorB3B3B3));
            binding.countText.setTextColor(DisplayUtils.getColor(R.color.colorB3B3B3));
            binding.rateText.setTextColor(DisplayUtils.getColor(R.color.colorB3B3B3));
        }

        // 调整布局
        binding.frameLayout.requestLayout();
        binding.totalText.setText(item.getName());
        // The price is shown after a yuan sign, formatted by FormatUtils.formatTwoDecimal.
        binding.rateText.setText("¥" + FormatUtils.formatTwoDecimal(item.getPrice()));
    }

    @Override
    public void onItemChildClick(CardStatsBinding binding, TrainSeatTypeEntity item, int position, View childView) {
        super.onItemChildClick(binding, item, position, childView);
        // Seat classes with zero tickets cannot be selected; the click returns before any state
        // changes.
        if (item.getNumber() == 0) return;

        // Restores the previous card to a white background and dark text. Dark is right because
        // only cards with tickets can be chosen.
        if (selectedCard != null) {
            selectedCard.setCardBackgroundColor(DisplayUtils.getColor(R.color.colorWhite));
            selectedNameView.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
            selectedCountView.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
            selectedPriceView.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
        }

        selectedCard = binding.cardView;
        selectedNameView = binding.totalText;
        selectedCountView = binding.countText;
        selectedPriceView = binding.rateText;

        // All four values are copied from the clicked item, so the getters reflect the choice
        // without a rebind.
        selectedSeatClass = item.getSeatClass();
        selectedName = item.getName();
        selectedPrice = item.getPrice();
        selectedNumber = item.getNumber();

        selectedCard.setCardBackgroundColor(DisplayUtils.getColor(R.color.color33FFD400));
        selectedNameView.setTextColor(DisplayUtils.getColor(R.color.colorFF9100));
        selectedCountView.setTextColor(DisplayUtils.getColor(R.color.colorFF9100));
        selectedPriceView.setTextColor(DisplayUtils.getColor(R.color.colorFF9100));
        setSelectedPrice(item.getPrice());
    }

    public void setSelectedSeatClass(String selectedSeatClass) {
        this.selectedSeatClass = selectedSeatClass;
    }
}
