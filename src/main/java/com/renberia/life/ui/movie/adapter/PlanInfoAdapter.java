/*
 * Shows screening plans in plan_item rows; flattenPlanInfos turns a list of time tables into one
 * plan list the adapter can display, stamping each plan with its table's start and end time, which
 * convert then prints.
 */
package com.renberia.life.ui.movie.adapter;

import android.content.Context;

import com.android.baselibrary.R;
import com.renberia.life.binding.PlanItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.movies.MovieEntity;
import com.renberia.life.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanInfoAdapter extends BaseRecyclerAdapter<MovieEntity.TimeTableBean.PlanInfosBean,PlanItemBinding> {


    public PlanInfoAdapter(Context context) {
        super(context);
    }

    /**
     * Returns null, not an empty list, for a null or empty input. Plans are modified in place, so
     * the beans inside the input tables also gain the times. E.g. tables with 2 and 3 plans give 5
     * entries, the first two carrying the first table's times.
     */
    public List<MovieEntity.TimeTableBean.PlanInfosBean> flattenPlanInfos(List<MovieEntity.TimeTableBean> planInfos ) {

        if(planInfos==null || planInfos.size()<=0){
            return null;
        }
        List<MovieEntity.TimeTableBean.PlanInfosBean> flattenedList = new ArrayList<>();

        for (int i = 0; i < planInfos.size(); i++) {
            MovieEntity.TimeTableBean timeTableBean = planInfos.get(i);
            for (int j = 0; j < planInfos.get(i).getPlanInfos().size(); j++) {
                MovieEntity.TimeTableBean.PlanInfosBean planInfosBean = timeTableBean.getPlanInfos().get(j);
                planInfosBean.setStartTime(timeTableBean.getStartTime());
                planInfosBean.setEndTime(timeTableBean.getEndTime());
                flattenedList.add(planInfosBean);
            }
        }
        return flattenedList;
    }

    @Override
    public void convert(PlanItemBinding holder, MovieEntity.TimeTableBean.PlanInfosBean model, int position) {
        holder.indexText .setText((position+1) + "");
        holder.startTimeText.setText(model.getStartTime());
        holder.endTimeText.setText(model.getEndTime() + "散场");
        // The price goes through FormatUtils.formatDecimal, unlike the plain concatenation in
        // MovieSceneAdapter.
        holder.priceText.setText(FormatUtils.formatDecimal(model.getPrice()));
        holder.languageText.setText(model.getLan()  + "  " + model.getPlayerType());
        holder.theaterText.setText(model.getTheater());



    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.plan_item;
    }
}
