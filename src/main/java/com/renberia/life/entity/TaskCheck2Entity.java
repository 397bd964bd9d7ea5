/*
 * Pairs two Serializable parts of a task check result. TaskCheckRespDTOBean holds the outcome: the
 * bean, exp and perk awards as ints, a result string and the task name. TasksProgressDTOBean holds
 * progress data: beanNumForNextStage, beanRate, info, state and adviceQuery. The outer object only
 * stores references to the two parts, and either one is null until its setter runs, so callers
 * must check it before reading nested fields.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class TaskCheck2Entity implements Serializable {

    /**
     * Kept fixed so that builds with compatible fields can read each other's streams; changing it
     * makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -5225373707226147439L;

    private TaskCheckRespDTOBean taskCheckRespDTO;
    private TasksProgressDTOBean tasksProgressDTO;

    public TaskCheckRespDTOBean getTaskCheckRespDTO() {
        return taskCheckRespDTO;
    }

    public TasksProgressDTOBean getTasksProgressDTO() {
        return tasksProgressDTO;
    }

    public void setTaskCheckRespDTO(TaskCheckRespDTOBean taskCheckRespDTO) {
        this.taskCheckRespDTO = taskCheckRespDTO;
    }

    public void setTasksProgressDTO(TasksProgressDTOBean tasksProgressDTO) {
        this.tasksProgressDTO = tasksProgressDTO;
    }

    /**
     * Declares no serialVersionUID, so its value is derived from the class shape; any field change
     * alters it and breaks reading an outer object that was serialized before the change.
     */
    public static class TasksProgressDTOBean implements Serializable {

        private String adviceQuery;
        private int beanNumForNextStage;
        private int beanRate;
        private String info;
        private String state;

        public String getAdviceQuery() {
            return adviceQuery;
        }

        public int getBeanNumForNextStage() {
            return beanNumForNextStage;
        }

        public int getBeanRate() {
            return beanRate;
        }

        public String getInfo() {
            return info;
        }

        public String getState() {
            return state;
        }

        public void setAdviceQuery(String adviceQuery) {
            this.adviceQuery = adviceQuery;
        }

        public void setBeanNumForNextStage(int beanNumForNextStage) {
            this.beanNumForNextStage = beanNumForNextStage;
        }

        public void setBeanRate(int beanRate) {
            this.beanRate = beanRate;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

    /**
     * Has the same field names and types as TaskCheckEntity but is a distinct class, so neither
     * can be cast or assigned to the other; values must be copied field by field.
     */
    public static class TaskCheckRespDTOBean implements Serializable{

        private int beanAward;
        private int expAward;
        private int perkAward;
        private String result;
        private String taskName;

        public int getBeanAward() {
            return beanAward;
        }

        public int getExpAward() {
            return expAward;
        }

        public int getPerkAward() {
            return perkAward;
        }

        public String getResult() {
            return result;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setBeanAward(int beanAward) {
            this.beanAward = beanAward;
        }

        public void setExpAward(int expAward) {
            this.expAward = expAward;
        }

        public void setPerkAward(int perkAward) {
            this.perkAward = perkAward;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }
    }
}
