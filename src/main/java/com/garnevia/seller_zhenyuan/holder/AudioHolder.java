/*
 * Shows one string per row in a single text view bound through ButterKnife.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;

public class AudioHolder extends BaseHolder<String> {

    @InjectView(R.id.te_audio_name)
    TextView name;

    public AudioHolder(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void initView(View view) {
        // Fills the name field through AudioHolder$$ViewInjector; setData relies on this having
        // run first.
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(String item) {
        name.setText(item);
    }


}
