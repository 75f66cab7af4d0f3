/*
 * Holds one reply of orders: the order rows, a total count and a list of payment plugins. Each
 * order nests its goods lines, and every field is filled by Gson and read through getters.
 */
package com.garnevia.seller_zhenyuan.activity.bean;

import java.util.List;

public class OrderListBean {
    private List<DataBean> data;
    private int total;
    private List<PaymentPlugin> paymentPlugin;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public List<PaymentPlugin> getPaymentPlugin() {
        return paymentPlugin;
    }

    /**
     * One order: its sn and id, amounts as doubles, status and goods type as strings, shop name,
     * freight and review flag.
     */
    public static class DataBean {
        private String sn;
        private int id;
        private double totalAmount;
        private String orderStatus;
        private String goodsType;
        private String shopName;
        private double freight;
        /**
         * Kept as an int rather than a boolean, so callers compare the raw number from the reply.
         */
        private int isReviewed;
        /**
         * Refers to the nested DataBean.GoodsListBean below, which shadows the package's
         * activity.bean.GoodsListBean class of the same name.
         */
        private List<GoodsListBean> goodsList;

        public String getSn() {
            return sn;
        }

        public int getId() {
            return id;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getShopName() {
            return shopName;
        }

        public double getFreight() {
            return freight;
        }

        public int getIsReviewed() {
            return isReviewed;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        /**
         * One goods line in an order: new and old price, quantity, image, name and an extra info
         * string.
         */
        public static class GoodsListBean {
            private double newPrice;
            private double oldPrice;
            private int goodsNum;
            private String image;
            private String goodsName;
            private String goodsMoreInfo;

            public double getNewPrice() {
                return newPrice;
            }

            public double getOldPrice() {
                return oldPrice;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public String getImage() {
                return image;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsMoreInfo() {
                return goodsMoreInfo;
            }
        }
    }

    /**
     * A payment option given by id and name, listed beside the orders rather than per order.
     */
    public static class PaymentPlugin {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
