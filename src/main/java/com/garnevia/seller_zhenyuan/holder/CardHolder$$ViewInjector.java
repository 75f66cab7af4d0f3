/*
 * Binds CardHolder's tvHolderCardName field to the tv_holder_card_name view and clears it again.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class CardHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.holder.CardHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_holder_card_name, "field 'tvHolderCardName'");
        target.tvHolderCardName = (TextView) view;
    }

    /**
     * Once reset sets the field back to null, setData on this holder would throw a
     * NullPointerException until inject runs again.
     */
    public static void reset(com.garnevia.seller_zhenyuan.holder.CardHolder target) {
        target.tvHolderCardName = null;
    }
}
