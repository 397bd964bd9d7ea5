/*
 * Shows and reads aloud meeting place items passed in through setItems. displayView puts one empty
 * ItemBean ahead of the items, so adapter position 0 is the header row and the k-th item sits at
 * position k. buildShareText speaks a heading, then a number, title and converted content per
 * item. When no list was set, it speaks only the heading.
 */
package com.renberia.life.ui.fragment.constellation;

import android.support.v7.widget.LinearLayoutManager;

import com.android.baselibrary.base.BaseFragment;
import com.renberia.life.R;
import com.renberia.life.binding.SimpleRecyclerBinding;
import com.renberia.life.entity.ConstellationPairReportEntity;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.adapter2.HeaderItemAdapter;
import com.renberia.life.util.TextHelper;

import java.util.ArrayList;

/**
 * 邂逅地点
 *
 */

public class MeetingPlaceFragment extends BaseFragment<SimpleRecyclerBinding> {

    private ArrayList<ConstellationPairReportEntity.ItemBean> items;

    private HeaderItemAdapter adapter;

    public void buildShareText(){
        ArrayList<String> list = new ArrayList<>();
        list.add(DisplayUtils.getString2(R.string.where_will_you_meet));
        if(items != null){
            // i is raised before use, so numbering starts at No.1; three items give ten spoken
            // lines.
            int i = 0;
            for (ConstellationPairReportEntity.ItemBean bean : items) {
                i++;
                list.add("No."+i);
                list.add(bean.getTitle());
                list.add(TextHelper.taToHe(bean.getContent()));
            }
        }
        TtsManager.getInstance().speakQueue(list, 199);
    }

    @Override
    public boolean autoLoadData() {
        return true;
    }

    @Override
    public void init() {

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_meeting_place;
    }

    @Override
    public void initView(SimpleRecyclerBinding contentBinding) {



    }

    /**
     * Keeps the caller's list itself and returns this for chaining.
     */
    public MeetingPlaceFragment setItems(ArrayList<ConstellationPairReportEntity.ItemBean> items) {
        this.items = items;
        return this;
    }

    @Override
    public void displayView(SimpleRecyclerBinding binding) {
        adapter = new HeaderItemAdapter(mActivity);
        // This list keeps the default layout manager, so unlike the other pages it can scroll
        // vertically.
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerList.setAdapter(adapter);
        // 空条目作为列表头
        adapter.addItem(new ConstellationPairReportEntity.ItemBean());
        adapter.addMoreData(items);

    }


    @Override
    public void initData() {

    }
}
