package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 打电话语义结果
 */
public class CallEntity implements Serializable {
    private TargetCondition targetCondition;

    public TargetCondition getTargetCondition() {
        return targetCondition;
    }

    /**
     * 拨打对象
     */
    public static class TargetCondition implements Serializable {
        private String phoneNum;

        public String getPhoneNum() {
            return phoneNum;
        }
    }
}
