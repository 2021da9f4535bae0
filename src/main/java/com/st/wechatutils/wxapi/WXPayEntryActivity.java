/*
 * Receives the result WeChat sends back after a payment and forwards it. onCreate makes a new
 * shared handler and then the API object, and passes the launching intent to the SDK. onResp wraps
 * each response in a Message for that handler and skips it once onDestroy has set the handler to
 * null.
 */
package com.st.wechatutils.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.st.wechatutils.WechatConfig;
import com.st.wechatutils.WxResponseHandler;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private final String tag = WXPayEntryActivity.class.getCanonicalName();
    private IWXAPI api;
    private static WxResponseHandler resultHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before handleIntent runs, because onResp can be reached from that call and returns
        // early while the handler is null.
        resultHandler = new WxResponseHandler(this);
        api = WXAPIFactory.createWXAPI(this, WechatConfig.appId);
        api.handleIntent(getIntent(), this);
        Log.d(tag, "onCreate:" + System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(tag, "onDestroy:" + System.currentTimeMillis());
        if (resultHandler != null) {
            resultHandler = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent current; the API object from onCreate then
        // handles it, so onResp can run again for the new result.
        setIntent(intent);
        api.handleIntent(intent, this);
        Log.d(tag, "onNewIntent");
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(tag, "onResp");
        if (resultHandler == null) {
            return;
        }
        Message msg = new Message();
        msg.obj = baseResp;
        resultHandler.sendMessage(msg);
    }

}
