/*
 * Holds app-wide constants: relative server paths, request codes, validation regexes and key
 * names. Paths are joined to BaseUrl, which ends with a slash, so most paths start without one.
 * The URL helpers concatenate BaseUrl, a path and query parameters exactly as given, so callers
 * must encode values themselves. Several fields are non-final statics that code elsewhere can
 * reassign at run time, and KEY_PHONE, VALUE_PHONE and JsSelectTime start out null.
 */
package com.garnevia.seller_zhenyuan.utils;

public class Constant {

    public static final String QQ_id = "";

    public static final String wx_id = "WX_APP_ID_PLACEHOLDER";

    public static final String wx_secret = "";

    public static final String sina_id = "";
    public static final String sina_secret = "";
    public static final String sina_url = "http://sns.whalecloud.com";

    public static final String QQ_secret = "QQ_SECRET_PLACEHOLDER";

    public static final String password = "password";
    public static final String username = "username";
    public static final String headerImg = "headerImg";
    public static final String nickname = "nickname";//用户昵称
    public static final String shareUrl = "shareUrl";

    /**
     * Not final; every helper below reads it at call time, so reassigning it changes all URLs
     * built afterwards.
     */
    public static String BaseUrl="http://app.tourist-service.example:9000/";

    public static String updataUrl = "http://www.update-host.example/admin";

    /**
     * Codes 13 to 16 are distinct so that one result handler can tell the requests apart;
     * CameraUtil uses 13, 14 and 16.
     */
    public static final int REQUEST_CODE_CAMERA = 13;// 打开照相机

    public static final int REQUEST_CODE_ALBUM = 14;// 打开相册

    public static final int REQUEST_CODE_HIDE = 15;

    public static final int REQUEST_CODE_CROP = 16;// 裁剪

    /**
     * An optional +86, 86 or 0086 prefix, then three digits from the listed sets and eight more
     * digits, eleven in all; with String.matches the whole input must fit.
     */
    public static final String REGEX_MOBILE = "(\\+86|86|0086)?(13[0-9]|15[0-35-9]|14[57]|18[02356789])\\d{8}";

    public static final String REGEX_EMAIL = "(\\w[\\w\\.\\-]*)@\\w[\\w\\-]*[\\.(com|cn|org|edu|hk)]+[a-z]$";

    /**
     * 6 to 20 letters or digits that are neither all digits nor all letters: abc123 matches, while
     * abcdef and 123456 do not.
     */
    public static final String REGEX_PASSWORD = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";

    public static final String appName = "镇远游客APP";

    public static String WXAppid="WX_APP_ID_PLACEHOLDER";

//微信支付错误处理
    public static  int COMMAND_PAY_BY_WX = 5;

    public static String AliPayPluginId="alipayDirectPaymentPlugin";
    public static String WechatPayPluginId="weChatPaymentPlugin";

    public static int CanPayPlug=0;

    /**
     * 手机
     */
    public static String KEY_PHONE;
    public static String VALUE_PHONE;
    /**
     * 验证字符串是否只包含字母和数字，
     * 如果不是则返回false
     */
    public static final String digital = "^[A-Za-z0-9]{4,40}$";

    /**
     * 注册接口
     */
    public static final String register = "app/memberApi/submit.jhtml";

    public static final String getCode = "app/memberApi/getCode.jhtml";

    public static final String getForgetCode = "app/memberApi/getForgetCode.jhtml";

    /**
     * 登陆接口 地址简化
     * http：//ip:port/app/memberApi/login.jhtml?username=admin&password=123456
     */
    public static final String login = "app/memberApi/login.jhtml";
    /**
     * 退出登录
     * http://ip:port/app/memberApi/logOff.jhtml
     */
    public static final String exit = "app/memberApi/logOff.jhtml";

    /**
     * 更改密码
     * http://ip:port/app/memberApi/changePass.jhtml
     */
    public static String ChangePwd ="app/memberApi/changePass.jhtml";
    /**
     * 更改用户信息
     * http://ip:port/app/memberApi/update.jhtml
     */
    public static String getChangeName(String key,String value,String nickname){
        // For key a, value b and nickname n this gives BaseUrl +
        // app/memberApi/update.jhtml?key=a&value=b&nickname=n; a null argument becomes the text
        // null.
        String url=BaseUrl+changeName+"?key="+key+"&value="+value+"&nickname="+nickname;
        return url;
    }
    /**
     * Read by getChangeName above; static initialisation is complete before any call, so the order
     * of declaration does not matter.
     */
    public static final String changeName = "app/memberApi/update.jhtml";

    /**
     * 忘记密码 post
     * http://ip:port/app/memberApi/find.jhtml
     */
    public static final String forgetpwd = "app/memberApi/find.jhtml";

    /**
     * 注册约定接口 get
     * http://ip:port/app/memberApi/protocol.jhtml
     */
    public static final String registAgreement = "app/memberApi/protocol.jhtml";

    /**
     * 正则验证
     */
    //身份证验证
    private static final String p18 = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{4}$";
    private static final String p15 = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$";

    //不含汉字
    public static final String charter="^[^\u4e00-\u9fa5]{0,}$";

    /**
     * Letters and digits only, at least one, and unlike digital it sets no upper length.
     */
    public static final String letters = "^[A-Za-z0-9]+$";

    //获取商户信息的接口
    public static final String merchants = "api/article/list.jhtml?articleCategoryId=159";

    //获取商户详情信息的接口
    public static final String detailMerchants = "article/content.jhtml";


    //关于我们的接口
    public static final String aboutUs = "api/aboutus/index.jhtml";


    //检查版本更新的接口
    public static final String CheckVersionUrl = "/admin/version/getApk/checkVersion.jhtml";

    /**
     * Several entries share a path: HotelBookListUrl, TourBookListUrl and ShipBookListUrl use the
     * same one as FoodsBookListUrl, and LinesBookListUrl uses GoodsBookListUrl's, so each pair
     * requests the same endpoint.
     */
    public static String TicketBookListUrl="api/ticketList";//景区门票
    public static String FoodsBookListUrl="api/foods";//美食
    public static String HotelBookListUrl="api/foods";
    public static String GoodsBookListUrl="api/specialGoodsList";//特色商品
    public static String LinesBookListUrl="api/specialGoodsList";//旅游路线
    public static String GuidesBookListUrl="api/guideList";//导游预约
    public static String ParkBookListUrl="api/parkingList";//停车预约
    public static String TourBookListUrl="api/foods";//乘车预约
    public static String ShipBookListUrl="api/foods";//游船预约

    public static String SP_KEY_PHONE="sp_key_phone";
    public static String SP_VALUE_PHONE="sp_value_phone";

    //支付错误返回的url
    public static String PayErrorUrl="/payment/plugin_error.jhtml";
    //用于webview的标题的设置
    public static String TheUrl="url";

    //地图景点列表
    public static String getAllSelect(String longitude,String latitude,String name){
        // Longitude 1, latitude 2 and name x give BaseUrl +
        // api/map/listAll.jhtml?longitude=1&latitude=2&name=x.
        String url =BaseUrl+getListAll+"?longitude="+longitude+"&latitude="+latitude+"&name="+name;
        return url;
    }

    //地图搜索
    public static String getMapSearch(String name){
        // The name is appended unencoded, so spaces or & in it must be encoded before the call.
        String url=BaseUrl+mapSearch+"?name="+name;
        return url;
    }

    /**
     * 传递给js的时间戳
     */
    public static String JsSelectTime=null;

    public static String orderList="api/member/order/list.jhtml";//订单列表

    //订单详情
    public static String getOrderDetailUrl(int OrderId,String KeyAndValue){

        // KeyAndValue is appended directly after the id, so it must carry its own leading &: id 42
        // with &key=a gives BaseUrl + app/member/order/view.jhtml?id=42&key=a.
        String url=BaseUrl+orderDetail+"?id="+OrderId+KeyAndValue;
        return url;
    }
    public static String orderAllStatus="api/orderAllStatus";//订单状态
    public static String orderAllType="api/orderAllType";//订单类型

    public static String getListAll="api/map/listAll.jhtml";//地图浏览景点列表
    public static String mapSearch="api/map/search.jhtml";//地图搜索

    public static String Upload="api/file/upload.jhtml";//图片上传
    public static String tourPassengerFlow="api/common/details.jhtml";//客流量

    public static String CouponList = "member/coupon_code/list.jhtml";//优惠券列表
    public static String orderDetail="app/member/order/view.jhtml";//订单详情
}
