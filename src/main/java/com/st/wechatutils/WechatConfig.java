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
}
