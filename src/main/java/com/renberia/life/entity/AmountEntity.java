/*
 * Holds an amount string with an optional promotion that has an enabled flag, a type, an id,
 * describe text, a gift percentage and begin, end, create and update times. Every value except
 * enabled is kept as a String, so any parsing is left to callers.
 */
package com.renberia.life.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding or
 * removing members changes it and breaks reading previously serialized instances.
 */
public class AmountEntity implements Serializable {

    /**
     * Held as text with no numeric validation; callers must parse it before doing any arithmetic.
     */
    private String amounts;
    /**
     * Stays null when no promotion was supplied, so callers must check it before reading promotion
     * fields.
     */
    private PromotionBean promotion;

    public String getAmounts() {
        return amounts;
    }

    public PromotionBean getPromotion() {
        return promotion;
    }

    public void setAmounts(String amounts) {
        this.amounts = amounts;
    }

    public void setPromotion(PromotionBean promotion) {
        this.promotion = promotion;
    }

    /**
     * Static, so it serializes without an AmountEntity instance; like the outer class, it has no
     * pinned serialVersionUID.
     */
    public static class PromotionBean implements Serializable {

        /**
         * Primitive, so a promotion that never had this value set reads as disabled.
         */
        private boolean enabled;
        private String describe;
        private String updateTime;
        private String createTime;
        private String type;
        private String id;
        private String beginTime;
        /**
         * Kept as a string like amounts, so any percentage calculation requires the caller to
         * parse it first.
         */
        private String giftPercent;
        private String endTime;

        public boolean isEnabled() {
            return enabled;
        }

        public String getDescribe() {
            return describe;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getGiftPercent() {
            return giftPercent;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setGiftPercent(String giftPercent) {
            this.giftPercent = giftPercent;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    }
}
