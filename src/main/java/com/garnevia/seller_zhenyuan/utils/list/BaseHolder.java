/*
 * Base row holder that inflates its layout from a resource id, lets the subclass find its child
 * views in initView, binds one item through initData and setData, and caches findViewById results
 * by id. The adapter gives each holder an IItemChangeHelper, so a row can remove itself by its
 * current adapter position.
 */
package com.garnevia.seller_zhenyuan.utils.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    private View rootView;
    private SparseArray<View> views = new SparseArray<>();

    private Context context;
    private IItemChangeHelper itemChangeHelper;
    int lastPosition;

    private BaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // initView runs inside this constructor, before context is assigned and before any
        // subclass field initializers run, so getContext() returns null there.
        initView(itemView);
    }

    /**
     * 提供一个子类可以直接用的构造函数
     */
    public BaseHolder(Context context,int layoutId) {
        // The throwaway FrameLayout only supplies layout params; because attachToRoot is false,
        // the view is not added to it.
        this(LayoutInflater.from(context).inflate(layoutId,new FrameLayout(context),false));
        this.context = context;
    }



    public void setItemChangeHelper(IItemChangeHelper itemChangeHelper) {
        this.itemChangeHelper = itemChangeHelper;
    }

    public IItemChangeHelper getItemChangeHelper() {
        return itemChangeHelper;
    }

    public void initData(T t){
        setData(t);
    }

    public abstract void initView(View view);
    public abstract void setData(T t);

    public Context getContext() {
        return context;
    }

    public View getRootView() {
        return rootView;
    }


    public View getView(int viewId) {

        View view = views.get(viewId);
        if (view == null) {
            view = getRootView().findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
    
    public void setLastPosition(boolean hasFoot, int lastPosition){
        this.lastPosition = lastPosition;
    }

    public int getLastPosition() {
        return lastPosition;
    }
    
    public void deleteSelf(){
        getItemChangeHelper().deleteSelf(getAdapterPosition());
    }
}
