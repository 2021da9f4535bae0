/*
 * Carries the server's WeChat Pay order. convert2WxPayInfo copies the payment fields into the
 * WeChat helper's WxPayInfo type.
 */
package com.huxt.commonapi.bean.response;

import com.google.gson.annotations.SerializedName;
import com.st.wechatutils.bean.WxPayInfo;

/**
 * A WeChat Pay order created on the server, with the parameters WeChat needs to pay it.
 */
public class WxPayOrderInfo {
    public String orderNo;
    public WechatPayParam wechatPayParam;

    public static class WechatPayParam {
        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * "package" is a Java keyword, so this annotation maps the JSON key onto packageValue.
         */
        @SerializedName("package")
        public String packageValue;
        public String noncestr;
        public String timestamp;
        public String sign;

        /**
         * Fields are copied one to one under WxPayInfo's camel-case names; none is checked, so a
         * null passes through.
         */
        public WxPayInfo convert2WxPayInfo() {
            WxPayInfo info = new WxPayInfo();
            info.appId = appid;
            info.partnerId = partnerid;
            info.prepayId = prepayid;
            info.packageValue = packageValue;
            info.nonceStr = noncestr;
            info.timeStamp = timestamp;
            info.sign = sign;
            return info;
        }
    }
}
