/*
 * Shows and reads aloud the emotional fortune messages of the current year, one per month.
 * setItems filters the given beans so each nonzero month appears once, keeping that month's last
 * bean, and stores the filtered copy. displayView and buildShareText both use that copy. The year
 * heading comes from the device clock at the time each method runs.
 */
package com.renberia.life.ui.fragment.constellation;

import android.support.v7.widget.LinearLayoutManager;

import com.android.baselibrary.base.BaseFragment;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.ListTextBinding;
import com.renberia.life.entity.ConstellationPairReportEntity;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.adapter2.PairEmotionalAdapter;
import com.renberia.life.util.TextHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 相遇时机
 *
 */

public class MeetingTimingFragment extends BaseFragment<ListTextBinding> {

    private PairEmotionalAdapter adapter;

    private ArrayList<ConstellationPairReportEntity.EmotionalFortuneBean> items;

    public void buildShareText(){
        ArrayList<String> list = new ArrayList<>();
        list.add(DateTimeUtil.formatMillis(System.currentTimeMillis(), "yyyy")
                + DisplayUtils.getString2(R.string.reminder_of_love));
        list.add(DisplayUtils.getString2(R.string.pivotal_month));
        // With no list set, only the two headings are spoken; otherwise each bean adds its month
        // line and its converted message.
        if(items != null){
            for (ConstellationPairReportEntity.EmotionalFortuneBean bean : items) {
                list.add(bean.getMonth() + DisplayUtils.getString2(R.string.month));
                list.add(TextHelper.taToHe(bean.getMessage()));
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
        return R.layout.fragment_meeting_timing;
    }

    @Override
    public void initView(ListTextBinding contentBinding) {


    }

    /**
     * The given list must be non-null, since its size is read at once; it is only read, and the
     * field ends up holding a new list.
     */
    public MeetingTimingFragment setItems(ArrayList<ConstellationPairReportEntity.EmotionalFortuneBean> items) {
        this.items = items;

        // 从后往前遍历，每个月份只保留最后一条
        List<String> mMonths = new ArrayList<>();
        ArrayList<ConstellationPairReportEntity.EmotionalFortuneBean> emotionalFortuneList = new ArrayList<>();

        // Walking backwards makes the first hit for each month be its last bean: months 3,5,3,0,7
        // keep 7, the later 3 and 5, which the reverse below turns into 5,3,7.
        for(int i = this.items.size()-1; i >= 0;i--){
            ConstellationPairReportEntity.EmotionalFortuneBean bean = this.items.get(i);
            // Beans with month 0 are dropped and never shown or spoken.
            if(bean.getMonth() != 0){
                String month  =String.valueOf(bean.getMonth()) ;
                LogUtil.i("month:"+month);
                if(!mMonths.contains(month)){
                    emotionalFortuneList.add(bean);
                    mMonths.add(month);
                }
            }
        }
        // Restores the input order among the kept beans.
        Collections.reverse(emotionalFortuneList);

        this.items = emotionalFortuneList;
        return this;
    }

    @Override
    public void displayView(ListTextBinding binding) {
        adapter = new PairEmotionalAdapter(mActivity);
        binding.listView.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.listView.setAdapter(adapter);
        adapter.setData(items);
        binding.countView.setText(DateTimeUtil.formatMillis(System.currentTimeMillis(), "yyyy")
                + DisplayUtils.getString2(R.string.reminder_of_love));
    }


    @Override
    public void initData() {

    }

}
