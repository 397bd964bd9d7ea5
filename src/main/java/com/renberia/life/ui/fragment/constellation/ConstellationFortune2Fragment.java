/*
 * Fills the shared fortune list with the report's leave-alone rate beans and reads the same beans
 * aloud. refreshData is reached through setReport and swaps the adapter contents. buildShareText
 * builds a set of spoken lines for each bean and queues them all to TTS. The base displayView
 * reads the title and red background overrides, and type 2 becomes the adapter's selected
 * position.
 */
package com.renberia.life.ui.fragment.constellation;

import android.text.TextUtils;

import com.renberia.life.R;
import com.renberia.life.entity.ConstellationFortuneReportEntity;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 感情运
 *
 */

public class ConstellationFortune2Fragment extends ConstellationFortuneFragment {



    @Override
    public int getTitleRes() {
        return R.string.single_month_fortune;
    }

    @Override
    public int getBackgroundRes() {
        return R.mipmap.xz_image_red;
    }



    @Override
    public void buildShareText() {
        // Expects setReport to have supplied a report before speech is requested.
        ConstellationFortuneReportEntity.LiveFortuneLeaveAloneBean bean = getReport().getLiveFortuneLeaveAlone();

        ArrayList<String> list = new ArrayList<>();
        // i marks the first bean, so only its line starts with the page title; with two beans the
        // title lines read 'page title，bean A，…' and then 'bean B，…'.
        int i = 0;
        for(ConstellationFortuneReportEntity.LiveFortuneLeaveAloneBean.LeaveAloneRateBean rateBean : bean.getLeaveAloneRate()){
            String title;
            if(i == 0){
                title = DisplayUtils.getString2(getTitleRes()) + "，" + rateBean.getTitle() + "，" + DisplayUtils.getString2(R.string.ambiguous_rate)
                        + rateBean.getAmbiguousRate() + "，"+DisplayUtils.getString2(R.string.leave_alone_rate)
                        + rateBean.getLeavealoneRate();
            }else {
                title = rateBean.getTitle() + "，" + DisplayUtils.getString2(R.string.ambiguous_rate)
                        + rateBean.getAmbiguousRate() + "，"+DisplayUtils.getString2(R.string.leave_alone_rate)
                        + rateBean.getLeavealoneRate();
            }
            i++;
            list.add(title);
            list.add(rateBean.getMessage());
            // TextUtils.isEmpty is true for null and empty text, so each bean yields two to four
            // lines depending on which hints it has.
            if(!TextUtils.isEmpty(rateBean.getHelpness())){
                list.add(DisplayUtils.getString2(R.string.helpness) + "，"+ rateBean.getHelpness());
            }
            if(!TextUtils.isEmpty(rateBean.getHelpless())){
                list.add(DisplayUtils.getString2(R.string.helpless) + "，"+ rateBean.getHelpless());
            }

        }

        TtsManager.getInstance().speakQueue(list, 199);
    }

    @Override
    public void refreshData() {
        if(getReport() != null){
            ConstellationFortuneReportEntity.LiveFortuneLeaveAloneBean bean = getReport().getLiveFortuneLeaveAlone();
            List<Object> list = new ArrayList<>();
            list.addAll(bean.getLeaveAloneRate());
            // Clearing before adding makes each refresh replace the rows, so repeated setReport
            // calls do not stack duplicates.
            getAdapter().clear();
            getAdapter().addMoreData(list);
        }
    }

    @Override
    public int getType() {
        return 2;
    }
}
