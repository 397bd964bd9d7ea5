/*
 * Lists the state history of a food order, each row showing the state message and its timestamp
 * formatted as month.day hour:minute. Rows whose state equals currentState get the selected icon
 * and dark text, and the others get the unselected icon and light grey text. Matching is by state
 * value, not position, so several rows sharing the current state are all highlighted.
 */
package com.renberia.life.adapter.food;

import android.content.Context;

import com.android.baselibrary.R;
import com.renberia.life.binding.FoodStateRecordBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.food.FoodOrderDetailsEntity;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;

public class FoodStateRecordAdapter extends BaseRecyclerAdapter<FoodOrderDetailsEntity.StateRecordsBean, FoodStateRecordBinding> {

    /**
     * Defaults to 0, so until setCurrentState is called, any record with state 0 is highlighted.
     */
    private int currentState;

    public FoodStateRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(FoodStateRecordBinding binding, FoodOrderDetailsEntity.StateRecordsBean stateRecordsBean, int position) {
        if (this.currentState == stateRecordsBean.getState()) {
            binding.iconImage.setImageResource(com.android.baselibrary.R.drawable.food_state_select);
            binding.titleText.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
            binding.timeText.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
        } else {
            binding.iconImage.setImageResource(com.android.baselibrary.R.drawable.food_state_unselect);
            binding.titleText.setTextColor(DisplayUtils.getColor(R.color.color999999));
            binding.timeText.setTextColor(DisplayUtils.getColor(R.color.color999999));
        }
        binding.titleText.setText(stateRecordsBean.getStateMessage());
        // The timestamp is passed as is, with no multiply by 1000, so it is treated as
        // milliseconds already.
        binding.timeText.setText(DateTimeUtil.formatMillis(stateRecordsBean.getStateTimestamp(),
                "MM.dd HH:mm"));
    }

    @Override
    public int getItemViewType(int position) {
        return com.android.baselibrary.R.layout.food_state_record;
    }

    /**
     * No notifyDataSetChanged here, so rows already bound keep their old highlight until the list
     * is refreshed; set this before the data is bound.
     */
    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }
}
