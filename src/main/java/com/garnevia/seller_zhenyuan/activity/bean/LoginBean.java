/*
 * Gson fills the private fields; there are no setters.
 */
package com.garnevia.seller_zhenyuan.activity.bean;

import com.garnevia.seller_zhenyuan.response.BaseResponse;

/**
 * Log-in reply: the member's nickname, avatar and token.
 */
public class LoginBean extends BaseResponse {
    /**
     * LoginActivity reads it only on a success type and skips it when null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String headerImg;
        /**
         * Saved by LoginActivity through SharedPreferenceUtil.setToken.
         */
        private String token;

        public String getNickname() {
            return nickname;
        }

        public String getHeaderImg() {
            return headerImg;
        }

        public String getToken() {
            return token;
        }
    }
}
