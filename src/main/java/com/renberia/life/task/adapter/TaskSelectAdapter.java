/*
 * Shows task rows like the progress list but expands the description of only one row at a time.
 * selectedPosition and selectedView track the expanded row. bindData reveals the description at
 * selectedPosition and records that view. onItemClick hides the recorded view, shows the clicked
 * row's description and moves both fields to the clicked row.
 */
package com.renberia.life.task.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.baselibrary.utils.ViewUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.NoviceTaskItemBinding;
import com.renberia.life.common.UrlConst;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TaskEntity;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.util.DisplayUtils;

public class TaskSelectAdapter extends BaseRecyclerAdapter<TaskEntity, NoviceTaskItemBinding> {

    /**
     * Defaults to 0, so the first row's description is visible when the list first appears.
     */
    int selectedPosition;
    /**
     * The description view of the expanded row. onItemClick hides it, so it relies on bindData
     * having bound the selected row first.
     */
    private TextView selectedView;
    public TaskSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isEnabledItem() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.novice_task_item;
    }

    // Only the clicked item shows its description
    @Override
    public void onItemClick(NoviceTaskItemBinding binding, TaskEntity data, int position, View view) {
        // Clicks on the add button don't change which row is expanded.
        if (view.getId() == R.id.addBtn) {
            return;
        }
        // Clicking the expanded row again keeps it open rather than closing it.
        if (position == selectedPosition) {
            return;
        }
        selectedView.setVisibility(View.GONE);
        selectedView = binding.descriptionText;
        selectedView.setVisibility(View.VISIBLE);
        selectedPosition = position;
    }

    @Override
    public void bindData(NoviceTaskItemBinding binding, TaskEntity data, int position) {
        // Views are recycled, so every other row must hide its description explicitly. Otherwise
        // an expanded view reused at another position would stay open.
        if (position == selectedPosition) {
            selectedView = binding.descriptionText;
            selectedView.setVisibility(View.VISIBLE);
        } else {
            binding.descriptionText.setVisibility(View.GONE);
        }
        ViewUtils.loadImage(binding.taskImage, UrlConst.API.task_photos + data.getPic());
        binding.nameText.setText(data.getName());
        binding.descriptionText.setText(data.getDescription());
        binding.awardText.setText("+" + data.getBeanAward());
        // Set to neutral before the status switch so the theme colour from a row bound earlier
        // does not carry over.
        binding.statusText.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.color2A2A2A));
        switch (TaskManager.TaskStatus.valueOf(data.getStatus())) {
            case IN_PROGRESS:
                binding.statusIcon.setImageResource(R.mipmap.task_not_start_icon);
                binding.statusText.setText(R.string.task_start);
                break;
            case FINISHED:
                binding.statusIcon.setImageResource(R.mipmap.task_finished_status);
                binding.statusText.setTextColor(DisplayUtils.getColor(R.color.colorTheme));
                binding.statusText.setText(R.string.task_finished);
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
