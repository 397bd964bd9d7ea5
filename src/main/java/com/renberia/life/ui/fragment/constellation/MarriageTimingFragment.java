/*
 * Shows and reads aloud the marriage age windows passed in through setItems. displayView builds a
 * fresh MarryAgesAdapter with the stored list and uses the marriage timing heading as the text of
 * emptyText. buildShareText speaks that heading and then one line per window. setItems must run
 * before either method, since both read the list directly.
 */
package com.renberia.life.ui.fragment.constellation;

import android.support.v7.widget.LinearLayoutManager;

import com.android.baselibrary.base.BaseFragment;
import com.renberia.life.R;
import com.renberia.life.binding.FragmentCommentBinding;
import com.renberia.life.entity.ConstellationPairReportEntity;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.adapter2.MarryAgesAdapter;

import java.util.ArrayList;

/**
 * 结婚时机
 *
 */

public class MarriageTimingFragment extends BaseFragment<FragmentCommentBinding> {

    private ArrayList<ConstellationPairReportEntity.MarryAgesBean> items;

    private MarryAgesAdapter adapter;

    public void buildShareText(){
        ArrayList<String> list = new ArrayList<>();
        list.add(DisplayUtils.getString2(R.string.marriage_timing2));
        for (ConstellationPairReportEntity.MarryAgesBean bean : items) {
            // Start and end are reformatted from the yyyy-MM pattern to the yyyy年MM月 pattern and
            // joined by 到, then the marriage value label and the bean's num are appended, giving
            // one line per bean.
            String str = DateTimeUtil.convertDateFormat(bean.getAgeStart(),"yyyy-MM","yyyy年MM月")
            + "到" + DateTimeUtil.convertDateFormat(bean.getAgeNnd(),"yyyy-MM","yyyy年MM月")
                    +DisplayUtils.getString2(R.string.marriage_value) +bean.getNum();
            list.add(str);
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
        return R.layout.fragment_marriage_timing;
    }

    @Override
    public void initView(FragmentCommentBinding contentBinding) {


    }

    /**
     * Keeps the caller's list itself and returns this for chaining.
     */
    public MarriageTimingFragment setItems(ArrayList<ConstellationPairReportEntity.MarryAgesBean> items) {
        this.items = items;
        return this;
    }

    @Override
    public void displayView(FragmentCommentBinding binding) {
        adapter = new MarryAgesAdapter(mActivity);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        adapter.setData(items);

        // Same heading string that opens the spoken text.
        binding.emptyText.setText(R.string.marriage_timing2);


    }


    @Override
    public void initData() {

    }
}
