/*
 * Generic RecyclerView adapter over a list of items, with an optional single footer row that
 * drives paged loading. When data exists, binding the footer position calls the
 * OnPullLoadListener, and further pulls are held back until finishLoad pushes the outcome to the
 * footer as a LoadState. Holders get this adapter as their IItemChangeHelper, and
 * refreshAllHolders asks each IRefreshListener holder to refresh as rows are rebound.
 */
package com.garnevia.seller_zhenyuan.utils.list;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder> implements IItemChangeHelper<T>,OnFootClickListener {
    private List<T> mDatas;

    private OnItemClickListener onItemClickListener;
    private BaseFootHolder footHolder;
    private OnPullLoadListener onPullLoadListener;
    
    private static final int TYPE_SIMPLE = 0;
    private static final int TYPE_FOOTER = 1;
    private boolean refreshAllHolders;
    /**
     * Set when position 0 or the last position is bound during a refresh pass; once both are set,
     * the pass ends.
     */
    boolean reachBottom = false;
    boolean reachTop = false;
    /**
     * False from the moment onPull is called until finishLoad runs, so repeated footer binds fire
     * only one request.
     */
    private boolean isLoadFinished = true;
    
    boolean isRequestDisplayFoot;
    
    public enum LoadState{
        NONE,//没有更多数据
        ERROR,//错误
        COMPLETE,//成功
        HASMORE,//有更多数据
    }
    private LoadState mLoadState = LoadState.HASMORE;

    public DefaultAdapter(){

    }


    public abstract BaseHolder getHolder();


    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;

        if(viewType == TYPE_SIMPLE){
            holder = getHolder();
            holder.setLastPosition(footHolder!=null?true:false,getItemCount());
        } else if(viewType == TYPE_FOOTER){
            // The same footer instance is returned for every footer view request, so the list
            // holds only one footer view.
            holder = footHolder;
            // DefaultFootHolder implements OnItemClickListener, so it is wired here to call back
            // onFootClicked.
            if(footHolder instanceof OnItemClickListener){
                footHolder.setOnFootClickListener(this);
            }
        }
        holder.setItemChangeHelper(this);
        
        return holder;
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, final int position) {
        if(mDatas!=null&&mDatas.size()!=0){
            if(position<mDatas.size()){
                T t = mDatas.get(position);
                holder.initData(t);
            } else{
                // Only the footer reaches this branch: with 3 items and a footer, binding position
                // 3 requests a load instead of binding data.
                Log.d("wisely","----------DefaultAdapter----position:"+position);
                loadMore();
            }
        } else if(isRequestDisplayFoot){
            //数据为空的时候，只显示footHolder
            holder.initData(null);
        }
        // The listener reads the holder's position at the tap, which stays right after deleteSelf
        // or insertItem.
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                //如果子项点击他们自己实现了，优先调用子项的
                if(holder instanceof OnItemClickListener){
                    ((OnItemClickListener)holder).onItemClick(null,holder,current);
                }
                // The adapter-level listener also runs, after the holder's own one, and this
                // includes the footer row.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(null,holder,current);
                }
            }
        });

        if(refreshAllHolders){
            if(holder instanceof IRefreshListener){
                ((IRefreshListener)holder).refresh();
            }
            if(position==0){
                reachTop = true;
            }
            if(position == getItemCount()-1){
                reachBottom = true;
            }

            // The pass ends only after both the first and the last row have been bound since the
            // flag was set.
            if(reachBottom&&reachTop){

                refreshAllHolders = false;
                reachTop = false;
                reachBottom = false;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the footer type when a footer is set and the position is the last one, and the
        // data type otherwise; super returns 0, which is the same as TYPE_SIMPLE.
        return footHolder!=null&&position==(getItemCount()-1)?TYPE_FOOTER:position<mDatas.size()?TYPE_SIMPLE:super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        int itemCount = mDatas==null?0:mDatas.size();

        // Both branches add one, so a footer that is set is always counted: 3 items give 4 rows,
        // and an empty list gives 1.
        if(footHolder!=null){
            if(isRequestDisplayFoot){
                itemCount=itemCount+1;
            } else{
                if(itemCount==0){
                    itemCount = 1;
                } else {
                    itemCount=itemCount+1;
                }
            }
        }


        return itemCount;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    private void loadMore(){
        loadMore(true);
    }
    
    void loadMore(boolean isLoadMore){
        // When isLoadMore is true, as both callers in this class pass it, mLoadState is not
        // checked, and only isLoadFinished and the listener decide whether the call goes out.
        if(isLoadFinished&&onPullLoadListener!=null&&(mLoadState== LoadState.HASMORE||isLoadMore)){
            isLoadFinished = false;
            onPullLoadListener.onPull();
        }
    }

    public void setData(List<T> data) {
         // Keeps the caller's list object itself, so later addData, insertItem and deleteSelf
         // calls change that same list.
         this.mDatas = data;
        notifyDataSetChanged();
    }
    
    public void addData(T t){
        if(mDatas == null){
            mDatas = new ArrayList<>();
        }
        mDatas.add(t);
        notifyDataSetChanged();
    }
    
    public void addData(List<T> list){
        if(mDatas == null){
            mDatas = new ArrayList<>();
        }
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void addFootHolder(BaseFootHolder footHolder){

        this.footHolder = footHolder;
    }
    public void requestDisplayFoot(boolean b) {
        isRequestDisplayFoot = b;
    }
    
    public void setLoadState(LoadState state){
        // Needs addFootHolder to have been called first; the footer redraws only if the new state
        // differs from its current one.
        footHolder.setState(state);
    }
    

    public void setOnPullLoadListener(OnPullLoadListener onPullLoadListener){
        this.onPullLoadListener = onPullLoadListener;
    }

    @Override
    public void itemContentChange(int position, Object o) {
        
    }

    @Override
    public void refreshAllHolders(boolean b) {
        refreshAllHolders = b;
        notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(int position) {
        
    }
    
    @Override
    public void onFootClicked() {
        loadMore(true);
    }
    

    public void finishLoad(){
        finishLoad(LoadState.HASMORE);
    }
    
    public void finishLoad(LoadState state){
        isLoadFinished = true;
        mLoadState = state;
        setLoadState(state);
    }

    @Override
    public void deleteSelf(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void insertItem(int position, T t) {
        if(mDatas == null){
            mDatas = new ArrayList<>();
        }
        mDatas.add(position,t);
        notifyItemInserted(position);
    }
}
