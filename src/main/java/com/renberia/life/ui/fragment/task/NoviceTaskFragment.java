/*
 * Lists novice tasks and runs the reward-claim flow. Clicking submit on a task awaiting its award
 * asks TaskPresenter for a task check. showTaskCheck stores the result, reloads this fragment's
 * task source, requests overall task progress and tells a TaskCenterActivity host to reload.
 * showTaskProgress then merges the stored check with the progress into one TaskCheck2Entity and
 * picks a guide dialog from the progress state, so it depends on showTaskCheck having run first.
 */
package com.renberia.life.ui.fragment.task;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.renberia.life.R;
import com.renberia.life.binding.NoviceTaskItemBinding;
import com.renberia.life.binding.SingleListBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TaskCheck2Entity;
import com.renberia.life.entity.TaskCheckEntity;
import com.renberia.life.entity.TaskEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.NewUserGuide;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.presenter.TaskPresenter;
import com.renberia.life.task.adapter.TaskSelectAdapter;
import com.renberia.life.ui.activity.personage.TaskCenterActivity;

public class NoviceTaskFragment extends TaskFragment {
    private TaskSelectAdapter noviceAdapter;
    /**
     * Last award check received. It stays set after use, so each later progress callback reuses
     * it.
     */
    private TaskCheckEntity checkEntity;


    @Override
    public void init() {
    }

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    public void initView(SingleListBinding binding) {
        noviceAdapter = new TaskSelectAdapter(mActivity);
        noviceAdapter.setEmptyLayout(R.mipmap.defaultpage_notask);
        noviceAdapter.setEmptyText(R.string.empty_task_daily);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(noviceAdapter.getHeaderAndFooterAdapter());
    }


    @Override
    public void initListener(SingleListBinding binding) {
        super.initListener(binding);
        noviceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<TaskEntity, NoviceTaskItemBinding>() {
            @Override
            public void onItemClick(NoviceTaskItemBinding binding, TaskEntity entity, int pos, View view) {
                if (view.getId() == R.id.submitBtn) {
                    // valueOf throws on a status string with no matching TaskStatus constant.
                    // Statuses other than the two below are ignored.
                    switch (TaskManager.TaskStatus.valueOf(entity.getStatus())) {
                        case IN_PROGRESS:
                            TaskManager.getInstance().handleJump(entity);
                            break;
                        case PENDING_RECEIVE_AWARD:
                            // The check result comes back through showTaskCheck.
                            new TaskPresenter(NoviceTaskFragment.this).loadTaskCheck(ApiRequestBuilder.buildTaskIdParams(entity.getId()));
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }


    @Override
    public void showTaskCheck(TaskCheckEntity check) {
        if (null == check) {
            return;
        }
        // initData reloads the novice task source, so the list is fetched again after the check.
        initData();
        // This must be stored before the progress request, because that request's callback reads
        // it.
        checkEntity = check;
        new TaskPresenter(NoviceTaskFragment.this).loadTaskProgress(null);
        BaseActivity mActivity = this.mActivity;
        // Only a TaskCenterActivity host is told to reload; other hosts skip it.
        if (mActivity instanceof TaskCenterActivity) {
            ((TaskCenterActivity) mActivity).loadData();
        }
    }

    @Override
    public void showTaskProgress(TaskCheck2Entity.TasksProgressDTOBean progress) {
        // Progress without a prior check has nothing to pair with, so it is dropped.
        if (null == checkEntity) {
            return;
        }
        // Copies the award fields, result and task name from the check into the response bean that
        // TaskCheck2Entity carries.
        TaskCheck2Entity.TaskCheckRespDTOBean check = new TaskCheck2Entity.TaskCheckRespDTOBean();
        check.setBeanAward(checkEntity.getBeanAward());
        check.setExpAward(checkEntity.getExpAward());
        check.setPerkAward(checkEntity.getPerkAward());
        check.setResult(checkEntity.getResult());
        check.setTaskName(checkEntity.getTaskName());
        NewUserGuide.getInstance().updateGiftProgress();
        TaskCheck2Entity checkAndProgress = new TaskCheck2Entity();
        checkAndProgress.setTaskCheckRespDTO(check);
        checkAndProgress.setTasksProgressDTO(progress);
        //展示任务进度提示
        switch (checkAndProgress.getTasksProgressDTO().getState()) {
            case "STAGE_0":
                NewUserGuide.getInstance().showTaskProgressDialog(checkAndProgress);
                break;
            case "STAGE_1":
                // isEmpty is true for null or "", so STAGE_1 without an advice query falls back to
                // the progress dialog.
                if (TextUtils.isEmpty(checkAndProgress.getTasksProgressDTO().getAdviceQuery())) {
                    NewUserGuide.getInstance().showTaskProgressDialog(checkAndProgress);
                } else {
                    //展示礼包弹窗
                    NewUserGuide.getInstance().showTaskRewardDialog(checkAndProgress);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void displayView(SingleListBinding binding) {
        if (null == sourceEntity) {
            return;
        }
        noviceAdapter.setData(sourceEntity.getList());
    }

    @Override
    public TaskManager.TaskSourceType getTaskType() {
        return TaskManager.TaskSourceType.NOVICE;
    }

    @Override
    public boolean autoLoadData() {
        return true;
    }
}
