/*
 * Sends HTTP requests to the app's server and hands back typed results through callbacks. Most
 * methods build a GET URL from Constant.BaseUrl, a path and query parameters, then pass it to
 * baseRequest. baseRequest fetches the body with OkGo, parses it with Gson into the requested
 * response class and calls onSuccess or onFail. Many wrappers then also check that the parsed
 * message type equals "success" before reporting success. Some methods that change server state
 * call OkGo.post directly and parse the body themselves, and some of those reduce the outcome to a
 * Boolean. The class holds no fields, so its calls do not depend on one another's order.
 */
package com.garnevia.seller_zhenyuan.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.response.AddressResponse;
import com.garnevia.seller_zhenyuan.response.BaseResponse;
import com.garnevia.seller_zhenyuan.response.CarListResponse;
import com.garnevia.seller_zhenyuan.response.ChuanResponse;
import com.garnevia.seller_zhenyuan.response.FoodResponse;
import com.garnevia.seller_zhenyuan.response.GoodsResponse;
import com.garnevia.seller_zhenyuan.response.GuideResponse;
import com.garnevia.seller_zhenyuan.response.HotelResponse;
import com.garnevia.seller_zhenyuan.response.JingCaiYouJiResponse;
import com.garnevia.seller_zhenyuan.response.LinesResponse;
import com.garnevia.seller_zhenyuan.response.MainResponse;
import com.garnevia.seller_zhenyuan.response.MineYouJiResponse;
import com.garnevia.seller_zhenyuan.response.OrderParamResponse;
import com.garnevia.seller_zhenyuan.response.SimpleResponse;
import com.garnevia.seller_zhenyuan.response.SpotDetailResponse;
import com.garnevia.seller_zhenyuan.response.SpotIntroductionResponse;
import com.garnevia.seller_zhenyuan.response.TicketResponse;
import com.garnevia.seller_zhenyuan.response.TownResponse;
import com.garnevia.seller_zhenyuan.response.VirtualListResponse;
import com.garnevia.seller_zhenyuan.response.WallpaperResponse;
import com.garnevia.seller_zhenyuan.response.YouJiDetailRespose;
import com.garnevia.seller_zhenyuan.response.YouJiListResponse;
import com.garnevia.seller_zhenyuan.response.YoujiDetailResponse;
import com.garnevia.seller_zhenyuan.response.ZanResponse;
import com.garnevia.seller_zhenyuan.utils.map.BaiduLocationUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Every method is static. Results arrive only through the callback argument, never as a return
 * value, because each request completes asynchronously inside OkGo.
 */
public class MockUtils {

    /**
     * Follows the checked pattern shared by most wrappers here. baseRequest has already turned the
     * body into a non-null MineYouJiResponse. This layer then requires a message object whose type
     * is exactly "success". Any other type fails with the server's own message content. For
     * example, a body with message type "error" and content "X" ends in onFail("X").
     */
    public static void getMineYouJi(Context context, int pageNo, final OpenApi.Callback<MineYouJiResponse> callback) {
        String url = Constant.BaseUrl + "api/travel/myList.jhtml?pageNumber=" + pageNo + "&" + StringUtil.getkeyValue(context);
        baseRequest(url, MineYouJiResponse.class, new OpenApi.Callback<MineYouJiResponse>() {
            @Override
            public void onSuccess(MineYouJiResponse bean) {
                // baseRequest only calls onSuccess with a non-null object, so in practice this
                // branch is reached when the JSON has no usable message object.
                if(bean == null || bean.getMessage() == null) {
                    callback.onFail("数据出错");
                } else {
                    if("success".equals(bean.getMessage().getType())) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(bean.getMessage().getContent());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                // Network and parse failures from baseRequest arrive here already worded, and are
                // forwarded with that text unchanged.
                callback.onFail(msg);
            }
        });
    }

    /**
     * The content, title and image list travel as query parameters of a GET request, appended
     * after the key fragment in the order shown. The server's answer goes through the same
     * success-type check as the other checked wrappers.
     */
    public static void publishYouJi(Context context, String content, String title, String images, final OpenApi.Callback<SimpleResponse> callback) {
        String url = Constant.BaseUrl + "api/travel/publish.jhtml?" + StringUtil.getkeyValue(context) + "&content=" + content + "&title=" + title + "&images=" + images;
        baseRequest(url, SimpleResponse.class, new OpenApi.Callback<SimpleResponse>() {
            @Override
            public void onSuccess(SimpleResponse simpleResponse) {
                if(simpleResponse == null || simpleResponse.getMessage() == null) {
                    callback.onFail("数据出错");
                } else {
                    if("success".equals(simpleResponse.getMessage().getType())) {
                        callback.onSuccess(simpleResponse);
                    } else {
                        callback.onFail(simpleResponse.getMessage().getContent());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * The id of the item to mark is the only parameter besides the key fragment. Failure text
     * comes from the server's message content when the type is not "success".
     */
    public static void clickZan(Context context, int id, final OpenApi.Callback<ZanResponse> callback) {
        String url = Constant.BaseUrl + "api/travel/hits.jhtml?" + StringUtil.getkeyValue(context) + "&id=" + id;
        baseRequest(url, ZanResponse.class, new OpenApi.Callback<ZanResponse>() {
            @Override
            public void onSuccess(ZanResponse bean) {
                if(bean == null || bean.getMessage() == null) {
                    callback.onFail("数据出错");
                } else {
                    if("success".equals(bean.getMessage().getType())) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(bean.getMessage().getContent());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * Puts the id first and joins the key fragment after it with '&'. Compare getYoujiDetail
     * further down, which uses a path without the "api/" prefix and sends no key fragment.
     */
    public static void getYouJiDetail(Context context, int id, final OpenApi.Callback<YouJiDetailRespose> callback) {
        String url = Constant.BaseUrl + "api/travel/content.jhtml?id=" + id + "&" + StringUtil.getkeyValue(context);
        baseRequest(url, YouJiDetailRespose.class, new OpenApi.Callback<YouJiDetailRespose>() {
            @Override
            public void onSuccess(YouJiDetailRespose bean) {
                if (bean == null || bean.getMessage() == null) {
                    callback.onFail("数据出错");
                } else {
                    if ("success".equals(bean.getMessage().getType())) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(bean.getMessage().getContent());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * The int type goes into orderType and pageNo into pageNumber. For example, type 1 and pageNo
     * 2 give "list.jhtml?orderType=1&pageNumber=2&" followed by the key fragment.
     */
    public static void getYoujiList(Context context, int type, int pageNo, final OpenApi.Callback<JingCaiYouJiResponse> callback) {
        String url = Constant.BaseUrl + "api/travel/list.jhtml?orderType=" + type + "&pageNumber=" + pageNo + "&" + StringUtil.getkeyValue(context);
        baseRequest(url, JingCaiYouJiResponse.class, new OpenApi.Callback<JingCaiYouJiResponse>() {
            @Override
            public void onSuccess(JingCaiYouJiResponse bean) {
                if(bean == null || bean.getMessage() == null) {
                    callback.onFail("数据出错");
                } else {
                    if("success".equals(bean.getMessage().getType())) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(bean.getMessage().getContent());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }


    /**
     * Calls OkGo.post directly instead of going through baseRequest, and parses the body itself.
     * Only the order serial number is sent; no key fragment is added.
     */
    public static void checkOrderStatus(String sn, final OpenApi.Callback<SimpleResponse> callback) {
        String url = Constant.BaseUrl + "api/member/order/checkGoodsStatus.jhtml?sn=" + sn;
        OkGo.post(url).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.d("wisely", "------ssss:" + s);
                // Gson parsing is attempted only when the body is non-empty and contains the text
                // "message".
                if(!TextUtils.isEmpty(s) && s.contains("message")) {
                    SimpleResponse simpleResponse = new Gson().fromJson(s, SimpleResponse.class);
                    // A body that mentions "message" can still lack a message object of the right
                    // shape, which shows up here as a null message.
                    if(simpleResponse.getMessage() == null) {
                        callback.onFail("数据出错");
                    } else {
                        if("success".equals(simpleResponse.getMessage().getType())) {
                            callback.onSuccess(simpleResponse);
                        } else {
                            callback.onFail(simpleResponse.getMessage().getContent());
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.d("wisely", "-------ss:网络错误");
                callback.onFail("网络错误");
            }
        });
    }

    /**
     * The result string is named url1 because the parameter already uses the name url, and that
     * parameter is the image address being stored. It is placed verbatim as the value of the url
     * query parameter.
     */
    public static void updateImageUrl(Context context, String url, final OpenApi.Callback<SimpleResponse> callback) {
        final String url1 = Constant.BaseUrl + "app/memberApi/modifyImage.jhtml?url=" + url + "&" + StringUtil.getkeyValue(context);
        OkGo.post(url1).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // An empty body, or one without "message", goes to the else branch and fails with
                // "数据出错".
                if(!TextUtils.isEmpty(s) && s.contains("message")) {
                    SimpleResponse simpleResponse = new Gson().fromJson(s, SimpleResponse.class);
                    if("success".equals(simpleResponse.getMessage().getType())) {
                        callback.onSuccess(simpleResponse);
                    } else {
                        callback.onFail(simpleResponse.getMessage().getContent());
                    }
                } else {
                    callback.onFail("数据出错");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                callback.onFail("网络错误");
            }
        });
    }

    /**
     * No status check is made here. Any body that baseRequest can parse is passed through, even
     * when its message type is not "success", so the caller has to inspect the result itself.
     */
    public static void loadMainPageData(final OpenApi.Callback<MainResponse> callback){
        String url = Constant.BaseUrl + "home/index.jhtml";
        LogUtil.e("url="+url);
        baseRequest(url, MainResponse.class, new OpenApi.Callback<MainResponse>() {
            @Override
            public void onSuccess(MainResponse bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * order is a String and is placed verbatim as orderType. The result is passed through without
     * checking the message type, like the other plain list calls.
     */
    public static void goodsList(String order, int pageNo, final OpenApi.Callback<GoodsResponse> callback) {
        String url = Constant.BaseUrl + "api/goods/list.jhtml?orderType=" + order + "&pageNumber=" + pageNo;
        baseRequest(url, GoodsResponse.class, new OpenApi.Callback<GoodsResponse>() {
            @Override
            public void onSuccess(GoodsResponse bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * Same shape as goodsList but on the lineTravel endpoint. The order text becomes orderType and
     * pageNo becomes pageNumber.
     */
    public static void linesList(String order, int pageNo, final OpenApi.Callback<LinesResponse> callback) {
        String url = Constant.BaseUrl + "api/lineTravel/list.jhtml?orderType=" + order + "&pageNumber=" + pageNo;
        baseRequest(url, LinesResponse.class, new OpenApi.Callback<LinesResponse>() {
            @Override
            public void onSuccess(LinesResponse bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * Coordinates are read from the location singleton at call time, so results are sorted around
     * wherever it last reported. Any non-zero order turns on distance sorting. For example, order
     * 0 gives "isDistance=false" and order 3 gives "isDistance=true". The feature and scoreDesc
     * parameters are always sent empty.
     */
    public static void foodList(int order, int pageNo, final OpenApi.Callback<FoodResponse> callback) {
        double lat = BaiduLocationUtil.getInstance().getLat();
        double lon = BaiduLocationUtil.getInstance().getLon();
        String url = Constant.BaseUrl + "api/foods/list.jhtml?feature=&isDistance=" + (order != 0) + "&scoreDesc=&longitude=" + lon + "&latitude=" + lat + "&pageNumber=" + pageNo;
        baseRequest(url, FoodResponse.class, new OpenApi.Callback<FoodResponse>() {
            @Override
            public void onSuccess(FoodResponse bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * Uses the same coordinate and isDistance handling as foodList, and sends scoreDesc and
     * areaName empty. For example, order 1, lat 26.5 and lon 108.0 give
     * "isDistance=true&scoreDesc=&areaName=&longitude=108.0&latitude=26.5".
     */
    public static void hotelList(int order, int pageNo, final OpenApi.Callback<HotelResponse> callback) {
        double lat = BaiduLocationUtil.getInstance().getLat();
        double lon = BaiduLocationUtil.getInstance().getLon();
        String url = Constant.BaseUrl + "api/hotel/list.jhtml?isDistance=" + (order != 0) + "&scoreDesc=&areaName=&longitude=" + lon + "&latitude=" + lat + "&pageNumber=" + pageNo;
        baseRequest(url, HotelResponse.class, new OpenApi.Callback<HotelResponse>() {
            @Override
            public void onSuccess(HotelResponse bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * Sends only the page number. Any parsed response is passed through without checking its type.
     */
    public static void chuanList(int pageNo, final OpenApi.Callback<ChuanResponse> callback) {
        String url = Constant.BaseUrl + "api/scenic/steamerList.jhtml?pageNumber=" + pageNo;
        baseRequest(url, ChuanResponse.class, new OpenApi.Callback<ChuanResponse>() {
            @Override
            public void onSuccess(ChuanResponse bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * Same as chuanList but on the tourBusList endpoint.
     */
    public static void carList(int pageNo, final OpenApi.Callback<CarListResponse> callback) {
        String url = Constant.BaseUrl + "api/scenic/tourBusList.jhtml?pageNumber=" + pageNo;
        baseRequest(url, CarListResponse.class, new OpenApi.Callback<CarListResponse>() {
            @Override
            public void onSuccess(CarListResponse bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * Sends only pageNumber to the guide list endpoint, with an unchecked pass-through result.
     */
    public static void guideList(int pageNo, final OpenApi.Callback<GuideResponse> callback) {
        String url = Constant.BaseUrl + "api/guide/list.jhtml?pageNumber=" + pageNo;
        baseRequest(url, GuideResponse.class, new OpenApi.Callback<GuideResponse>() {
            @Override
            public void onSuccess(GuideResponse bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * The boolean is concatenated directly, so it appears as "true" or "false" in isDistance.
     * Latitude and longitude are sent either way, even when isNearList is false.
     */
    public static void ticketList(boolean isNearList, int pageNo, final OpenApi.Callback<TicketResponse> callback) {
        double lat = BaiduLocationUtil.getInstance().getLat();
        double lon = BaiduLocationUtil.getInstance().getLon();
        final String url = Constant.BaseUrl + "api/scenic/ticketList.jhtml?pageNumber=" + pageNo + "&longitude=" + lon + "&latitude=" + lat + "&isDistance=" + isNearList;
        LogUtil.e("url="+url);
        baseRequest(url, TicketResponse.class, new OpenApi.Callback<TicketResponse>() {
            @Override
            public void onSuccess(TicketResponse bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * Requires both "message" and "type" to appear in the body before parsing. After that, the
     * parsed response goes to onSuccess whatever its type value is, so the caller must read the
     * message type to learn if the feedback was accepted.
     */
    public static void submitFeedback(String content, String phone, final OpenApi.Callback<SimpleResponse> callback) {
        String url = Constant.BaseUrl + "app/memberApi/save.jhtml?content=" + content + "&phone=" + phone;
        OkGo.post(url).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if(!TextUtils.isEmpty(s) && s.contains("message") && s.contains("type")) {
                    SimpleResponse simpleResponse = new Gson().fromJson(s, SimpleResponse.class);
                    callback.onSuccess(simpleResponse);
                } else {
                    callback.onFail("数据解析出错");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                callback.onFail("网络错误");
            }
        });
    }

    /**
     * Overload of the list endpoint that sends neither orderType nor the key fragment. Only a null
     * bean is turned into a parse error before the message type is read.
     */
    public static void getYoujiList(int pageNo, final OpenApi.Callback<YouJiListResponse> callback) {
        String url = Constant.BaseUrl + "api/travel/list.jhtml?pageNumber=" + pageNo;
        baseRequest(url, YouJiListResponse.class, new OpenApi.Callback<YouJiListResponse>() {
            @Override
            public void onSuccess(YouJiListResponse bean) {
                if(bean == null) {
                    callback.onFail("数据解析出错");
                } else {
                    if ("success".equals(bean.getMessage().getType())) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(bean.getMessage().getContent());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * The key fragment is the whole query, with no paging. The result goes through the
     * success-type check.
     */
    public static void getAddressList(Context context, final OpenApi.Callback<AddressResponse> callback) {
        String url = Constant.BaseUrl + "api/receiver/list.jhtml?" + StringUtil.getkeyValue(context);
        baseRequest(url, AddressResponse.class, new OpenApi.Callback<AddressResponse>() {
            @Override
            public void onSuccess(AddressResponse bean) {
                if(bean == null) {
                    callback.onFail("数据解析出错");
                } else {
                    if ("success".equals(bean.getMessage().getType())) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(bean.getMessage().getContent());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * POSTs directly and reduces the outcome to Boolean true on success. A body without "message"
     * and a body with no message object both give the same text, "数据解析出错".
     */
    public static void setDefaultAddress(Context context, int id, final OpenApi.Callback<Boolean> callback) {
        String url = Constant.BaseUrl + "api/receiver/isDefault.jhtml?id=" + id + "&" + StringUtil.getkeyValue(context);
        OkGo.post(url).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if(!TextUtils.isEmpty(s) && s.contains("message")) {
                    SimpleResponse simpleResponse = new Gson().fromJson(s, SimpleResponse.class);
                    if(simpleResponse.getMessage() != null) {
                        if ("success".equals(simpleResponse.getMessage().getType())) {
                            callback.onSuccess(true);
                        } else {
                            callback.onFail(simpleResponse.getMessage().getContent());
                        }
                    } else {
                        callback.onFail("数据解析出错");
                    }
                } else {
                    callback.onFail("数据解析出错");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // This failure text is "网络出错", while checkOrderStatus and deleteOrder use "网络错误".
                // Callers that compare failure strings need to allow for both.
                callback.onFail("网络出错");
            }
        });
    }

    /**
     * POST endpoint that removes an address and can, in the same request, name another address to
     * become the default.
     */
    public static void deleteAddress(Context context, int id, int newDefaultId, final OpenApi.Callback<Boolean> callback) {
        String url = Constant.BaseUrl + "api/receiver/delete.jhtml?id=" + id + "&" + StringUtil.getkeyValue(context);
        // defaultId is added only for a positive id. For example, 0 or -1 leave the URL ending at
        // the key fragment, while 7 adds "&defaultId=7".
        if(newDefaultId > 0) {
            url =  url + "&defaultId=" + newDefaultId;
        }
        OkGo.post(url).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if(!TextUtils.isEmpty(s) && s.contains("message")) {
                    SimpleResponse simpleResponse = new Gson().fromJson(s, SimpleResponse.class);
                    if(simpleResponse.getMessage() != null) {
                        if ("success".equals(simpleResponse.getMessage().getType())) {
                            callback.onSuccess(true);
                        } else {
                            callback.onFail(simpleResponse.getMessage().getContent());
                        }
                    } else {
                        callback.onFail("数据解析出错");
                    }
                } else {
                    callback.onFail("数据解析出错");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                callback.onFail("网络出错");
            }
        });
    }

    /**
     * articleCategoryId selects which list of articles comes back. A null bean fails before the
     * message type is checked.
     */
    public static void getTownList(int articleCategoryId, int pageNo, final OpenApi.Callback<TownResponse> callback) {
        String url = Constant.BaseUrl + "api/article/list.jhtml?pageNumber=" + pageNo + "&articleCategoryId=" + articleCategoryId;
        baseRequest(url, TownResponse.class, new OpenApi.Callback<TownResponse>() {
            @Override
            public void onSuccess(TownResponse bean) {
                if(bean == null) {
                    callback.onFail("数据解析出错");
                } else {
                    if("success".equals(bean.getMessage().getType())) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(bean.getMessage().getContent());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * Paged wallpaper list with the same null-bean check and success-type check as getTownList.
     */
    public static void getWallpaper(int pageNo, final OpenApi.Callback<WallpaperResponse> callback) {
        String url = Constant.BaseUrl + "api/wallpaper/list.jhtml?pageNumber=" + pageNo;
        baseRequest(url, WallpaperResponse.class, new OpenApi.Callback<WallpaperResponse>() {
            @Override
            public void onSuccess(WallpaperResponse bean) {
                if(bean == null) {
                    callback.onFail("数据解析出错");
                } else {
                    if("success".equals(bean.getMessage().getType())) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(bean.getMessage().getContent());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * Calls "travel/content.jhtml", which has no "api/" prefix, and uses numberWall as the id. No
     * key fragment is sent.
     */
    public static void getYoujiDetail(int numberWall, final OpenApi.Callback<YoujiDetailResponse> callback) {
        String url = Constant.BaseUrl + "travel/content.jhtml?id=" + numberWall;
        baseRequest(url, YoujiDetailResponse.class, new OpenApi.Callback<YoujiDetailResponse>() {
            @Override
            public void onSuccess(YoujiDetailResponse bean) {
                if(bean == null || bean.getMessage() == null) {
                    callback.onFail("数据出错");
                } else {
                    if("success".equals(bean.getMessage().getType())) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(bean.getMessage().getContent());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * Its failure text for a missing message is "数据解析失败", which is worded differently from the
     * other wrappers.
     */
    public static void getVirtualList(int pageNo, final OpenApi.Callback<VirtualListResponse> callback) {
        String url = Constant.BaseUrl + "api/panorama/list.jhtml?pageNumber=" + pageNo;
        baseRequest(url, VirtualListResponse.class, new OpenApi.Callback<VirtualListResponse>() {
            @Override
            public void onSuccess(VirtualListResponse bean) {
                if(bean == null || bean.getMessage() == null) {
                    callback.onFail("数据解析失败");
                } else {
                    if("success".equals(bean.getMessage().getType())) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(bean.getMessage().getContent());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * Takes no parameters. The fixed URL is logged before the request and the result goes through
     * the success-type check.
     */
    public static void getZhenyuanIntroduction(final OpenApi.Callback<SpotIntroductionResponse> callback) {
        String url = Constant.BaseUrl + "api/scenic/introduce.jhtml";
        LogUtil.e("url="+url);
        baseRequest(url, SpotIntroductionResponse.class, new OpenApi.Callback<SpotIntroductionResponse>() {
            @Override
            public void onSuccess(SpotIntroductionResponse bean) {
                if (bean == null || bean.getMessage() == null) {
                    callback.onFail("数据出错");
                } else {
                    if ("success".equals(bean.getMessage().getType())) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(bean.getMessage().getContent());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * The id is a long and goes straight into the query. A missing message fails with "数据解析出错".
     */
    public static void spotDetail(final long id, final OpenApi.Callback<SpotDetailResponse> callback) {
        final String url = Constant.BaseUrl + "api/scenic/content.jhtml?id=" + id;
        baseRequest(url, SpotDetailResponse.class, new OpenApi.Callback<SpotDetailResponse>() {
            @Override
            public void onSuccess(SpotDetailResponse bean) {
                if(bean == null || bean.getMessage() == null) {
                    callback.onFail("数据解析出错");
                } else {
                    if ("success".equals(bean.getMessage().getType())) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(bean.getMessage().getContent());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * POSTs and does no JSON parsing. Success means only that the body contains the text "success"
     * somewhere, so a body whose message type is "success" yields true, and any body without that
     * word yields "删除订单出错".
     */
    public static void deleteOrder(Context context, long orderId, final OpenApi.Callback<Boolean> callback) {
        final String url = Constant.BaseUrl + "app/member/order/delete.jhtml?id=" + orderId + "&" + StringUtil.getkeyValue(context);
        OkGo.post(url).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.d("wisely", "-----------------s:" + s);
                if(s != null && s.contains("success")) {
                    callback.onSuccess(true);
                } else {
                    callback.onFail("删除订单出错");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                callback.onFail("网络错误");
            }
        });
    }

    /**
     * The price is added with Java's double-to-string conversion. For example, 12.5 becomes "12.5"
     * and 10 becomes "10.0", while 10,000,000 or more turns into scientific form such as "1.0E7".
     * The method string is sent as pluginId.
     */
    public static void getPayParams(final Context context, String orderSn, double price, String method, final OpenApi.Callback<OrderParamResponse> callback) {
        String url = Constant.BaseUrl + "api/member/order/appPayment.jhtml?sn=" + orderSn + "&pluginId=" + method + "&amount=" + price + "&" + StringUtil.getkeyValue(context);
        Log.d("wisely", "---------mock-----url:" + url);
        OkGo.post(url).execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Parsing needs a non-empty body containing "message"; any other body fails with
                // "数据解析出错".
                if(!TextUtils.isEmpty(s) && s.contains("message")) {
                    OrderParamResponse bean = new Gson().fromJson(s, OrderParamResponse.class);
                    if(bean != null && bean.getMessage() != null) {
                        if("success".equals(bean.getMessage().getType())) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFail(bean.getMessage().getContent());
                        }
                    }
                } else {
                    callback.onFail("数据解析出错");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                callback.onFail("网络错误");
            }
        });
    }

    //  ================下面是地址模块================
    public static void newAddress(String receiver, String phone, String zipcode, String provinceCode, String provinceName, String countryName, String address, final Callback<Boolean> callback) {
        // newAddress and editAddress build only a query fragment such as "consignee=...&phone=..."
        // and pass it to baseRequest as the URL.
        String baseUrl = "consignee=" + receiver + "&phone=" + phone + "&zipCode=" + zipcode + "&areaId=" + provinceCode + "&areaName=" + provinceName + "&streetName=" + countryName + "&address=" + address;
        // Reports true for any body that baseRequest can parse, without reading the message type.
        baseRequest(baseUrl, BaseResponse.class, new OpenApi.Callback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse bean) {
                callback.onSuccess(true);
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * Same as newAddress, but the address id comes first in the query so that the server knows
     * which record to change. Success is likewise reported without checking the message type.
     */
    public static void editAddress(String addressId, String receiver, String phone, String zipcode, String provinceCode, String provinceName, String countryName, String address, final Callback<Boolean> callback) {
        String baseUrl = "id=" + addressId + "&consignee=" + receiver + "&phone=" + phone + "&zipCode=" + zipcode + "&areaId=" + provinceCode + "&areaName=" + provinceName + "&streetName=" + countryName + "&address=" + address;
        baseRequest(baseUrl, BaseResponse.class, new OpenApi.Callback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse bean) {
                callback.onSuccess(true);
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * Overload that goes through baseRequest with GET and sends the isDefault flag, for example
     * "id=5&isDefault=true". It takes the local Callback interface rather than OpenApi.Callback.
     */
    public static void setDefaultAddress(String addressId, boolean isDefault, final Callback<Boolean> callback) {
        String baseUrl = Constant.BaseUrl + "api/receiver/isDefault.jhtml?id=" + addressId + "&isDefault=" + isDefault;
        baseRequest(baseUrl, BaseResponse.class, new OpenApi.Callback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse bean) {
                // When the message object is missing, the fixed text "数据出错" is used. Otherwise the
                // server's content explains the failure. The bean itself is never null here,
                // because baseRequest filters null out.
                if (bean.getMessage() != null && "success".equals(bean.getMessage().getType())) callback.onSuccess(true);
                else callback.onFail(bean.getMessage() == null ? "数据出错" : bean.getMessage().getContent());
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    public static void deleteAddress(String addressId, final Callback<Boolean> callback) {
        // The query carries only the address id. Success is reported as true when the server
        // answers success.
        String baseUrl = Constant.BaseUrl + "api/receiver/delete.jhtml?id=" + addressId;
        baseRequest(baseUrl, BaseResponse.class, new OpenApi.Callback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse bean) {
                // Reduces the parsed answer to true or a failure text in the same way as the
                // setDefaultAddress overload above.
                if (bean.getMessage() != null && "success".equals(bean.getMessage().getType())) callback.onSuccess(true);
                else callback.onFail(bean.getMessage() == null ? "数据出错" : bean.getMessage().getContent());
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * Shared GET path for most requests. The URL is logged and fetched asynchronously with OkGo.
     * The body is parsed into clazz, which is passed explicitly because the generic T is erased at
     * runtime and Gson needs a concrete class. onSuccess is only ever called with a non-null
     * object.
     */
    private static <T>  void baseRequest(String url, final Class<T> clazz, final OpenApi.Callback<T> callback) {
        Log.d("wisely", "--------------request-url:" + url);
        OkGo.get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.d("wisely", "------s----" + s);
                // Parsing is attempted only when the body is non-empty and mentions "message";
                // any other body is a parse error.
                if(!TextUtils.isEmpty(s) && s.contains("message")) {
                    T t = new Gson().fromJson(s, clazz);
                    // Gson can yield null for input that parses to nothing. This guard makes sure
                    // callers never receive null through onSuccess.
                    if(t != null) {
                        callback.onSuccess(t);
                    } else {
                        callback.onFail("数据解析错误");
                    }
                } else callback.onFail("数据解析错误");
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Any transport error collapses to one fixed text. Callers cannot tell a timeout
                // from an HTTP error status.
                callback.onFail("网络出错");
            }
        });
    }

    /**
     * Same two-method shape as OpenApi.Callback. It is used by the address methods that take the
     * local Callback type, whose inner wrappers adapt baseRequest's OpenApi.Callback results into
     * it.
     */
    public interface Callback<Data> {
        void onSuccess(Data data);

        void onFail(String msg);
    }

}
