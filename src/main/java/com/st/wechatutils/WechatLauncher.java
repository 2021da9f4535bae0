/*
 * Entry points that store the caller's callback in one static field and then show the invisible
 * pay or login fragment; a null callback makes either call a silent no-op.
 */
package com.st.wechatutils;

import androidx.fragment.app.FragmentManager;

import com.st.wechatutils.bean.WxPayInfo;

public class WechatLauncher {
    /**
     * Shared by every fragment and the response handler; each launch replaces the previous
     * callback.
     */
    public static WechatCallback callback;

    public static void launchPay(FragmentManager fm, WxPayInfo payInfo, WechatCallback call) {
        if (call == null)
            return;
        callback = call;
        WechatPayFragment.showPay(fm, payInfo);
    }

    public static void launchLogin(FragmentManager fm, WechatCallback call) {
        if (call == null)
            return;
        callback = call;
        WechatLoginFragment.showLogin(fm);
    }
}
