/*
 * Binds passengers on an order detail screen: an info line with name and masked ID, an order-state
 * label, a type label, a seat line and an action button. The button starts hidden on every bind,
 * the type switch may show it, and a final refund-state check may hide it again, so the order of
 * these steps decides the result. The button is registered with the base adapter as the row's
 * child click view.
 */
package com.renberia.life.adapter.travel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.ItemPassengerBinding2;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.PassengerEntity;
import com.renberia.life.util.DisplayUtils;

public class PassengerDetailAdapter extends BaseRecyclerAdapter<PassengerEntity, ItemPassengerBinding2> {
    public PassengerDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_passenger;
    }

    @Override
    public void onBindItem(ItemPassengerBinding2 binding, PassengerEntity item, int position) {
        // ID type 1 is masked with encryptIDCode; every other type uses encryptIDCode4.
        if (item.getId_type() != 1) {
            binding.infoText.setText(item.getName() + " " + item.getId_type_name() + " : " +
                    CommentMethod.encryptIDCode4(item.getId_no()));
        } else {
            binding.infoText.setText(item.getName() + " " + item.getId_type_name() + " : " +
                    CommentMethod.encryptIDCode(item.getId_no()));
        }
        // Reset to GONE on each bind so a recycled view does not keep a visible button. Only types
        // 2 and 3 set it visible below.
        binding.actionButton.setVisibility(View.GONE);
        LogUtil.i(Const.DataArray.OrderState[item.getState()]);
        // The state is used as a direct index into Const.DataArray.OrderState, so it must lie
        // within that array.
        binding.stateText.setText(Const.DataArray.OrderState[item.getState()]);

        switch (item.getType()) {
            // For type 1 the seat line reads the seat-number label plus the seat with commas
            // removed, or the occupy-seat text when empty. States 4 and 8 hide it with INVISIBLE.
            case 1:
                binding.typeText.setText(R.string.train_passenger);
                if (!TextUtils.isEmpty(item.getSeat_no())) {
                    binding.seatText.setText(DisplayUtils.getString2(R.string.seat_no) + ": " + item.getSeat_no().replace(",", ""));
                } else {
                    binding.seatText.setText(DisplayUtils.getString2(R.string.seat_no) + ": " + DisplayUtils.getString2(R.string.occupy_seat));
                }
                if (item.getState() == 4 || item.getState() == 8) {
                    binding.seatText.setVisibility(View.INVISIBLE);
                } else {
                    binding.seatText.setVisibility(View.VISIBLE);
                }
                break;
            // Type 2 formats the seat like type 1, but always shows it and also shows the action
            // button.
            case 2:
                binding.typeText.setText(R.string.train_passenger);
                if (!TextUtils.isEmpty(item.getSeat_no())) {
                    binding.seatText.setText(DisplayUtils.getString2(R.string.seat_no) + ": " + item.getSeat_no().replace(",", ""));
                } else {
                    binding.seatText.setText(DisplayUtils.getString2(R.string.seat_no) + ": " + DisplayUtils.getString2(R.string.occupy_seat));
                }
                binding.seatText.setVisibility(View.VISIBLE);
                binding.actionButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.typeText.setText(R.string.air_passenger);
                binding.actionButton.setVisibility(View.VISIBLE);
                if (item.isDisabled()) {//儿童有免费，无票的时候按钮不能点击，不能退票
                    // A disabled air passenger sees the not-refund text in place of the
                    // order-state label.
                    binding.stateText.setVisibility(View.VISIBLE);
                    binding.actionButton.setVisibility(View.INVISIBLE);
                    binding.stateText.setText(R.string.not_refund);
                } else {
                    // An enabled air passenger hides the state label and shows the button.
                    binding.stateText.setVisibility(View.INVISIBLE);
                    binding.actionButton.setVisibility(View.VISIBLE);
                }

                break;
            default:
                break;
        }

        // Runs after the switch, so it overrides what the switch set for any non-type-1 passenger
        // that is refunding or in state 5, 6 or 12. The state label shows and the button becomes
        // INVISIBLE, even for an enabled type 3 passenger.
        if (item.getType() != 1) {
            if (item.isRefunding() || item.getState() == 6 || item.getState() == 5 || item.getState() == 12) {
                binding.stateText.setVisibility(View.VISIBLE);
                binding.actionButton.setVisibility(View.INVISIBLE);
            }
        }

        addChildClickView(binding.actionButton);
    }
}
