/*
 * Extends BaseBlock into a row of tab TextViews supplied by getTabViews, tracking the selected tab
 * and swapping each tab's right-hand icon to match. The constructor labels the tabs from texts and
 * selects tab 0. Subclasses route taps to onTabChange and doubleClick, which update the selection,
 * notify the OnTabChangeListener and record currentTab. attachFragments adds fragments showing
 * only the first, and switchFragments shows one by index, calling initData when it implements
 * ILoadData.
 */
package com.garnevia.seller_zhenyuan.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabBlock extends BaseBlock{
	protected List<Tab> tabs = new ArrayList<>();
	protected int currentTab = 0;

	public class Tab{
		public int position;
		public int[] drawableIds;
		public TextView textView;
		public boolean isDefault;//是否是默认显示区

		public Tab(int position,boolean isDefault) {
			this.position = position;
			this.isDefault=isDefault;
		}
	}

	public interface OnTabChangeListener{
		void onTabChange(int lastPosition,int currentPosition,boolean isDefaultTab);
	}
	protected OnTabChangeListener onTabChangeListener;

	public BaseTabBlock(Context context,ViewGroup parent,String[] texts) {
		super(context,parent);
		// Runs after BaseBlock has called initView, so getTabViews can use views inflated there;
		// texts needs at least as many entries as there are tab views.
		for (int i = 0; i < getTabViews().length; i++) {
			Tab tab = new Tab(i,true);
			tab.textView = getTabViews()[i];
			tab.textView.setText(texts[i]);
			tabs.add(tab);
		}
		//默认选中第一项
		setSelected(0,true);
	}

	/**
	 * drawableIds[0] is the unselected icon. Index 1 is the selected default icon and index 2 the
	 * selected alternate one. A tab already selected gets its selected default icon.
	 */
	public void setTabDrawables(int position,int[] drawableIds){
		Tab tab = tabs.get(position);
		tab.drawableIds = drawableIds;
		Drawable drawable = getContext().getResources().getDrawable(drawableIds[tab.textView.isSelected() && drawableIds.length >= 2 ? 1 : 0]);
		// setCompoundDrawables draws nothing without explicit bounds, so the intrinsic size is
		// applied first.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		tab.textView.setCompoundDrawables(null,null,drawable,null);
	}

	public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
		this.onTabChangeListener = onTabChangeListener;
	}

	public void attachFragments(FragmentManager fragmentManager,int containerViewId,Fragment...fragments){
		FragmentTransaction ft = fragmentManager.beginTransaction();
		//添加fragment
		for (int i = 0; i < fragments.length; i++) {
			Fragment fragment = fragments[i];
			ft.add(containerViewId,fragment,"Fragment-"+i);
		}
		//显示第一个,隐藏其余
		for (int i = 0; i < fragments.length; i++) {
			Fragment fragment = fragments[i];
			if(i==0){
				ft.show(fragment);
			}else{
				ft.hide(fragment);
			}
		}
		ft.commit();
	}
	public void switchFragments(int index,FragmentManager fragmentManager,Fragment...fragments){
		FragmentTransaction ft = fragmentManager.beginTransaction();

		// An index outside the array hides every fragment; initData runs on every switch to the
		// shown fragment, not only the first.
		for (int i = 0; i < fragments.length; i++) {
			Fragment fragment = fragments[i];
			if(i==index){
				ft.show(fragment);
				if (fragment instanceof ILoadData) {
					((ILoadData)fragment).initData();
				}
			}else{
				ft.hide(fragment);
			}

		}
		ft.commit();
	}

	public void setSelected(int position,boolean isDefaultTab) {
		for (int i = 0; i < tabs.size(); i++) {
			Tab tempTab = tabs.get(i);
			//设置选中
			tempTab.textView.setSelected(position==i);

			// A tab with no icons or a single icon keeps its current drawable; only its selected
			// state changes.
			if(tempTab.drawableIds!=null&&tempTab.drawableIds.length>=2){
				Drawable drawable;
				if(position==i){
					//设置图标切换
					 drawable = getContext().getResources().getDrawable(tempTab.drawableIds[isDefaultTab?1:2]);
				}else{
					 drawable = getContext().getResources().getDrawable(tempTab.drawableIds[0]);
				}


				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
				tempTab.textView.setCompoundDrawables(null,null,drawable,null);
			}
		}
	}
	protected abstract TextView[] getTabViews();


	 protected void onTabChange(int lastPosition,int currentPosition,boolean isDefaultTab) {
		setSelected(currentPosition,isDefaultTab);
		if (onTabChangeListener!=null) {
			onTabChangeListener.onTabChange(lastPosition,currentPosition,isDefaultTab);

		}
		// Updated after the listener runs, so during the callback currentTab still holds the
		// previous position.
		this.currentTab=currentPosition;
	}
	protected  void doubleClick(int position) {
		Tab tempTab = tabs.get(position);
		// Needs at least two icons. With exactly two, repeated taps reselect index 1. With three
		// or more, isDefault toggles between index 1 and 2; for example, a default tab goes to
		// index 2, then back to 1.
		if (tempTab.drawableIds==null||tempTab.drawableIds.length<=1) {
			return;
		}
		if (tempTab.drawableIds.length>2) {
			if (tempTab.isDefault) {
				onTabChange(position,position,false);
			}else{
				onTabChange(position,position,true);
			}
			tempTab.isDefault=!tempTab.isDefault;
		}else{
			onTabChange(position,position,true);
		}
	}

}
