/*
 * Pairs a numeric cancel-reason code with its text, and nothing checks that the two agree.
 */
package com.dravavio.qiwu.bean.skillbean.driving;

public class DrivingCancelReasons {
    private int reasonCode;//取消订单原因代码
    private String reasonDetail;//取消订单原因描述

    public int getReasonCode() {
        return reasonCode;
    }

    public String getReasonDetail() {
        return reasonDetail;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReasonDetail(String reasonDetail) {
        this.reasonDetail = reasonDetail;
    }

    @Override
    public String toString() {
        // With reasonCode 3 and no detail set, this yields DrivingCancelReasons{reasonCode=3,
        // reasonDetail='null'}.
        return "DrivingCancelReasons{" +
                "reasonCode=" + reasonCode +
                ", reasonDetail='" + reasonDetail + '\'' +
                '}';
    }
}
