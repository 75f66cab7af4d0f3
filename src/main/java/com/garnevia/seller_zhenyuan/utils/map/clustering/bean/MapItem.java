/*
 * Represents one point on the map as a ClusterItem, either a seller record (index 1) or a site
 * record (index 2), together with its position. getBitmapDescriptor turns the point into a marker
 * icon. Seller points fill a caller-supplied ImageView and TextView and then snapshot the image
 * view's parent. Site points take a prebuilt icon from BitmapCache, chosen by their type string.
 * setView must be called before a seller point can produce an icon.
 */
package com.garnevia.seller_zhenyuan.utils.map.clustering.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.map.clustering.cluster.ClusterItem;
import com.garnevia.seller_zhenyuan.utils.map.clustering.other.BitmapCache;

public class MapItem implements ClusterItem {
    private LatLng latLng;
    private int index;//1 商家，2 景区
    private SiteInfo siteInfo;
    private MapInfo.Result sellerInfo;
    /**
     * These views are supplied through setView, and MarkerCluster hands the same pair to every
     * seller item, so each seller render overwrites their content.
     */
    ImageView imageView;
    TextView textView;


    @Override
    public LatLng getPosition() {
        return latLng;
    }

    /**
     * Returns null when index is neither 1 nor 2, when a seller point has no views attached, or
     * when a seller type is outside 1 to 4, so a null result is possible.
     */
    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        BitmapDescriptor descriptor = null;
        if (index == 1) {
            if (imageView != null && textView != null) {
                // sellerInfo must be non-null here, because only the view pair is checked above.
                int type = sellerInfo.getType();
                if (type == 1) {
                    imageView.setImageResource(R.mipmap.icon_feast);
                    textView.setText(sellerInfo.getCaption() == null ? "" : sellerInfo.getCaption());
                    // The parent of imageView is captured right after the icon and caption are
                    // set, so the bitmap shows this item's content even though the views are
                    // reused for other items; a null caption is shown as empty text.
                    descriptor = BitmapDescriptorFactory.fromView((View) imageView.getParent());
                } else if (type == 2) {
                    imageView.setImageResource(R.mipmap.icon_stay);
                    textView.setText(sellerInfo.getCaption() == null ? "" : sellerInfo.getCaption());
                    descriptor = BitmapDescriptorFactory.fromView((View) imageView.getParent());
                } else if (type == 3) {
                    imageView.setImageResource(R.mipmap.icon_caizhaiyuan);
                    textView.setText(sellerInfo.getCaption() == null ? "" : sellerInfo.getCaption());
                    descriptor = BitmapDescriptorFactory.fromView((View) imageView.getParent());
                } else if (type == 4) {
                    imageView.setImageResource(R.mipmap.icon_spot);
                    textView.setText(sellerInfo.getCaption() == null ? "" : sellerInfo.getCaption());
                    descriptor = BitmapDescriptorFactory.fromView((View) imageView.getParent());
                }
            }

        } else if (index == 2) {
            // siteInfo must be set when index is 2.
            String type = siteInfo.getType();
            // Any unmatched or null type falls through to BitmapCache.other, the same as "other".
            descriptor = "spot".equals(type) ? BitmapCache.attractions : //景点
                    "folkVillage".equals(type) ? BitmapCache.icon_village : //民俗
                            "bestCamera".equals(type) ? BitmapCache.icon_shooting : //拍摄
                                    "toilet".equals(type) ? BitmapCache.icon_wc : //厕所
                                            "parking".equals(type) ? BitmapCache.icon_parking : //停车场
                                                    "station".equals(type) ? BitmapCache.busstation : //车站
                                                            "bank".equals(type) ? BitmapCache.bank : //银行
                                                                    "gasStation".equals(type) ? BitmapCache.gas : //加油站
                                                                            "drugstore".equals(type) ? BitmapCache.icon_pharmacy : //药店
                                                                                    "other".equals(type) ? BitmapCache.other : BitmapCache.other;//其他
        }
        return descriptor;
    }


    /**
     * Stores references only, so later changes to these views affect any icon built afterwards.
     */
    public void setView(ImageView imageView, TextView textView) {
        this.textView = textView;
        this.imageView = imageView;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public SiteInfo getSiteInfo() {
        return siteInfo;
    }

    public void setSiteInfo(SiteInfo siteInfo) {
        this.siteInfo = siteInfo;
    }

    public MapInfo.Result getSellerInfo() {
        return sellerInfo;
    }

    public void setSellerInfo(MapInfo.Result sellerInfo) {
        this.sellerInfo = sellerInfo;
    }
}
