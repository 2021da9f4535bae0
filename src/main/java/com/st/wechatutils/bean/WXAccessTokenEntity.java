/*
 * Read-only holder of an access_token and an openid; with no setters, the fields are filled only
 * through direct field access.
 */
package com.st.wechatutils.bean;

/**
 * 微信授权码换取的access_token
 */
public class WXAccessTokenEntity {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
