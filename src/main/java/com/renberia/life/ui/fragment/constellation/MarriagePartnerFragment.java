/*
 * Shows and reads aloud a list of title and content items passed in through setItems. displayView
 * builds a fresh PairItemAdapter each time and hands it the stored list. buildShareText speaks a
 * fixed heading, then each item's title and its content run through TextHelper.taToHe. setItems
 * must run before either method, since both read the list directly; useEventBus returns true, and
 * onEvent passes each event to the base first.
 */
package com.renberia.life.ui.fragment.constellation;

import android.support.v7.widget.LinearLayoutManager;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.entity.EventBusEntity;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.RecyclerSheetBinding;
import com.renberia.life.entity.ConstellationPairReportEntity;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.adapter2.PairItemAdapter;
import com.renberia.life.util.TextHelper;

import java.util.ArrayList;

/**
 * 缔结良缘
 *
 */
public class MarriagePartnerFragment extends BaseFragment<RecyclerSheetBinding> {

    /**
     * Holds the caller's list itself, as setItems assigns the reference without copying.
     */
    private ArrayList<ConstellationPairReportEntity.ItemBean> items;

    private PairItemAdapter adapter;


    @Override
    public void initListener(RecyclerSheetBinding contentBinding) {
        super.initListener(contentBinding);
    }

    /**
     * Lines are queued in order: heading, then title and converted content per item, so three
     * items give seven spoken lines.
     */
    public void buildShareText(){
        ArrayList<String> list = new ArrayList<>();
        list.add(DisplayUtils.getString2(R.string.who_is_your_marriage_partner));
        for (ConstellationPairReportEntity.ItemBean bean : items) {
            list.add(bean.getTitle());
            // Matching without regard to case lets "TA" and "Ta" become "他" as well; letters
            // inside Latin words are kept.
            list.add(TextHelper.taToHe(bean.getContent()));
        }
        TtsManager.getInstance().speakQueue(list, 199);
    }

    public MarriagePartnerFragment setItems(ArrayList<ConstellationPairReportEntity.ItemBean> items) {
        this.items = items;
        return this;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(EventBusEntity entity) {
        super.onEvent(entity);
        String message = entity.getMessage();
        switch (message){
            case "报告阅读完成":
                break;

        }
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
        return R.layout.fragment_marriage_partner;
    }

    @Override
    public void initView(RecyclerSheetBinding contentBinding) {



    }

    @Override
    public void displayView(RecyclerSheetBinding binding) {
        // A new adapter is made on every displayView, replacing any earlier one held in the field.
        adapter = new PairItemAdapter(mActivity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Logs the item count before handing the list to the adapter.
        LogUtil.i("mItemBeans : "+items.size());
        adapter.setData(items);
    }

    @Override
    public void initData() {

    }
}
