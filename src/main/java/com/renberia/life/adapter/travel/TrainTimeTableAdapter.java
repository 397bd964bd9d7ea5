/*
 * Binds train timetable stops into rows of a recycler list, where the first row acts as a header
 * of fixed column labels and every later row shows one stop's station, arrival, departure and stay
 * time. Time fields pass through a shared helper that blanks empty values and collapses
 * placeholder dashes, and rows whose valid flag is 0 are drawn in grey instead of the normal dark
 * text color.
 */
package com.renberia.life.adapter.travel;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.renberia.life.binding.TrainTimeTableItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TrainTimeTableEntity;
import com.renberia.life.util.DisplayUtils;

public class TrainTimeTableAdapter extends BaseRecyclerAdapter<TrainTimeTableEntity.DataBean, TrainTimeTableItemBinding> {

    public TrainTimeTableAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_train_time_table;
    }

    @Override
    public void bindItem(TrainTimeTableItemBinding binding, TrainTimeTableEntity.DataBean item, int position) {
        // Position 0 is always treated as the header, so the data item at index 0 is never
        // displayed and the list needs a placeholder entry there.
        if (position != 0) {
            binding.tvTrainTableStation.setText(item.getStation());
            setTimeText(binding.tvTrainTableArrival, item.getArrivalTime());
            setTimeText(binding.tvTrainTableDeparture, item.getDepartureTime());
            // The minute suffix is appended before the helper sees the value, so the helper
            // receives the number with its unit, e.g. "3" followed by the localized minute text.
            setTimeText(binding.tvTrainTableStayTime, item.getStayTimeSpan() + DisplayUtils.getString(R.string.min));
            // Both branches set all four colors because rows are recycled and would otherwise keep
            // the color of a previously bound stop.
            if (item.getValid() == 0) {
                binding.tvTrainTableStation.setTextColor(DisplayUtils.getColor(R.color.colorB3B3B3));
                binding.tvTrainTableArrival.setTextColor(DisplayUtils.getColor(R.color.colorB3B3B3));
                binding.tvTrainTableDeparture.setTextColor(DisplayUtils.getColor(R.color.colorB3B3B3));
                binding.tvTrainTableStayTime.setTextColor(DisplayUtils.getColor(R.color.colorB3B3B3));
            } else {
                binding.tvTrainTableStation.setTextColor(DisplayUtils.getColor(R.color.color2d3237));
                binding.tvTrainTableArrival.setTextColor(DisplayUtils.getColor(R.color.color2d3237));
                binding.tvTrainTableDeparture.setTextColor(DisplayUtils.getColor(R.color.color2d3237));
                binding.tvTrainTableStayTime.setTextColor(DisplayUtils.getColor(R.color.color2d3237));
            }
        } else {
            binding.tvTrainTableStation.setText("车站");
            binding.tvTrainTableArrival.setText("到达");
            binding.tvTrainTableDeparture.setText("发车");
            binding.tvTrainTableStayTime.setText("停留");
        }
    }

    /**
     * Empty or null text clears the view; any value that contains "----" anywhere is shown as
     * exactly "----", e.g. "----:--" becomes "----"; anything else is shown unchanged.
     */
    private void setTimeText(TextView timeView, String time) {
        if (!TextUtils.isEmpty(time)) {
            if (time.contains("----")) {
                timeView.setText("----");
            } else {
                timeView.setText(time);
            }
        } else {
            timeView.setText("");
        }
    }
}
