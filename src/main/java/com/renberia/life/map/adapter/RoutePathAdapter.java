/*
 * Binds alternative route paths as rows with a name, duration and distance, drawing the selected
 * row in blue and the others in grey. Row 0 is named after startName, or a fastest-route label
 * when that is empty; later rows get a scheme label plus an ordinal. When a duration has been set,
 * row 0 shows that duration and the preset distance instead of its Path's values. setSelectedIndex
 * moves the highlight by rebinding every row.
 */
package com.renberia.life.map.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.route.Path;
import com.android.baselibrary.R;
import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.binding.ThreeTextBinding4;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;

public class RoutePathAdapter extends BaseRecyclerAdapter<Path, ThreeTextBinding4> {


    private String startName;
    private String distance;

    public void setDuration(String duration) {
        this.duration = duration;
    }

    private String duration;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex;
    /**
     * Indexed directly by position: position 1 gets the second ordinal and position 2 the third,
     * and position 0 never reads it.
     */
    String[] ordinals = {"一","二","三"};


    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public RoutePathAdapter(Context context) {
        super(context);
    }

    // 布局资源ID
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_map_path;
    }

    @Override
    public void onBindItem(ThreeTextBinding4 binding, Path item, int position) {
        if (position == selectedIndex) {
            binding.nameText.setTextColor(DisplayUtils.getColor(R.color.colorBlue));
            binding.timeText.setTextColor(DisplayUtils.getColor(R.color.colorBlue));
            binding.contentText.setTextColor(DisplayUtils.getColor(R.color.colorBlue));

        }else{
            binding.nameText.setTextColor(DisplayUtils.getColor(R.color.color666666));
            binding.timeText.setTextColor(DisplayUtils.getColor(R.color.color666666));
            binding.contentText.setTextColor(DisplayUtils.getColor(R.color.color666666));

        }
        if (position == 0) {
            if (!TextUtils.isEmpty(startName)) {
                ViewUtils.setText(binding.nameText, startName);
            }else {
                ViewUtils.setText(binding.nameText, DisplayUtils.getString2(R.string.speed_fastest));
            }
        } else {
            ViewUtils.setText(binding.nameText,DisplayUtils.getString2(R.string.scheme)+ordinals[position]);
        }
        // Row 0 falls back to its Path's values when duration is empty, even if distance was set.
        if (position == 0 && !TextUtils.isEmpty(duration)) {
            // A zero-minute duration string is shown as less than one minute.
            if (duration.equals("0分钟")) {
                ViewUtils.setText(binding.timeText, "<1分钟");
            } else
                ViewUtils.setText(binding.timeText, duration);
            ViewUtils.setText(binding.contentText, distance);
        } else {
            // The Path's numeric duration and distance are turned into strings before formatting.
            ViewUtils.setText(binding.timeText, FormatUtils.formatMinutes(String.valueOf(item.getDuration())));
            ViewUtils.setText(binding.contentText, FormatUtils.formatDistanceText(String.valueOf(item.getDistance())));
        }
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

}
