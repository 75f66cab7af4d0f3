/*
 * Starts an order payment in WeChat or Alipay. The WeChat path shows a toast per outcome and opens
 * the server's result page for success, cancel and any error except a missing WeChat; the Alipay
 * path only shows toasts.
 */
package com.garnevia.seller_zhenyuan.utils.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garnevia.seller_zhenyuan.activity.NewWebActivity;
import com.garnevia.seller_zhenyuan.utils.AliPayUtil;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.IPayCallback;
import com.garnevia.seller_zhenyuan.utils.StringUtil;
import com.garnevia.seller_zhenyuan.utils.ToastUtils;

/**
 * 订单支付：微信或支付宝，支付后打开结果页
 */
public class PayUtils {

    public static void weixinPay(final Context context, String orderParam, final String sn) {
        // init creates the WeChat instance only the first time, so later calls keep the first app
        // id.
        WXPay.init(context, Constant.WXAppid);
        WXPay.getInstance().doPay(orderParam, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showToast(context, "支付成功");
                showResult(context, "plugin_success", sn);
            }

            @Override
            public void onError(int error_code) {
                ToastUtils.showToast(context, error_code == 1 ? "未安装微信或微信版本过低" : error_code == 2 ? "微信支付参数错误" : "微信支付失败");
                // Code 1 means the payment never reached WeChat, so no result page is opened for
                // it.
                if (error_code != 1) showResult(context, "plugin_error", sn);
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast(context, "微信支付取消");
                showResult(context, "plugin_cancel", sn);
            }
        });
    }

    /**
     * Alipay answers on its own thread; the toasts are shown on the main one.
     */
    public static void aliPay(final Context context, String orderParam) {
        final Handler main = new Handler(Looper.getMainLooper());
        // The context is cast to Activity, so a non-activity context throws ClassCastException
        // here.
        AliPayUtil.getInstance((Activity) context).pay(orderParam, new IPayCallback() {
            @Override
            public void onSuccess() {
                main.post(() -> ToastUtils.showToast(context, "支付成功"));
            }

            @Override
            public void onDealing() {
                main.post(() -> ToastUtils.showToast(context, "支付处理中..."));
            }

            @Override
            public void onCancel() {
                main.post(() -> ToastUtils.showToast(context, "支付取消"));
            }

            @Override
            public void onError(String error) {
                main.post(() -> ToastUtils.showToast(context, error));
            }
        });
    }

    private static void showResult(Context context, String page, String sn) {
        // For page plugin_success and sn 123 this opens BaseUrl +
        // "payment/plugin_success.jhtml?sn=123&key=...&value=...", with the member's key/value
        // pair from StringUtil appended.
        NewWebActivity.OpenMe(context, Constant.BaseUrl + "payment/" + page + ".jhtml?sn=" + sn + StringUtil.getPayResult(context));
    }
}
