package com.garnevia.seller_zhenyuan.utils.list;

/**
 * item改变接口
 */

public interface IItemChangeHelper<T> {

    /**
     * 删除自己
     */
    void deleteSelf(int position);
    
    /**
     * Inserts a T at the given position and notifies only that row.
     */
    void insertItem(int position, T t);
    /**
     *
     * @param position
     *            需要改变的item
     * @param o
     *            可以是示意包装好的放有需要改变的对象的，或者自己定义T 泛型也行
     */
    void itemContentChange(int position, Object o);

    /**
     * 让所有item 都刷新一遍
     */
    void refreshAllHolders(boolean b);

    /**
     * Called with the position of the row that was selected.
     */
    void onItemSelected(int position);

}
