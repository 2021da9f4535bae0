// Stand-in for the WeChat opensdk (the served SDK needs the WeChat app, which cannot run here): hands out the stand-in
// of the WeChat app.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    /**
     * Ignores appId and checkSignature, unlike the opensdk, whose API is bound to appId.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXAppStandIn(context);
    }
}
