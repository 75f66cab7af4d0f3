/*
 * Single reply for the home page: one DataBean holding five lists, banner strings plus news,
 * hotel, travel and strategy rows, each with its own nested type.
 */
package com.garnevia.seller_zhenyuan.response;

import java.util.List;

public class MainResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Plain strings, one per banner entry, unlike the other four lists, which hold row
         * objects.
         */
        private List<String> banner;
        private List<NewsBean> news;
        private List<HotelBean> hotel;
        private List<TravelBean> travel;
        private List<StrategyBean> strategy;

        public List<String> getBanner() {
            return banner;
        }

        public List<NewsBean> getNews() {
            return news;
        }

        public List<HotelBean> getHotel() {
            return hotel;
        }

        public List<TravelBean> getTravel() {
            return travel;
        }

        public List<StrategyBean> getStrategy() {
            return strategy;
        }

        /**
         * A news row: a title and the url it links to.
         */
        public static class NewsBean {
            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * A hotel row: only a name and an image, with no id.
         */
        public static class HotelBean {
            private String name;
            private String image;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }

        /**
         * A travel row with the same fields as JingCaiYouJiResponse's rows, except that num takes
         * the place of hits and there is no url.
         */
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

        /**
         * A strategy row: a title, spelled titel, and an image.
         */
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
