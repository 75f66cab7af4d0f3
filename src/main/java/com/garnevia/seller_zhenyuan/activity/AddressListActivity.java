/*
 * Lists the user's delivery addresses in a RecyclerView and lets the user add, edit, delete or
 * mark one as the default. Data is reloaded in every onResume, so changes made in the
 * NewWebActivity pages opened for adding and editing appear on return. The inner adapter keeps the
 * address beans together with a parallel flagList of default flags. After a set-default or delete
 * call succeeds, the adapter updates both lists locally instead of reloading. Adding is refused
 * once ten addresses are shown.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.response.AddressResponse;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.StringUtil;
import com.garnevia.seller_zhenyuan.utils.ToastUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity {

    @InjectView(R.id.rv_address)
    RecyclerView recyclerView;
    AddressAdapter adapter;

    public static void toMe(Context context){
        Intent intent=new Intent(context,AddressListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.inject(this);
        setTitle("收货地址");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter= new AddressAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the user comes back
        // from the add or edit web page.
        loadData();
    }

    private void loadData() {
        UIUtils.showProgressDialog(this,"数据加载中...");
        MockUtils.getAddressList(this, new OpenApi.Callback<AddressResponse>() {
            @Override
            public void onSuccess(AddressResponse addressResponse) {
                List<AddressResponse.DataBean> data = addressResponse.getData();
                // setData replaces the whole list, so a reload never duplicates entries.
                adapter.setData(data);
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                ToastUtils.showToast(AddressListActivity.this,text);
                UIUtils.closeProgressDialog();
            }
        });

    }

    @OnClick(R.id.btn_new_address)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_new_address:
                // A null adapter or one with no data counts as zero items. At ten or more items a
                // toast is shown instead.
                if(adapter==null||adapter.getItemCount()<10) {
                    // The URL is Constant.BaseUrl plus the add path, followed by the query string
                    // that StringUtil.getkeyValue builds for this context.
                    String url=Constant.BaseUrl+"member/receiver/add.jhtml?"+StringUtil.getkeyValue(this);
                    NewWebActivity.OpenMe(this,url);
                }else{ Toast.makeText(this,"最多只能添加10个地址",Toast.LENGTH_SHORT).show(); }break;
        }
    }

    class AddressAdapter extends RecyclerView.Adapter<AddressHolder>{
        Context context;
        List<AddressResponse.DataBean> list;
        int pos =0;
        /**
         * Entry i holds the default flag of list item i. It must stay the same length as list,
         * because onBindViewHolder reads both lists by the same position.
         */
        List<Boolean> flagList=new ArrayList<>();


        public AddressAdapter(Context context){
            this.context=context;
        }
        /**
         * Appends to the current list, creating it if none is set yet, and adds the new items'
         * flags in the same order.
         */
        public void addData(List<AddressResponse.DataBean> list){
            if(this.list==null){ this.list=new ArrayList<>(); }
            this.list.addAll(list);
            for(int i =0; i<list.size();i++){
                flagList.add(list.get(i).isIsDefault());
            }
            notifyDataSetChanged();
        }

        /**
         * Stores the given list itself and rebuilds flagList from scratch. The list must be
         * non-null, since its size is read.
         */
        public void setData(List<AddressResponse.DataBean> list){
            this.list=list;
            flagList=new ArrayList<>();
            for(int i =0; i<this.list.size();i++){
                flagList.add(list.get(i).isIsDefault());
            }
            notifyDataSetChanged();
        }

        @Override
        public AddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(context).inflate(R.layout.holder_address,parent,false);

            return new AddressHolder(view);
        }

        @Override
        public void onBindViewHolder(final AddressHolder holder, final int position) {
            final AddressResponse.DataBean bean=list.get(position);
            String name = bean.getConsignee();
            String phone = bean.getPhone();
            // Null or empty parts become "", so the joined address never shows "null". For
            // example, areaName "A", a null streetName and address "B" give "AB".
            String areaName = TextUtils.isEmpty(bean.getAreaName())?"":bean.getAreaName();
            String streetName=TextUtils.isEmpty(bean.getStreetName())?"":bean.getStreetName();
            String address=TextUtils.isEmpty(bean.getAddress())?"":bean.getAddress();
            final String dizhi=areaName+streetName+address;
            holder.nameView.setText(name);
            holder.phoneView.setText(phone);
            holder.addressView.setText(dizhi);
            // The color and icon come from flagList rather than from the bean, so local flag
            // changes show without reloading.
            holder.defaultView.setTextColor(Color.parseColor(flagList.get(position)?"#660000":"#666666"));
            Drawable drawable = UIUtils.getDrawable(AddressListActivity.this,flagList.get(position)?R.mipmap.icon_default_address_true:R.mipmap.icon_default_address_false);
            // setCompoundDrawables uses the drawable's bounds as given, so they are set to the
            // intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
            holder.defaultView.setCompoundDrawables(drawable,null,null,null);
            // defaultView already has this id, and findViewById returns the view itself when its
            // own id matches, so the listener goes on defaultView.
            holder.defaultView.findViewById(R.id.tv_holder_address_default).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message reads cancel or set based on the bean's original isIsDefault
                    // value.
                    UIUtils.showProgressDialog(AddressListActivity.this,"正在"+(bean.isIsDefault()?"取消":"设置")+"默认地址...");
                    MockUtils.setDefaultAddress(AddressListActivity.this, bean.getId(), new OpenApi.Callback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean ok) {
                            // 先删除，再添加，替换默认地址
                            Boolean flag = flagList.remove(position);
                            // If the tapped row was not the default, it is reinserted as true and
                            // the first other true flag is turned false, so at most one row stays
                            // default. For example, [true,false,false] with a tap on position 2
                            // becomes [true,false,true] and then [false,false,true].
                            if(!flag){
                                flagList.add(position,true);
                                for(int i =0 ; i<flagList.size(); i++){
                                    if(i!=position) {
                                        if (flagList.get(i)) {
                                            flagList.remove(i);
                                            flagList.add(i, false);
                                            break;
                                        }
                                    }
                                }
                            }else{
                                // If the row was already the default, it is reinserted as false,
                                // leaving no row marked default.
                                flagList.add(position,false);
                            }
                            notifyDataSetChanged();
                            UIUtils.closeProgressDialog();
                        }

                        @Override
                        public void onFail(String text) {
                            Toast.makeText(context,text,Toast.LENGTH_SHORT).show();
                            UIUtils.closeProgressDialog();
                        }
                    });
                }
            });

            holder.deleteView.findViewById(R.id.tv_holder_address_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIUtils.showProgressDialog(AddressListActivity.this,"正在删除地址...");

                    // -1 is passed when the delete does not require choosing a new default.
                    int defaultId=-1;
                    final boolean needRefreshDefault = flagList.get(position);
                    // Deleting the default while other rows remain makes the first remaining row
                    // the new default: index 1 when deleting index 0, otherwise index 0. With
                    // three rows and the default at 0, defaultId is the id of row 1.
                    if(list.size()>1&&needRefreshDefault){
                        if(position==0){
                            defaultId = list.get(1).getId();
                        }else{ defaultId = list.get(0).getId();}
                    }

                    MockUtils.deleteAddress(AddressListActivity.this, bean.getId(), defaultId,new OpenApi.Callback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean ok) {
                            // Both lists drop the same index to keep them parallel.
                            list.remove(position);
                            flagList.remove(position);
                            // The chosen new default is now at index 0 in either case, so its flag
                            // is set to true to match the id sent with the delete.
                            if(needRefreshDefault && !flagList.isEmpty()){
                                flagList.remove(0);
                                flagList.add(0,true);
                            }
                            notifyDataSetChanged();
                            UIUtils.closeProgressDialog();
                        }

                        @Override
                        public void onFail(String text) {
                            Toast.makeText(context,text,Toast.LENGTH_SHORT).show();
                            UIUtils.closeProgressDialog();
                        }
                    });
                }
            });
            holder.editView.findViewById(R.id.tv_holder_address_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The edit page receives the address id followed by the same key-value query
                    // string used for adding.
                    String url=Constant.BaseUrl+"member/receiver/edit.jhtml?id="+bean.getId()+"&"+StringUtil.getkeyValue(AddressListActivity.this);
                    NewWebActivity.OpenMe(AddressListActivity.this,url);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reports zero rows until the first setData or addData.
            return list==null?0:list.size();
        }
    }


    /**
     * Looks up each row's text views once per holder so binding only sets their content.
     */
    class AddressHolder extends RecyclerView.ViewHolder{
        TextView nameView,phoneView,addressView;
        TextView editView,defaultView,deleteView;

        public AddressHolder(View view){
            super(view);
            nameView=(TextView)view.findViewById(R.id.tv_holder_address_name);
            phoneView=(TextView )view.findViewById(R.id.tv_holder_address_phone);
            addressView=(TextView )view.findViewById(R.id.tv_holder_address);
            defaultView=(TextView )view.findViewById(R.id.tv_holder_address_default);
            deleteView=(TextView )view.findViewById(R.id.tv_holder_address_delete);
            editView = (TextView )view.findViewById(R.id.tv_holder_address_edit);
        }
    }

}
