/*
 * Shows top-up price options and tracks which one is selected. A row counts as selected when its
 * position equals selectedPosition or its amount equals selectedAmount. Binding such a row writes
 * both values back and stores that row's icon and price text views for a caller to restyle.
 * Zero-priced rows, and every row while the adapter is disabled, are greyed after the selection
 * styling so that this overrides it.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.renberia.life.binding.ImageTwoTextBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.ChargeFeeEntity;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;

public class ChargeFeeAdapter extends BaseRecyclerAdapter<ChargeFeeEntity, ImageTwoTextBinding> {

    /**
     * -1 matches no row position, so at first only the amount test can select a row.
     */
    private int selectedPosition = -1;
    private String selectedAmount = "";
    private ImageView selectedIcon;
    private TextView selectedText;
    private boolean enabled = true;

    public void setSelectedIcon(ImageView selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public void setSelectedAmount(String selectedAmount) {
        this.selectedAmount = selectedAmount;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedText(TextView selectedText) {
        this.selectedText = selectedText;
    }

    public ImageView getSelectedIcon() {
        return selectedIcon;
    }

    public String getSelectedAmount() {
        return selectedAmount;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public TextView getSelectedText() {
        return selectedText;
    }

    public ChargeFeeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_telephone_charge_price;
    }

    @Override
    public void onChildClick(ImageTwoTextBinding binding, final ChargeFeeEntity item, final int position, View v) {
        super.onChildClick(binding, item, position, v);
    }

    @Override
    public void bindItem(ImageTwoTextBinding binding, final ChargeFeeEntity dataInfo, final int position) {

        binding.firstText.setText(DisplayUtils.getString2(R.string.money_sign) + dataInfo.getAmount());
        binding.secondText.setText(DisplayUtils.getString2(R.string.selling_price) + ":" +
                DisplayUtils.getString2(R.string.money_sign) + FormatUtils.formatTwoDecimal(dataInfo.getUser_price()));

        // Reset on every bind because a recycled view may still carry the grey from a zero-priced
        // or disabled row.
        binding.firstText.setTextColor(DisplayUtils.getColor(R.color.colorFF2A2A2A));

        // Either test selects the row, and a match then overwrites both fields with this row's
        // values. After a pass, the fields therefore describe the last matching row that was
        // bound. getAmount must be non-null here.
        if (selectedPosition == position || dataInfo.getAmount().equals(selectedAmount)) {
            selectedPosition = position;
            selectedAmount = dataInfo.getAmount();
            binding.imageView.setImageResource(R.mipmap.charge_price_bg_yellow);
            // These references point into a recycled holder, so they reflect this item only while
            // that holder still shows it.
            selectedIcon = binding.imageView;
            binding.secondText.setTextColor(DisplayUtils.getColor(R.color.colorFF2A2A2A));
            selectedText = binding.secondText;
        } else {
            binding.imageView.setImageResource(R.mipmap.charge_price_bg_white);
            binding.secondText.setTextColor(DisplayUtils.getColor(R.color.colorFF9100));
        }

        // Runs after the selection colors, so a zero price greys both texts even on the selected
        // row.
        if (Double.valueOf(dataInfo.getUser_price()) == 0) {
            binding.firstText.setTextColor(DisplayUtils.getColor(R.color.colorFFB1B1B1));
            binding.secondText.setTextColor(DisplayUtils.getColor(R.color.colorFFB1B1B1));
        }

        // Checked last, so disabling wins over both the selection and the price colors; setEnabled
        // redraws every row to apply it.
        if (!enabled) {
            binding.firstText.setTextColor(DisplayUtils.getColor(R.color.colorFFB1B1B1));
            binding.secondText.setTextColor(DisplayUtils.getColor(R.color.colorFFB1B1B1));
        }

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }
}
