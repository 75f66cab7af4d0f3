/*
 * Reusable list fragment whose rows and data come from an IDataInitCallback set by the caller.
 * onCreateView builds a RecyclerViewBlock over the inflated layout and asks the callback for each
 * holder. initData runs the first loadData once the view exists. While the block reports more
 * data, loadData shows a progress dialog and asks the callback to fetch, passing this fragment as
 * the Callback. The fetch answers through onSuccess, which hands the list and load state to the
 * block, or onFail, which shows a toast; both close the dialog.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.Callback;
import com.garnevia.seller_zhenyuan.app.IDataInitCallback;
import com.garnevia.seller_zhenyuan.app.ILoadData;
import com.garnevia.seller_zhenyuan.block.RecyclerViewBlock;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;

import java.util.List;

public class SimpleListFragment<T> extends Fragment implements ILoadData,Callback<T>{

    RecyclerViewBlock<String> recyclerViewBlock;

    IDataInitCallback<T> dataInitCallback;



    public static SimpleListFragment newInstance(){
        SimpleListFragment fragment=new SimpleListFragment<>();

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        Log.d("wisely","-------SimpleListFragment----onCreate------");

        ViewGroup rootView=(ViewGroup) inflater.inflate(R.layout.fragment_simple_list,null);

        recyclerViewBlock=new RecyclerViewBlock(getActivity(),rootView){

            @Override
            public BaseHolder getHolder() {

                // Returns null when no callback was set, so setIDataInitCallback should be called
                // before rows are created.
                return dataInitCallback != null ?  dataInitCallback.getHolder():null;
            }
        };


        return rootView;
    }


    public void setIDataInitCallback(IDataInitCallback<T> dataInitCallback){
        this.dataInitCallback=dataInitCallback;
    }

    @Override
    public void loadData() {
        Log.d("wisely","------on----loadData");
        if(recyclerViewBlock.hasMore()){
            UIUtils.showProgressDialog(getActivity(),"正在加载");

            if(dataInitCallback!=null)
                dataInitCallback.onLoadData(this);

        }
    }

    /**
     * Set after the first loadData call even if hasMore was false, so later initData calls load
     * nothing.
     */
    boolean hasInit=false;
    @Override
    public void initData() {

        Log.d("wisely","-----init---"+hasInit);
        // recyclerViewBlock stays null until onCreateView runs, so calling initData earlier fails
        // with this exception.
        if(recyclerViewBlock==null)
            throw new RuntimeException("initData方法不能在onCreate中调用，可以在onStart或onResume中尝试调用");
        if(!hasInit){
            loadData();
            hasInit=true;
        }
    }


    @Override
    public void onSuccess(List list, DefaultAdapter.LoadState state) {
        recyclerViewBlock.onLoadDataSuccess(list,state);
        UIUtils.closeProgressDialog();
    }

    @Override
    public void onFail(String text) {
        UIUtils.closeProgressDialog();
        UIUtils.showToast(getActivity(),text);
    }
}
