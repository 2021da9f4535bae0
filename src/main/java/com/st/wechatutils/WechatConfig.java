package com.st.wechatutils;

public class WechatConfig {
    /**
     * 微信AppId
     */
    public static String appId = "";

    /**
     * 微信AppSecret
     */
    public static String appSecret = "";

    /**
     * 微信接口地址（授权、用户信息）
     */
    public static String apiHost = "https://api.weixin.qq.com";
}
