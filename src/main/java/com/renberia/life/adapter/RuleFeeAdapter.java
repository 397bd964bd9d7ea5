/*
 * Applies the same display rule to order detail fee tiers. Each tier shows its time text and
 * either its refund fee or its change fee, chosen by the constructor flag. When the fee is zero or
 * less, a fixed message is shown in place of an amount.
 */
package com.renberia.life.adapter;

import android.content.Context;

import com.renberia.life.R;
import com.renberia.life.binding.TwoTextBinding4;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.OrderDetailFlightV2Entity;
import com.renberia.life.util.DisplayUtils;

public class RuleFeeAdapter extends BaseRecyclerAdapter<OrderDetailFlightV2Entity.TgqRuleBean.TgqPointChargesBean, TwoTextBinding4> {

    /**
     * True selects the refund fee, false the change fee.
     */
    private boolean includeReturnFee;

    public RuleFeeAdapter(Context context, boolean includeReturnFee) {
        super(context);
        this.includeReturnFee = includeReturnFee;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_flight_refund;
    }

    @Override
    public void bindItem(TwoTextBinding4 binding, OrderDetailFlightV2Entity.TgqRuleBean.TgqPointChargesBean dataInfo, int position) {
        binding.titleText.setText(dataInfo.getTimeText());
        if (includeReturnFee) {
            // For example, a refund fee of 0 shows the message resource, while 150 shows the money
            // sign followed by 150.
            if (dataInfo.getReturnFee() <= 0)
                binding.subtitleText.setText(R.string.only_refund_machine_building_fuel);
            else
                binding.subtitleText.setText(DisplayUtils.getString2(R.string.money_sign) + clampFee(dataInfo.getReturnFee()));
        } else {
            if (dataInfo.getChangeFee() <= 0)
                binding.subtitleText.setText(R.string.can_not_change_date);
            else
                binding.subtitleText.setText(DisplayUtils.getString2(R.string.money_sign) + clampFee(dataInfo.getChangeFee()));
        }
    }

    /**
     * Maps zero and negative fees to 0 and passes positive ones through.
     */
    private int clampFee(int fee) {
        return fee <= 0 ? 0 : fee;
    }
}
