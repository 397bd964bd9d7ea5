/*
 * Describes one ticket supply option and its service charge: supply and ticket type codes, a
 * channel code with its description, and a nested fee breakdown. ServiceFeeBean carries a total
 * and a list of FeeDetailsBean items, each with an amount, name and description. Calling toString
 * on a TrainFee prints the whole tree, because each level's toString includes the next level's.
 */
package com.renberia.life.bean.train;

import java.util.List;

/**
 * @ClassName: TrainFee
 * @Description: 服务费
 */
public class TrainFee {
    /**
     * Both type codes are ints, so an unset value reads as 0.
     */
    private int supplyType;
    private int ticketType;//供票类型
    private String ticketChannel;
    private String ticketChannelDesc;
    /**
     * Null until set. toString then prints "serviceFee=null" instead of failing.
     */
    private ServiceFeeBean serviceFee;

    public ServiceFeeBean getServiceFee() {
        return serviceFee;
    }

    public int getSupplyType() {
        return supplyType;
    }

    public String getTicketChannel() {
        return ticketChannel;
    }

    public String getTicketChannelDesc() {
        return ticketChannelDesc;
    }

    public int getTicketType() {
        return ticketType;
    }

    public void setServiceFee(ServiceFeeBean serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public void setTicketChannel(String ticketChannel) {
        this.ticketChannel = ticketChannel;
    }

    public void setTicketChannelDesc(String ticketChannelDesc) {
        this.ticketChannelDesc = ticketChannelDesc;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    @Override
    public String toString() {
        return "TrainFee{" +
                "supplyType=" + supplyType +
                ", ticketType=" + ticketType +
                ", ticketChannel='" + ticketChannel + '\'' +
                ", ticketChannelDesc='" + ticketChannelDesc + '\'' +
                ", serviceFee=" + serviceFee +
                '}';
    }

    /**
     * totalFee is stored as given and is not computed from feeDetails, so the two can disagree.
     * Code that shows both should pick one as the source.
     */
    public static class ServiceFeeBean {
        /**
         * Amounts are doubles, so adding 0.1 and 0.2 gives 0.30000000000000004. Round before
         * display or equality checks.
         */
        private double totalFee;
        /**
         * Can be null or empty. toString prints "null" or "[]" to tell the two apart.
         */
        private List<FeeDetailsBean> feeDetails;

        public List<FeeDetailsBean> getFeeDetails() {
            return feeDetails;
        }

        public double getTotalFee() {
            return totalFee;
        }

        public void setFeeDetails(List<FeeDetailsBean> feeDetails) {
            this.feeDetails = feeDetails;
        }

        public void setTotalFee(double totalFee) {
            this.totalFee = totalFee;
        }

        @Override
        public String toString() {
            return "ServiceFeeBean{" +
                    "totalFee=" + totalFee +
                    ", feeDetails=" + feeDetails +
                    '}';
        }

        public static class FeeDetailsBean {
            /**
             * Each item's fee is a double, stored without rounding.
             */
            private double fee;
            private String feeDesc;
            private String feeName;

            public double getFee() {
                return fee;
            }

            public String getFeeDesc() {
                return feeDesc;
            }

            public String getFeeName() {
                return feeName;
            }

            public void setFee(double fee) {
                this.fee = fee;
            }

            public void setFeeDesc(String feeDesc) {
                this.feeDesc = feeDesc;
            }

            public void setFeeName(String feeName) {
                this.feeName = feeName;
            }

            @Override
            public String toString() {
                // Prints feeName before fee, unlike the field order, so log lines start with the
                // name.
                return "FeeDetailsBean{" +
                        "feeName='" + feeName + '\'' +
                        ", fee=" + fee +
                        ", feeDesc='" + feeDesc + '\'' +
                        '}';
            }
        }
    }

}
