/*
 * Binds AudioHolder's name field to the te_audio_name view and clears it again.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class AudioHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.holder.AudioHolder target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name in its message when the view is
        // absent, rather than leaving the field null.
        view = finder.findRequiredView(source, R.id.te_audio_name, "field 'name'");
        target.name = (TextView) view;
    }

    public static void reset(com.garnevia.seller_zhenyuan.holder.AudioHolder target) {
        target.name = null;
    }
}
