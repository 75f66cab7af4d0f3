package com.garnevia.seller_zhenyuan;

/**
 * Fragment懒加载 接口
 */
public interface ILazyLoad {
    /**
     * 初始化数据，用于懒加载
     */
    void lazyData();
}
