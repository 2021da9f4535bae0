/*
 * Global static settings; appId and appSecret start empty and must be set before launching, and
 * apiHost is read once at class load.
 */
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
     * 微信接口地址（授权、用户信息），运行时可用系统属性 wechat.apiHost 指向别处
     */
    public static String apiHost = System.getProperty("wechat.apiHost", "https://api.weixin.qq.com");
}
