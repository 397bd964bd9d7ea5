package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 机票退票原因与退票费
 */
public class FlightRefundReasonEntity implements Serializable {
    private String code;
    private String msg;
    private List<RefundPassenger> refundPassengerPriceInfoList;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RefundPassenger> getRefundPassengerPriceInfoList() {
        return refundPassengerPriceInfoList;
    }

    /**
     * 乘客退票费用
     */
    public static class RefundPassenger implements Serializable {
        private BasePassengerPriceInfo basePassengerPriceInfo;
        private RefundFeeInfo refundFeeInfo;

        public BasePassengerPriceInfo getBasePassengerPriceInfo() {
            return basePassengerPriceInfo;
        }

        public RefundFeeInfo getRefundFeeInfo() {
            return refundFeeInfo;
        }
    }

    /**
     * 乘客
     */
    public static class BasePassengerPriceInfo implements Serializable {
        private String passengerId;

        public String getPassengerId() {
            return passengerId;
        }
    }

    /**
     * 退票费
     */
    public static class RefundFeeInfo implements Serializable {
        private String refundFee;
        private String returnRefundFee;

        public String getRefundFee() {
            return refundFee;
        }

        public String getReturnRefundFee() {
            return returnRefundFee;
        }
    }
}
