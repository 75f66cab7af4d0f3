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

/**
 * Map marker that is either a seller (index 1) or a site (index 2); getBitmapDescriptor picks its
 * icon from that index.
 */
public class MapItem implements ClusterItem {
    private LatLng latLng;
    private int index;//1 商家，2 景区
    private SiteInfo siteInfo;
    private MapInfo.Result sellerInfo;
    ImageView imageView;
    TextView textView;


    @Override
    public LatLng getPosition() {
        // Returns latLng as is, so this is null until setLatLng is called.
        return latLng != null ? latLng : null;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // Stays null for any index other than 1 or 2, for a seller type outside 1 to 4, or when
        // setView was never given both views.
        BitmapDescriptor descriptor = null;
        if (index == 1) {
            if (imageView != null && textView != null) {
                // sellerInfo must be set when index is 1, or this throws a NullPointerException.
                int type = sellerInfo.getType();
                if (type == 1) {
                    imageView.setImageResource(R.mipmap.icon_feast);
                    textView.setText(sellerInfo.getCaption() == null ? "" : sellerInfo.getCaption());
                    // Renders the shared parent view of imageView and textView into a bitmap; all
                    // seller items reuse the same views, so the icon and caption must be set just
                    // before each snapshot.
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
            // siteInfo must be set when index is 2; a null type reaches type.equals after the
            // "spot" check and throws.
            String type = siteInfo.getType();
            // Any unmatched type falls through to BitmapCache.other, the same as "other".
            descriptor = "spot".equals(type) ? BitmapCache.attractions : //景点
                    type.equals("folkVillage") ? BitmapCache.icon_village : //民俗
                            type.equals("bestCamera") ? BitmapCache.icon_shooting : //拍摄
                                    type.equals("toilet") ? BitmapCache.icon_wc : //厕所
                                            type.equals("parking") ? BitmapCache.icon_parking : //停车场
                                                    type.equals("station") ? BitmapCache.busstation : //车站
                                                            type.equals("bank") ? BitmapCache.bank : //银行
                                                                    type.equals("gasStation") ? BitmapCache.gas : //加油站
                                                                            type.equals("drugstore") ? BitmapCache.icon_pharmacy : //药店
                                                                                    type.equals("other") ? BitmapCache.other : BitmapCache.other;//其他
        }
        return descriptor;
    }


    /**
     * Only seller items (index 1) use these views; site items draw from BitmapCache instead.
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
