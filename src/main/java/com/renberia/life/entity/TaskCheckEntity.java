/*
 * Flat Serializable record of a task check outcome: three integer awards (bean, exp, perk), a
 * result string and the task name. Each value is stored and returned unchanged.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class TaskCheckEntity implements Serializable {

    private static final long serialVersionUID = -5225373707226147436L;

        /**
         * The int awards default to 0 and the strings to null, so an award of zero cannot be told
         * apart from an award that was never set.
         */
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
