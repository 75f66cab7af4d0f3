/*
 * Lets a holder redraw itself during the adapter's refreshAllHolders pass.
 */
package com.garnevia.seller_zhenyuan.utils.list;

public interface IRefreshListener {
    //当所有holder需要同时刷新是，需要时刷新的Holder实现该借口
    void refresh();
}
