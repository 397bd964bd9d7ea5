/*
 * Lists daily tasks from the shared task source. When the host activity was started with the
 * showShade extra, it overlays a new-user guide hole aligned to the list. Clicking submit on an
 * in-progress task hands it to TaskManager.handleJump, and an event bus message can trigger the
 * same jump for the first row. displayView copies sourceEntity's list into the adapter.
 */
package com.renberia.life.ui.fragment.task;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.baselibrary.entity.EventBusEntity;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.DailyTaskItemBinding;
import com.renberia.life.binding.SingleListBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TaskEntity;
import com.renberia.life.manager.NewUserGuide;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.task.adapter.TaskProgressAdapter;
import com.renberia.life.util.DisplayUtils;

public class DailyTaskFragment extends TaskFragment {
    private TaskProgressAdapter dailyAdapter;
    /**
     * Value of the showShade intent extra, false when the extra is absent.
     */
    private boolean shadeShown;

    @Override
    public void init() {
    }

    @Override
    public void initView(SingleListBinding binding) {
        dailyAdapter = new TaskProgressAdapter(mActivity);
        dailyAdapter.setEmptyLayout(R.mipmap.defaultpage_notask);
        dailyAdapter.setEmptyText(R.string.empty_task_daily);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(dailyAdapter.getHeaderAndFooterAdapter());

        shadeShown = mActivity.getIntent().getBooleanExtra("showShade", false);
        if (shadeShown) {
            // Posting defers the measurement until after the view has been laid out, since
            // getLocationOnScreen before layout can report zeros.
            getViewBinding().recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    int[] screenLocation = new int[2];
                    getViewBinding().recyclerView.getLocationOnScreen(screenLocation);
                    //screenLocation[0]是控件在屏幕上的x轴坐标，screenLocation[1]是控件在屏幕上的y轴坐标
                    LogUtil.i("screenLocation " + screenLocation[0] + " " + screenLocation[1]);
                    // Only guide stages 3 and 4 draw a hole, and both place it 12dp below the
                    // list's top edge. For example, a list top at y=300px on a screen where 12dp
                    // is 36px puts the hole at 336px.
                    switch (NewUserGuide.getInstance().getTaskStage()) {
                        case 3:
                            //任务中心
                            NewUserGuide.getInstance().showTaskCenterHole(mActivity, screenLocation[1] + DisplayUtils.dpToPx(12.0));
                            break;
                        case 4:
                            //新手任务
                            NewUserGuide.getInstance().showNewbieTaskHole(mActivity, screenLocation[1] + DisplayUtils.dpToPx(12.0));
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void initListener(SingleListBinding binding) {
        super.initListener(binding);
        dailyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<TaskEntity, DailyTaskItemBinding>() {
            @Override
            public void onItemClick(DailyTaskItemBinding binding, TaskEntity entity, int pos, View view) {
                if (view.getId() == R.id.submitBtn) {
                    // valueOf throws on a status string with no matching TaskStatus constant. Only
                    // IN_PROGRESS tasks jump.
                    switch (TaskManager.TaskStatus.valueOf(entity.getStatus())) {
                        case IN_PROGRESS:
                            TaskManager.getInstance().handleJump(entity);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onEvent(EventBusEntity message) {
        super.onEvent(message);
        switch (message.getMessage()) {
            case "去完成新手任务":
                // The event can arrive before initView creates the adapter, in which case it is
                // ignored.
                if (dailyAdapter == null) {
                    break;
                }
                // Only the first row is jumped to, and with no rows the event does nothing.
                if (dailyAdapter.getData().size() > 0) {
                    TaskEntity taskEntity = dailyAdapter.getData().get(0);
                    TaskManager.getInstance().handleJump(taskEntity);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void displayView(SingleListBinding binding) {
        // Nothing is shown until showTaskSource has stored a source.
        if (null == sourceEntity) {
            return;
        }
        dailyAdapter.setData(sourceEntity.getList());
    }

    @Override
    public TaskManager.TaskSourceType getTaskType() {
        return TaskManager.TaskSourceType.DAILY;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean autoLoadData() {
        return true;
    }
}
