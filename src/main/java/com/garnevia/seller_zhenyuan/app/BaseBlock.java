/*
 * Base for reusable view blocks: the constructor calls the subclass's initView and keeps the
 * resulting view, exposed by getRootView.
 */
package com.garnevia.seller_zhenyuan.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseBlock {
	Context context;
	ViewGroup parent;

	View blockView;

	int visibility;

	public BaseBlock(Context context,ViewGroup parent) {
		this.context = context;
		this.parent = parent;

		LayoutInflater inflater = LayoutInflater.from(context);
		View tmp  = initView(inflater,parent);
		// With a parent, the block's view is taken as the last child of the view initView returns,
		// e.g. a parent it attached to; without one, the returned view itself is used.
		if (parent!=null) {
			blockView = ((ViewGroup)tmp).getChildAt(((ViewGroup)tmp).getChildCount() - 1);
		}else{
			blockView = tmp;
		}

	}

	protected Context getContext() {
		return context;
	}

	protected ViewGroup getParent() {
		return parent;
	}

	public View getRootView() {
		return blockView;
	}

	public void setVisibility(int visibility){
		if(this.visibility==visibility)
			return;

		this.visibility = visibility;
		blockView.setVisibility(visibility);
	}
	public int getVisibility() {
		return visibility;
	}
	protected abstract View initView(LayoutInflater inflater, ViewGroup parent);

	public void setLayoutParams(ViewGroup.LayoutParams lp) {
		getRootView().setLayoutParams(lp);
	}
}
