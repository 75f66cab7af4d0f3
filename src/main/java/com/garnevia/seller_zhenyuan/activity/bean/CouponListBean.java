/*
 * Holds a coupon list response: a top-level useState integer plus a list of coupon entries, each
 * with begin and end timestamps as longs, a code, two usage fields and two condition amounts.
 * Every member is a plain field with a getter and setter, with no validation or derived values.
 */
package com.garnevia.seller_zhenyuan.activity.bean;

import java.util.List;

public class CouponListBean {

    private int useState;
    /**
     * Null until setData is called; getData hands back the same list reference, so changes made
     * through it change this bean.
     */
    private List<DataBean> data;

    public int getUseState() {
        return useState;
    }

    public void setUseState(int useState) {
        this.useState = useState;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One coupon entry; nothing here checks that couponBeginDate comes before couponEndDate.
     */
    public static class DataBean {

        /**
         * Kept as raw long values with no conversion, so their unit is whatever the producer
         * supplied.
         */
        private long couponEndDate;
        private long couponBeginDate;
        private String couponCode;
        /**
         * Typed as Object, so callers must check or cast the runtime type before using it.
         */
        private Object couponCategoryType;
        /**
         * couponCodeIsUsed and couponCodeUseState are stored separately; setting one never updates
         * the other.
         */
        private boolean couponCodeIsUsed;
        private double conditionValue;
        private String couponCodeUseState;
        private double conditionAmount;

        public double getConditionAmount() {
            return conditionAmount;
        }

        public void setConditionAmount(double conditionAmount) {
            this.conditionAmount = conditionAmount;
        }

        public String getCouponCodeUseState() {
            return couponCodeUseState;
        }

        public void setCouponCodeUseState(String couponCodeUseState) {
            this.couponCodeUseState = couponCodeUseState;
        }

        public double getConditionValue() {
            return conditionValue;
        }

        public void setConditionValue(double conditionValue) {
            this.conditionValue = conditionValue;
        }

        public boolean isCouponCodeIsUsed() {
            return couponCodeIsUsed;
        }

        public void setCouponCodeIsUsed(boolean couponCodeIsUsed) {
            this.couponCodeIsUsed = couponCodeIsUsed;
        }

        public Object getCouponCategoryType() {
            return couponCategoryType;
        }

        public void setCouponCategoryType(Object couponCategoryType) {
            this.couponCategoryType = couponCategoryType;
        }

        public long getCouponEndDate() {
            return couponEndDate;
        }

        public void setCouponEndDate(long couponEndDate) {
            this.couponEndDate = couponEndDate;
        }

        public long getCouponBeginDate() {
            return couponBeginDate;
        }

        public void setCouponBeginDate(long couponBeginDate) {
            this.couponBeginDate = couponBeginDate;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }
    }
}
