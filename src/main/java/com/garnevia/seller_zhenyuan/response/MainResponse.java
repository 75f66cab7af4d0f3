package com.garnevia.seller_zhenyuan.response;

import java.util.List;

public class MainResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TravelBean> travel;
        private List<StrategyBean> strategy;

        public List<TravelBean> getTravel() {
            return travel;
        }

        public List<StrategyBean> getStrategy() {
            return strategy;
        }

        public static class TravelBean {
            private int id;
            private int num;
            private String titel;
            private long date;
            private String nickName;
            private String image;
            private String tx;

            public int getId() {
                return id;
            }

            public int getNum() {
                return num;
            }

            public String getTitel() {
                return titel;
            }

            public long getDate() {
                return date;
            }

            public String getNickName() {
                return nickName;
            }

            public String getImage() {
                return image;
            }

            public String getTx() {
                return tx;
            }
        }

        public static class StrategyBean {
            private String titel;
            private String image;

            public String getTitel() {
                return titel;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
