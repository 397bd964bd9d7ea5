/*
 * Lists saved travelers as selectable cards and caps how many can be chosen at once. setData marks
 * as chosen each incoming traveler whose contact id matches one in selectedTravelers, so
 * setSelectedTravelers must be called before setData for a preset selection to show. Card taps
 * toggle a traveler's choose flag, and getChosenTravelers reads the flags back.
 */
package com.renberia.life.hotel.adapter;

import android.content.Context;
import android.view.View;

import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.CardItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TravelerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 入住人列表
 */
public class TravelerAdapter extends BaseRecyclerAdapter<TravelerEntity.DataBean, CardItemBinding> {


    /**
     * Only the contact ids of these entries are used, to preselect matching travelers in setData.
     */
    private List<TravelerEntity.DataBean> selectedTravelers = new ArrayList<>();
    //最多选择1人入住酒店
    private int maxSelectable = 1;

    public TravelerAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List<TravelerEntity.DataBean> data) {
        // Every flag is reset first, so choices from an earlier list do not carry over; duplicates
        // in selectedTravelers just set the same flag again.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChoose(false);
            for (int j = 0; j < selectedTravelers.size(); j++) {
                if (data.get(i).getContactId().equals(selectedTravelers.get(j).getContactId())) {
                    data.get(i).setChoose(true);
                }
            }

        }
        super.setData(data);
    }

    public List<TravelerEntity.DataBean> getChosenTravelers() {
        List<TravelerEntity.DataBean> travelers = new ArrayList<>();

        // Returns a new list on each call, in the order of the current data.
        for (TravelerEntity.DataBean entity : mData) {
            if (entity.isChoose()) {
                travelers.add(entity);
            }
        }

        return travelers;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.all_item_two_textview;
    }

    @Override
    public boolean isSelectionEnabled() {
        return true;
    }

    @Override
    public void bindItem(CardItemBinding binding, final TravelerEntity.DataBean traveler, final int position) {
        binding.iconView.setImageResource(traveler.isChoose() ? R.drawable.ic_card_selected : R.drawable.ic_card_not_selected);
        binding.labelView.setText(traveler.getCname());

        // 超过可选人数上限时撤销本次选择并提示
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled before counting. With a limit of 1 and one traveler already
                // chosen, tapping a second gives a count of 2, so the tap is undone and a toast is
                // shown. Deselecting always lowers the count, so it is always kept.
                traveler.setChoose(!traveler.isChoose());
                if (getChosenTravelers().size() > maxSelectable) {
                    traveler.setChoose(false);
                    ToastUtils.show("最多选择" + maxSelectable + "位入住人");
                } else {
                    binding.iconView.setImageResource(traveler.isChoose() ? R.drawable.ic_card_selected : R.drawable.ic_card_not_selected);
                }
            }
        });
    }

    public void setSelectedTravelers(List<TravelerEntity.DataBean> selectedTravelers) {
        this.selectedTravelers = selectedTravelers;
    }

    public void setMaxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
    }
}
