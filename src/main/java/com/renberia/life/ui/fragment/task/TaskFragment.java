/*
 * Base for the task list tabs. It loads a task source for the type returned by getTaskType,
 * records it in TaskManager and in sourceEntity, and switches the loading layout to its display
 * state. The remaining TaskView callbacks do nothing here, so each subclass overrides only the
 * results it requests.
 */
package com.renberia.life.ui.fragment.task;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.renberia.life.R;
import com.renberia.life.binding.SingleListBinding;
import com.renberia.life.entity.TaskCheck2Entity;
import com.renberia.life.entity.TaskCheckEntity;
import com.renberia.life.entity.TaskEntity;
import com.renberia.life.entity.TaskListenEntity;
import com.renberia.life.entity.TaskSourceEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.presenter.TaskPresenter;
import com.renberia.life.view.TaskView;

import java.util.List;

public class TaskFragment extends BaseFragment<SingleListBinding> implements TaskView {
    /**
     * Latest source delivered to showTaskSource. It is null before the first delivery, which is
     * why subclasses check it before use.
     */
    public TaskSourceEntity sourceEntity;

    @Override
    public int initLayout() {
        return R.layout.single_list;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView(SingleListBinding binding) {
    }

    @Override
    public void showTaskSource(TaskSourceEntity source, TaskManager.TaskSourceType type) {
        // Each known type updates its own slot in the TaskManager singleton. Any other type only
        // updates this fragment.
        switch (type) {
            case DAILY:
                TaskManager.getInstance().setDailySource(source);
                break;
            case ACTIVITY:
                TaskManager.getInstance().setActivitySource(source);
                break;
            case NOVICE:
                TaskManager.getInstance().setNoviceSource(source);
                break;
            default:
                break;
        }

        sourceEntity = source;
        // sourceEntity is assigned before this refresh, so anything the refresh runs sees the new
        // source.
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
    }

    @Override
    public void showTaskCheck(TaskCheckEntity check) {
    }

    @Override
    public void showTaskCheck2(TaskCheck2Entity check) {
    }

    @Override
    public void showTaskProgress(TaskCheck2Entity.TasksProgressDTOBean check) {
    }

    @Override
    public void showTaskList(List<TaskEntity> tasks, TaskManager.TaskSourceType type) {
    }

    @Override
    public void showTaskListen(TaskListenEntity check) {
    }

    @Override
    public void displayView(SingleListBinding binding) {
    }

    /**
     * Defaults to DAILY, and subclasses override it to pick their own source.
     */
    public TaskManager.TaskSourceType getTaskType() {
        return TaskManager.TaskSourceType.DAILY;
    }


    @Override
    public void initData() {
        // getTaskType supplies both the request parameters and the type argument, so an override
        // changes both together.
        new TaskPresenter(TaskFragment.this).loadTaskSource(ApiRequestBuilder.buildTypeEnumParams(getTaskType()), getTaskType());

    }

    @Override
    public boolean autoLoadData() {
        return true;
    }
}
