/*
 * Binds time-limited task rows with an image, an optional validity period and an overlay for
 * expired tasks. A footer with a status icon and label appears only on the last row, and only
 * while showFooter is true. The footer view is passed to addChildClickView on every bind.
 */
package com.renberia.life.task.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.utils.ViewUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.ActivityTaskItemBinding;
import com.renberia.life.common.UrlConst;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TaskEntity;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;

public class TimeLimitedTaskAdapter extends BaseRecyclerAdapter<TaskEntity, ActivityTaskItemBinding> {
    /**
     * Read only during bindData, so a change made through setShowFooter shows up only on rows
     * bound after it; the setter itself does not refresh the list.
     */
    private boolean showFooter = true;
    public TimeLimitedTaskAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isEnabledItem() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.activity_task_item;
    }

    @Override
    public void onItemClick(ActivityTaskItemBinding binding, TaskEntity data, int position, View view) {

    }

    @Override
    public void bindData(ActivityTaskItemBinding binding, TaskEntity data, int position) {
        ViewUtils.loadImage(binding.taskImage, UrlConst.API.task_photos + data.getPic());
        addChildClickView(binding.footerLayout);
        // The period is written only when both ends are present; otherwise the text stays as last
        // set on this view. Each end is converted from yyyy-MM-dd HH:mm:ss to yyyy.MM.dd, dropping
        // the time of day. The ceil value comes first, then "-", then the floor value, on a line
        // below the label.
        if (!TextUtils.isEmpty(data.getEffectiveTimeCeil()) && !TextUtils.isEmpty(data.getEffectiveTimeFloor())) {
            binding.timeText.setText(DisplayUtils.getString(R.string.task_seria) + "\n" + DateTimeUtil.convertDateFormat(
                    data.getEffectiveTimeCeil(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")
                    + "-" + DateTimeUtil.convertDateFormat(
                    data.getEffectiveTimeFloor(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
        }
        // The footer is only shown below the last item
        if (showFooter) {
            // size - 1 is the last index; for a list of 3 items, only position 2 shows the footer.
            if (position == (getData().size() -1)) {
                binding.footerLayout.setVisibility(View.VISIBLE);
                // EXPIRED gets one label and icon; every other status falls to default and gets
                // the other pair.
                switch (TaskManager.TaskStatus.valueOf(data.getStatus())) {
                    case EXPIRED:
                        binding.statusText.setText(DisplayUtils.getString(R.string.task_status_06));
                        binding.statusIcon.setImageResource(R.mipmap.task_expired_icon);
                        break;
                    default:
                        binding.statusText.setText(DisplayUtils.getString(R.string.task_status_07));
                        binding.statusIcon.setImageResource(R.mipmap.task_finished_icon);
                        break;
                }
            } else {
                // Hidden explicitly because a recycled view may have shown the footer at its old
                // position.
                binding.footerLayout.setVisibility(View.GONE);
            }
        } else {
            binding.footerLayout.setVisibility(View.GONE);
        }


        // The expired overlay is set on every row, apart from the footer logic, and must be hidden
        // again for rows that are not expired.
        switch (TaskManager.TaskStatus.valueOf(data.getStatus())) {
            case EXPIRED:
                binding.expiredView.setVisibility(View.VISIBLE);
                break;
            default:
                binding.expiredView.setVisibility(View.GONE);
                break;
        }
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }
}
