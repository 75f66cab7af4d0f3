/*
 * Sends a server-made payment request to WeChat and routes the answer back: doPay stores the
 * callback and sends a PayReq, and onResp, called with WeChat's result code, maps it to success,
 * cancel or error and drops the callback. Only one payment waits at a time, since each doPay
 * replaces the stored callback.
 */
package com.garnevia.seller_zhenyuan.utils.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付：把服务器给的支付参数交给微信，结果由WXPayEntryActivity送回
 */
public class WXPay {
    /** onError codes: 1 WeChat missing or too old, 2 bad parameters, 3 payment failed. */
    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }

    /**
     * Null until init; getInstance returns null before then.
     */
    private static WXPay instance;
    private final IWXAPI api;
    private WXPayResultCallBack callback;

    private WXPay(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId);
        api.registerApp(appId);
    }

    public static void init(Context context, String appId) {
        // Only the first call creates the API, so a different app id in later calls is ignored.
        if (instance == null) instance = new WXPay(context, appId);
    }

    public static WXPay getInstance() {
        return instance;
    }

    public IWXAPI getWXApi() {
        return api;
    }

    /**
     * @param payParam JSON with appid, partnerid, prepayid, package, noncestr, timestamp, sign
     */
    public void doPay(String payParam, WXPayResultCallBack callback) {
        this.callback = callback;
        // Checked before parsing, so a phone without WeChat or with too old a version gets code 1
        // even when the parameters are bad.
        if (!api.isWXAppInstalled() || api.getWXAppSupportAPI() < com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {
            callback.onError(1);
            return;
        }
        PayReq req = new PayReq();
        try {
            JSONObject param = new JSONObject(payParam);
            req.appId = param.getString("appid");
            req.partnerId = param.getString("partnerid");
            req.prepayId = param.getString("prepayid");
            req.packageValue = param.getString("package");
            req.nonceStr = param.getString("noncestr");
            req.timeStamp = param.getString("timestamp");
            req.sign = param.getString("sign");
        } catch (JSONException | NullPointerException e) {
            callback.onError(2);
            return;
        }
        // sendReq returning false also counts as bad parameters.
        if (!api.sendReq(req)) callback.onError(2);
    }

    /** The payment's answer from WeChat. */
    public void onResp(int errCode) {
        if (callback == null) return;
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            callback.onSuccess();
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            callback.onCancel();
        } else {
            callback.onError(3);
        }
        // Cleared after one answer, so a repeated or late onResp does nothing.
        callback = null;
    }
}
