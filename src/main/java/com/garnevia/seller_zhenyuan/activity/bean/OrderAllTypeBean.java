/*
 * Holds the order types as named rows. Each row's select flag is its only writable field, so a
 * list can mark and unmark rows in place.
 */
package com.garnevia.seller_zhenyuan.activity.bean;

import java.util.List;

public class OrderAllTypeBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String name;
        private boolean select;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
