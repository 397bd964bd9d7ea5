/*
 * Renders date strings as relative-day labels with a divider under the selected row. A click, if
 * the data is still fresh, loads that date's time table for the set cinema and hands a non-empty
 * result to the registered listener with the row's position. Clicks read fetchTime, cinemaId and
 * the listener as they were set beforehand through the setters.
 */
package com.renberia.life.ui.movie.adapter;

import android.content.Context;
import android.view.View;

import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.ViewTextBinding;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.movies.MovieEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.MovieTimeTablePresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.view.TimeTableView;

import java.util.List;
import java.util.Map;

/**
 * Items are yyyy-MM-dd date strings. A date click creates a presenter whose view reports the
 * clicked row's position with the loaded table.
 */
public class DateListAdapter extends BaseRecyclerAdapter<String,ViewTextBinding> {

    private OnDateSelectedListener onDateSelectedListener;


    /**
     * Epoch milliseconds, compared with System.currentTimeMillis; it stays 0 until setFetchTime is
     * called, which makes every click fail the freshness check.
     */
    private long fetchTime;

    /**
     * Defaults to 0, so the first row shows its divider until another position is set or clicked.
     */
    private int selectedPosition;

    private String cinemaId;




    public DateListAdapter(Context context) {
        super(context);
    }

    public void setFetchTime(long  fetchTime){
        this.fetchTime  = fetchTime;
    }



    private void showTimeTable(int position, List<MovieEntity.TimeTableBean> timeTable) {
        // Null or empty tables stop here, so the listener is never called with nothing to show.
        if(timeTable==null){
            return;
        }
        if (timeTable.size() <= 0){
            return;
        }

        if(onDateSelectedListener!=null){
            // Reports the position of the clicked row together with the loaded table.
            onDateSelectedListener.onDateSelected(position,timeTable);
        }
    }


    @Override
    public void convert(ViewTextBinding holder, String model, int position) {

        // The model must be in yyyy-MM-dd form; the parsed time is then shown as a relative day
        // label.
        long time = DateTimeUtil.parseDateWithFormat(model,"yyyy-MM-dd");
        holder.titleText.setText(DateTimeUtil.formatRelativeDay(time));

        // Using INVISIBLE rather than GONE keeps the divider's space in every row, so the layout
        // does not shift when the selection moves.
        if(this.selectedPosition==position){
            holder.divider.setVisibility(View.VISIBLE);
        }else {
            holder.divider.setVisibility(View.INVISIBLE);
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // 1000 * 60 * 5 = 300000 ms, i.e. five minutes; a click more than that after
                // fetchTime shows a toast and sends no request.
                long second  = 1000 * 60 * 5;
                if(System.currentTimeMillis() - fetchTime >second){
                    ToastUtils.show(R.string.floor_select_toast);
                    return;
                }

                // Set before the request so that convert marks this row as selected.
                selectedPosition = position;
                // Creates a new presenter on each click, with a view that reports this row.
                MovieTimeTablePresenter presenter = new MovieTimeTablePresenter(new TimeTableView() {
                    @Override
                    public void showTimeTable(List<MovieEntity.TimeTableBean> timeTable) {
                        // position is the value captured when this row was bound; it is not looked
                        // up again when the response arrives.
                        DateListAdapter.this.showTimeTable(position, timeTable);
                    }

                    @Override
                    public Context getContext() {
                        return DateListAdapter.this.getContext();
                    }
                });
                // The query combines the current cinemaId with this row's date string.
                JsonHttpParams params = ApiRequestBuilder.buildQueryDateParams(cinemaId,model);
                presenter.load(params);
            }
        });

    }

    public void setOnDateSelectedListener(OnDateSelectedListener  listener){
        this.onDateSelectedListener = listener;
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setCinemaId(String cinemaId) {
        this.cinemaId = cinemaId;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_view;
    }




    public interface OnDateSelectedListener{

        public void  onDateSelected(int position, List<MovieEntity.TimeTableBean> model);


    }
}
