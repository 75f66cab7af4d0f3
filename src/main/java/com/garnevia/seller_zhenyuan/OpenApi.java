/*
 * Static wrappers that turn each server endpoint into a typed asynchronous call. A public method
 * builds a URL from Constant.BaseUrl or a Constant helper plus query parameters, then hands it to
 * one of two private helpers: baseGet for plain GET requests and basePost for a multipart image
 * upload. Both helpers parse the response string into the requested bean class with Gson and
 * report through the nested Callback: onSuccess with the parsed object, or onFail with a short
 * Chinese message. The class has no fields, so requests do not depend on each other or on call
 * order.
 */
package com.garnevia.seller_zhenyuan;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.garnevia.seller_zhenyuan.activity.bean.AboutUsBean;
import com.garnevia.seller_zhenyuan.activity.bean.CouponListBean;
import com.garnevia.seller_zhenyuan.activity.bean.FoodListBean;
import com.garnevia.seller_zhenyuan.activity.bean.GoodsListBean;
import com.garnevia.seller_zhenyuan.activity.bean.GuideListBean;
import com.garnevia.seller_zhenyuan.activity.bean.MerChantsBean;
import com.garnevia.seller_zhenyuan.activity.bean.OrderAllStatusBean;
import com.garnevia.seller_zhenyuan.activity.bean.OrderAllTypeBean;
import com.garnevia.seller_zhenyuan.activity.bean.OrderListBean;
import com.garnevia.seller_zhenyuan.activity.bean.ParkListBean;
import com.garnevia.seller_zhenyuan.activity.bean.RegistAgreementBean;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.LogUtil;
import com.garnevia.seller_zhenyuan.utils.bean.TicketListBean;
import com.garnevia.seller_zhenyuan.utils.bean.UpImageBean;
import com.garnevia.seller_zhenyuan.utils.map.clustering.bean.BuryPointResult;
import com.garnevia.seller_zhenyuan.utils.map.clustering.bean.SelectMapInfo;

import java.io.File;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

public class OpenApi {

    /**
     * Result channel for every request. The helpers pass onSuccess a non-null parsed object. They
     * pass onFail 数据解析错误 for an empty or unparsable body and 网络出错 for a network error, so callers
     * cannot tell apart the causes within each group.
     */
    public interface Callback<T> {
        void onSuccess(T t);

        void onFail(String errStr);
    }

    /**
     * Issues a GET and parses the body into clazz with Gson. An empty or null body ends in
     * onFail("数据解析错误"). The context argument is not used, so passing null is allowed.
     */
    private static <T> void baseGet(Context context, String api, final Class<T> clazz, final Callback<T> callback) {
        OkGo.get(api).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Logs the whole raw body at debug level under the tag "wisely" before any
                // parsing.
                Log.d("wisely","------s----"+s);
                if (!TextUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    T result = null;
                    // Only JsonSyntaxException is caught, and result then stays null. A body that
                    // is literally JSON null also yields null, so both cases reach the 数据解析错误
                    // branch.
                    try {
                        result = gson.fromJson(s, clazz);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    if (result != null) {
                        callback.onSuccess(result);
                    } else callback.onFail("数据解析错误");
                } else callback.onFail("数据解析错误");
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The parent handler runs first, then the caller gets a fixed message; the
                // exception and the response are not passed on.
                super.onError(call, response, e);
                callback.onFail("网络出错");
            }
        });
    }

    /**
     * Multipart upload of a single image file. thumbFile must be non-null, because getName() is
     * called while the request is built, before anything is sent. As in baseGet, an empty body
     * ends in onFail.
     */
    private static <T> void basePost(File thumbFile,String api, final Class<T> clazz, final Callback<T> callback) {
        // Four form fields go with each upload: the file under "file" with its own name and a
        // wildcard image MIME type, and the fixed values fileType=image, ftype=cover and an empty
        // adId.
        PostRequest request= OkGo.post(api)
                .params("fileType", "image")
                .params("file", thumbFile, thumbFile.getName(), MediaType.parse("image/*"))
                .params("ftype", "cover")
                .params("adId", "");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
            LogUtil.e("--------s-------"+s);
                // There is no isEmpty check here, unlike baseGet; Gson returns null for an empty
                // string, and the null-result branch below then calls onFail.
                Gson gson = new Gson();
                T result = null;
                try {
                    result = gson.fromJson(s, clazz);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (result != null) {
                    callback.onSuccess(result);
                } else callback.onFail("数据解析错误");
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                callback.onFail("网络出错");
            }
        });
    }

    //导航
    public static void navigation(Context context, double longitude, double latitude, final Callback<BuryPointResult> callback) {
        // The doubles use Java's default text form, e.g. 106.71 and 27.3 give
        // "?longitude=106.71&latitude=27.3"; values below 0.001 or from 10^7 up appear in E
        // notation, such as 1.0E-4.
        String base = Constant.BaseUrl +"api/place/comments.jhtml";
        base = base + "?longitude=" + longitude + "&latitude=" + latitude;
        // The anonymous Callback only relays both results, so it behaves the same as passing
        // callback straight to baseGet, as the order and map methods do.
        baseGet(context, base, BuryPointResult.class, new Callback<BuryPointResult>() {
            @Override
            public void onSuccess(BuryPointResult bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String errStr) {
                callback.onFail(errStr);
            }
        });
    }


    public static void ticketBookList(String longitude, String latitude, String listType,
                                       final Callback<TicketListBean> callback) {
        String base = Constant.BaseUrl + Constant.TicketBookListUrl;
        // Coordinates arrive as strings and are appended as given; by Java string concatenation a
        // null argument becomes the text "null" in the URL.
        base = base + "?longitude=" + longitude + "&latitude=" + latitude + "&listType=" + listType;
        // No Context is available here. baseGet never reads it, so null is accepted.
        baseGet(null, base, TicketListBean.class, new Callback<TicketListBean>() {
            @Override
            public void onSuccess(TicketListBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String errStr) {
                callback.onFail(errStr);
            }
        });
    }

    public static void foodBookList(Context context, String longitude, String latitude, String listType, String typeId,
                                    final Callback<FoodListBean> callback) {
        String base = Constant.BaseUrl + Constant.FoodsBookListUrl;
        // typeId is sent even when it is empty. The hotel, special goods, guide, park, tour and
        // ship lists use the same four-parameter query, each with its own Constant path.
        base = base + "?longitude=" + longitude + "&latitude=" + latitude + "&listType=" + listType + "&typeId=" + typeId;
        // The food, hotel, tour and ship lists all parse into FoodListBean, so those four
        // responses must share its JSON shape.
        baseGet(context, base, FoodListBean.class, new Callback<FoodListBean>() {
            @Override
            public void onSuccess(FoodListBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String errStr) {
                callback.onFail(errStr);
            }
        });
    }

    public static void hotelBookList(Context context, String longitude, String latitude, String listType, String typeId,
                                    final Callback<FoodListBean> callback) {
        String base = Constant.BaseUrl + Constant.HotelBookListUrl;
        base = base + "?longitude=" + longitude + "&latitude=" + latitude + "&listType=" + listType + "&typeId=" + typeId;
        baseGet(context, base, FoodListBean.class, new Callback<FoodListBean>() {
            @Override
            public void onSuccess(FoodListBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String errStr) {
                callback.onFail(errStr);
            }
        });
    }
    public static void specialGoodsBookList(Context context, String longitude, String latitude, String listType, String typeId,
                                           final Callback<GoodsListBean> callback) {
        String base = Constant.BaseUrl + Constant.GoodsBookListUrl;
        base = base + "?longitude=" + longitude + "&latitude=" + latitude + "&listType=" + listType + "&typeId=" + typeId;
        // The special goods and line lists both map to GoodsListBean.
        baseGet(context, base, GoodsListBean.class, new Callback<GoodsListBean>() {
            @Override
            public void onSuccess(GoodsListBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String errStr) {
                callback.onFail(errStr);
            }
        });
    }

    public static void linesBookList(Context context, String longitude, String latitude, String listType,
                                           final Callback<GoodsListBean> callback) {
        String base = Constant.BaseUrl + Constant.LinesBookListUrl;
        // This is the only list call here that sends no typeId.
        base = base + "?longitude=" + longitude + "&latitude=" + latitude + "&listType=" + listType ;
        baseGet(context, base, GoodsListBean.class, new Callback<GoodsListBean>() {
            @Override
            public void onSuccess(GoodsListBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String errStr) {
                callback.onFail(errStr);
            }
        });
    }

    public static void GuidesBookList(Context context, String longitude, String latitude, String listType,String typeId,
                                     final Callback<GuideListBean> callback) {
        String base = Constant.BaseUrl + Constant.GuidesBookListUrl;
        base = base + "?longitude=" + longitude + "&latitude=" + latitude + "&listType=" + listType+ "&typeId=" + typeId;
        baseGet(context, base, GuideListBean.class, new Callback<GuideListBean>() {
            @Override
            public void onSuccess(GuideListBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String errStr) {
                callback.onFail(errStr);
            }
        });
    }

    public static void ParkBookList(Context context, String longitude, String latitude, String listType,String typeId,
                                      final Callback<ParkListBean> callback) {
        String base = Constant.BaseUrl + Constant.ParkBookListUrl;
        base = base + "?longitude=" + longitude + "&latitude=" + latitude + "&listType=" + listType+ "&typeId=" + typeId;
        baseGet(context, base, ParkListBean.class, new Callback<ParkListBean>() {
            @Override
            public void onSuccess(ParkListBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String errStr) {
                callback.onFail(errStr);
            }
        });
    }

    public static void tourBookList(Context context, String longitude, String latitude, String listType,String typeId,
                                      final Callback<FoodListBean> callback) {
        String base = Constant.BaseUrl + Constant.TourBookListUrl;
        base = base + "?longitude=" + longitude + "&latitude=" + latitude + "&listType=" + listType+ "&typeId=" + typeId;
        baseGet(context, base, FoodListBean.class, new Callback<FoodListBean>() {
            @Override
            public void onSuccess(FoodListBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String errStr) {
                callback.onFail(errStr);
            }
        });
    }

    public static void shipBookList(Context context, String longitude, String latitude, String listType,String typeId,
                                    final Callback<FoodListBean> callback) {
        String base = Constant.BaseUrl + Constant.ShipBookListUrl;
        base = base + "?longitude=" + longitude + "&latitude=" + latitude + "&listType=" + listType+ "&typeId=" + typeId;
        baseGet(context, base, FoodListBean.class, new Callback<FoodListBean>() {
            @Override
            public void onSuccess(FoodListBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String errStr) {
                callback.onFail(errStr);
            }
        });
    }

/*------------下面接口为----订单状态与类型 全部获取接口*/
    public static void getOrdersList(String OrderStatus, int OrderType, int pageNumber, String keyAndValue,
                                     final Callback<OrderListBean> callback){
        // keyAndValue is appended directly after the page number, with no separator. It must
        // therefore bring its own leading "&" or be empty. For example, status "1", type 2, page 3
        // and "&keyword=abc" give "?orderStatus=1&OrderType=2&pageNumber=3&keyword=abc".
        String base = Constant.BaseUrl + Constant.orderList+ "?orderStatus=" +OrderStatus+
                "&OrderType=" + OrderType + "&pageNumber=" + pageNumber+keyAndValue;
        LogUtil.e("url="+base);
        baseGet(null, base, OrderListBean.class, new Callback<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String errStr) {
                callback.onFail(errStr);
            }
        });
    }
    public static void getOrderAllStatus(Callback<OrderAllStatusBean> callback){
        String base = Constant.BaseUrl + Constant.orderAllStatus;
        LogUtil.e("url="+base);
        // The caller's callback already has the matching type, so it goes to baseGet without a
        // relaying wrapper.
        baseGet(null, base, OrderAllStatusBean.class, callback);
    }
    public static void getOrderAllType(Callback<OrderAllTypeBean> callback){
        String base = Constant.BaseUrl + Constant.orderAllType;
        LogUtil.e("url="+base);
        baseGet(null, base, OrderAllTypeBean.class, callback);
    }

    public static void getAllSelect(String lng,String lat, String names,Callback<SelectMapInfo> callback ){
        // The whole URL comes from Constant.getAllSelect rather than from BaseUrl plus a path
        // here; this method only logs it and requests it.
        String base = Constant.getAllSelect(lng, lat, names);
        LogUtil.e("地图url="+base);
        baseGet(null, base, SelectMapInfo.class, callback);
    }

    public static void getMapSearch(String key, Callback<SelectMapInfo> callback){
        // As with getAllSelect, Constant builds the full URL from the search key.
        String api = Constant.getMapSearch(key);
        baseGet(null, api, SelectMapInfo.class, callback);
    }
    //图片上传
    public static void UploadImage(File file,Callback<UpImageBean> callback){
        String base = Constant.BaseUrl + Constant.Upload;
        // file must be non-null, because basePost reads its name while it builds the request.
        basePost(file, base, UpImageBean.class, callback);
    }
    public static void getPassengerFlow(){
        String base = Constant.BaseUrl + Constant.tourPassengerFlow;
    }
    /**
     * 我的优惠券
     * @param keyAndValue
     * @param status
     * @param callback
     */
    public static void getMyCouponList( String keyAndValue, int status, Callback<CouponListBean> callback){
        // Here "&" is inserted before keyAndValue, so unlike getOrdersList it must not carry its
        // own. Status 1 with "pageNumber=2" gives "?status=1&pageNumber=2". An empty keyAndValue
        // leaves a trailing "&".
        String base = Constant.BaseUrl + Constant.CouponList+"?status=" + status+"&" + keyAndValue;
        baseGet(null, base, CouponListBean.class, callback);
    }

    public static void getMerchants(int pageNo, Callback<MerChantsBean> callback){
        // The article category id is fixed in the URL, so this always fetches that single
        // category, one page at a time.
        String base = Constant.BaseUrl + "api/article/list.jhtml?pageNumber=" + pageNo + "&articleCategoryId=159";
        baseGet(null, base, MerChantsBean.class, callback);
    }

    public static void getAboutUsData(Callback<AboutUsBean> callback){
        // Fixed path with no query parameters; the parsed bean goes straight to the caller's
        // callback.
        String base = Constant.BaseUrl + "api/aboutus/index.jhtml";
        baseGet(null, base, AboutUsBean.class, callback);
    }

    public static void getAgreecontent(Callback<RegistAgreementBean> callback){
        // Fixed path with no query parameters; the parsed bean goes straight to the caller's
        // callback.
        String base = Constant.BaseUrl + "app/memberApi/protocol.jhtml";
        baseGet(null, base,RegistAgreementBean.class, callback);
    }


}
