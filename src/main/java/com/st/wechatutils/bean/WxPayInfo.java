package com.st.wechatutils.bean;

import java.io.Serializable;

/**
 * The parameters of a WeChat Pay request.
 */
public class WxPayInfo implements Serializable {
    /**
     * Serializable, so the whole request can travel in an Intent or Bundle extra.
     */
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
