package com.garnevia.seller_zhenyuan.response;

/**
 * Base row for the goods-like lists: several other list replies extend DataBean, so a field added
 * here appears in all of them.
 */
public class GoodsResponse extends ListResponse<GoodsResponse.DataBean> {
    public static class DataBean {
        private int id;
        private String name;
        /**
         * Price and score are doubles, while the distances added by subclasses are strings.
         */
        private double price;
        private double score;
        private String image;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public double getScore() {
            return score;
        }

        public String getImage() {
            return image;
        }
    }
}
