/*
 * Shows time-limited activity tasks in a list whose rows come from the shared task source, with
 * more tasks fetched on demand when a row's toggle is expanded. displayView fills the adapter from
 * sourceEntity. When that list is empty, it asks TaskPresenter for the task list, so showTaskList
 * supplies the rows. The first fetched list is kept in cachedTasks and re-appended on later
 * expands, and collapsing resets the adapter to the source list.
 */
package com.renberia.life.ui.fragment.task;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.ActivityTaskItemBinding;
import com.renberia.life.binding.SingleListBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TaskEntity;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.presenter.TaskPresenter;
import com.renberia.life.task.adapter.TimeLimitedTaskAdapter;

import java.util.List;

public class ActivityTaskFragment extends TaskFragment {
    private TimeLimitedTaskAdapter activityAdapter;
    /**
     * Tasks last delivered by showTaskList. It is null until a fetch succeeds, and it decides
     * whether expanding sends a request or reuses these rows.
     */
    private List<TaskEntity> cachedTasks;

    @Override
    public void init() {
    }

    @Override
    public void initView(SingleListBinding binding) {
        activityAdapter = new TimeLimitedTaskAdapter(mActivity);
        activityAdapter.setEmptyLayout(R.mipmap.defaultpage_notask);
        activityAdapter.setEmptyText(R.string.empty_task_activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(activityAdapter.getHeaderAndFooterAdapter());
    }

    @Override
    public void initListener(SingleListBinding binding) {
        super.initListener(binding);
        activityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<TaskEntity, ActivityTaskItemBinding>() {
            @Override
            public void onItemClick(ActivityTaskItemBinding binding, TaskEntity entity, int pos, View view) {
                if (view.getId() == R.id.toggleTxt) {
                    LogUtil.i(String.valueOf(activityAdapter.getData().size()));
                    LogUtil.i(String.valueOf(sourceEntity.getList().size()));
                    // The toggle label doubles as state: reading back_close means the list is
                    // expanded. This branch collapses it by replacing the adapter data with the
                    // source list and flipping the label and icon.
                    if (binding.toggleText.getText().toString().equals(getString(R.string.back_close))) {
                        activityAdapter.setData(sourceEntity.getList());
                        binding.toggleText.setText(getString(R.string.task_completed));
                        binding.toggleIcon.setImageResource(R.drawable.expired_times_down);
                    } else {
                        // The first expand has nothing cached, so it requests the list and the
                        // rows arrive later in showTaskList. The label flips immediately either
                        // way.
                        if (cachedTasks == null) {
                            new TaskPresenter(ActivityTaskFragment.this).loadTaskList(null, getTaskType());
                        } else {
                            activityAdapter.getData().addAll(cachedTasks);
                            activityAdapter.getHeaderAndFooterAdapter().notifyDataSetChanged();
                        }
                        binding.toggleText.setText(getString(R.string.back_close));
                        binding.toggleIcon.setImageResource(R.drawable.expired_times_up);
                    }
                    // Returning keeps toggle clicks out of the status switch below.
                    return;
                }

                // valueOf throws IllegalArgumentException for a status string that matches no
                // TaskStatus constant. Only IN_PROGRESS tasks react to a click.
                switch (TaskManager.TaskStatus.valueOf(entity.getStatus())) {
                    case IN_PROGRESS:
                        TaskManager.getInstance().handleJump(entity);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void showTaskList(List<TaskEntity> tasks, TaskManager.TaskSourceType type) {
        if (tasks == null) {
            return;
        }
        // With an empty source list the fetched tasks become the whole list. Otherwise they are
        // appended beneath the source rows.
        if (sourceEntity.getList().size() == 0) {
            cachedTasks = tasks;
            activityAdapter.setData(tasks);
        } else {
            // An empty result leaves cachedTasks unchanged, so the next expand asks again.
            if (tasks.size() == 0) {
                ToastUtils.show("没有过期活动");
                return;
            }
            cachedTasks = tasks;
            activityAdapter.getData().addAll(cachedTasks);
            activityAdapter.getHeaderAndFooterAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void displayView(SingleListBinding binding) {
        if (null == sourceEntity || null == sourceEntity.getList()) {
            return;
        }
        // With no source rows, the footer is hidden and the list is fetched directly, which lands
        // in the first branch of showTaskList.
        if (sourceEntity.getList().size() == 0) {
            activityAdapter.setShowFooter(false);
            new TaskPresenter(ActivityTaskFragment.this).loadTaskList(null, getTaskType());
        } else {
            activityAdapter.setShowFooter(true);
            activityAdapter.setData(sourceEntity.getList());
        }
    }

    @Override
    public TaskManager.TaskSourceType getTaskType() {
        return TaskManager.TaskSourceType.ACTIVITY;
    }

    @Override
    public boolean autoLoadData() {
        return false;
    }

    @Override
    public boolean displayView() {
        return false;
    }
}
