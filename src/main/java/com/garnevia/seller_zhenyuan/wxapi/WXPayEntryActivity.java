/*
 * Receives WeChat SDK callback intents, both at launch and when one is re-delivered to the running
 * screen. Each intent is passed to the API held by the WXPay singleton. The error code of the
 * resulting response is forwarded to WXPay, and the screen then finishes.
 */
package com.garnevia.seller_zhenyuan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garnevia.seller_zhenyuan.utils.pay.WXPay;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat returns the payment result here; it is handed to WXPay and the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // Finishes at once when there is no WXPay instance or the API does not handle the intent;
        // otherwise only onResp closes the screen.
        if (WXPay.getInstance() == null || !WXPay.getInstance().getWXApi().handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only errCode is forwarded; the rest of the response is not used.
        WXPay.getInstance().onResp(resp.errCode);
        finish();
    }
}
