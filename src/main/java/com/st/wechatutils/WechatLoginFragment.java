/*
 * Invisible fragment that asks the WeChat client for authorization with the user-info scope. It
 * only sends the request and reads no reply itself.
 */
package com.st.wechatutils;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WechatLoginFragment extends BaseWechatFragment {
    public static final String TAG = WechatLoginFragment.class.getSimpleName();

    public static WechatLoginFragment showLogin(FragmentManager fm) {
        // Login needs no arguments, so the bundle stays empty.
        Bundle bd = new Bundle();
        WechatLoginFragment loginFragment = new WechatLoginFragment();
        loginFragment.setArguments(bd);
        loginFragment.show(fm, TAG);
        return loginFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_微信登录";
        // A null wxApi means no callback was set; the base class has already shown a toast and
        // scheduled the dismissal.
        if (wxApi != null) {
            if (!wxApi.isWXAppInstalled()) {
                // The callback is non-null here, because wxApi is created only after that check
                // passes.
                WechatLauncher.callback.onError(new Exception("操作失败，请安装微信客户端！"));
                dismissDelayed();
                return;
            }
            wxApi.sendReq(req);
        }
    }
}
