/*
 * Holds a list of statuses, each an id and a name string, plus a code and a message. Every field
 * has a setter, so callers can build it by hand as well as parse it. Only datas and the rows'
 * fields can be read back.
 */
package com.garnevia.seller_zhenyuan.activity.bean;

import java.util.List;

public class OrderAllStatusBean {
    private int code;
    private String message;
    private List<DatasBean> datas;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
