/*
 * Shows delivery progress as a timeline in which selectedPosition marks the current step. Earlier
 * rows get the done icon, that row gets the in-progress icon and later rows get the pending icon.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.renberia.life.R;
import com.renberia.life.binding.DeliveryStateItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.DeliveryStateEntity;
import com.renberia.life.util.DateTimeUtil;

/**
 * 配送状态适配器
 */

public class DeliveryStateAdapter extends BaseRecyclerAdapter<DeliveryStateEntity, DeliveryStateItemBinding> {

    /**
     * Defaults to 0, so until it is set the first row is current and all the others are pending.
     */
    private int selectedPosition;

    public DeliveryStateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_order_state;
    }

    @Override
    public void bindItem(DeliveryStateItemBinding binding, DeliveryStateEntity dataInfo, final int position) {
        binding.stateText.setText(dataInfo.getOrderState());
        // Cleared explicitly so that a recycled row does not keep an older time.
        if (TextUtils.isEmpty(dataInfo.getTimers())) {
            binding.timeText.setText("");
        } else {
            String dateStr = DateTimeUtil.formatStringTime(dataInfo.getTimers(), "MM.dd HH:mm");
            binding.timeText.setText(dateStr);
        }

        // For example, with selectedPosition 2, rows 0 and 1 are done, row 2 is current and rows 3
        // onward are pending.
        if (position < selectedPosition) {
            binding.stateIcon.setImageResource(R.mipmap.shansong_icon_success);
        } else if (position == selectedPosition) {
            binding.stateIcon.setImageResource(R.mipmap.shansong_icon_orders);
        } else {
            binding.stateIcon.setImageResource(R.mipmap.shansong_icon_notarrived);
        }
    }

    /**
     * Does not refresh the list by itself; set it before the data arrives or trigger a refresh
     * afterwards.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
