package com.garnevia.seller_zhenyuan.response;

/**
 * List reply of delivery addresses, one DataBean per address with recipient, phone, area, street
 * and detailed address.
 */
public class AddressResponse extends ListResponse<AddressResponse.DataBean> {
    public static class DataBean {
        private int id;
        private String consignee;
        private String phone;
        private String areaName;
        private String streetName;
        private String address;
        private boolean isDefault;

        public int getId() {
            return id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getPhone() {
            return phone;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getStreetName() {
            return streetName;
        }

        public String getAddress() {
            return address;
        }

        /**
         * Getter for the isDefault field, named as it stands; true marks the address flagged as
         * default.
         */
        public boolean isIsDefault() {
            return isDefault;
        }
    }
}
