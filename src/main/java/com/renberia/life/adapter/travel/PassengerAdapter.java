/*
 * Binds order passengers into a compact row with name, masked ID number, passenger-type label and
 * a seat text. The row's divider depends on its position. What the seat field shows depends on the
 * passenger type and the order state.
 */
package com.renberia.life.adapter.travel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.OrderHeader2Binding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.PassengerEntity;
import com.renberia.life.util.DisplayUtils;

public class PassengerAdapter extends BaseRecyclerAdapter<PassengerEntity, OrderHeader2Binding> {
    public PassengerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_passenger2;
    }

    @Override
    public void onBindItem(OrderHeader2Binding binding, PassengerEntity item, int position) {
        // Starts visible and is hidden on the last row. With a single row, that row is also the
        // last, so both checks hide it.
        binding.divider.setVisibility(View.VISIBLE);
        if (getData().size() == 1) {
            binding.divider.setVisibility(View.GONE);
        }
        if ((getData().size() - 1 == position)) {
            binding.divider.setVisibility(View.GONE);
        }
        item.getId_type();
        binding.nameText.setText(item.getName());
        // The ID number is masked by CommentMethod.encryptIDCode and shown after the ID-type name
        // and " : ".
        binding.idText.setText(item.getId_type_name() + " : " +
                CommentMethod.encryptIDCode(item.getId_no()));

        // The state is a direct index into Const.DataArray.OrderState. A value outside the array
        // throws ArrayIndexOutOfBoundsException here, before anything below is bound.
        LogUtil.i(Const.DataArray.OrderState[item.getState()]);

        switch (item.getType()) {
            // Type 1: commas are stripped from the seat number, so "05,12" becomes "0512", and an
            // empty seat shows the occupy-seat text. States 4 and 8 make the seat INVISIBLE while
            // keeping its space.
            case 1:
                binding.typeText.setText(R.string.train_passenger);
                if (!TextUtils.isEmpty(item.getSeat_no())) {
                    binding.seatText.setText(item.getSeat_no().replace(",", ""));
                } else {
                    binding.seatText.setText(DisplayUtils.getString2(R.string.occupy_seat));
                }
                if (item.getState() == 4 || item.getState() == 8) {
                    binding.seatText.setVisibility(View.INVISIBLE);
                } else {
                    binding.seatText.setVisibility(View.VISIBLE);
                }
                break;
            // Type 2 uses the same train label, but shows an empty seat as blank text and always
            // keeps the seat visible.
            case 2:
                binding.typeText.setText(R.string.train_passenger);
                if (!TextUtils.isEmpty(item.getSeat_no())) {
                    binding.seatText.setText(item.getSeat_no().replace(",", ""));
                } else {
                    binding.seatText.setText("");
                }
                binding.seatText.setVisibility(View.VISIBLE);
                break;
            // Type 3 sets only the air-passenger label and does not touch the seat text.
            case 3:
                binding.typeText.setText(R.string.air_passenger);
                break;
            default:
                break;
        }

        if (item.getType() != 1 && !item.isRefunding() && item.getState() != 6 && item.getState() != 5) {
            item.getState();
        }

    }
}
