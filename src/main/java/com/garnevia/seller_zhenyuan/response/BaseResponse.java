package com.garnevia.seller_zhenyuan.response;

/**
 * Reply envelope: message.type is "success" or an error, message.content the text to show.
 */
public class BaseResponse {
    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public static class MessageBean {
        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
