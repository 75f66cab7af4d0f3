/*
 * Base for vertical list blocks: subclasses supply the row holder, and the block wires up a
 * RecyclerView with dividers, an adapter and, by default, a footer that triggers paged loading. A
 * pull on the footer asks the hosting context to load more, if it implements ILoadData. The data
 * comes back through onLoadDataSuccess, which reports the load state to the adapter, updates
 * hasMore and appends the rows. Rows can also report Float amounts, which the adapter adds to a
 * running total passed to onItemContentChangedListener.
 */
package com.garnevia.seller_zhenyuan.block;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseBlock;
import com.garnevia.seller_zhenyuan.app.ILoadData;
import com.garnevia.seller_zhenyuan.utils.list.BaseFootHolder;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

import java.util.List;

public abstract class RecyclerViewBlock<T> extends BaseBlock implements OnPullLoadListener {
    DefaultAdapter adapter;
    /**
     * Starts true so the first pull loads; it turns false once a load reports LoadState.NONE.
     */
    boolean hasMore = true;
    OnItemContentChangedListener onItemContentChangedListener;

    public RecyclerViewBlock(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup parent) {

        View view = inflater.inflate(R.layout.block_recycler_view, parent);
        //init recyclerView
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_menu);
        //初始化为垂直方向的 lm 垂直列表 正规
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(getItemDecoration(linearLayoutManager));
        adapter = new DefaultAdapter() {

            //初始化goods menu total price = 0
            Float sum = 0.0f;

            @Override
            public void itemContentChange(int position, Object obj) {
                // Objects that are not Float are ignored, and a negative Float lowers the total.
                if (obj instanceof Float) {
                    sum += (float) obj;
                    if (onItemContentChangedListener != null) {
                        onItemContentChangedListener.onItemContentChange(sum);
                    }
                }
            }

            @Override
            public BaseHolder getHolder() {
                // Delegates to the subclass, so each list block chooses its own row holder.
                return RecyclerViewBlock.this.getHolder();
            }

        };
        // Without a footer, no pull listener is set, so this adapter never calls onPull.
        if (hasFoot()) {
            adapter.addFootHolder(getFootHolder());
            adapter.setOnPullLoadListener(this);
        }
        recyclerView.setAdapter(adapter);
        return view;
    }

    //必须由子类实现的，默认holder
    public abstract BaseHolder getHolder();

    public void setOnItemContentChangedListener(OnItemContentChangedListener onItemContentChangedListener) {
        this.onItemContentChangedListener = onItemContentChangedListener;
    }

    public void setData(List<T> list) {
        adapter.setData(list);
    }

    /**
     * 内容发生变化
     */
    public interface OnItemContentChangedListener {
        void onItemContentChange(Object content);
    }

    /**
     * @param refresh 数据发生变化，刷新全部holder
     */
    public void refreshAllHolders(boolean refresh) {
        adapter.refreshAllHolders(refresh);
    }

    @Override
    public void onPull() {
        // Does nothing once hasMore is false or when the context does not implement ILoadData.
        if (hasMore && (getContext() instanceof ILoadData)) {
            ((ILoadData) getContext()).loadData();
        }
    }

    /**
     * 请求数据成功，告诉adapter状态，并放入数据
     */
    public void onLoadDataSuccess(List<T> data, DefaultAdapter.LoadState loadState) {
        // Without a footer, hasMore is left unchanged and only the data is appended.
        if (hasFoot()) {
            adapter.finishLoad(loadState);
            // Only NONE stops further pulls; any other state turns paging back on.
            if (loadState == DefaultAdapter.LoadState.NONE) {
                hasMore = false;
            } else {
                hasMore = true;
            }
        }
        adapter.addData(data);
    }

    /**
     * 是否有footholder
     */
    public boolean hasFoot() {
        return true;
    }

    /**
     * 是否有更多数据
     */
    public boolean hasMore() {
        return hasMore;
    }

    /**
     * 正规分割器
     */
    public RecyclerView.ItemDecoration getItemDecoration(LinearLayoutManager linearLayoutManager) {
        // The divider follows the layout manager's orientation, which is vertical here.
        return new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation());
    }

    /**
     * foot 继续加载更多
     */
    public BaseFootHolder getFootHolder(){
        return new DefaultFootHolder(getContext(), R.layout.item_foot);
    }


}
