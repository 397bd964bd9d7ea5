/*
 * Fills the shared fortune list with the report's wealth rate beans and reads the same beans
 * aloud. refreshData is reached through setReport and swaps the adapter contents. buildShareText
 * builds a set of spoken lines for each bean and queues them all to TTS. The base displayView
 * reads the title and khaki background overrides, and type 4 becomes the adapter's selected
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
 * 偏财运
 *
 */

public class ConstellationFortune4Fragment extends ConstellationFortuneFragment {

    @Override
    public int getTitleRes() {
        return R.string.money_month_fortune;
    }

    @Override
    public int getBackgroundRes() {
        return R.mipmap.xz_image_khaki;
    }



    @Override
    public void buildShareText() {
        // Expects setReport to have supplied a report before speech is requested.
        ConstellationFortuneReportEntity.LiveFortuneWealthBean bean = getReport().getLiveFortuneWealth();

        ArrayList<String> list = new ArrayList<>();
        // i marks the first bean, so only its line starts with the page title; with two beans the
        // title lines read 'page title，bean A，…' and then 'bean B，…'.
        int i = 0;
        for(ConstellationFortuneReportEntity.LiveFortuneWealthBean.WealthHandCutRateBean rateBean : bean.getWealthHandCutRate()){
            String title;
            if(i == 0){
                title = DisplayUtils.getString2(getTitleRes()) + "，" + rateBean.getTitle() + "，" + DisplayUtils.getString2(R.string.money_rate)
                        + rateBean.getManmonRate() + "，"+DisplayUtils.getString2(R.string.injury_money_rate)
                        + rateBean.getViceManmonRate();
            }else {
                title = rateBean.getTitle() + "，" + DisplayUtils.getString2(R.string.money_rate)
                        + rateBean.getManmonRate() + "，"+DisplayUtils.getString2(R.string.injury_money_rate)
                        + rateBean.getViceManmonRate();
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
            ConstellationFortuneReportEntity.LiveFortuneWealthBean bean = getReport().getLiveFortuneWealth();
            List<Object> list = new ArrayList<>();
            list.addAll(bean.getWealthHandCutRate());
            // Clearing before adding makes each refresh replace the rows, so repeated setReport
            // calls do not stack duplicates.
            getAdapter().clear();
            getAdapter().addMoreData(list);
        }
    }

    @Override
    public int getType() {
        return 4;
    }
}
