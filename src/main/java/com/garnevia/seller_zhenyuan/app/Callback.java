package com.garnevia.seller_zhenyuan.app;

import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;

import java.util.List;

/**
 * 网络请求回调接口
 */
public interface Callback<T> {


    /**
     * 请求请求成功的回调函数
     *
     *@param data 将要在Activity中显示的数据(json自动解析)
     * @param metadata 数据的一些额外参数
     */
    void onSuccess(List<T> data, DefaultAdapter.LoadState metadata);

    /**
     * 请求失败的回调函数
     *
     * @param msg 错误描述信息
     */
    void onFail(String msg);

}
