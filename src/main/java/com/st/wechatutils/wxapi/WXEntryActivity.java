/*
 * Receives the result WeChat sends back after a login request and passes it on. onCreate builds
 * the API object, registers the app id and hands the launching intent to the SDK, which reports
 * the result through onResp. onResp wraps the response in a Message for the shared handler and
 * drops it once onDestroy has cleared that handler.
 */
package com.st.wechatutils.wxapi;

import android.app.Activity;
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
 * 微信登录结果页面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private final String tag = WXEntryActivity.class.getCanonicalName();
    private IWXAPI api;
    /**
     * Static, so all instances share it: each onCreate replaces it and any onDestroy sets it to
     * null.
     */
    private static WxResponseHandler resultHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WechatConfig.appId, true);
        api.registerApp(WechatConfig.appId);
        resultHandler = new WxResponseHandler(this);
        try {
            boolean b = api.handleIntent(getIntent(), this);
            // A false result means the intent was not handled, so the page closes at once.
            if (!b) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
