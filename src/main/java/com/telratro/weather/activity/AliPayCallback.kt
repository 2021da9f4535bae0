/*
 * Handles the outcome of an Alipay payment started by VipCenterActivity: failure only shows a
 * toast, while success shows a toast and hands control back to the activity.
 */
package com.telratro.weather.activity

import com.blankj.utilcode.util.ToastUtils
import com.huxt.commonapi.api.CommonApiServiceHelper
import lib.pay.alipay.AliPayListener

class AliPayCallback : AliPayListener {
    private var activity:VipCenterActivity?=null
    constructor(activity:VipCenterActivity?) {
        this.activity = activity
    }

    override fun onError(e: Exception){
        ToastUtils.showShort("支付宝支付失败！")
    }

    override fun onSuccess() {
        ToastUtils.showShort("支付成功！")
        CommonApiServiceHelper.getInstance().userInfo
        // With a null activity, success stops after the toast.
        activity?.checkLoginAndFinish()
    }

}
