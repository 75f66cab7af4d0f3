/*
 * Data hooks; BaseTabBlock.switchFragments calls initData on the shown fragment.
 */
package com.garnevia.seller_zhenyuan.app;

public interface ILoadData {
	void initData();
	void loadData();
}
