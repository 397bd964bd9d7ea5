/*
 * Binds task rows with a name, description, award, image and a status icon and label chosen from
 * the task's status. The status colour is reset to a neutral colour on each bind and switched to
 * the theme colour for finished tasks and for tasks whose award is waiting. The action view is
 * passed to addChildClickView every time a row is bound.
 */
package com.renberia.life.task.adapter;

import android.content.Context;
import android.view.View;

import com.android.baselibrary.utils.ViewUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.DailyTaskItemBinding;
import com.renberia.life.common.UrlConst;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TaskEntity;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.util.DisplayUtils;

public class TaskProgressAdapter extends BaseRecyclerAdapter<TaskEntity, DailyTaskItemBinding> {

    public TaskProgressAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isEnabledItem() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.daily_task_item;
    }

    @Override
    public void onItemClick(DailyTaskItemBinding binding, TaskEntity data, int position, View view) {

    }

    @Override
    public void bindData(DailyTaskItemBinding binding, TaskEntity data, int position) {
        binding.nameText.setText(data.getName());
        binding.descriptionText.setText(data.getDescription());
        // The award gets a leading plus sign; an award of 5 is shown as "+5".
        binding.awardText.setText("+" + data.getBeanAward());
        // The image address is the task photo base path with the task's picture name appended.
        ViewUtils.loadImage(binding.taskImage, UrlConst.API.task_photos + data.getPic());
        // Reset first because rows are recycled. Without it, the theme colour set for a finished
        // task would stay on a later in-progress task bound to the same view.
        binding.statusText.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.color2A2A2A));
        // A status with no case here leaves the icon and label as they were last set on this view.
        switch (TaskManager.TaskStatus.valueOf(data.getStatus())) {
            case IN_PROGRESS:
                binding.statusIcon.setImageResource(R.mipmap.task_not_start_icon);
                binding.statusText.setText(R.string.task_start);
                break;
            case FINISHED:
                binding.statusIcon.setImageResource(R.mipmap.task_finished_status);
                binding.statusText.setText(R.string.task_finished);
                binding.statusText.setTextColor(DisplayUtils.getColor(R.color.colorTheme));
                break;
            case PENDING_RECEIVE_AWARD:
                binding.statusIcon.setImageResource(R.mipmap.task_processing_icon);
                binding.statusText.setTextColor(DisplayUtils.getColor(R.color.colorTheme));
                binding.statusText.setText(R.string.task_get_award);
                break;
        }

        addChildClickView(binding.actionView);
    }
}
