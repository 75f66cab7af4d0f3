/*
 * Shows one square tile in an image-picking grid: either a picked image, or a camera icon when the
 * bound Uri is Uri.EMPTY. The constructor sizes the tile from the screen width, and setData loads
 * the image at that size. Tapping the camera tile opens the Matisse picker, with the number of
 * selectable items derived from a limit of nine; tiles with a real image ignore taps.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class ImageHolder extends BaseHolder<Uri> implements OnItemClickListener  {

    /**
     * Holds the Uri from the last setData call; onItemClick compares it with Uri.EMPTY, so setData
     * must run before any tap.
     */
    Uri uri = null;
    ImageView imageView;
    int width;
    public ImageHolder(Context context, int layoutResId) {
        super(context, layoutResId);

        // getContext() must be an Activity here and in onItemClick, or the casts throw.
        int screenWidth = UIUtils.getScreenWidth((Activity) getContext());
        int spacing=UIUtils.dip2px(getContext(),10);
        // Four columns share the width, e.g. a 1080 px screen with 30 px spacing gives (1080-30)/4
        // = 262 by integer division, minus 30 = 232 px per side.
        width = (screenWidth-spacing)/ 4 -spacing;

        // imageView must already be assigned through initView when the constructor reaches this
        // line, otherwise getLayoutParams cannot be called on it.
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.height = width;
        lp.width = width;
        imageView.setLayoutParams(lp);
    }

    @Override
    public void initView(View view) {
        imageView = (ImageView) view.findViewById(R.id.iv_holder_youji);
    }


    @Override
    public void setData(Uri data) {
        uri = data;
        if(!data.equals(Uri.EMPTY)){
            // Resizing to the tile size and then centerCrop fills the square exactly, cropping any
            // overflow.
            Picasso.with(getContext()).load(data).centerCrop().resize(width,width).into(imageView);
        }else{
            imageView.setImageResource(R.mipmap.icon_camera);
        }

    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // e.g. a getLastPosition() of 4 gives count 3, so the picker allows 9 - 3 = 6 more items.
        int count=getLastPosition()-1;
        Log.d("wisely", "-----count:"+count);
        if (uri.equals(Uri.EMPTY)) {

            // The hosting Activity receives the selection in onActivityResult under request code
            // 1.
            Matisse.from((Activity) getContext())
                    .choose(MimeType.allOf())
                    .countable(true)
                    .maxSelectable(9-count)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new PicassoEngine())
                    .forResult(1);
        }
    }

}
