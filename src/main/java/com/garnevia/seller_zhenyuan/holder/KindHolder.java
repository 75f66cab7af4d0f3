/*
 * Shows one category label and uses the shared item change helper so that at most one label stays
 * enabled after each tap.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.IRefreshListener;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class KindHolder extends BaseHolder<String> implements  OnItemClickListener,IRefreshListener {

    TextView textView;
    public KindHolder(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void initView(View view) {
        textView= (TextView) view.findViewById(R.id.tv_holder_kind);
    }

    @Override
    public void setData(String data) {
        textView.setText(data);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // A tap flips the label's enabled state, so tapping the active label again switches it
        // off.
        textView.setEnabled(!textView.isEnabled());
        // Marks this holder as the tapped one so its next refresh leaves the new state alone
        // instead of disabling it.
        isClicked=true;
        getItemChangeHelper().onItemSelected(getAdapterPosition());
        getItemChangeHelper().refreshAllHolders(true);

    }
    /**
     * True only between a tap on this row and the next refresh of this row.
     */
    private boolean  isClicked=false;
    @Override
    public void refresh() {
         // Every row except the tapped one is disabled; the tapped row keeps its state and clears
         // the flag so a later refresh disables it normally.
         if (!isClicked){
             textView.setEnabled(false);
         }else {
             isClicked=false;
         }
    }
}
