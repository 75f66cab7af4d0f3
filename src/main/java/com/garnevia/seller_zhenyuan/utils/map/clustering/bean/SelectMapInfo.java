/*
 * Holds one map query response: a message, seller results, goods results and place results, and
 * any of the lists may be null. Because the class is Serializable, every non-transient field's
 * runtime type must also be serializable, or writing the object fails.
 */
package com.garnevia.seller_zhenyuan.utils.map.clustering.bean;

import java.io.Serializable;
import java.util.List;

public class SelectMapInfo implements Serializable{
    private Message message;
    private List<MapInfo.Result> result;
    private List<SiteInfo> placeResult;


    /**
     * goodsResult shares the MapInfo.Result type with result, so the marker classes merge both
     * into one seller list.
     */
    private List<MapInfo.Result> goodsResult;

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public List<MapInfo.Result> getResult() {
        return result;
    }

    public void setResult(List<MapInfo.Result> result) {
        this.result = result;
    }

    public List<SiteInfo> getPlaceResult() {
        return placeResult;
    }

    public void setPlaceResult(List<SiteInfo> placeResult) {
        this.placeResult = placeResult;
    }

    public List<MapInfo.Result> getGoodsResult() {
        return goodsResult;
    }

    public void setGoodsResult(List<MapInfo.Result> goodsResult) {
        this.goodsResult = goodsResult;
    }

    /**
     * The list fields are rendered through their own toString, so the output grows with the size
     * of the response.
     */
    @Override
    public String toString() {
        return "SelectMapInfo{" +
                "message=" + message +
                ", result=" + result +
                ", placeResult=" + placeResult +
                ", goodsResult=" + goodsResult +
                '}';
    }
}
