/*
 * Mirrors the Alipay callback for WeChat payments: an error only shows a toast, while success
 * shows a toast and lets VipCenterActivity decide between opening login and closing.
 */
package com.telratro.weather.activity

import com.blankj.utilcode.util.ToastUtils
import com.huxt.commonapi.api.CommonApiServiceHelper
import com.st.wechatutils.WechatCallback

class WeChatPayCallback : WechatCallback {
    private var activity : VipCenterActivity?=null
    constructor(activity: VipCenterActivity?) : super() {
        this.activity = activity
    }

    override fun onError(e: Exception) {
        ToastUtils.showShort("微信支付失败！")
    }

    override fun onSuccess(param: String) {
        ToastUtils.showShort("支付成功！")
        CommonApiServiceHelper.getInstance().userInfo
        // Skipped when the callback was built with a null activity.
        activity?.checkLoginAndFinish()
    }

}
