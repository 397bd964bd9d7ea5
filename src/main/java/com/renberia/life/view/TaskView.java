package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.TaskCheck2Entity;
import com.renberia.life.entity.TaskCheckEntity;
import com.renberia.life.entity.TaskEntity;
import com.renberia.life.entity.TaskListenEntity;
import com.renberia.life.entity.TaskSourceEntity;
import com.renberia.life.manager.TaskManager;

import java.util.List;

/**
 * 任务体系Api
 */

public interface TaskView extends IBaseView {

    //显示任务列表
    void showTaskList(List<TaskEntity> response, TaskManager.TaskSourceType sourceType);

    //领取奖励
    void showTaskSource(TaskSourceEntity response, TaskManager.TaskSourceType sourceType);

    //任务进度展示v2
    void showTaskCheck2(TaskCheck2Entity response);

    //任务进度展示v1
    void showTaskCheck(TaskCheckEntity response);

    //语音奖励
    void showTaskListen(TaskListenEntity response);

    //任务进度
    void showTaskProgress(TaskCheck2Entity.TasksProgressDTOBean response);

}
