/*
 * Shows and reads aloud single-life advice items passed in through setItems. displayView builds a
 * fresh PairDividerAdapter on a vertical layout that does not scroll and gives it the stored list.
 * buildShareText speaks a heading and then each item's title and content run through
 * TextHelper.taToHe. When no list was set, it speaks only the heading.
 */
package com.renberia.life.ui.fragment.constellation;

import android.support.v7.widget.LinearLayoutManager;

import com.android.baselibrary.base.BaseFragment;
import com.renberia.life.R;
import com.renberia.life.binding.RecyclerOnlyBinding;
import com.renberia.life.entity.ConstellationPairReportEntity;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.adapter2.PairDividerAdapter;
import com.renberia.life.util.TextHelper;

import java.util.ArrayList;

/**
 * 脱单指南
 *
 */

public class SingleProposalFragment extends BaseFragment<RecyclerOnlyBinding> {

    private PairDividerAdapter adapter;

    /**
     * Holds the caller's list itself, as setItems assigns the reference without copying.
     */
    private ArrayList<ConstellationPairReportEntity.ItemBean> items;



    public void buildShareText(){
        ArrayList<String> list = new ArrayList<>();
        list.add(DisplayUtils.getString2(R.string.how_single_proposal));
        if(items != null){
            // Each item adds two lines after the heading, so three items give seven.
            for (ConstellationPairReportEntity.ItemBean bean : items) {
                list.add(bean.getTitle());
                // Matching without regard to case makes "TA" and "Ta" turn into "他" too; letters inside Latin words are kept.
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
        return R.layout.fragment_single_proposal;
    }

    @Override
    public void initView(RecyclerOnlyBinding contentBinding) {



    }

    /**
     * Returns this so it can be chained after construction.
     */
    public SingleProposalFragment setItems(ArrayList<ConstellationPairReportEntity.ItemBean> items) {
        this.items = items;
        return this;
    }

    @Override
    public void displayView(RecyclerOnlyBinding binding) {
        // A new adapter is made on every displayView, replacing any earlier one held in the field.
        adapter = new PairDividerAdapter(mActivity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(items);


    }


    @Override
    public void initData() {

    }
}
