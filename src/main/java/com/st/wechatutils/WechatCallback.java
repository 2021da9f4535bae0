/*
 * Listener for login, pay and share results; only onError must be implemented, and the other hooks
 * do nothing by default.
 */
package com.st.wechatutils;

import com.st.wechatutils.bean.WXUserInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public abstract class WechatCallback {
    public void onShare(IWXAPI api) {

    }

    public void onSuccess(String message) {

    }

    public void onUserInfo(WXUserInfo userInfo) {

    }

    public abstract void onError(Exception err);
}
